/*
 * A stand-in for the school server, which can't be had here. It answers the app's requests under
 * /XxDaApi (paths compared case-insensitively) from small in-memory data: users with passwords,
 * subjects, groups with a subject, a teacher and students, and the answers recorded per group.
 * Logging in checks the password and sets a session cookie; every other path needs that session
 * and answers for its user. Replies are {"s": ..., "m": ..., "d": ...}; unknown paths get 404.
 */
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import fi.iki.elonen.NanoHTTPD;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiFunction;

public class SchoolServer extends NanoHTTPD {

    private static final String ROOT = "/xxdaapi/";

    private final Map<String, JSONObject> users = new HashMap<>();
    private final JSONArray subjects = new JSONArray();
    private final List<JSONObject> groups = new ArrayList<>();
    private final Map<Integer, JSONArray> answers = new HashMap<>();
    private final Map<String, JSONObject> sessions = new HashMap<>();
    private final Map<String, BiFunction<JSONObject, Map<String, String>, Response>> routes = new HashMap<>();

    /**
     * @param port the port on 127.0.0.1, 0 for a free one
     */
    public SchoolServer(int port) {
        super("127.0.0.1", port);
        user("stu", "123456", 101, 3, "张明");
        user("stu2", "123456", 102, 3, "李红");
        user("tea", "123456", 201, 2, "王老师");
        user("tea2", "123456", 202, 2, "赵老师");
        subject("YW", "语文");
        subject("SX", "数学");
        subject("SF", "书法");
        group(1, "初一(1)班语文", "YW", 201, 101);
        group(2, "初一(1)班数学", "SX", 202, 101);
        group(3, "初一(2)班语文", "YW", 201);

        routes.put("account/teaandstulogin", (user, params) -> login(params));
        routes.put("schclass/getsubjectlist", (user, params) -> ok("", subjects));
        routes.put("schclass/", (user, params) -> {
            JSONArray list = new JSONArray();
            for (JSONObject group : groups) {
                if (group.getString("subjectCode").equals(params.get("subjectCode")) && isIn(user, group)) {
                    list.add(new JSONObject().fluentPut("id", group.get("id")).fluentPut("name", group.get("name")));
                }
            }
            return ok("", list);
        });
        routes.put("schclass/getgrouplistbystu", (user, params) -> {
            JSONArray list = new JSONArray();
            for (JSONObject group : groups) {
                if (group.getJSONArray("students").contains(user.get("id"))) {
                    list.add(new JSONObject().fluentPut("id", group.get("id")).fluentPut("name", group.get("name"))
                            .fluentPut("teaName", nameOf(group.getIntValue("teacher"))));
                }
            }
            return ok("", list);
        });
        routes.put("schclass/answer", (user, params) -> {
            JSONArray list = answers.computeIfAbsent(Integer.valueOf(params.get("groupId")), id -> new JSONArray());
            list.add(new JSONObject().fluentPut("stuId", Integer.valueOf(params.get("stuId")))
                    .fluentPut("time", Integer.valueOf(params.get("time"))));
            return ok("抢答成功，第" + list.size() + "名", null);
        });
        routes.put("schclass/getanswerlist", (user, params) -> {
            JSONArray list = new JSONArray();
            for (JSONObject group : groups) {
                if (group.get("teacher").equals(user.get("id"))) {
                    list.addAll(answers.getOrDefault(group.getInteger("id"), new JSONArray()));
                }
            }
            return ok("", list);
        });
    }

    @Override
    public synchronized Response serve(IHTTPSession session) {
        String path = session.getUri().toLowerCase();
        BiFunction<JSONObject, Map<String, String>, Response> route =
                path.startsWith(ROOT) ? routes.get(path.substring(ROOT.length())) : null;
        if (route == null) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found");
        }
        try {
            session.parseBody(new HashMap<>());
            JSONObject user = sessions.get(session.getCookies().read("sid"));
            if (user == null && !path.endsWith("/teaandstulogin")) {
                return reply(false, "请先登录", null);
            }
            return route.apply(user, session.getParms());
        } catch (Exception e) {
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, e.toString());
        }
    }

    private Response login(Map<String, String> params) {
        JSONObject user = users.get(params.get("username"));
        if (user == null || !user.getString("password").equals(params.get("password"))) {
            return reply(false, "用户名或密码错误", null);
        }
        String sid = UUID.randomUUID().toString();
        sessions.put(sid, user);
        Response response = ok("登录成功",
                new JSONObject().fluentPut("id", user.get("id")).fluentPut("userType", user.get("userType")));
        response.addHeader("Set-Cookie", "sid=" + sid);
        return response;
    }

    private static Response ok(String message, Object data) {
        return reply(true, message, data);
    }

    private static Response reply(boolean succeeded, String message, Object data) {
        JSONObject body = new JSONObject().fluentPut("s", succeeded).fluentPut("m", message).fluentPut("d", data);
        return newFixedLengthResponse(Response.Status.OK, "application/json; charset=utf-8", JSON.toJSONString(body));
    }

    private static boolean isIn(JSONObject user, JSONObject group) {
        return group.get("teacher").equals(user.get("id")) || group.getJSONArray("students").contains(user.get("id"));
    }

    private String nameOf(int id) {
        for (JSONObject user : users.values()) {
            if (user.getIntValue("id") == id) {
                return user.getString("name");
            }
        }
        return null;
    }

    private void user(String username, String password, int id, int userType, String name) {
        users.put(username, new JSONObject().fluentPut("password", password).fluentPut("id", id)
                .fluentPut("userType", userType).fluentPut("name", name));
    }

    private void subject(String dictCode, String dictName) {
        subjects.add(new JSONObject().fluentPut("dictCode", dictCode).fluentPut("dictName", dictName));
    }

    private void group(int id, String name, String subjectCode, int teacher, Integer... students) {
        groups.add(new JSONObject().fluentPut("id", id).fluentPut("name", name).fluentPut("subjectCode", subjectCode)
                .fluentPut("teacher", teacher).fluentPut("students", Arrays.asList(students)));
    }
}

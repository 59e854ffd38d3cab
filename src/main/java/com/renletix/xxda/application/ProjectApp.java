/*
 * The application class named in the manifest. It holds the application context for the helpers
 * in uitls, the extra request headers (the session cookie kept at login) that AppHttpClient sends
 * with every request, and the screens registered with addActivity, which clearActivities finishes.
 */
package com.renletix.xxda.application;

import android.app.Activity;
import android.app.Application;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProjectApp extends Application {

    private static ProjectApp instance;

    private final Map<String, String> headers = new LinkedHashMap<String, String>();
    private final List<Activity> activities = new ArrayList<Activity>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static ProjectApp getInstance() {
        return instance;
    }

    public static void setHeaders(String name, String value) {
        instance.headers.put(name, value);
    }

    public static Header[] getHeaders() {
        List<Header> list = new ArrayList<Header>();
        for (Map.Entry<String, String> entry : instance.headers.entrySet()) {
            list.add(new BasicHeader(entry.getKey(), entry.getValue()));
        }
        return list.toArray(new Header[list.size()]);
    }

    public static void addActivity(Activity activity) {
        if (!instance.activities.contains(activity)) {
            instance.activities.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        instance.activities.remove(activity);
    }

    /**
     * Finishes every registered screen; the home screens do not register, so they stay.
     */
    public static void clearActivities() {
        for (Activity activity : new ArrayList<Activity>(instance.activities)) {
            activity.finish();
        }
        instance.activities.clear();
    }
}

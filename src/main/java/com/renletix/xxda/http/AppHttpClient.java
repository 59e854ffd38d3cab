/*
 * Extends the async HTTP client so callers pass paths relative to a root URL. Overloads without
 * headers fall back to ProjectApp.getHeaders, and null params become empty RequestParams. Requests
 * go out with the context given at creation and a 30 second timeout. getAbsolutePath skips the
 * root prefix for full URLs.
 */
package com.renletix.xxda.http;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.renletix.xxda.application.ProjectApp;

import cz.msebera.android.httpclient.Header;

public class AppHttpClient extends AsyncHttpClient {


    public static final String ROOTURL = "https://school.example/XxDaApi";
    public static final String RESOURCE_ROOT = "http://school.example/";
    public static final String UPDATE_URL = "http://update.example/xxqd/version.xml";
    /**
     * 下载Url
     */
    public static final String DOWNLOAD_URL = "xxqiangda.apk";

    private Context context;

    private AppHttpClient(Context context) {
        super();
        this.context = context;

        // 30 * 1000 = 30000 milliseconds.
        setTimeout(30 * 1000);//设置超时时间

    }


    @Override
    public RequestHandle post(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
        return post(url, ProjectApp.getHeaders(), params, responseHandler);
    }

    public RequestHandle post(String url, Header[] headers,
                              RequestParams params, ResponseHandlerInterface responseHandler) {
        return post(url, headers, params, null, responseHandler);
    }


    public RequestHandle post(String url, Header[] headers, RequestParams params, String contentType, ResponseHandlerInterface responseHandler) {

        // A null params object is replaced, so the base call always gets an instance.
        if (null == params) {
            params = new RequestParams();
        }
        Log.e("httpUrl", getRootUrl() + url);
        return super.post(context, getRootUrl() + url, headers, params, contentType, responseHandler);
    }

    @Override
    public RequestHandle get(String url, ResponseHandlerInterface responseHandler) {

        // Passes null params, which the four-argument get replaces with an empty set.
        return get(url, ProjectApp.getHeaders(), null, responseHandler);
    }

    // Requests the given URL as is, without the root URL prefix
    public RequestHandle getAbsolutePath (String url, ResponseHandlerInterface responseHandler) {
        RequestParams requestParams = new RequestParams();
        // Sends the URL unchanged, but still with ProjectApp's headers.
        return super.get(context, url, ProjectApp.getHeaders(), requestParams, responseHandler);
    }

    public RequestHandle get(String url, Header[] headers, ResponseHandlerInterface responseHandler) {

        return get(url, headers, null, responseHandler);
    }

    @Override
    public RequestHandle get(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
        return get(url, ProjectApp.getHeaders(), params, responseHandler);
    }

    public RequestHandle get(String url, Header[] headers, RequestParams params, ResponseHandlerInterface responseHandler) {

        if (null == params) {
            params = new RequestParams();
        }

        Log.e("httpUrl", getRootUrl() + url);
        return super.get(context, getRootUrl() + url, headers, params, responseHandler);
    }


    /**
     * Returns a new client on every call; BaseActivity makes one per activity.
     */
    public static AppHttpClient getHttpClient(Context context) {

        return new AppHttpClient(context);
    }

    /**
     * The system property "xxda.rooturl" when it is set, else ROOTURL.
     */
    public static String getRootUrl() {
        // The property is read on each request, so changing it takes effect from the next call.
        return System.getProperty("xxda.rooturl", ROOTURL);
    }

}

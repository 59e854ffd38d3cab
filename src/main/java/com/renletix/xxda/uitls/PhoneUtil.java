/*
 * Reports whether the device has a connected active network, found through the application
 * context.
 */
package com.renletix.xxda.uitls;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.renletix.xxda.application.ProjectApp;

public class PhoneUtil {

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) ProjectApp.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the info is null, which counts as unavailable, and so does a
        // network that is present but not connected.
        return info != null && info.isConnected();
    }
}

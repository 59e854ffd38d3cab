/*
 * Shows a short toast through the application context, so callers need no Activity of their own.
 */
package com.renletix.xxda.uitls;

import android.widget.Toast;

import com.renletix.xxda.application.ProjectApp;

public class CommonUtils {

    public static void showToast(String message) {
        Toast.makeText(ProjectApp.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}

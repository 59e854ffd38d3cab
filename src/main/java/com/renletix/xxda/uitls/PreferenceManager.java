/*
 * Keeps the app's settings (the saved login and userId) as strings in its SharedPreferences.
 */
package com.renletix.xxda.uitls;

import android.content.Context;
import android.content.SharedPreferences;

import com.renletix.xxda.application.ProjectApp;

public class PreferenceManager {

    private static SharedPreferences preferences() {
        return ProjectApp.getInstance().getSharedPreferences("xxda", Context.MODE_PRIVATE);
    }

    public static void save(String key, Object value) {
        preferences().edit().putString(key, String.valueOf(value)).commit();
    }

    /**
     * @return the saved value, or "" when none is saved
     */
    public static String getValueByKey(String key) {
        return preferences().getString(key, "");
    }
}

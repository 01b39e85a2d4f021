/*
 * Static wrappers that read or write one value in the main preference file. Each call opens the
 * file again through AppUtils.SHARED_PREF_MAIN, so no handle is kept between calls.
 */
package com.garrevel.mobilegpslocation.utils;

import android.content.Context;
import android.content.SharedPreferences;

import app.promo.util.AppUtils;

/**
 * The app's preference helper: every value lives in the "app_preferences" file.
 */
public class PreferenceHelper {

    /**
     * MODE_PRIVATE keeps the file to this app, and every accessor goes through here, so they all
     * share one file.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(AppUtils.SHARED_PREF_MAIN, Context.MODE_PRIVATE);
    }

    /**
     * Gets an int, or def when the key is absent.
     */
    public static int getInt(Context context, String key, int def) {
        return prefs(context).getInt(key, def);
    }

    /**
     * Puts an int.
     */
    public static void putInt(Context context, String key, int value) {
        // apply() writes to disk asynchronously. A getInt made right after still sees the new
        // value from memory.
        prefs(context).edit().putInt(key, value).apply();
    }

    /**
     * Gets a boolean, or def when the key is absent.
     */
    public static boolean getBoolean(Context context, String key, boolean def) {
        return prefs(context).getBoolean(key, def);
    }

    /**
     * Gets a string, or null when the key is absent.
     */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }
}

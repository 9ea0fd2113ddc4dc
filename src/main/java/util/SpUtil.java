/*
 * Static helpers that write and read strings in one private preferences file; apply writes in the
 * background, but the new value reads back at once.
 */
package util;

import android.content.Context;

/**
 * Values kept in the app's SharedPreferences, so they last across restarts.
 */
public class SpUtil {
    private static final String NAME = "catur";

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * Gives null for a key never stored.
     */
    public static String getString(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, null);
    }
}

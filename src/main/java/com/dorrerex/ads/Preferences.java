/*
 * Static helpers read and write longs and ints by key in one private SharedPreferences file,
 * fetched by name on each call. Saves use apply(), which updates the in-memory values at once and
 * writes to disk in the background, so a read right after a save already sees the new value.
 */
package com.dorrerex.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ads module's values, kept in one SharedPreferences file. A value never saved reads as 0,
 * which the callers take as "never".
 */
public class Preferences {

    private static final String PREFERENCES_NAME = "ads_module_preferences";

    private static SharedPreferences get(Context c) {
        return c.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static long getLong(Context c, String key) {
        return get(c).getLong(key, 0);
    }

    public static void saveLong(Context c, String key, long value) {
        get(c).edit().putLong(key, value).apply();
    }

    public static int getInteger(Context c, String key) {
        return get(c).getInt(key, 0);
    }

    public static void saveInteger(Context c, String key, int value) {
        get(c).edit().putInt(key, value).apply();
    }

    /**
     * Uses the same storage as saveLong, under whatever key the caller gives.
     */
    public static void setInterstitialDisplayTime(Context c, String key, Long time) {
        saveLong(c, key, time);
    }

    public static Long getInterstitialDisplayTime(Context c, String key) {
        return getLong(c, key);
    }
}

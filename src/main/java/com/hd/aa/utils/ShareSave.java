/*
 * Keeps user flags (paid, show again, rated) and the last load time of three ad kinds in one
 * private preferences file. Each isEnaLoad check allows a load only if its stored time is at least
 * thirty minutes from now, so callers must record the time with the matching putTimeLoad method
 * after loading.
 */
package com.hd.aa.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class ShareSave {
    // Minimum interval between two ad loads of the same kind
    public static final long TIME_MAX_LIFE_ADS = 30 * 60 * 1000;

    private static SharedPreferences getShare(Context context) {
        // Every key below shares this one file.
        return context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    public static void putPay(Context context, boolean isPay) {
        // apply writes to disk in the background, but later reads in the same process already see
        // the new value.
        getShare(context).edit().putBoolean("pay", isPay).apply();
    }

    public static boolean getPay(Context context) {
        return getShare(context).getBoolean("pay", false);
    }

    public static void putShowAgain(Context context, boolean isShow) {
        getShare(context).edit().putBoolean("show_again", isShow).apply();
    }

    public static boolean isShowAgain(Context context) {
        // Defaults to true until false has been stored.
        return getShare(context).getBoolean("show_again", true);
    }

    public static boolean isRate(Context context) {
        return getShare(context).getBoolean("is_rate", false);
    }

    public static void rated(Context context) {
        getShare(context).edit().putBoolean("is_rate", true).apply();
    }

    public static void putTimeLoadFull(Context context, long time) {
        getShare(context).edit().putLong("full_time", time).apply();
    }

    public static boolean isEnaLoadFull(Context context) {
        long time = getShare(context).getLong("full_time", 0);
        // An unset time reads as 0, so the first check passes. Math.abs also blocks a stored time
        // up to thirty minutes in the future.
        return Math.abs(System.currentTimeMillis() - time) >= TIME_MAX_LIFE_ADS;
    }

    public static void putTimeLoadBanner(Context context, long time) {
        getShare(context).edit().putLong("native_banner", time).apply();
    }

    public static boolean isEnaLoadBanner(Context context) {
        long time = getShare(context).getLong("native_banner", 0);
        return Math.abs(System.currentTimeMillis() - time) >= TIME_MAX_LIFE_ADS;
    }

    public static void putTimeLoadNativeRect(Context context, long time) {
        getShare(context).edit().putLong("native_rect", time).apply();
    }

    public static boolean isEnaLoadRect(Context context) {
        long time = getShare(context).getLong("native_rect", 0);
        return Math.abs(System.currentTimeMillis() - time) >= TIME_MAX_LIFE_ADS;
    }
}

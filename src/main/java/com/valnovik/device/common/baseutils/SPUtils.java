/*
 * Reads and writes string values in one private preferences file. Writes use apply, so the value
 * is in memory at once and reaches disk in the background.
 */
package com.valnovik.device.common.baseutils;

import android.content.Context;

/**
 * SharedPreferences工具：未保存的键读出空字符串
 */
public class SPUtils {
    private static final String FILE_NAME = "config";

    public static String getSharedStringData(Context context, String key) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void setSharedStringData(Context context, String key, String value) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}

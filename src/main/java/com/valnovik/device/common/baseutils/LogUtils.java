/*
 * Debug logging under one fixed tag; String.valueOf turns a null message into "null".
 */
package com.valnovik.device.common.baseutils;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtils {
    private static final String TAG = "device";

    public static void logd(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}

/*
 * Shows a toast on the application context, so no activity is needed, but it works only after
 * BaseApplication.onCreate has stored the instance.
 */
package com.valnovik.device.common.baseutils;

import android.widget.Toast;

import com.valnovik.device.common.baseapp.BaseApplication;

/**
 * 在应用的Context上显示Toast
 */
public class ToastUitl {
    public static void show(String message, int duration) {
        Toast.makeText(BaseApplication.getAppContext(), message, duration).show();
    }
}

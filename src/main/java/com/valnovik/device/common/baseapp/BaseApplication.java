/*
 * Stores the application instance in a static field and initializes LitePal in onCreate. After
 * that, getAppContext and getAppResources work from anywhere; before it, the first returns null
 * and the second throws.
 */
package com.valnovik.device.common.baseapp;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import org.litepal.LitePal;

/**
 * 应用入口：保存全局Context，初始化本地数据库
 */
public class BaseApplication extends Application {
    private static BaseApplication baseApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
        LitePal.initialize(this);
    }

    public static Context getAppContext() {
        return baseApplication;
    }

    public static Resources getAppResources() {
        return baseApplication.getResources();
    }
}

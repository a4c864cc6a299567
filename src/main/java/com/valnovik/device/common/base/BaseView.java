/*
 * Callbacks for showing and hiding a loading state and for reporting an error message.
 */
package com.valnovik.device.common.base;

/**
 * 所有View的基础接口
 */
public interface BaseView {
    void showLoading(String title);

    void stopLoading();

    void showErrorTip(String msg);
}

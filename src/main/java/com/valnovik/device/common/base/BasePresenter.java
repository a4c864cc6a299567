/*
 * Presenter base that holds the context, the view, the model and an RxManager. setVM connects the
 * view and the model, and onDestroy clears every subscription added to the manager.
 */
package com.valnovik.device.common.base;

import android.content.Context;

import com.valnovik.device.common.baserx.RxManager;

/**
 * Presenter基类：持有View、Model和订阅管理
 */
public abstract class BasePresenter<T, E> {
    public Context mContext;
    public E mModel;
    public T mView;
    public RxManager mRxManage = new RxManager();

    public void setVM(T v, E m) {
        this.mView = v;
        this.mModel = m;
    }

    public void onDestroy() {
        mRxManage.clear();
    }
}

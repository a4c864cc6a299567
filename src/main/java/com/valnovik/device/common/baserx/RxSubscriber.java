/*
 * Subscriber base that forwards each item to _onNext and turns any error into a single string for
 * _onError; completion is ignored.
 */
package com.valnovik.device.common.baserx;

import android.content.Context;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * 订阅者基类：结果交给_onNext，错误转成一句话交给_onError。
 * 服务器的302（会话失效，重定向到登录）给出消息"302"。
 */
public abstract class RxSubscriber<T> extends Subscriber<T> {
    protected Context mContext;

    public RxSubscriber(Context context) {
        this.mContext = context;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            // An HTTP error becomes its status code as text; for example, a 302 redirect arrives
            // as "302", which callers can compare.
            _onError(String.valueOf(((HttpException) e).code()));
        } else {
            // Other errors use their message, or toString when the message is null, so _onError
            // never receives null.
            _onError(e.getMessage() == null ? e.toString() : e.getMessage());
        }
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);
}

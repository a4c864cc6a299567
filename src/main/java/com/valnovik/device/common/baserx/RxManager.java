/*
 * Collects subscriptions in one CompositeSubscription. clear unsubscribes all of them and empties
 * the set, yet the manager stays usable for later adds, unlike unsubscribe.
 */
package com.valnovik.device.common.baserx;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 管理Presenter的订阅，界面销毁时统一取消
 */
public class RxManager {
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public void add(Subscription m) {
        mCompositeSubscription.add(m);
    }

    public void clear() {
        mCompositeSubscription.clear();
    }
}

/*
 * Requests registration codes through the model in two independent calls, each using parameters
 * built by the view. On success the result goes to the view and loading stops. On failure a short
 * toast shows the message.
 */
package com.valnovik.device.ui.home.presenter;

import android.widget.Toast;

import com.valnovik.device.bean.RegGenCode;
import com.valnovik.device.common.baserx.RxSubscriber;
import com.valnovik.device.common.baseutils.ToastUitl;
import com.valnovik.device.ui.home.contract.RegCodeContract;

public class RegCodePresenter extends RegCodeContract.Presenter {

    @Override
    public void subRegCode01() {
        // The first request yields a plain String array, which is handed to the view unchanged.
        mRxManage.add(mModel.getRegCode01(mView.regCode01RequestParams()).subscribe(new RxSubscriber<String[]>(mContext) {
            @Override
            protected void _onNext(String[] strings) {
                mView.returnRegCode01(strings);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.show(message, Toast.LENGTH_SHORT);
            }
        }));
    }

    @Override
    public void subRegCode02() {
        // The second request yields a RegGenCode object rather than raw strings.
        mRxManage.add(mModel.getRegCode02(mView.regCode02RequestParams()).subscribe(new RxSubscriber<RegGenCode>(mContext) {
            @Override
            protected void _onNext(RegGenCode regGenCode) {
                mView.returnRegCode02(regGenCode);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.show(message, Toast.LENGTH_SHORT);
            }
        }));
    }
}

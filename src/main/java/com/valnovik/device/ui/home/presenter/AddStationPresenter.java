/*
 * Requests add-station data through the model using parameters the view builds. The resulting
 * AddStation is passed back to the view and its loading state is ended. A failure is shown as a
 * short toast instead.
 */
package com.valnovik.device.ui.home.presenter;

import android.widget.Toast;

import com.valnovik.device.bean.AddStation;
import com.valnovik.device.common.baserx.RxSubscriber;
import com.valnovik.device.common.baseutils.ToastUitl;
import com.valnovik.device.ui.home.contract.AddStationContract;

public class AddStationPresenter extends AddStationContract.Presenter {

    @Override
    public void subAddStation01() {
        // The subscription is handed to mRxManage, so the presenter's shared subscription holder
        // keeps it registered rather than leaving it unreferenced.
        mRxManage.add(mModel.getAddStation01(mView.addStation01RequestParams()).subscribe(new RxSubscriber<AddStation>(mContext) {
            @Override
            protected void _onNext(AddStation addStation) {
                mView.returnAddStation01(addStation);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.show(message, Toast.LENGTH_SHORT);
            }
        }));
    }
}

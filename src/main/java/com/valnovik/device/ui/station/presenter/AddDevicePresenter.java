/*
 * Runs the three requests of the add-device screen. Each sub method asks the view for its form
 * body, calls the matching AddDeviceModel method and adds the subscription to mRxManage. On
 * success the result goes to the view's return callback, and then stopLoading is called. Failures
 * are handled differently: station-list and login errors show a short toast, while add-device
 * errors go to the view's showErrorTip. stopLoading is called only on success.
 */
package com.valnovik.device.ui.station.presenter;

import android.widget.Toast;

import com.valnovik.device.bean.AddDevice;
import com.valnovik.device.bean.StationList;
import com.valnovik.device.common.baserx.RxSubscriber;
import com.valnovik.device.common.baseutils.ToastUitl;
import com.valnovik.device.ui.login.bean.LoginfoBean;
import com.valnovik.device.ui.station.contract.AddDeviceContract;

public class AddDevicePresenter extends AddDeviceContract.Presenter {
    @Override
    public void subStationList() {
        // The view's request body is read once, when this method runs, so the view's inputs must
        // be set before the call.
        mRxManage.add(mModel.getStationList(mView.stationListRequestParams())
                .subscribe(new RxSubscriber<StationList>(mContext) {
                    @Override
                    protected void _onNext(StationList list) {
                        // The callback runs before stopLoading, so the view handles the data while
                        // its loading state is still on.
                        mView.returnStationList(list);
                        mView.stopLoading();
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUitl.show(message, Toast.LENGTH_SHORT);
                    }
                }));
    }

    @Override
    public void subAddDevice01() {
        mRxManage.add(mModel.getAddDevice01(mView.addDevice01RequestParams())
                .subscribe(new RxSubscriber<AddDevice>(mContext) {
                    @Override
                    protected void _onNext(AddDevice addDevice) {
                        mView.returnAddDevice01(addDevice);
                        mView.stopLoading();
                    }

                    @Override
                    protected void _onError(String message) {
                        // This is the only request here whose error text goes back to the view
                        // instead of a toast.
                        mView.showErrorTip(message);
                    }
                }));
    }

    @Override
    public void subLoginDataRequest() {
        mRxManage.add(mModel.getLoginInfo(mView.login01RequestParams())
                .subscribe(new RxSubscriber<LoginfoBean>(mContext) {

                    @Override
                    protected void _onNext(LoginfoBean loginfoBean) {
                        mView.returnLoginInfo(loginfoBean);
                        mView.stopLoading();
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUitl.show(message, Toast.LENGTH_SHORT);

                    }
                }));
    }
}

/*
 * Drives the device detail screen by pairing request bodies supplied by the view with model calls
 * and pushing each result back to the view. Every method reads its parameters from mView at call
 * time, subscribes to the model's Observable with an RxSubscriber bound to mContext, and registers
 * the subscription in mRxManage so it is managed together with the others. Single-call methods
 * forward the result and then call stopLoading; on failure they only show the message as a short
 * toast. mView, mModel, mContext and mRxManage come from the base presenter and must be set before
 * any method runs.
 */
package com.valnovik.device.ui.device.presenter;

import android.widget.Toast;

import com.valnovik.device.bean.DeviceData01;
import com.valnovik.device.bean.DeviceData02;
import com.valnovik.device.bean.DeviceHistory01;
import com.valnovik.device.bean.StationDetail03;
import com.valnovik.device.bean.StationDetail04;
import com.valnovik.device.common.baserx.RxSubscriber;
import com.valnovik.device.common.baseutils.ToastUitl;
import com.valnovik.device.ui.device.contract.DeviceContract;

import rx.Observable;

public class DeviceDetailPresenter extends DeviceContract.Presenter {


    /**
     * The request body is built when this method is called, so it reflects the view's state at
     * that moment; repeated calls each add a new subscription.
     */
    @Override
    public void subDeviceData01() {
        mRxManage.add(mModel.getDeviceData01(mView.deviceData01RequestParams())
                .subscribe(new RxSubscriber<DeviceData01>(mContext) {
                    @Override
                    protected void _onNext(DeviceData01 deviceData01) {
                        mView.returnDeviceData01(deviceData01);
                        mView.stopLoading();
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUitl.show(message, Toast.LENGTH_SHORT);
                    }
                }));
    }

    /**
     * The result type here is StationDetail04, handed to returnDeviceData02.
     */
    @Override
    public void subDeviceData02() {
        mRxManage.add(mModel.getDeviceData02(mView.deviceData02RequestParams())
                .subscribe(new RxSubscriber<StationDetail04>(mContext) {
                    @Override
                    protected void _onNext(StationDetail04 deviceData02) {
                        mView.returnDeviceData02(deviceData02);
                        mView.stopLoading();
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUitl.show(message, Toast.LENGTH_SHORT);
                    }
                }));
    }

    @Override
    public void subDeviceData03() {
        mRxManage.add(mModel.getDeviceData03(mView.deviceData03RequestParams())
                .subscribe(new RxSubscriber<StationDetail03>(mContext) {
                    @Override
                    protected void _onNext(StationDetail03 deviceData03) {
                        mView.returnDeviceData03(deviceData03);
                        mView.stopLoading();
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUitl.show(message, Toast.LENGTH_SHORT);
                    }
                }));
    }

    /**
     * The model's getDeviceData04 emits DeviceData02, which goes to returnDeviceData04.
     */
    @Override
    public void subDeviceData04() {
        mRxManage.add(mModel.getDeviceData04(mView.deviceData04RequestParams())
                .subscribe(new RxSubscriber<DeviceData02>(mContext) {
                    @Override
                    protected void _onNext(DeviceData02 deviceData02) {
                        mView.returnDeviceData04(deviceData02);
                        mView.stopLoading();
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUitl.show(message, Toast.LENGTH_SHORT);
                    }
                }));
    }

    @Override
    public void subDeviceHistory01() {
        mRxManage.add(mModel.getDeviceHistory01(mView.deviceHistory01RequestParams())
                .subscribe(new RxSubscriber<DeviceHistory01>(mContext) {
                    @Override
                    protected void _onNext(DeviceHistory01 deviceHistory01) {
                        mView.returnDeviceHistory01(deviceHistory01);
                        mView.stopLoading();
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUitl.show(message, Toast.LENGTH_SHORT);
                    }
                }));


    }

    /**
     * Fires three requests at once and merges their results into one stream, so they reach the
     * view in whatever order the responses finish; under Rx merge, an error from any one source
     * ends the whole stream and the other pending results are dropped. stopLoading is not called
     * on this path.
     */
    @Override
    public void subDeviceData010403() {
        mRxManage.add(Observable.merge(mModel.getDeviceData01(mView.deviceData01RequestParams()),
                mModel.getDeviceData04(mView.deviceData04RequestParams()),
                mModel.getDeviceData03(mView.deviceData03RequestParams()))
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object bean) {
                        // Routes by runtime type: DeviceData01 from the first call, DeviceData02
                        // from the fourth, StationDetail03 from the third; any other type is
                        // ignored.
                        if (bean instanceof DeviceData01) {
                            mView.returnDeviceData01((DeviceData01) bean);
                        } else if (bean instanceof DeviceData02) {
                            mView.returnDeviceData04((DeviceData02) bean);
                        } else if (bean instanceof StationDetail03) {
                            mView.returnDeviceData03((StationDetail03) bean);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUitl.show(message, Toast.LENGTH_SHORT);
                    }
                }));


    }

}

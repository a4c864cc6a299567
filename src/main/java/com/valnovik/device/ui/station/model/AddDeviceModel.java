/*
 * Network calls for the add-device screen: the station list, login and adding a device. Each
 * method passes the caller's form body to the matching Api service endpoint and composes the
 * Observable with RxSchedulers.io_main, so the presenter can subscribe directly. The methods hold
 * no state, so they may be called in any order.
 */
package com.valnovik.device.ui.station.model;

import com.valnovik.device.api.Api;
import com.valnovik.device.bean.AddDevice;
import com.valnovik.device.bean.StationList;
import com.valnovik.device.common.baserx.RxSchedulers;
import com.valnovik.device.ui.login.bean.LoginfoBean;
import com.valnovik.device.ui.station.contract.AddDeviceContract;

import okhttp3.RequestBody;

import rx.Observable;

public class AddDeviceModel implements AddDeviceContract.Model {
    @Override
    public Observable<StationList> getStationList(RequestBody requestBody) {
        return Api.getApiService().stationList(requestBody)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<LoginfoBean> getLoginInfo(RequestBody requestBody) {
        return Api.getApiService().login(requestBody)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<AddDevice> getAddDevice01(RequestBody requestBody) {
        return Api.getApiService().addDevice(requestBody)
                .compose(RxSchedulers.io_main());
    }


}

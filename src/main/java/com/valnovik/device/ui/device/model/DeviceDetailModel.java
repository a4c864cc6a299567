/*
 * Thin data layer for the device detail screen: each method passes the caller's request body to
 * the matching call on the shared API service, composes it with RxSchedulers.io_main() and returns
 * the Observable without subscribing, so no request is sent until the presenter subscribes.
 */
package com.valnovik.device.ui.device.model;

import com.valnovik.device.api.Api;
import com.valnovik.device.bean.DeviceData01;
import com.valnovik.device.bean.DeviceData02;
import com.valnovik.device.bean.DeviceHistory01;
import com.valnovik.device.bean.StationDetail03;
import com.valnovik.device.bean.StationDetail04;
import com.valnovik.device.common.baserx.RxSchedulers;
import com.valnovik.device.ui.device.contract.DeviceContract;

import okhttp3.RequestBody;

import rx.Observable;

public class DeviceDetailModel implements DeviceContract.Model {
    @Override
    public Observable<DeviceData01> getDeviceData01(RequestBody requestBody) {
        return Api.getApiService().deviceData01(requestBody)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Yields StationDetail04 despite the method name.
     */
    @Override
    public Observable<StationDetail04> getDeviceData02(RequestBody requestBody) {
        return Api.getApiService().deviceData02(requestBody)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<StationDetail03> getDeviceData03(RequestBody requestBody) {
        return Api.getApiService().deviceData03(requestBody)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Yields DeviceData02 even though this is the fourth call; the presenter routes DeviceData02
     * values to returnDeviceData04.
     */
    @Override
    public Observable<DeviceData02> getDeviceData04(RequestBody requestBody) {
        return Api.getApiService().deviceData04(requestBody)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<DeviceHistory01> getDeviceHistory01(RequestBody requestBody) {
        return Api.getApiService().deviceHistory01(requestBody)
                .compose(RxSchedulers.io_main());
    }
}

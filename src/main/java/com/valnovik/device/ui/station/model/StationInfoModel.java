/*
 * Fetches the data sets for the station detail screens: four StationInfo queries and one
 * StationDetail02 query. Each is a separate Api service call, fed by the caller's request body and
 * composed with RxSchedulers.io_main. The methods hold no state, so StationInfoPresenter can call
 * them singly or merge them, as it does with getStationInfo01 and getStationDetail02.
 */
package com.valnovik.device.ui.station.model;

import com.valnovik.device.api.Api;
import com.valnovik.device.bean.StationDetail02;
import com.valnovik.device.bean.StationInfo01;
import com.valnovik.device.bean.StationInfo02;
import com.valnovik.device.bean.StationInfo03;
import com.valnovik.device.bean.StationInfo04;
import com.valnovik.device.common.baserx.RxSchedulers;
import com.valnovik.device.ui.station.contract.StationInfoContract;

import okhttp3.RequestBody;

import rx.Observable;

public class StationInfoModel implements StationInfoContract.Model {
    @Override
    public Observable<StationInfo01> getStationInfo01(RequestBody requestBody) {
        return Api.getApiService().stationInfo01(requestBody)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<StationDetail02> getStationDetail02(RequestBody requestBody) {
        // StationInfoPresenter builds this body with stationInfo01RequestParams, the same method
        // it uses for getStationInfo01.
        return Api.getApiService().stationDetail02(requestBody)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<StationInfo02> getStationInfo02(RequestBody requestBody) {
        return Api.getApiService().stationInfo02(requestBody)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<StationInfo03> getStationInfo03(RequestBody requestBody) {
        return Api.getApiService().stationInfo03(requestBody)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<StationInfo04> getStationInfo04(RequestBody requestBody) {
        // Serves StationInfo04Fragment's alarm list; the body carries powerId, pageNum 1 and
        // pageSize 100.
        return Api.getApiService().stationInfo04(requestBody)
                .compose(RxSchedulers.io_main());
    }

}

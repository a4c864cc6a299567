/*
 * Network calls for editing a station: loading its StationInfo, saving changes and uploading a
 * picture. Each method passes the caller's request body to the matching Api service method and
 * applies RxSchedulers.io_main. Update and upload answers come back untyped, as Object.
 */
package com.valnovik.device.ui.station.model;

import com.valnovik.device.api.Api;
import com.valnovik.device.bean.StationInfo;
import com.valnovik.device.common.baserx.RxSchedulers;
import com.valnovik.device.ui.station.contract.EditStationInfoContract;

import okhttp3.RequestBody;

import rx.Observable;

public class EditStationInfoModel implements EditStationInfoContract.Model {
    @Override
    public Observable<StationInfo> initStationInfo(RequestBody requestBody) {
        return Api.getApiService().initStationInfo(requestBody)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<Object> updateStationInfo(RequestBody requestBody) {
        // The response is left as Object, so the presenter and view must interpret it themselves.
        return Api.getApiService().updateStationInfo(requestBody)
                .compose(RxSchedulers.io_main());

    }

    @Override
    public Observable<Object> uploadPicture(RequestBody requestBody) {
        return Api.getApiService().uploadPicture(requestBody)
                .compose(RxSchedulers.io_main());
    }
}

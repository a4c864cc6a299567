/*
 * Sends the add-station request body through the shared API service and returns the reply as an
 * Observable for the AddStationContract caller.
 */
package com.valnovik.device.ui.home.model;

import com.valnovik.device.api.Api;
import com.valnovik.device.bean.AddStation;
import com.valnovik.device.common.baserx.RxSchedulers;
import com.valnovik.device.ui.home.contract.AddStationContract;

import okhttp3.RequestBody;

import rx.Observable;

public class AddStationModel implements AddStationContract.Model {

  @Override
  public Observable<AddStation> getAddStation01(RequestBody body) {
    // The shared io_main transformer is composed here, so callers subscribe without setting up
    // scheduling themselves.
    return Api.getApiService().addStation(body).compose(RxSchedulers.io_main());
  }

}

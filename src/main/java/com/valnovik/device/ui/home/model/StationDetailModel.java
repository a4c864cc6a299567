/*
 * Supplies the station-detail screen's five network reads for StationDetailContract. Each passes
 * the request body unchanged to its own API service method and applies the shared
 * RxSchedulers.io_main transformer. The model keeps no state, so the five calls are independent
 * and can be issued in any order or more than once.
 */
package com.valnovik.device.ui.home.model;

import com.valnovik.device.api.Api;
import com.valnovik.device.bean.StationDetail01;
import com.valnovik.device.bean.StationDetail02;
import com.valnovik.device.bean.StationDetail03;
import com.valnovik.device.bean.StationDetail04;
import com.valnovik.device.common.baserx.RxSchedulers;
import com.valnovik.device.ui.home.contract.StationDetailContract;

import okhttp3.RequestBody;

import rx.Observable;

public class StationDetailModel implements StationDetailContract.Model {

  @Override
  public Observable<StationDetail01> getStationDetail01(RequestBody body) {
    return Api.getApiService().stationDetail01(body).compose(RxSchedulers.io_main());
  }

  @Override
  public Observable<StationDetail02> getStationDetail02(RequestBody body) {
    return Api.getApiService().stationDetail02(body).compose(RxSchedulers.io_main());
  }

  @Override
  public Observable<StationDetail03> getStationDetail03(RequestBody body) {
    return Api.getApiService().stationDetail03(body).compose(RxSchedulers.io_main());
  }

  @Override
  public Observable<StationDetail04> getStationDetail04(RequestBody body) {
    return Api.getApiService().stationDetail04(body).compose(RxSchedulers.io_main());
  }

  /**
   * getStationDetail05 calls its own stationDetail05 service method but returns StationDetail04.
   * Its reply is therefore parsed with the same bean as the fourth call.
   */
  @Override
  public Observable<StationDetail04> getStationDetail05(RequestBody body) {
    return Api.getApiService().stationDetail05(body).compose(RxSchedulers.io_main());
  }
}

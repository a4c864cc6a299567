/*
 * Supplies the home screens' network reads for HomeContract: a station list, two station-home
 * queries and four PV-total queries. Each method passes its request body unchanged to the matching
 * API service call and composes RxSchedulers.io_main onto the result. The class holds no state, so
 * the calls are independent and may be made in any order or repeated. Callers build each
 * RequestBody, and nothing here checks or alters it.
 */
package com.valnovik.device.ui.home.model;

import com.valnovik.device.api.Api;
import com.valnovik.device.bean.PVTotal01;
import com.valnovik.device.bean.PVTotal02;
import com.valnovik.device.bean.StationDetail03;
import com.valnovik.device.bean.StationDetail04;
import com.valnovik.device.bean.StationHome01;
import com.valnovik.device.bean.StationHome02;
import com.valnovik.device.bean.StationList;
import com.valnovik.device.common.baserx.RxSchedulers;
import com.valnovik.device.ui.home.contract.HomeContract;

import okhttp3.RequestBody;

import rx.Observable;

public class HomeModel implements HomeContract.Model {

  @Override
  public Observable<StationList> getStationList(RequestBody body) {
    return Api.getApiService().stationList(body).compose(RxSchedulers.io_main());
  }

  @Override
  public Observable<StationHome01> getStationHome01(RequestBody body) {
    return Api.getApiService().stationHome01(body).compose(RxSchedulers.io_main());
  }

  @Override
  public Observable<StationHome02> getStationHome02(RequestBody body) {
    return Api.getApiService().stationHome02(body).compose(RxSchedulers.io_main());
  }

  @Override
  public Observable<PVTotal01> getPVTotal01(RequestBody body) {
    return Api.getApiService().pvTotal01(body).compose(RxSchedulers.io_main());
  }

  @Override
  public Observable<PVTotal02> getPVTotal02(RequestBody body) {
    return Api.getApiService().pvTotal02(body).compose(RxSchedulers.io_main());
  }

  /**
   * The third and fourth PV-total calls reply with StationDetail03 and StationDetail04. These are
   * the same types StationDetailModel returns from its third and fourth detail calls, even though
   * they go through the pvTotal service methods.
   */
  @Override
  public Observable<StationDetail03> getPVTotal03(RequestBody body) {
    return Api.getApiService().pvTotal03(body).compose(RxSchedulers.io_main());
  }

  @Override
  public Observable<StationDetail04> getPVTotal04(RequestBody body) {
    return Api.getApiService().pvTotal04(body).compose(RxSchedulers.io_main());
  }
}

/*
 * Wraps two registration-code calls for RegCodeContract, one through readCode and one through
 * genCode. Each passes the body unchanged and applies the shared io_main transformer.
 */
package com.valnovik.device.ui.home.model;

import com.valnovik.device.api.Api;
import com.valnovik.device.bean.RegGenCode;
import com.valnovik.device.common.baserx.RxSchedulers;
import com.valnovik.device.ui.home.contract.RegCodeContract;

import okhttp3.RequestBody;

import rx.Observable;

public class RegCodeModel implements RegCodeContract.Model {

  /**
   * The readCode reply is a bare String array rather than a bean, so callers receive plain strings
   * with no wrapper fields.
   */
  @Override
  public Observable<String[]> getRegCode01(RequestBody body) {
    return Api.getApiService().readCode(body).compose(RxSchedulers.io_main());
  }

  @Override
  public Observable<RegGenCode> getRegCode02(RequestBody body) {
    return Api.getApiService().genCode(body).compose(RxSchedulers.io_main());
  }

}

/*
 * Wraps two user calls for EditUserContract. One requests user info for the given body, and the
 * other sends an update. Both pass the body unchanged to the API service and apply the shared
 * io_main transformer.
 */
package com.valnovik.device.ui.home.model;

import com.valnovik.device.api.Api;
import com.valnovik.device.bean.RegisterUser;
import com.valnovik.device.bean.UserInfo;
import com.valnovik.device.common.baserx.RxSchedulers;
import com.valnovik.device.ui.home.contract.EditUserContract;

import okhttp3.RequestBody;

import rx.Observable;

public class EditUserModel implements EditUserContract.Model {

  @Override
  public Observable<UserInfo> getUserInfoById(RequestBody body) {
    return Api.getApiService().getUserInfoById(body).compose(RxSchedulers.io_main());
  }

  @Override
  public Observable<RegisterUser> updateUser(RequestBody body) {
    // The update reply is read as a RegisterUser rather than a UserInfo.
    return Api.getApiService().updateUser(body).compose(RxSchedulers.io_main());
  }
}

/*
 * Sends login and registration requests through the shared API service and returns their
 * Observables. Each call is wrapped with the common io_main scheduler transformer, so callers only
 * subscribe and handle the result.
 */
package com.valnovik.device.ui.login.model;

import com.valnovik.device.api.Api;
import com.valnovik.device.bean.RegisterUser;
import com.valnovik.device.common.baserx.RxSchedulers;
import com.valnovik.device.ui.login.bean.LoginfoBean;
import com.valnovik.device.ui.login.contract.LoginContract;

import okhttp3.RequestBody;

import rx.Observable;

public class LoginModel implements LoginContract.Model {

    @Override
    public Observable<LoginfoBean> getLoginInfo(RequestBody body) {
        // The body is passed to the service unchanged, and compose applies the shared
        // RxSchedulers.io_main transformer before the Observable is returned.
        return Api.getApiService()
                .login(body)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RegisterUser> getRegisterUser(RequestBody body) {
        return Api.getApiService()
                .registerUser(body)
                .compose(RxSchedulers.io_main());
    }

}

/*
 * Defines the login screen's MVP contract, giving the view, model and presenter roles. The view
 * supplies OkHttp request bodies and receives parsed login or registration results. The model
 * turns a body into an RxJava Observable. The presenter links the two through its two request
 * methods.
 */
package com.valnovik.device.ui.login.contract;

import com.valnovik.device.bean.RegisterUser;
import com.valnovik.device.common.base.BaseModel;
import com.valnovik.device.common.base.BasePresenter;
import com.valnovik.device.common.base.BaseView;
import com.valnovik.device.ui.login.bean.LoginfoBean;

import okhttp3.RequestBody;

import rx.Observable;

public interface LoginContract {
    /**
     * Login and registration each use a pair of methods: one builds the request body and the other
     * receives the result bean.
     */
    interface View extends BaseView {
        RequestBody login01RequestParams();

        void returnLoginInfo(LoginfoBean bean);

        RequestBody registerUserRequestParams();

        void returnRegisterUser(RegisterUser bean);


    }

    /**
     * Each call returns an Observable that emits the server's response for the given body.
     */
    interface Model extends BaseModel {
        Observable<LoginfoBean> getLoginInfo(RequestBody body);

        Observable<RegisterUser> getRegisterUser(RequestBody body);

    }

    /**
     * Gets its view and model from BasePresenter, which supplies the typed references.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void subLoginDataRequest();

        public abstract void subRegisterUserDataRequest();

    }

}

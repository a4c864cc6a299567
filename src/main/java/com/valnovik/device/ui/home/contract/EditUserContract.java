/*
 * Declares the model, view and presenter roles for loading and updating a user. The two calls
 * follow one pattern: the view builds a request body, the model returns an Observable for it, and
 * the view receives a UserInfo or RegisterUser bean.
 */
package com.valnovik.device.ui.home.contract;

import com.valnovik.device.bean.RegisterUser;
import com.valnovik.device.bean.UserInfo;
import com.valnovik.device.common.base.BaseModel;
import com.valnovik.device.common.base.BasePresenter;
import com.valnovik.device.common.base.BaseView;

import okhttp3.RequestBody;

import rx.Observable;

public interface EditUserContract {
    interface Model extends BaseModel {
        Observable<UserInfo> getUserInfoById(RequestBody requestBody);

        Observable<RegisterUser> updateUser(RequestBody requestBody);
    }

    interface View extends BaseView {
        void returnUserInfoById(UserInfo bean);

        RequestBody userInfoByIdRequestParams();

        void returnRegisterUser(RegisterUser bean);

        /**
         * Body for the update call, whose reply comes back as a RegisterUser bean to
         * returnRegisterUser.
         */
        RequestBody updateUserRequestParams();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        //根据id查询用户
        public abstract void subUserInfoById();

        //更新用户
        public abstract void subUpadateUserDataRequest();
    }
}

/*
 * Declares the roles for adding a station: the model maps a request body to an rx Observable of
 * AddStation, the view builds that body and receives the result, and the presenter exposes the
 * call that starts it.
 */
package com.valnovik.device.ui.home.contract;

import com.valnovik.device.bean.AddStation;
import com.valnovik.device.common.base.BaseModel;
import com.valnovik.device.common.base.BasePresenter;
import com.valnovik.device.common.base.BaseView;

import okhttp3.RequestBody;

import rx.Observable;

public interface AddStationContract {
    interface Model extends BaseModel {
        Observable<AddStation> getAddStation01(RequestBody requestBody);
    }

    interface View extends BaseView {
        void returnAddStation01(AddStation bean);

        RequestBody addStation01RequestParams();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        //添加电站
        public abstract void subAddStation01();
    }
}

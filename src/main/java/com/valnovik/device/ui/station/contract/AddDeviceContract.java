/*
 * Defines how the add-device screen talks to its data layer: the View builds each request body,
 * the Presenter's sub methods pass it to the matching Model call, and the Model's Observable
 * result goes back to the View's return method. Three exchanges share this shape: a login-info
 * lookup, a station list fetch and an add-device submission. Each exchange pairs one params method
 * with one return method.
 */
package com.valnovik.device.ui.station.contract;

import com.valnovik.device.bean.AddDevice;
import com.valnovik.device.bean.StationList;
import com.valnovik.device.common.base.BaseModel;
import com.valnovik.device.common.base.BasePresenter;
import com.valnovik.device.common.base.BaseView;
import com.valnovik.device.ui.login.bean.LoginfoBean;

import okhttp3.RequestBody;

import rx.Observable;

public interface AddDeviceContract {
    //请求接口
    interface Model extends BaseModel {
        Observable<LoginfoBean> getLoginInfo(RequestBody requestBody);

        Observable<StationList> getStationList(RequestBody requestBody);

        Observable<AddDevice> getAddDevice01(RequestBody requestBody);

    }
    //关联View
    interface View extends BaseView {
        RequestBody login01RequestParams();

        void returnLoginInfo(LoginfoBean loginfoBean);

        RequestBody stationListRequestParams();

        void returnStationList(StationList stationList);

        RequestBody addDevice01RequestParams();

        void returnAddDevice01(AddDevice addDevice);

    }
    //驱动数据
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void subLoginDataRequest();

        public abstract void subStationList();

        public abstract void subAddDevice01();

    }
}

/*
 * Declares the presenter, model and view roles for the device screen's data requests. Each Model
 * getter takes a RequestBody, the type each View ...RequestParams method builds, and emits a bean
 * that a View return... method accepts. The presenter's sub... methods are abstract, so the calls
 * between these roles live in subclasses.
 */
package com.valnovik.device.ui.device.contract;

import com.valnovik.device.bean.DeviceData01;
import com.valnovik.device.bean.DeviceData02;
import com.valnovik.device.bean.DeviceHistory01;
import com.valnovik.device.bean.StationDetail03;
import com.valnovik.device.bean.StationDetail04;
import com.valnovik.device.common.base.BaseModel;
import com.valnovik.device.common.base.BasePresenter;
import com.valnovik.device.common.base.BaseView;

import okhttp3.RequestBody;

import rx.Observable;

public interface DeviceContract {

    /**
     * View and Model here are the nested types below, not android.view.View.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void subDeviceData03();

        public abstract void subDeviceData02();

        public abstract void subDeviceData04();

        public abstract void subDeviceData01();

        public abstract void subDeviceData010403();

        public abstract void subDeviceHistory01();

    }

    interface Model extends BaseModel {
        Observable<StationDetail03> getDeviceData03(RequestBody body);

        /**
         * The numbers in the names do not track the types: this returns StationDetail04, which
         * returnDeviceData02 accepts.
         */
        Observable<StationDetail04> getDeviceData02(RequestBody body);

        Observable<DeviceData01> getDeviceData01(RequestBody body);

        /**
         * Likewise, this returns DeviceData02, which returnDeviceData04 accepts.
         */
        Observable<DeviceData02> getDeviceData04(RequestBody body);

        Observable<DeviceHistory01> getDeviceHistory01(RequestBody body);
    }

    interface View extends BaseView {
        RequestBody deviceData03RequestParams();

        RequestBody deviceData02RequestParams();

        RequestBody deviceData01RequestParams();

        RequestBody deviceData04RequestParams();

        RequestBody deviceHistory01RequestParams();

        void returnDeviceData03(StationDetail03 stationDetail03);

        void returnDeviceData02(StationDetail04 stationDetail04);

        void returnDeviceData01(DeviceData01 deviceData01);

        void returnDeviceData04(DeviceData02 deviceData02);
        void returnDeviceHistory01(DeviceHistory01 returnBean);

    }


}

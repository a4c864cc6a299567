/*
 * Lets the station detail tabs talk to their data layer: the Model exposes five Observable
 * queries, the View supplies request bodies and receives each result through a return method, and
 * the Presenter's sub methods connect the two. One View interface covers all five results. Any
 * implementing screen must therefore provide every params and return method, even if it issues
 * only one request.
 */
package com.valnovik.device.ui.station.contract;

import com.valnovik.device.bean.StationDetail02;
import com.valnovik.device.bean.StationInfo01;
import com.valnovik.device.bean.StationInfo02;
import com.valnovik.device.bean.StationInfo03;
import com.valnovik.device.bean.StationInfo04;
import com.valnovik.device.common.base.BaseModel;
import com.valnovik.device.common.base.BasePresenter;
import com.valnovik.device.common.base.BaseView;

import okhttp3.RequestBody;

import rx.Observable;

public interface StationInfoContract {
    //请求接口
    interface Model extends BaseModel {
        Observable<StationInfo01> getStationInfo01(RequestBody requestBody);
        Observable<StationDetail02> getStationDetail02(RequestBody requestBody);
        Observable<StationInfo02> getStationInfo02(RequestBody requestBody);
        Observable<StationInfo03> getStationInfo03(RequestBody requestBody);
        Observable<StationInfo04> getStationInfo04(RequestBody requestBody);
    }
    //关联View
    interface View extends BaseView {
        RequestBody stationInfo01RequestParams();
        void returnStationInfo01(StationInfo01 stationInfo01);
        /**
         * Detail02 has no params method of its own in this View, unlike the four Info results.
         */
        void returnStationDetail02(StationDetail02 stationDetail02);
        RequestBody stationInfo02RequestParams();
        void returnStationInfo02(StationInfo02 stationInfo02);
        RequestBody stationInfo03RequestParams();
        void returnStationInfo03(StationInfo03 stationInfo03);
        RequestBody stationInfo04RequestParams();
        void returnStationInfo04(StationInfo04 stationInfo04);
    }
    //驱动数据
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void subStationInfo01();
        public abstract void subStationDetail02();
        public abstract void subStationInfo02();
        public abstract void subStationInfo03();
        public abstract void subStationInfo04();
        /**
         * StationInfo01Fragment calls this instead of separate requests and handles both the 01
         * and the Detail02 results.
         */
        public abstract void subStationInfo01andDetail02();
    }
}

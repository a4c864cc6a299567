/*
 * Declares the roles for the station detail page's five calls. Each call pairs a view method that
 * builds a request body, a model method that returns an Observable for it, and a view method that
 * receives the bean. The presenter declares one starter per call plus one more that takes no body.
 */
package com.valnovik.device.ui.home.contract;

import com.valnovik.device.bean.StationDetail01;
import com.valnovik.device.bean.StationDetail02;
import com.valnovik.device.bean.StationDetail03;
import com.valnovik.device.bean.StationDetail04;
import com.valnovik.device.common.base.BaseModel;
import com.valnovik.device.common.base.BasePresenter;
import com.valnovik.device.common.base.BaseView;

import okhttp3.RequestBody;

import rx.Observable;

public interface StationDetailContract {
    interface Model extends BaseModel {
        //电站详情首页
        Observable<StationDetail01> getStationDetail01(RequestBody body);

        //电站状态及发电量
        Observable<StationDetail02> getStationDetail02(RequestBody body);

        //电站详情实时数据
        Observable<StationDetail03> getStationDetail03(RequestBody body);

        //电网及负载代销及充放电功率
        Observable<StationDetail04> getStationDetail04(RequestBody body);

        //获取蓄电池电压，电池温度
        Observable<StationDetail04> getStationDetail05(RequestBody body);
    }

    interface View extends BaseView {
        void returnStationDetail01(StationDetail01 bean);

        RequestBody stationDetail01RequestParams();

        void returnStationDetail02(StationDetail02 bean);

        RequestBody stationDetail02RequestParams();

        void returnStationDetail03(StationDetail03 bean);

        RequestBody stationDetail03RequestParams();

        void returnStationDetail04(StationDetail04 bean);

        RequestBody stationDetail04RequestParams();

        /**
         * Takes StationDetail04 like returnStationDetail04, because the fifth model call returns
         * that same bean type. The two results can be told apart only by which method receives
         * them.
         */
        void returnStationDetail05(StationDetail04 bean);

        RequestBody stationDetail05RequestParams();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        //获取电站详情
        public abstract void subStationDetail01();

        public abstract void subStationDetail02();

        public abstract void subStationDetail03();

        public abstract void subStationDetail04();

        public abstract void subStationDetail05();

        public abstract void subStationDetailMeger01020304();
    }
}

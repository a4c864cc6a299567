/*
 * Declares the model, view and presenter roles behind the home screens: station list, station
 * totals, inverter and device details, and home-storage station status. The model maps each
 * request body to an rx Observable of its bean. The view builds each body in a requestParams
 * method and receives each bean in a return method, while the presenter's abstract sub methods
 * start the calls. A view that uses only some calls, such as the station list screen, still
 * implements every method.
 */
package com.valnovik.device.ui.home.contract;

import com.valnovik.device.bean.PVTotal01;
import com.valnovik.device.bean.PVTotal02;
import com.valnovik.device.bean.StationDetail03;
import com.valnovik.device.bean.StationDetail04;
import com.valnovik.device.bean.StationHome01;
import com.valnovik.device.bean.StationHome02;
import com.valnovik.device.bean.StationList;
import com.valnovik.device.common.base.BaseModel;
import com.valnovik.device.common.base.BasePresenter;
import com.valnovik.device.common.base.BaseView;

import okhttp3.RequestBody;

import rx.Observable;

public interface HomeContract {
    interface Model extends BaseModel {
        //查询电站列表请求
        Observable<StationList> getStationList(RequestBody body);

        //电站合计
        Observable<PVTotal01> getPVTotal01(RequestBody body);

        //单台逆变器详情
        Observable<PVTotal02> getPVTotal02(RequestBody body);

        //分布式光伏--电站详情
        Observable<StationDetail03> getPVTotal03(RequestBody body);

        //分布式光伏--设备详情
        Observable<StationDetail04> getPVTotal04(RequestBody body);

        //家用储能首页--电站信息
        Observable<StationHome01> getStationHome01(RequestBody body);

        //家用储能首页--电站最新状态信息
        Observable<StationHome02> getStationHome02(RequestBody body);
    }

    interface View extends BaseView {
        void returnStationList(StationList bean);

        /**
         * Builds the body that the station list call sends; the reply arrives at
         * returnStationList.
         */
        RequestBody stationListRequestParams();

        //电站合计
        void returnPVTotal01(PVTotal01 bean);

        //单台逆变器详情
        void returnPVTotal02(PVTotal02 bean);

        //分布式光伏--电站详情
        void returnPVTotal03(StationDetail03 bean);

        //分布式光伏--设备详情
        void returnPVTotal04(StationDetail04 bean);

        /**
         * Bodies for the four PV calls. The third and fourth replies use the StationDetail03 and
         * StationDetail04 beans, the same types StationDetailContract uses.
         */
        RequestBody pvTotal01RequestParams();

        RequestBody pvTotal02RequestParams();

        RequestBody pvTotal03RequestParams();

        RequestBody pvTotal04RequestParams();

        //家用储能首页--电站信息
        void returnStationHome01(StationHome01 bean);

        //家用储能首页--电站最新状态信息
        void returnStationHome02(StationHome02 bean);

        RequestBody stationHome01RequestParams();

        RequestBody stationHome02RequestParams();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        //查询电站列表
        public abstract void subStationList();

        //电站合计
        public abstract void subpvTotal01();

        //单台逆变器详情
        public abstract void subpvTotal02();

        //分布式光伏--电站详情
        public abstract void subpvTotal03();

        //分布式光伏--设备详情
        public abstract void subpvTotal04();

        //同时合并电站合计、单台逆变器详情、分布式光伏电站详情，返回给View层
        public abstract void subpvMergeTotal010203();

        //家用储能电站信息
        public abstract void subStationHome01();

        //家用储能首页--电站最新状态信息
        public abstract void subStationHome02();
    }
}

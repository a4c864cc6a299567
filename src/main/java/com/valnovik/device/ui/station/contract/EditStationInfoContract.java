/*
 * Defines how station editing talks to its data layer, through three request pairs: load the
 * station's info, save changes and upload a picture. For each, the View supplies a RequestBody,
 * the Presenter submits it through the Model, and the Model's Observable result goes back to the
 * View. The update and upload calls are typed as Object, so the View receives those responses
 * without a specific bean type.
 */
package com.valnovik.device.ui.station.contract;

import com.valnovik.device.bean.StationInfo;
import com.valnovik.device.common.base.BaseModel;
import com.valnovik.device.common.base.BasePresenter;
import com.valnovik.device.common.base.BaseView;

import okhttp3.RequestBody;

import rx.Observable;

public interface EditStationInfoContract {
    //请求接口
    interface Model extends BaseModel {
        Observable<StationInfo> initStationInfo(RequestBody requestBody);

        Observable<Object> updateStationInfo(RequestBody requestBody);

        Observable<Object> uploadPicture(RequestBody requestBody);
    }
    //关联View
    interface View extends BaseView {
        void returnStationInfo(StationInfo stationInfo);

        void returnUpdateStationInfo(Object object);

        void returnUploadPicture(Object object);

        RequestBody initStationInfoRequestParams();

        RequestBody updateStationRequestParams();

        RequestBody uploadPictureRequestParams();
    }
    //驱动数据
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void subInitStationInfo();
        public abstract void subUpdateStationInfo();
        public abstract void subUploadPicture();

    }
}

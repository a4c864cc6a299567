/*
 * Declares the roles for looking up and generating registration codes: the model maps each request
 * body to an Observable, and the view builds the bodies and receives the results.
 */
package com.valnovik.device.ui.home.contract;

import com.valnovik.device.bean.RegGenCode;
import com.valnovik.device.common.base.BaseModel;
import com.valnovik.device.common.base.BasePresenter;
import com.valnovik.device.common.base.BaseView;

import okhttp3.RequestBody;

import rx.Observable;

public interface RegCodeContract {
    interface Model extends BaseModel {
        /**
         * The lookup reply is a plain String array rather than a bean, and returnRegCode01 takes
         * the same array type.
         */
        Observable<String[]> getRegCode01(RequestBody requestBody);

        Observable<RegGenCode> getRegCode02(RequestBody requestBody);
    }

    interface View extends BaseView {
        void returnRegCode01(String[] bean);

        RequestBody regCode01RequestParams();

        void returnRegCode02(RegGenCode bean);

        RequestBody regCode02RequestParams();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        //查询注册码
        public abstract void subRegCode01();

        //生成注册码
        public abstract void subRegCode02();
    }
}

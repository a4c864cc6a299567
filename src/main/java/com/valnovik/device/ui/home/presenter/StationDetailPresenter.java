/*
 * Loads the parts of a station's detail screen. Five single requests each take parameters from the
 * view, fetch one detail section through the model, hand it to the matching view method and stop
 * loading, while failures show a short toast. subStationDetailMeger01020304 fetches sections 01 to
 * 04 together and routes each result by its runtime type. Every subscription is registered with
 * mRxManage.
 */
package com.valnovik.device.ui.home.presenter;

import android.widget.Toast;

import com.valnovik.device.bean.StationDetail01;
import com.valnovik.device.bean.StationDetail02;
import com.valnovik.device.bean.StationDetail03;
import com.valnovik.device.bean.StationDetail04;
import com.valnovik.device.common.baserx.RxSubscriber;
import com.valnovik.device.common.baseutils.ToastUitl;
import com.valnovik.device.ui.home.contract.StationDetailContract;

import rx.Observable;

public class StationDetailPresenter extends StationDetailContract.Presenter {

    @Override
    public void subStationDetail01() {
        // Parameters are taken from the view when the method is called, and calling it again
        // starts a second, separate request.
        mRxManage.add(mModel.getStationDetail01(mView.stationDetail01RequestParams()).subscribe(new RxSubscriber<StationDetail01>(mContext) {
            @Override
            protected void _onNext(StationDetail01 stationDetail01) {
                mView.returnStationDetail01(stationDetail01);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.show(message, Toast.LENGTH_SHORT);
            }
        }));
    }

    @Override
    public void subStationDetail02() {
        mRxManage.add(mModel.getStationDetail02(mView.stationDetail02RequestParams()).subscribe(new RxSubscriber<StationDetail02>(mContext) {
            @Override
            protected void _onNext(StationDetail02 stationDetail02) {
                mView.returnStationDetail02(stationDetail02);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.show(message, Toast.LENGTH_SHORT);
            }
        }));
    }

    @Override
    public void subStationDetail03() {
        mRxManage.add(mModel.getStationDetail03(mView.stationDetail03RequestParams()).subscribe(new RxSubscriber<StationDetail03>(mContext) {
            @Override
            protected void _onNext(StationDetail03 stationDetail03) {
                mView.returnStationDetail03(stationDetail03);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.show(message, Toast.LENGTH_SHORT);
            }
        }));
    }

    @Override
    public void subStationDetail04() {
        mRxManage.add(mModel.getStationDetail04(mView.stationDetail04RequestParams()).subscribe(new RxSubscriber<StationDetail04>(mContext) {
            @Override
            protected void _onNext(StationDetail04 stationDetail04) {
                mView.returnStationDetail04(stationDetail04);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.show(message, Toast.LENGTH_SHORT);
            }
        }));
    }

    @Override
    public void subStationDetail05() {
        // Section 05 comes back as a StationDetail04, the same class as section 04, but it reaches
        // the view through returnStationDetail05. The two are therefore told apart by which
        // request ran, not by their type.
        mRxManage.add(mModel.getStationDetail05(mView.stationDetail05RequestParams()).subscribe(new RxSubscriber<StationDetail04>(mContext) {
            @Override
            protected void _onNext(StationDetail04 stationDetail05) {
                mView.returnStationDetail05(stationDetail05);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.show(message, Toast.LENGTH_SHORT);
            }
        }));
    }

    @Override
    public void subStationDetailMeger01020304() {
        // The four parameter methods all run immediately, in order 01 to 04, before merging.
        // Section 05 is not part of this batch and needs its own call to subStationDetail05.
        Observable<Object> stationDetail01020304 = Observable.merge(mModel.getStationDetail01(mView.stationDetail01RequestParams()),
                mModel.getStationDetail02(mView.stationDetail02RequestParams()),
                mModel.getStationDetail03(mView.stationDetail03RequestParams()),
                mModel.getStationDetail04(mView.stationDetail04RequestParams()));

        // The merged stream completes only after all four sources finish. Under RxJava merge
        // rules, the first error from any source ends the stream and drops results still pending.
        mRxManage.add(stationDetail01020304.subscribe(new RxSubscriber<Object>(mContext) {
            @Override
            protected void _onNext(Object t) {

                // Each item is dispatched by its runtime class because merge loses the individual
                // types. Results arrive in response order: if 03 returns first,
                // returnStationDetail03 runs before returnStationDetail01. Anything of another
                // type is ignored.
                if(t instanceof StationDetail01){
                    mView.returnStationDetail01((StationDetail01) t);
                }else if(t instanceof StationDetail02){
                    mView.returnStationDetail02((StationDetail02) t);
                }else if(t instanceof StationDetail03){
                    mView.returnStationDetail03((StationDetail03) t);
                }else if(t instanceof StationDetail04){
                    mView.returnStationDetail04((StationDetail04) t);
                }
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.show(message, Toast.LENGTH_SHORT);
            }
        }));
    }
}

/*
 * Drives the home screen's data loading. Each sub method reads request parameters from the view,
 * asks the model for one kind of station or PV data, routes the result to the matching return
 * method on the view, and then stops the loading indicator. Errors go to the view's showErrorTip
 * rather than a toast, and every subscription is registered with mRxManage. subpvMergeTotal010203
 * runs three PV requests at once and dispatches each result by its runtime type.
 */
package com.valnovik.device.ui.home.presenter;

import com.valnovik.device.bean.PVTotal01;
import com.valnovik.device.bean.PVTotal02;
import com.valnovik.device.bean.StationDetail03;
import com.valnovik.device.bean.StationDetail04;
import com.valnovik.device.bean.StationHome01;
import com.valnovik.device.bean.StationHome02;
import com.valnovik.device.bean.StationList;
import com.valnovik.device.common.baserx.RxSubscriber;
import com.valnovik.device.ui.home.contract.HomeContract;

import rx.Observable;

public class HomePresenter extends HomeContract.Presenter {

    @Override
    public void subStationList() {
        // Request parameters are read from the view at the moment this method runs, not when the
        // response arrives.
        mRxManage.add(mModel.getStationList(mView.stationListRequestParams()).subscribe(new RxSubscriber<StationList>(mContext) {
            @Override
            protected void _onNext(StationList stationList) {
                mView.returnStationList(stationList);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // Unlike the toast-based presenters, this one lets the view decide how an error is
                // displayed.
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void subStationHome01() {
        mRxManage.add(mModel.getStationHome01(mView.stationHome01RequestParams()).subscribe(new RxSubscriber<StationHome01>(mContext) {
            @Override
            protected void _onNext(StationHome01 stationHome01) {
                mView.returnStationHome01(stationHome01);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void subStationHome02() {
        mRxManage.add(mModel.getStationHome02(mView.stationHome02RequestParams()).subscribe(new RxSubscriber<StationHome02>(mContext) {
            @Override
            protected void _onNext(StationHome02 stationHome02) {
                mView.returnStationHome02(stationHome02);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void subpvTotal01() {
        mRxManage.add(mModel.getPVTotal01(mView.pvTotal01RequestParams()).subscribe(new RxSubscriber<PVTotal01>(mContext) {
            @Override
            protected void _onNext(PVTotal01 pvTotal01) {
                mView.returnPVTotal01(pvTotal01);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void subpvTotal02() {
        mRxManage.add(mModel.getPVTotal02(mView.pvTotal02RequestParams()).subscribe(new RxSubscriber<PVTotal02>(mContext) {
            @Override
            protected void _onNext(PVTotal02 pvTotal02) {
                mView.returnPVTotal02(pvTotal02);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void subpvTotal03() {
        // The third PV total arrives as a StationDetail03, the same type the station detail screen
        // uses, so the view's returnPVTotal03 takes that type.
        mRxManage.add(mModel.getPVTotal03(mView.pvTotal03RequestParams()).subscribe(new RxSubscriber<StationDetail03>(mContext) {
            @Override
            protected void _onNext(StationDetail03 pvTotal03) {
                mView.returnPVTotal03(pvTotal03);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void subpvTotal04() {
        mRxManage.add(mModel.getPVTotal04(mView.pvTotal04RequestParams()).subscribe(new RxSubscriber<StationDetail04>(mContext) {
            @Override
            protected void _onNext(StationDetail04 pvTotal04) {
                mView.returnPVTotal04(pvTotal04);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void subpvMergeTotal010203() {
        // All three parameter methods are called eagerly, in the order 01, 02, 03, before merge
        // subscribes. Merge then emits results in whatever order the responses arrive. Following
        // RxJava merge rules, the first failing source ends the whole stream, so results not yet
        // delivered are lost.
        Observable<Object> PVTotal010203 = Observable.merge(mModel.getPVTotal01(mView.pvTotal01RequestParams()),
                mModel.getPVTotal02(mView.pvTotal02RequestParams()),
                mModel.getPVTotal03(mView.pvTotal03RequestParams()));
        // One subscription covers all three requests, so a single entry in mRxManage holds the
        // combined work.
        mRxManage.add(PVTotal010203.subscribe(new RxSubscriber<Object>(mContext) {
            @Override
            protected void _onNext(Object t) {
                // The merged stream is typed Object, so each item is routed by its runtime class,
                // and an item matching none of the three types is ignored. For example, if
                // PVTotal02 arrives first, returnPVTotal02 is called before the others.
                if(t instanceof PVTotal01)
                    mView.returnPVTotal01((PVTotal01) t);
                else if(t instanceof  PVTotal02)
                    mView.returnPVTotal02((PVTotal02) t);
                else if(t instanceof StationDetail03)
                    mView.returnPVTotal03((StationDetail03) t);

            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}

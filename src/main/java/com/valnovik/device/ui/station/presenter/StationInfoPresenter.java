/*
 * Loads the data for the station detail screens. Each sub method reads a request body from the
 * view, subscribes to the matching StationInfoModel call and adds the subscription to mRxManage.
 * It then passes the result to the view's return callback and calls stopLoading, and errors only
 * show a short toast. subStationInfo01andDetail02 instead merges two requests into one stream and
 * routes each result by type. A view implements every callback but receives only the results of
 * the sub methods it starts, as StationInfo04Fragment starts only subStationInfo04.
 */
package com.valnovik.device.ui.station.presenter;

import android.widget.Toast;

import com.valnovik.device.bean.StationDetail02;
import com.valnovik.device.bean.StationInfo01;
import com.valnovik.device.bean.StationInfo02;
import com.valnovik.device.bean.StationInfo03;
import com.valnovik.device.bean.StationInfo04;
import com.valnovik.device.common.baserx.RxSubscriber;
import com.valnovik.device.common.baseutils.ToastUitl;
import com.valnovik.device.ui.station.contract.StationInfoContract;

import rx.Observable;

public class StationInfoPresenter extends StationInfoContract.Presenter {
    @Override
    public void subStationInfo01() {
        // The body is requested from the view when this method runs, not when the response
        // arrives.
        mRxManage.add(mModel.getStationInfo01(mView.stationInfo01RequestParams())
                .subscribe(new RxSubscriber<StationInfo01>(mContext) {


                    @Override
                    protected void _onNext(StationInfo01 info01) {
                        // The callback runs before stopLoading, so the view handles the data while
                        // its loading state is still on.
                        mView.returnStationInfo01(info01);
                        mView.stopLoading();
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUitl.show(message, Toast.LENGTH_SHORT);
                    }
                }));
    }

    @Override
    public void subStationInfo02() {
        mRxManage.add(mModel.getStationInfo02(mView.stationInfo02RequestParams())
                .subscribe(new RxSubscriber<StationInfo02>(mContext) {
                    @Override
                    protected void _onNext(StationInfo02 info02) {
                        mView.returnStationInfo02(info02);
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

        // Reuses the body from stationInfo01RequestParams, so both detail queries send the same
        // parameters.
        mRxManage.add(mModel.getStationDetail02(mView.stationInfo01RequestParams())
                .subscribe(new RxSubscriber<StationDetail02>(mContext) {
                    @Override
                    protected void _onNext(StationDetail02 detail02) {
                        mView.returnStationDetail02(detail02);
                        mView.stopLoading();
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUitl.show(message, Toast.LENGTH_SHORT);
                    }
                }));
    }

    @Override
    public void subStationInfo01andDetail02() {
        // stationInfo01RequestParams is called twice, once for each source, which builds two
        // separate bodies. merge subscribes to both sources at once, so the requests run side by
        // side and their results arrive in the order they complete. The raw Observable type is why
        // _onNext receives Object.
        Observable mergeobserable =
                Observable.merge(mModel.getStationInfo01(mView.stationInfo01RequestParams()), mModel.getStationDetail02(mView.stationInfo01RequestParams()));
        mRxManage.add(mergeobserable
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {
                        // Each result is routed by its type. If the Detail02 response comes first,
                        // returnStationDetail02 runs before returnStationInfo01. An error in
                        // either source ends the merged stream, so the other result may never
                        // arrive. This path never calls stopLoading.
                        if (o instanceof StationInfo01) {
                            mView.returnStationInfo01((StationInfo01) o);
                        } else if (o instanceof StationDetail02) {
                            mView.returnStationDetail02((StationDetail02) o);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUitl.show(message, Toast.LENGTH_SHORT);
                    }
                }));
    }

    @Override
    public void subStationInfo03() {
        // Same pattern as the single queries above: return callback first, then stopLoading; a
        // failure only shows a toast.
        mRxManage.add(mModel.getStationInfo03(mView.stationInfo03RequestParams())
                .subscribe(new RxSubscriber<StationInfo03>(mContext) {
                    @Override
                    protected void _onNext(StationInfo03 stationInfo03) {
                        mView.returnStationInfo03(stationInfo03);
                        mView.stopLoading();
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUitl.show(message, Toast.LENGTH_SHORT);
                    }
                }));
    }

    @Override
    public void subStationInfo04() {
        mRxManage.add(mModel.getStationInfo04(mView.stationInfo04RequestParams())
                .subscribe(new RxSubscriber<StationInfo04>(mContext) {
                    @Override
                    protected void _onNext(StationInfo04 stationInfo04) {
                        // StationInfo04Fragment receives this result; a null result empties its
                        // alarm list, and a non-null one replaces the list's rows.
                        mView.returnStationInfo04(stationInfo04);
                        mView.stopLoading();
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUitl.show(message, Toast.LENGTH_SHORT);
                    }
                }));
    }
}

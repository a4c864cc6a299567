/*
 * Runs the load, save and picture-upload requests of the edit-station screen through
 * EditStationInfoModel. Each request is built from a form body the view supplies and is added to
 * mRxManage. Unlike the other presenters here, success calls stopLoading first and the view's
 * return callback second, so loading is already off while the result is handled. Every failure
 * shows a short toast and leaves stopLoading uncalled.
 */
package com.valnovik.device.ui.station.presenter;

import android.widget.Toast;

import com.valnovik.device.bean.StationInfo;
import com.valnovik.device.common.baserx.RxSubscriber;
import com.valnovik.device.common.baseutils.ToastUitl;
import com.valnovik.device.ui.station.contract.EditStationInfoContract;

public class EditStationInfoPresenter extends EditStationInfoContract.Presenter {
    @Override
    public void subInitStationInfo() {
        // The view's body is read at call time; loading must be triggered again to refresh the
        // data after an update.
        mRxManage.add(mModel.initStationInfo(mView.initStationInfoRequestParams())
                .subscribe(new RxSubscriber<StationInfo>(mContext) {

                    @Override
                    protected void _onNext(StationInfo stationInfo) {
                        mView.stopLoading();
                        mView.returnStationInfo(stationInfo);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUitl.show(message, Toast.LENGTH_SHORT);
                    }
                }));
    }

    @Override
    public void subUpdateStationInfo() {
        // Update and upload results arrive as Object, so the view receives the raw response and
        // must interpret it.
        mRxManage.add(mModel.updateStationInfo(mView.updateStationRequestParams())
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object s) {
                        mView.stopLoading();
                        mView.returnUpdateStationInfo(s);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUitl.show(message, Toast.LENGTH_SHORT);

                    }
                }));
    }

    @Override
    public void subUploadPicture() {

        // The picture travels inside the body built by the view; this presenter only forwards it.
        mRxManage.add(mModel.uploadPicture(mView.uploadPictureRequestParams())
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object s) {
                        mView.stopLoading();
                        mView.returnUploadPicture(s);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUitl.show(message, Toast.LENGTH_SHORT);
                    }
                }));
    }
}

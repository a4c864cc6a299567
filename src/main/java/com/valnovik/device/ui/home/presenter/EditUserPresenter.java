/*
 * Fetches a user's info and submits user updates through the model, with each request built from
 * parameters the view supplies. Both follow one pattern: on success the result is handed to the
 * view and loading is stopped, and on failure only a short toast with the error message is shown.
 * The two requests are independent and may be called in any order.
 */
package com.valnovik.device.ui.home.presenter;

import android.widget.Toast;

import com.valnovik.device.bean.RegisterUser;
import com.valnovik.device.bean.UserInfo;
import com.valnovik.device.common.baserx.RxSubscriber;
import com.valnovik.device.common.baseutils.ToastUitl;
import com.valnovik.device.ui.home.contract.EditUserContract;

public class EditUserPresenter extends EditUserContract.Presenter {

    @Override
    public void subUserInfoById() {
        mRxManage.add(mModel.getUserInfoById(mView.userInfoByIdRequestParams()).subscribe(new RxSubscriber<UserInfo>(mContext) {
            @Override
            protected void _onNext(UserInfo userInfo) {
                mView.returnUserInfoById(userInfo);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.show(message, Toast.LENGTH_SHORT);
            }
        }));
    }

    @Override
    public void subUpadateUserDataRequest() {
        // The update call answers with a RegisterUser, which the view receives through
        // returnRegisterUser rather than a user-info callback.
        mRxManage.add(mModel.updateUser(mView.updateUserRequestParams()).subscribe(new RxSubscriber<RegisterUser>(mContext) {
            @Override
            protected void _onNext(RegisterUser registerUser) {
                mView.returnRegisterUser(registerUser);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.show(message, Toast.LENGTH_SHORT);
            }
        }));
    }
}

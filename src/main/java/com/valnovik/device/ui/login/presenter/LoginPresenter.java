/*
 * Runs the login and registration requests for any view that follows LoginContract. Each method
 * asks the view for a request body, passes it to the model, subscribes with an RxSubscriber, and
 * registers that subscription with mRxManage. On success the view receives the bean and then
 * stopLoading. On error the message is shown as a short toast.
 */
package com.valnovik.device.ui.login.presenter;

import android.widget.Toast;

import com.valnovik.device.bean.RegisterUser;
import com.valnovik.device.common.baserx.RxSubscriber;
import com.valnovik.device.common.baseutils.ToastUitl;
import com.valnovik.device.ui.login.bean.LoginfoBean;
import com.valnovik.device.ui.login.contract.LoginContract;

public class LoginPresenter extends LoginContract.Presenter {

    @Override
    public void subLoginDataRequest() {
        // The view builds the body at call time, so it reflects the current input or stored
        // values. Adding the subscription to mRxManage puts it under the base presenter's shared
        // subscription management.
        mRxManage.add(mModel.getLoginInfo(mView.login01RequestParams()).subscribe(new RxSubscriber<LoginfoBean>(mContext) {
            @Override
            protected void _onNext(LoginfoBean bean) {
                // The result is delivered before stopLoading, so the view handles the bean while
                // its loading state is still active.
                mView.returnLoginInfo(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // On this path the failure message is shown directly as a short toast.
                ToastUitl.show(message, Toast.LENGTH_SHORT);
            }
        }));
    }

    @Override
    public void subRegisterUserDataRequest() {
        // Follows the same pattern as the login request, using the register body and the
        // RegisterUser result.
        mRxManage.add(mModel.getRegisterUser(mView.registerUserRequestParams()).subscribe(new RxSubscriber<RegisterUser>(mContext) {
            @Override
            protected void _onNext(RegisterUser bean) {
                mView.returnRegisterUser(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.show(message, Toast.LENGTH_SHORT);
            }
        }));
    }

}

/*
 * Profile edit screen driven by the edit-user presenter. On start it requests the current user's
 * details using the user id that LoginActivity saved, and shows the account, name, email and phone
 * it gets back through returnUserInfoById. Pressing confirm asks the presenter to update the
 * profile. updateUserRequestParams supplies the JSON body from the form, and returnRegisterUser
 * reports the outcome, closing the screen on success.
 */
package com.valnovik.device.ui.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnovik.device.R;
import com.valnovik.device.bean.RegisterParams;
import com.valnovik.device.bean.RegisterUser;
import com.valnovik.device.bean.UserInfo;
import com.valnovik.device.common.base.BaseActivity;
import com.valnovik.device.common.baseutils.JsonUtils;
import com.valnovik.device.common.baseutils.LogUtils;
import com.valnovik.device.common.baseutils.SPUtils;
import com.valnovik.device.ui.home.contract.EditUserContract;
import com.valnovik.device.ui.home.model.EditUserModel;
import com.valnovik.device.ui.home.presenter.EditUserPresenter;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @description 编辑界面
 */
public class UserEditActivity extends BaseActivity<EditUserPresenter, EditUserModel> implements EditUserContract.View{

    @BindView(R.id.iv_update_user_close)
    ImageView ivUpdateUserClose;
    /**
     * Account and name are typed as TextView; their text, filled from the loaded profile, is sent
     * back in the update.
     */
    @BindView(R.id.et_fragment_update_account)
    TextView etFragmentUpdateAccount;
    @BindView(R.id.et_fragment_update_name)
    TextView etFragmentUpdateName;
    @BindView(R.id.et_fragment_reg_psw1)
    EditText etFragmentRegPsw1;
    @BindView(R.id.et_fragment_update_email)
    EditText etFragmentUpdateEmail;
    @BindView(R.id.et_fragment_update_number)
    EditText etFragmentUpdateNumber;
    @BindView(R.id.et_fragment_update_coder)
    EditText etFragmentUpdateCoder;
    @BindView(R.id.bt_update_user_ok)
    Button btUpdateUserOk;


    @Override
    public int getLayoutId() {
        return R.layout.act_edit_user;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Loads the profile as soon as the view is set up; the fields stay empty until
        // returnUserInfoById arrives.
        mPresenter.subUserInfoById();
    }


    /**
     * Only four fields are filled; the password and serial number inputs are left for the user to
     * type.
     */
    private void setDataToView(UserInfo user) {
        etFragmentUpdateAccount.setText(user.getUserCode());
        etFragmentUpdateName.setText(user.getUserName());
        etFragmentUpdateEmail.setText(user.getUserEmail());
        etFragmentUpdateNumber.setText(user.getUserPhone());
    }

    @OnClick({R.id.bt_update_user_ok, R.id.iv_update_user_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_update_user_close:
                finish();
                break;
            case R.id.bt_update_user_ok:
                // Unlike registration, no local check runs before the update, so whatever the
                // fields hold is sent.
                mPresenter.subUpadateUserDataRequest();
                break;
        }
    }

    @Override
    public void returnUserInfoById(UserInfo info) {
        LogUtils.logd(String.valueOf(info));
        // A null reply leaves the fields as they are.
        if (info != null) {
            setDataToView(info);
        }
    }

    @Override
    public RequestBody userInfoByIdRequestParams() {
        // The user id is the one LoginActivity stored after a successful login.
        return new FormBody.Builder()
                .add("userId", SPUtils.getSharedStringData(this, "key.user.id"))
                .build();
    }

    @Override
    public void returnRegisterUser(RegisterUser user) {
        // Success here is code 200, and the toasts use fixed English text rather than the server
        // message.
        if (user.getCode() == 200) {
            showShortToast("Update Completed");
            finish();
        } else {
            showShortToast("Update Failed");
        }
    }

    @Override
    public RequestBody updateUserRequestParams() {
        // Same JSON shape as registration, with the role id fixed at 2; the password and serial
        // number are empty unless the user typed them, because setDataToView does not fill them.
        RegisterParams params = new RegisterParams();
        params.setUserCode(etFragmentUpdateAccount.getText().toString().trim());
        params.setUserName(etFragmentUpdateName.getText().toString().trim());
        params.setUserPwd(etFragmentRegPsw1.getText().toString().trim());
        params.setUserEmail(etFragmentUpdateEmail.getText().toString().trim());
        params.setUserPhone(etFragmentUpdateNumber.getText().toString().trim());
        params.setSerialNo(etFragmentUpdateCoder.getText().toString().trim());
        params.setRoleId(2);
        String json = JsonUtils.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return body;
    }


    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

}

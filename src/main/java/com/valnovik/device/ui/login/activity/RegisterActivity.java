/*
 * Sign-up screen that checks the form locally, then asks the shared login presenter to register
 * the user. registerUserRequestParams turns the six inputs into a JSON body, and
 * returnRegisterUser handles the reply. On success it stores the new account name and password
 * under the keys LoginActivity reads in onResume, then closes so the login form appears prefilled.
 * The login hooks of the shared contract return null or do nothing here.
 */
package com.valnovik.device.ui.login.activity;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnovik.device.R;
import com.valnovik.device.bean.RegisterParams;
import com.valnovik.device.bean.RegisterUser;
import com.valnovik.device.common.base.BaseActivity;
import com.valnovik.device.common.baseapp.BaseApplication;
import com.valnovik.device.common.baseutils.JsonUtils;
import com.valnovik.device.common.baseutils.LogUtils;
import com.valnovik.device.common.baseutils.SPUtils;
import com.valnovik.device.ui.login.bean.LoginfoBean;
import com.valnovik.device.ui.login.contract.LoginContract;
import com.valnovik.device.ui.login.model.LoginModel;
import com.valnovik.device.ui.login.presenter.LoginPresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @description 注册界面
 */
public class RegisterActivity extends BaseActivity<LoginPresenter, LoginModel> implements LoginContract.View {

    @BindView(R.id.iv_register_user_close)
    ImageView ivRegisterUserClose;
    @BindView(R.id.et_fragment_reg_account)
    EditText etFragmentRegAccount;
    @BindView(R.id.et_fragment_reg_name)
    EditText etFragmentRegName;
    @BindView(R.id.et_fragment_reg_psw1)
    EditText etFragmentRegPsw1;
    @BindView(R.id.et_fragment_reg_email)
    EditText etFragmentRegEmail;
    @BindView(R.id.et_fragment_reg_number)
    EditText etFragmentRegNumber;
    @BindView(R.id.et_fragment_reg_coder)
    EditText etFragmentRegCoder;
    @BindView(R.id.bt_register_user_ok)
    Button btRegisterUserOk;

    @Override
    public int getLayoutId() {
        return R.layout.act_regitster;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {

    }

    @Override
    public RequestBody registerUserRequestParams() {
        // Builds the body from the six fields, each trimmed; the phone and serial number are sent
        // even when empty, because isCanClick does not check them.
        RegisterParams params = new RegisterParams();
        params.setUserCode(etFragmentRegAccount.getText().toString().trim());
        params.setUserName(etFragmentRegName.getText().toString().trim());
        params.setUserPwd(etFragmentRegPsw1.getText().toString().trim());
        params.setUserEmail(etFragmentRegEmail.getText().toString().trim());
        params.setUserPhone(etFragmentRegNumber.getText().toString().trim());
        params.setSerialNo(etFragmentRegCoder.getText().toString().trim());
        // The role id is always sent as 2 and is not taken from the form.
        params.setRoleId(2);
        String json = JsonUtils.toJson(params);
        // The body is marked as UTF-8 JSON, so the text is encoded as UTF-8 bytes.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        return body;
    }

    @Override
    public void returnRegisterUser(RegisterUser user) {
        // Logs the reply before the null check, so a null reply is still logged as the text null.
        LogUtils.logd(String.valueOf(user));
        if (user == null) {
            return;
        }
        // The server message is shown for every non-null reply; only code 0 stores credentials and
        // closes the screen.
        showShortToast(user.getMsg());
        if (user.getCode() == 0) {
            // The stored account name comes from the user info in the reply, while the stored
            // password is the trimmed form text.
            SPUtils.setSharedStringData(RegisterActivity.this, "key.login.username",
                    user.getData().getUserInfo().getUserCode());
            SPUtils.setSharedStringData(RegisterActivity.this, "key.login.password",
                    etFragmentRegPsw1.getText().toString().trim());
            finish();
        }
    }

    @Override
    public RequestBody login01RequestParams() {
        return null;
    }

    @Override
    public void returnLoginInfo(LoginfoBean loginResponse) {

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


    @OnClick({R.id.iv_register_user_close, R.id.bt_register_user_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_register_user_close:
                finish();
                break;
            case R.id.bt_register_user_ok:
                // An empty string from isCanClick means the form passed; any other value is the
                // message to show instead of sending.
                String tips = isCanClick();
                if (TextUtils.isEmpty(tips)) {
                    mPresenter.subRegisterUserDataRequest();
                } else {
                    showShortToast(tips);
                }

                break;
        }
    }

    /**
     * 检验是否可以提交数据
     *
     * @return 空字符串：可以提交   否则为提示信息
     */
    private String isCanClick() {
        String userAccount = etFragmentRegAccount.getText().toString().trim();
        String userName = etFragmentRegName.getText().toString().trim();
        String userPsw = etFragmentRegPsw1.getText().toString().trim();
        String userEmail = etFragmentRegEmail.getText().toString();
        if (TextUtils.isEmpty(userAccount) || TextUtils.isEmpty(userName)
                || TextUtils.isEmpty(userPsw) || TextUtils.isEmpty(userEmail)) {
            return BaseApplication.getAppResources().getString(R.string.frag_30);
        } else if (!isEmail(userEmail)) {
            return BaseApplication.getAppResources().getString(R.string.frag_31);
        }
        return "";
    }

    /**
     * 判断邮箱是否合法
     */
    private static boolean isEmail(String email) {
        // Matches the whole string against Android's built-in email pattern, so any extra
        // characters around the address make it fail.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}

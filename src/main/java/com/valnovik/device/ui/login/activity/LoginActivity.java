/*
 * Login screen that skips itself when a user id is already saved, and otherwise collects an
 * account and password and asks the presenter to log in. login01RequestParams supplies the form
 * body for that request and returnLoginInfo receives the reply, which on success saves the account
 * details to shared preferences and opens the main screen. The registration hooks of the shared
 * view contract return null or do nothing here, because RegisterActivity handles sign-up.
 */
package com.valnovik.device.ui.login.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnovik.device.MainActivity;
import com.valnovik.device.R;
import com.valnovik.device.bean.RegisterUser;
import com.valnovik.device.common.base.BaseActivity;
import com.valnovik.device.common.baseutils.SPUtils;
import com.valnovik.device.ui.bluetooth.act.BluetoothConnActivity;
import com.valnovik.device.ui.login.bean.LoginfoBean;
import com.valnovik.device.ui.login.contract.LoginContract;
import com.valnovik.device.ui.login.model.LoginModel;
import com.valnovik.device.ui.login.presenter.LoginPresenter;
import com.valnovik.device.ui.wifi.activity.WifiListActivity;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity<LoginPresenter, LoginModel> implements LoginContract.View {

    @BindView(R.id.et_login_name)
    EditText etLoginName;
    @BindView(R.id.et_login_psw)
    EditText etLoginPsw;
    @BindView(R.id.bt_login)
    Button btLogin;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // A non-empty saved user id, written by returnLoginInfo on success, counts as logged in:
        // the screen opens MainActivity and finishes, so pressing back does not return here.
        String userId = SPUtils.getSharedStringData(this, "key.user.id");
        if (!TextUtils.isEmpty(userId)) {
            startActivity(MainActivity.class);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refills the fields from the last saved account and password each time the screen comes
        // back, which covers returning from RegisterActivity after a sign-up, since it writes the
        // same keys.
        String userName = SPUtils.getSharedStringData(this, "key.login.username");
        String password = SPUtils.getSharedStringData(this, "key.login.password");
        etLoginName.setText(userName);
        // Puts the cursor after the prefilled account name.
        etLoginName.setSelection(userName.length());
        etLoginPsw.setText(password);
    }

    @Override
    public RequestBody registerUserRequestParams() {
        return null;
    }

    @Override
    public void returnRegisterUser(RegisterUser user) {

    }


    @Override
    public RequestBody login01RequestParams() {
        // Both values are trimmed, matching the check in isCanClick, so ' bob ' is sent as 'bob'.
        return new FormBody.Builder()
                .add("userCode", etLoginName.getText().toString().trim())
                .add("userPwd", etLoginPsw.getText().toString().trim())
                .build();
    }

    @Override
    public void returnLoginInfo(LoginfoBean loginResponse) {
        // A null reply is dropped with no toast and no navigation.
        if (loginResponse == null) {
            return;
        }
        // The server message is shown whatever the code; only code 0 counts as success.
        showShortToast(loginResponse.getMsg());
        if (loginResponse.getCode() == 0) {
            SPUtils.setSharedStringData(LoginActivity.this, "key.login.username", loginResponse.getData().getUserCode());
            SPUtils.setSharedStringData(LoginActivity.this, "key.login.nickname", loginResponse.getData().getUserName());
            // The password saved is the trimmed field text, not a server value, so onResume can
            // prefill it later.
            SPUtils.setSharedStringData(LoginActivity.this, "key.login.password", etLoginPsw.getText().toString().trim());
            // Saving the user id before leaving is what lets the next launch skip this screen in
            // initView.
            SPUtils.setSharedStringData(LoginActivity.this, "key.user.id", loginResponse.getData().getId());
            startActivity(MainActivity.class);
            finish();
        }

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

    @OnClick({R.id.bt_login, R.id.tv_login_reg, R.id.rl_login_wifi, R.id.rl_login_bluetooth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                // Sends the request only when both fields are non-empty after trimming; otherwise
                // it shows the frag_30 message.
                if (isCanClick()) {
                    mPresenter.subLoginDataRequest();
                } else {
                    showShortToast(R.string.frag_30);
                }
                break;
            case R.id.tv_login_reg:
                startActivity(RegisterActivity.class);
                break;
            case R.id.rl_login_wifi:
                startActivity(WifiListActivity.class);
                break;
            case R.id.rl_login_bluetooth:
                startActivity(BluetoothConnActivity.class);
                break;
        }
    }

    /**
     * 检验是否可以提交数据
     *
     * @return true：可以   false:不可以
     */
    private boolean isCanClick() {
        // Because of the trim, an entry made only of spaces counts as empty.
        String userName = etLoginName.getText().toString().trim();
        String password = etLoginPsw.getText().toString().trim();

        return !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password);
    }

}

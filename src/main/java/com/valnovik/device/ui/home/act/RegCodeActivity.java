/*
 * Shows a registration code for the stored user and lets them request a new one. initView asks the
 * presenter for existing codes; the result arrives in returnRegCode01, which shows the first code
 * and picks the button label. Pressing the button asks the presenter to generate a code, which
 * returnRegCode02 displays. Both request bodies carry only the user id read from shared
 * preferences under key.user.id.
 */
package com.valnovik.device.ui.home.act;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnovik.device.R;
import com.valnovik.device.bean.RegGenCode;
import com.valnovik.device.common.base.BaseActivity;
import com.valnovik.device.common.baseutils.LogUtils;
import com.valnovik.device.common.baseutils.SPUtils;
import com.valnovik.device.ui.home.contract.RegCodeContract;
import com.valnovik.device.ui.home.model.RegCodeModel;
import com.valnovik.device.ui.home.presenter.RegCodePresenter;

import java.util.Arrays;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class RegCodeActivity extends BaseActivity<RegCodePresenter, RegCodeModel> implements RegCodeContract.View {


    @BindView(R.id.iv_reg_code_close)
    ImageView ivRegCodeClose;
    @BindView(R.id.tv_reg_code_value)
    TextView tvRegCodeValue;
    @BindView(R.id.bt_reg_code_ok)
    Button btRegCodeOk;

    @Override
    public int getLayoutId() {
        return R.layout.act_reg_code;
    }

    @Override
    public void initPresenter() {
        // Hands the presenter this view and the model; the presenter calls in initView and
        // onViewClicked depend on it.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        mPresenter.subRegCode01();

    }


    @OnClick({R.id.iv_reg_code_close, R.id.bt_reg_code_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_reg_code_close:
                finish();
                break;
            case R.id.bt_reg_code_ok:
                mPresenter.subRegCode02();
                break;
        }
    }

    @Override
    public void returnRegCode01(String[] regCodes) {
        LogUtils.logd(Arrays.toString(regCodes));
        if (regCodes.length > 0) {
            tvRegCodeValue.setText(regCodes[0]);
            btRegCodeOk.setText(R.string.frag_41);
        } else if (regCodes.length == 0) {
            tvRegCodeValue.setText("");
            btRegCodeOk.setText(R.string.frag_42);
        }
    }

    @Override
    public RequestBody regCode01RequestParams() {
        return new FormBody.Builder()
                .add("userId", SPUtils.getSharedStringData(this, "key.user.id"))
                .build();

    }

    @Override
    public void returnRegCode02(RegGenCode code) {
        // Replaces whatever code returnRegCode01 showed; the button label is left unchanged.
        tvRegCodeValue.setText(code.getSerialNo());
    }

    @Override
    public RequestBody regCode02RequestParams() {
        return new FormBody.Builder()
                .add("userId", SPUtils.getSharedStringData(this, "key.user.id"))
                .build();
    }

    /**
     * These callbacks do nothing on this screen.
     */
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }
}

/*
 * Fills its two text views from stored data when first loaded: the login name from shared
 * preferences, and the version name formatted into frag_mine_about_version. onViewClicked
 * dispatches taps on four views by view id. Three of them open another screen on top, while logout
 * also changes stored state and ends the host activity.
 */
package com.valnovik.device.ui.home.frag;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnovik.device.R;
import com.valnovik.device.common.base.BaseFragment2;
import com.valnovik.device.common.baseapp.BaseApplication;
import com.valnovik.device.common.baseutils.AppUtils;
import com.valnovik.device.common.baseutils.SPUtils;
import com.valnovik.device.ui.home.act.RegCodeActivity;
import com.valnovik.device.ui.login.activity.AboutUsActivity;
import com.valnovik.device.ui.login.activity.LoginActivity;
import com.valnovik.device.ui.login.activity.UserEditActivity;

/**
 * Profile tab showing the stored login name and the app version, with entries for user edit,
 * registration code, about and logout.
 */
public class MineFragment extends BaseFragment2 {
    @BindView(R.id.tv_mine_usercode)
    TextView tvMineUsercode;
    @BindView(R.id.rl_mine_reg_code)
    RelativeLayout rlMineRegCode;
    @BindView(R.id.rl_mine_about)
    RelativeLayout rlMineAbout;
    @BindView(R.id.tv_mine_about_version)
    TextView tvMineAboutVersion;
    @BindView(R.id.tv_mine_logout)
    TextView tvMineLogout;

    @Override
    protected int getLayoutResource() {
        return R.layout.frag_home_mine;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        tvMineUsercode.setText(SPUtils.getSharedStringData(getActivity(), "key.login.username"));
        tvMineAboutVersion.setText(String.format(BaseApplication.getAppResources().getString(R.string.frag_mine_about_version), AppUtils.getVersionName(getActivity())));
    }

    @Override
    public void initPresenter() {

    }

    /**
     * rl_mine_person_info has no bound field, but its click is bound here, so the layout must
     * still contain it.
     */
    @OnClick({R.id.rl_mine_person_info, R.id.rl_mine_reg_code, R.id.tv_mine_logout, R.id.rl_mine_about})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_mine_person_info:
                startActivity(UserEditActivity.class);
                break;
            case R.id.rl_mine_reg_code:
                startActivity(RegCodeActivity.class);
                break;
            case R.id.rl_mine_about:
                startActivity(AboutUsActivity.class);
                break;
            case R.id.tv_mine_logout: // 退出登录
                // The stored user id and session id are blanked before login opens. Finishing the
                // host activity removes it from the back stack, so Back does not return to this
                // tab.
                SPUtils.setSharedStringData(getActivity(), "key.user.id", "");
                SPUtils.setSharedStringData(getActivity(), "key.login.sessionid", "");
                startActivity(LoginActivity.class);
                getActivity().finish();
                break;
        }
    }

}

/*
 * Shows an about screen: it tints the status bar with a fixed color string, lets the back button
 * close the screen and fills the version label by formatting a string resource with the app's
 * version name.
 */
package com.valnovik.device.ui.login.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.valnovik.device.R;
import com.valnovik.device.common.base.BaseActivity;
import com.valnovik.device.common.baseapp.BaseApplication;
import com.valnovik.device.common.baseutils.AppUtils;

public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.tv_about_us_version)
    TextView tvAboutUsVersion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setStatusBar("#1a5cc0");
        findViewById(R.id.ib_bindcode_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The frag_mine_about_version resource needs a format placeholder for the version name;
        // without one String.format returns the text unchanged.
        tvAboutUsVersion.setText(String.format(BaseApplication.getAppResources()
                .getString(R.string.frag_mine_about_version), AppUtils.getVersionName(this)));
    }

}

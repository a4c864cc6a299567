/*
 * Hosts a three-page device screen. It reads the device id, status and average hourly power from
 * the launching intent, builds the running, setting and history fragments in that order, and hands
 * them to a pager through BaseFragmentAdapter. Three tab rows switch pages on click, and selection
 * state is kept on the row views so only the tapped row is selected.
 */
package com.valnovik.device.ui.device.act;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnovik.device.R;
import com.valnovik.device.common.base.BaseActivity;
import com.valnovik.device.common.base.BaseFragmentAdapter;
import com.valnovik.device.ui.device.frag.HistoryFragment;
import com.valnovik.device.ui.device.frag.RunningFragment;
import com.valnovik.device.ui.device.frag.SettingFragment;
import com.valnovik.device.widget.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class DeviceDetailActivity extends BaseActivity {


    @BindView(R.id.iv_device_tab_data)
    ImageView ivDeviceTabData;
    @BindView(R.id.ll_device_tab_data)
    LinearLayout llDeviceTabData;
    @BindView(R.id.iv_device_tab_setting)
    ImageView ivDeviceTabSetting;
    @BindView(R.id.ll_device_tab_setting)
    LinearLayout llDeviceTabSetting;
    @BindView(R.id.iv_device_tab_history)
    ImageView ivDeviceTabHistory;
    @BindView(R.id.ll_device_tab_history)
    LinearLayout llDeviceTabHistory;
    @BindView(R.id.vp_device_detail_top)
    MyViewPager vpDeviceDetailTop;
    private List<Fragment> mFragments;
    private BaseFragmentAdapter mDeviceFragmentAdapter;

    /**
     * These fields are public and are filled in initView; until then deviceId is empty and status
     * is -1.
     */
    public String deviceId = "";
    public int status = -1;
    public String avgHourPower;

    @Override
    public int getLayoutId() {
        return R.layout.act_device_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Assumes the intent carries extras. A missing status key makes getInt return 0, replacing
        // the -1 default, and missing string keys give null.
        Bundle ext = getIntent().getExtras();
        deviceId = ext.getString("key.device.id");
        status = ext.getInt("key.device.status");
        avgHourPower = ext.getString("key.device.avghourpower");
        initData();
    }

    /**
     * List order fixes the page indices (running 0, setting 1, history 2), and onViewClicked must
     * use the same numbers.
     */
    private void initData() {
        mFragments = new ArrayList<>();
        mFragments.add(new RunningFragment());
        mFragments.add(new SettingFragment());
        mFragments.add(new HistoryFragment());
        initIndexFragmentAdapter();
    }

    private void initIndexFragmentAdapter() {
        mDeviceFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), mFragments);
        vpDeviceDetailTop.setAdapter(mDeviceFragmentAdapter);
        // Marks the first tab row selected so it agrees with page 0, which is shown below.
        llDeviceTabData.setSelected(true);
        vpDeviceDetailTop.setCurrentItem(0);
        vpDeviceDetailTop.setOffscreenPageLimit(0);// 设置预加载的页面个数
    }

    @OnClick({R.id.ll_device_tab_data, R.id.ll_device_tab_setting, R.id.ll_device_tab_history})
    public void onViewClicked(View view) {
        // Clearing every row first keeps exactly one row selected after the switch below.
        resetTextView();
        int position = 0;
        switch (view.getId()) {
            case R.id.ll_device_tab_data:
                llDeviceTabData.setSelected(true);
                position = 0;
                break;
            // The cases are not in page order: history maps to 2 and setting to 1, matching the
            // fragment list, so tapping the history row shows HistoryFragment.
            case R.id.ll_device_tab_history:
                llDeviceTabHistory.setSelected(true);
                position = 2;
                break;
            case R.id.ll_device_tab_setting:
                llDeviceTabSetting.setSelected(true);
                position = 1;
                break;
        }
        vpDeviceDetailTop.setCurrentItem(position, false);// 关闭页面切换动画
    }

    private void resetTextView() {
        llDeviceTabData.setSelected(false);
        llDeviceTabSetting.setSelected(false);
        llDeviceTabHistory.setSelected(false);
    }

}

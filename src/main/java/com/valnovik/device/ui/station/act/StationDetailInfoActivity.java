/*
 * Shows one power station: a header with name, creation time and area, and five tab labels that
 * switch a pager of five fragments. initView builds the fragments and the adapter, then reads the
 * station id from the launching intent. The add-device and edit screens receive that id. Tab
 * clicks and a successful add-device return both go through setTabBG, which leaves exactly one
 * label highlighted, and then move the pager to the matching index.
 */
package com.valnovik.device.ui.station.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnovik.device.R;
import com.valnovik.device.app.AppConstant;
import com.valnovik.device.bean.StationInfo01;
import com.valnovik.device.common.base.BaseActivity;
import com.valnovik.device.common.base.BaseFragmentAdapter;
import com.valnovik.device.common.baseapp.BaseApplication;
import com.valnovik.device.ui.station.frag.StationInfo01Fragment;
import com.valnovik.device.ui.station.frag.StationInfo02Fragment;
import com.valnovik.device.ui.station.frag.StationInfo03Fragment;
import com.valnovik.device.ui.station.frag.StationInfo04Fragment;
import com.valnovik.device.ui.station.frag.StationInfo05Fragment;
import com.valnovik.device.widget.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class StationDetailInfoActivity extends BaseActivity {
    @BindView(R.id.iv_station_info_close)
    ImageView ivStationInfoClose;
    @BindView(R.id.iv_station_info_add_device)
    ImageView ivStationInfoAddDevice;
    @BindView(R.id.iv_station_info_edit)
    ImageView ivStationInfoEdit;
    @BindView(R.id.iv_station_info_add_station_name)
    TextView ivStationInfoAddStationName;
    @BindView(R.id.iv_station_info_create_date)
    TextView ivStationInfoCreateDate;
    @BindView(R.id.iv_station_info_address)
    TextView ivStationInfoAddress;
    @BindView(R.id.tv_station_info_tab_01)
    TextView tvStationInfoTab01;
    @BindView(R.id.tv_station_info_tab_02)
    TextView tvStationInfoTab02;
    @BindView(R.id.tv_station_info_tab_03)
    TextView tvStationInfoTab03;
    @BindView(R.id.tv_station_info_tab_04)
    TextView tvStationInfoTab04;
    @BindView(R.id.tv_station_info_tab_05)
    TextView tvStationInfoTab05;
    @BindView(R.id.vp_station_info)
    MyViewPager vpStationInfo;
    private BaseFragmentAdapter mStaionFragmentAdapter;
    private List<Fragment> mFragments;
    /**
     * Station id from the intent extra key.power.id. It holds an empty string until initView runs,
     * and becomes null if the extra is missing, because getStringExtra returns null in that case.
     */
    public String powerId="";
    @Override
    public int getLayoutId() {
        return R.layout.act_detail_info;
    }
    @Override
    public void initPresenter() {
    }
    @Override
    public void initView() {
        // Pages are built before powerId is assigned, so powerId still holds its empty default
        // while initData runs.
        initData();
    powerId=getIntent().getStringExtra("key.power.id");
    }
    /**
     * Fills the header from a station record. A null area shows the literal "No address", while
     * name and time are set as given. The creation time is passed into the frag_29 format string,
     * so that resource must take exactly one argument.
     */
    public void setActivityTopData(StationInfo01 power){
        ivStationInfoAddStationName.setText(power.getPowerName());
        ivStationInfoCreateDate.setText(String.format(BaseApplication.getAppResources().getString(R.string.frag_29),
                power.getCreateTime()));
        ivStationInfoAddress.setText(power.getPowerArea()==null?"No address":power.getPowerArea());

    }
    // 初始化数据
    private void initData() {
        // List order is page order. Tabs 01–05 select indices 0–4, and onActivityResult casts
        // index 1 to StationInfo02Fragment, so reordering breaks that cast.
        mFragments = new ArrayList<>();
        mFragments.add(new StationInfo01Fragment());
        mFragments.add(new StationInfo02Fragment());
        mFragments.add(new StationInfo03Fragment());
        mFragments.add(new StationInfo04Fragment());
        mFragments.add(new StationInfo05Fragment());
        initIndexFragmentAdapter();
    }
    private void initIndexFragmentAdapter() {
        mStaionFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), mFragments);
        vpStationInfo.setAdapter(mStaionFragmentAdapter);
        // Highlight and page are set together so that the first tab label and page 0 agree when
        // the screen opens.
        setTabBG(tvStationInfoTab01);
        vpStationInfo.setCurrentItem(0);
        vpStationInfo.setOffscreenPageLimit(0);

    }
    /**
     * One handler serves all eight clickable views and branches on the clicked view's id.
     */
    @OnClick({R.id.iv_station_info_close, R.id.iv_station_info_add_device, R.id.iv_station_info_edit, R.id.tv_station_info_tab_01, R.id.tv_station_info_tab_02, R.id.tv_station_info_tab_03, R.id.tv_station_info_tab_04, R.id.tv_station_info_tab_05})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_station_info_close:
                finish();
                break;
            case R.id.iv_station_info_add_device: {
                Bundle bundle=new Bundle();
                bundle.putString("key.power.id",powerId);
                // The request code marks this launch so that onActivityResult can recognise the
                // add-device return and jump to the second tab.
                startActivityForResult(AddDeviceActivity.class,bundle,AppConstant.Code_Request_Activity_To_AddDevice);
            }
            break;
            case R.id.iv_station_info_edit:{
                Bundle bundle=new Bundle();
                bundle.putString("key.power.id",powerId);
                // Launched without a request code, so returning from the edit screen triggers
                // nothing here.
                startActivity(EditStationInfoActivity.class,bundle);
            }
                break;
            // Each tab case pairs a label with its pager index, from 01 to 0 through 05 to 4; keep
            // the two in step when adding a tab.
            case R.id.tv_station_info_tab_01:
                setTabBG(tvStationInfoTab01);
                vpStationInfo.setCurrentItem(0);
                break;
            case R.id.tv_station_info_tab_02:
                setTabBG(tvStationInfoTab02);
                vpStationInfo.setCurrentItem(1);
                break;
            case R.id.tv_station_info_tab_03:
                setTabBG(tvStationInfoTab03);
                vpStationInfo.setCurrentItem(2);
                break;
            case R.id.tv_station_info_tab_04:
                setTabBG(tvStationInfoTab04);
                vpStationInfo.setCurrentItem(3);
                break;
            case R.id.tv_station_info_tab_05:
                setTabBG(tvStationInfoTab05);
                vpStationInfo.setCurrentItem(4);
                break;
            default:
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful add-device return is handled; a cancelled return or any other request
        // leaves the current tab unchanged.
        if(requestCode==AppConstant.Code_Request_Activity_To_AddDevice && resultCode==RESULT_OK){
            StationInfo02Fragment stationInfo02Fragment= (StationInfo02Fragment) mFragments.get(1);
            // Both branches switch to the second tab. setVT is called only when getIsLoad reports
            // true; otherwise the page is just shown.
            if(stationInfo02Fragment.getIsLoad()){
                setTabBG(tvStationInfoTab02);
                vpStationInfo.setCurrentItem(1);
                stationInfo02Fragment.setVT();
            }else{
                setTabBG(tvStationInfoTab02);
                vpStationInfo.setCurrentItem(1);
            }
        }
    }
    /**
     * Clears all five labels to no background and colour c31, then styles the given one with bg_09
     * and white. This leaves exactly one label looking selected, whatever was selected before.
     * Passing a view other than the five labels styles that view but leaves every tab plain.
     */
    public void setTabBG(TextView textview) {
        tvStationInfoTab01.setBackgroundResource(0);
        tvStationInfoTab02.setBackgroundResource(0);
        tvStationInfoTab03.setBackgroundResource(0);
        tvStationInfoTab04.setBackgroundResource(0);
        tvStationInfoTab05.setBackgroundResource(0);
        tvStationInfoTab01.setTextColor(BaseApplication.getAppResources().getColor(R.color.c31));
        tvStationInfoTab02.setTextColor(BaseApplication.getAppResources().getColor(R.color.c31));
        tvStationInfoTab03.setTextColor(BaseApplication.getAppResources().getColor(R.color.c31));
        tvStationInfoTab04.setTextColor(BaseApplication.getAppResources().getColor(R.color.c31));
        tvStationInfoTab05.setTextColor(BaseApplication.getAppResources().getColor(R.color.c31));
        textview.setBackgroundResource(R.drawable.bg_09);
        textview.setTextColor(BaseApplication.getAppResources().getColor(R.color.white));
    }
}

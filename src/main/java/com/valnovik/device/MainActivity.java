/*
 * Runs a four-page home screen in which a pager holds the blank, alarm, device and mine fragments
 * and four tab layouts below it act as the selector. initView builds the fragment list and the
 * adapter and marks the first tab. A tab tap goes through onViewClicked to clickTab, which marks
 * that tab and jumps the pager without animation; a swipe goes through TabOnPageChangeListener,
 * which marks the tab for the new page. Tab positions 0 to 3 must match the order of the fragments
 * in mFragments.
 */
package com.valnovik.device;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnovik.device.common.base.BaseActivity;
import com.valnovik.device.common.base.BaseFragmentAdapter;
import com.valnovik.device.ui.home.act.AddStationActivity;
import com.valnovik.device.ui.home.frag.AlarmFragment;
import com.valnovik.device.ui.home.frag.BlankFragment;
import com.valnovik.device.ui.home.frag.DeviceFragment;
import com.valnovik.device.ui.home.frag.MineFragment;
import com.valnovik.device.widget.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    @BindView(R.id.index_vp_fragment_list_top)
    MyViewPager indexVpFragmentListTop;
    @BindView(R.id.iv_home_tab_blank)
    ImageView ivHomeTabBlank;
    @BindView(R.id.ll_home_tab_blank)
    LinearLayout llHomeTabBlank;
    @BindView(R.id.iv_home_tab_alarm)
    ImageView ivHomeTabAlarm;
    @BindView(R.id.ll_home_tab_alarm)
    public LinearLayout llHomeTabAlarm;
    @BindView(R.id.iv_home_tab_device)
    ImageView ivHomeTabDevice;
    @BindView(R.id.ll_home_tab_device)
    public LinearLayout llHomeTabDevice;
    @BindView(R.id.iv_home_tab_mine)
    ImageView ivHomeTabMine;
    @BindView(R.id.ll_home_tab_mine)
    LinearLayout llHomeTabMine;
    private BaseFragmentAdapter mHomeFragmentAdapter;
    /**
     * Position in this list is the pager page and the tab index; clickTab casts element 0 to
     * BlankFragment, so that entry must stay a BlankFragment.
     */
    public List<Fragment> mFragments;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    private void initData() {
        // The add order fixes pages 0 to 3, which both clickTab and onPageSelected map back to
        // tabs.
        mFragments = new ArrayList<>();
        mFragments.add(new BlankFragment());
        mFragments.add(new AlarmFragment());
        mFragments.add(new DeviceFragment());
        mFragments.add(new MineFragment());
        initIndexFragmentAdapter();
    }

    /**
     * 初始化页面适配器及选中状态
     */
    private void initIndexFragmentAdapter() {
        mHomeFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), mFragments);
        indexVpFragmentListTop.setAdapter(mHomeFragmentAdapter);
        // The page listener is only added after setCurrentItem(0), so nothing would mark the first
        // tab; it is set by hand here.
        llHomeTabBlank.setSelected(true);
        indexVpFragmentListTop.setCurrentItem(0);
        indexVpFragmentListTop.setOffscreenPageLimit(0);
        indexVpFragmentListTop.addOnPageChangeListener(new TabOnPageChangeListener());
    }

    private void initEvent() {
        // 页面点击事件
        llHomeTabBlank.setOnClickListener(new TabOnClickListener(0));
        llHomeTabAlarm.setOnClickListener(new TabOnClickListener(1));
        llHomeTabDevice.setOnClickListener(new TabOnClickListener(2));
        llHomeTabMine.setOnClickListener(new TabOnClickListener(3));
    }

    /**
     * 重置颜色
     */
    private void resetTextView() {
        // Clears all four tabs so that, once the caller marks one, exactly one tab shows as
        // selected.
        llHomeTabBlank.setSelected(false);
        llHomeTabAlarm.setSelected(false);
        llHomeTabDevice.setSelected(false);
        llHomeTabMine.setSelected(false);
    }


    public class TabOnClickListener implements View.OnClickListener {
        /**
         * 点击按钮状态
         */
        private int index = 0;

        public TabOnClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            indexVpFragmentListTop.setCurrentItem(index, false);
        }
    }

    /**
     * 页面变化的切换
     */
    public class TabOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int i) {
            // Any position outside 0 to 3 falls to default and leaves every tab unselected.
            resetTextView();
            switch (i) {
                case 0:
                    llHomeTabBlank.setSelected(true);
                    break;
                case 1:
                    llHomeTabAlarm.setSelected(true);
                    break;
                case 2:
                    llHomeTabDevice.setSelected(true);
                    break;
                case 3:
                    llHomeTabMine.setSelected(true);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }


    @OnClick({R.id.ll_home_tab_blank, R.id.ll_home_tab_alarm, R.id.ll_home_tab_device, R.id.ll_home_tab_mine,R.id.iv_home_add_station})
    public void onViewClicked(View view) {
        // The add-station icon opens AddStationActivity; every other bound id is a tab layout,
        // handled by clickTab.
        if(view.getId() == R.id.iv_home_add_station){
            startActivity(AddStationActivity.class);
        }else{
            clickTab(view);
        }
    }

    /**
     * Tab点击的切换
     */
    public void clickTab(View v) {
        resetTextView();
        int index = 0;
        switch (v.getId()) {
            case R.id.ll_home_tab_blank:
                index = 0;
                llHomeTabBlank.setSelected(true);
                BlankFragment mIndexFragment = (BlankFragment) mFragments.get(0);
                // Only when the BlankFragment's index is non-zero is it reset to 0 and
                // showIndexFragment called; tapping the first tab with index already 0 changes
                // nothing inside the fragment.
                if (mIndexFragment.index != 0) {
                    mIndexFragment.index = 0;
                    mIndexFragment.showIndexFragment();
                }
                break;
            case R.id.ll_home_tab_alarm:
                index = 1;
                llHomeTabAlarm.setSelected(true);
                break;
            case R.id.ll_home_tab_device:
                index = 2;
                llHomeTabDevice.setSelected(true);
                break;
            case R.id.ll_home_tab_mine:
                index = 3;
                llHomeTabMine.setSelected(true);
                break;
            default:
                break;
        }
        // When the page changes, onPageSelected also fires and marks the same tab again. For
        // example, tapping alarm on page 0 gives index 1, marks alarm, and setCurrentItem(1) leads
        // to onPageSelected(1), which resets and marks alarm. An unknown id keeps index 0 with no
        // tab marked, and if the pager is already on page 0 no page event restores a mark.
        indexVpFragmentListTop.setCurrentItem(index, false);
    }

}

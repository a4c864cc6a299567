/*
 * Runs a power and generation summary screen: a top panel of capacity, device, station and alarm
 * counts, real-time power and generation, plus a middle chart area with day, month, year and total
 * tabs. lazyLoad selects the day tab, sets up both charts and starts the presenter's merged load.
 * The presenter builds each request from a pvTotalNNRequestParams method and hands the data to the
 * matching returnPVTotalNN callback. Requests read shared fields: stimePower for the day line
 * chart and request 02, and stimeElec with attribId for the month, year and total bar chart.
 * middleTabType decides how date navigation behaves, and a Handler polls until both top-panel
 * callbacks have arrived, then works out the load percentage from the shown text.
 */
package com.valnovik.device.ui.home.frag;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.valnovik.device.MainActivity;
import com.valnovik.device.R;
import com.valnovik.device.app.AppConstant;
import com.valnovik.device.bean.ListBean;
import com.valnovik.device.bean.PVTotal01;
import com.valnovik.device.bean.PVTotal02;
import com.valnovik.device.bean.StationDetail03;
import com.valnovik.device.bean.StationDetail04;
import com.valnovik.device.bean.StationHome01;
import com.valnovik.device.bean.StationHome02;
import com.valnovik.device.bean.StationList;
import com.valnovik.device.bean.WrapTimeAndValue;
import com.valnovik.device.common.base.BaseFragment2;
import com.valnovik.device.common.baseutils.ChartUtils;
import com.valnovik.device.common.baseutils.CollectionUtils;
import com.valnovik.device.common.baseutils.LogUtils;
import com.valnovik.device.common.baseutils.SPUtils;
import com.valnovik.device.common.baseutils.TimeUtil;
import com.valnovik.device.common.baseutils.XDataUtils;
import com.valnovik.device.ui.home.act.StationListActivity;
import com.valnovik.device.ui.home.contract.HomeContract;
import com.valnovik.device.ui.home.model.HomeModel;
import com.valnovik.device.ui.home.presenter.HomePresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class PVTotalFragment extends BaseFragment2<HomePresenter, HomeModel> implements HomeContract.View,
        OnChartGestureListener, OnChartValueSelectedListener {
    /**
     * Today's date, captured in lazyLoad; the month and year tabs cut their default period from
     * its first 7 or 4 characters, so "2024-05-17" gives "2024-05" and "2024".
     */
    private String currentDate = "";
    /**
     * Holds one of the Middle_Type constants; setDateAddOrSub, the date picker and the date click
     * all branch on it.
     */
    private int middleTabType = 0;

    @BindView(R.id.tv_pv_total_cap)
    TextView tvPvTotalCap;
    @BindView(R.id.tv_pv_total_count_alarms)
    TextView tvPvTotalCountAlarms;
    @BindView(R.id.tv_pv_total_count_devices)
    TextView tvPvTotalCountDevices;
    @BindView(R.id.tv_pv_total_count_stations)
    TextView tvPvTotalCountStations;
    @BindView(R.id.tv_pv_total_day_gen)
    TextView tvPvTotalDayGen;
    @BindView(R.id.tv_pv_total_middle_date)
    TextView tvPvTotalMiddleDate;
    @BindView(R.id.tv_pv_total_tab_01)
    TextView tvPvTotalTab01;
    @BindView(R.id.tv_pv_total_tab_02)
    TextView tvPvTotalTab02;
    @BindView(R.id.tv_pv_total_tab_03)
    TextView tvPvTotalTab03;
    @BindView(R.id.tv_pv_total_tab_04)
    TextView tvPvTotalTab04;
    @BindView(R.id.tv_pv_total_total_gen)
    TextView tvPvTotalTotalGen;
    @BindView(R.id.tv_pv_total_user_name)
    TextView tvPvTotalUserName;
    @BindView(R.id.tv_pv_total_percent)
    TextView tvPvTotalPercent;
    @BindView(R.id.tv_pv_total_read_power)
    TextView tvPvTotalReadPower;
    @BindView(R.id.iv_pv_total_percent)
    ImageView ivPvTotalPercent;
    @BindView(R.id.lchart_pv_total_middle_01)
    LineChart lchartPvTotalMiddle01;
    @BindView(R.id.bchart_pv_total_middle_02)
    BarChart bchartPvTotalMiddle02;
    @BindView(R.id.rl_pv_total_middle_pre)
    RelativeLayout rlPvTotalMiddlePre;
    @BindView(R.id.rl_pv_total_middle_next)
    RelativeLayout rlPvTotalMiddleNext;
    @BindView(R.id.rl_pv_total_middle_date)
    RelativeLayout rlPvTotalMiddleDate;
    @BindView(R.id.rl_pv_total_middle_all)
    RelativeLayout rlPvTotalMiddleAll;

    /**
     * Only the identity of these four tab codes matters; they are compared with middleTabType and
     * never sent or shown.
     */
    private static final int Middle_Type_Day = 291;
    private static final int Middle_Type_Month = 292;
    private static final int Middle_Type_Year = 293;
    private static final int Middle_Type_Total = 294;

    private MainActivity mainActivity;
    /**
     * Day sent as "times" for request 02 and as "stime" for request 03; after lazyLoad only
     * day-tab navigation changes it.
     */
    private String stimePower = "";
    /**
     * Month or year sent with request 04; the total tab leaves it at whatever value it last had.
     */
    private String stimeElec = "";
    /**
     * Cached day series; switching back to tab 01 redraws from these without a new request while
     * both are non-empty.
     */
    private List<String> xMiddlePower = new ArrayList<>();
    private List<Float> yMiddlePower = new ArrayList<>();
    private List<String> xMiddleElec = new ArrayList<>();
    private List<Float> yMiddleElec = new ArrayList<>();
    private static String dateFormatY = "yyyy";
    /**
     * Series code for request 04: 201 month, 202 year, 203 total; it is 0 until one of those tabs
     * is picked, and returnPVTotal04 reads it again when the response arrives to choose the series
     * index.
     */
    private int attribId;
    /**
     * Set by returnPVTotal01 and returnPVTotal02 only when their data is non-null; a null response
     * keeps the handler polling.
     */
    private boolean isReturnOk1 = false;
    private boolean isReturnOk2 = false;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Re-posts itself every 100 ms until both flags are true, then calls setTopPercent
            // once and posts nothing more, so the loop ends by itself.
            if (!(isReturnOk1 && isReturnOk2)) {
                handler.sendEmptyMessageDelayed(0, 100);
            } else {
                setTopPercent();
            }
        }
    };

    @Override
    public void initPresenter() {
        // Links presenter, view and model; every mPresenter call below relies on this having run.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        setMiddleTabBackground(tvPvTotalTab01);
        middleTabType = Middle_Type_Day;
        // stimePower is set from this date before the first presenter call, because the request
        // bodies read it.
        currentDate = TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD);
        tvPvTotalMiddleDate.setText(currentDate);
        stimePower = currentDate;
        ChartUtils.initLineChart(lchartPvTotalMiddle01, this, this);
        setLineBarVisOrGone(true);
        ChartUtils.initBarChart(bchartPvTotalMiddle02, this);
        // Request bodies for this load are pulled from the pvTotal01/02/03 parameter methods,
        // which read the fields set above.
        mPresenter.subpvMergeTotal010203();
        tvPvTotalUserName.setText(SPUtils.getSharedStringData(getActivity(), "key.login.nickname"));
        // Starts the polling that waits for both top-panel responses (again when the view is rebuilt).
        isReturnOk1 = isReturnOk2 = false;
        handler.sendEmptyMessageDelayed(0, 100);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.frag_home_pv_total;
    }

    @Override
    public void returnStationList(StationList list) {

    }

    @Override
    public void returnStationHome01(StationHome01 home) {

    }

    @Override
    public void returnStationHome02(StationHome02 home) {

    }

    @Override
    public void returnPVTotal01(PVTotal01 home) {
        LogUtils.logd(home.toString());
        if (home != null) {
            // Values are written as text with + "" because setTopPercent later parses the capacity
            // back out of this view.
            tvPvTotalCap.setText(home.getPowerCap() + "");
            tvPvTotalCountDevices.setText(home.getTotal() + "");
            tvPvTotalCountStations.setText(home.getPowerTotal() + "");
            isReturnOk1 = true;
        }
    }

    @Override
    public RequestBody pvTotal01RequestParams() {
        FormBody.Builder builder = new FormBody.Builder()
                .add("userId", SPUtils.getSharedStringData(getActivity(), "key.user.id"));
        return builder.build();
    }

    @Override
    public void returnPVTotal02(PVTotal02 home) {
        LogUtils.logd(home.toString() );
        if (home != null) {
            // powerInter is divided by 1000 and rounded half-up to two places, e.g. 12345 becomes
            // "12.35"; setTopPercent parses this text back.
            tvPvTotalReadPower.setText(BigDecimal.valueOf(home.getPowerInter()/1000d).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            tvPvTotalDayGen.setText(home.getDayGeneration() + "");
            tvPvTotalTotalGen.setText(home.getTotalGeneration() + "");
            tvPvTotalCountAlarms.setText(home.getAlarmTotal() + "");
            isReturnOk2 = true;
        }
    }

    /**
     * Works from the text views rather than the beans, so it must run only after both top
     * callbacks have filled them, which the handler guarantees; an empty capacity text counts as
     * 0.
     */
    private void setTopPercent() {
        double tempCap = 0d;
        if (!TextUtils.isEmpty(tvPvTotalCap.getText().toString())) {
            tempCap = Double.parseDouble(tvPvTotalCap.getText().toString());
        }
        double tempPower = Double.parseDouble(tvPvTotalReadPower.getText().toString());
        double percent = 0;
        //结果四舍五入，保留两位小数
        try {
            // With capacity 0 the division yields Infinity or NaN, which new BigDecimal rejects
            // with NumberFormatException; it is caught and percent stays 0. Example: 12.35 / 50 *
            // 100 = 24.7.
            percent = new BigDecimal(tempPower / tempCap * 100).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (NumberFormatException e) {
            LogUtils.logd(e.toString());
        }
        tvPvTotalPercent.setText(percent + "%");
        // Buckets the percent into an image: exactly 0, up to 20, 40, 60, 80, then above 80; 24.7
        // selects the 40 image, and a negative value matches no branch and keeps the previous
        // image.
        if (percent == 0) ivPvTotalPercent.setImageResource(R.mipmap.home_pv_total_percent_0);
        else if (percent > 0 && percent <= 20)
            ivPvTotalPercent.setImageResource(R.mipmap.home_pv_total_percent_20);
        else if (percent > 20 && percent <= 40)
            ivPvTotalPercent.setImageResource(R.mipmap.home_pv_total_percent_40);
        else if (percent > 40 && percent <= 60)
            ivPvTotalPercent.setImageResource(R.mipmap.home_pv_total_percent_60);
        else if (percent > 60 && percent <= 80)
            ivPvTotalPercent.setImageResource(R.mipmap.home_pv_total_percent_80);
        else if (percent > 80)
            ivPvTotalPercent.setImageResource(R.mipmap.home_pv_total_percent_100);
    }

    @Override
    public RequestBody pvTotal02RequestParams() {
        FormBody.Builder builder = new FormBody.Builder()
                .add("userId", SPUtils.getSharedStringData(getActivity(), "key.user.id"))
                .add("times", stimePower);
        return builder.build();
    }

    @Override
    public void returnPVTotal03(StationDetail03 home) {
        LogUtils.logd(home.toString());
        if (home != null) {
            // Only the y list is cleared; on a non-empty response both lists are replaced by the
            // wrap's lists, while an empty response leaves y empty so tab 01 will request again.
            yMiddlePower.clear();
            List<ListBean> listBeans = home.getList();
            if (!CollectionUtils.isNullOrEmpty(listBeans)) {
                // Series index 0 is the power curve; returnPVTotal04 uses indices 1 to 3 for the
                // bar data.
                WrapTimeAndValue wrap = XDataUtils.getChartX(listBeans, 0);
                yMiddlePower = wrap.getFloatValue();
                xMiddlePower = wrap.getStringTime();
                // Shows the line chart whenever day data arrives, whichever tab is selected at
                // that moment.
                setLineBarVisOrGone(true);
                ChartUtils.setLineChartData(xMiddlePower, yMiddlePower, lchartPvTotalMiddle01, getActivity(), "kW", "kW");
                lchartPvTotalMiddle01.invalidate();
            } else {
                lchartPvTotalMiddle01.clear();
            }
        }
    }

    @Override
    public RequestBody pvTotal03RequestParams() {
        FormBody.Builder builder = new FormBody.Builder()
                .add("userId", SPUtils.getSharedStringData(getActivity(), "key.user.id"))
                .add("stime", stimePower);
        return builder.build();
    }

    @Override
    public void returnPVTotal04(StationDetail04 home) {
        LogUtils.logd(home.toString());
        if (home != null) {
            xMiddleElec.clear();
            yMiddleElec.clear();
            List<ListBean> listBeans = home.getList();
            if (!CollectionUtils.isNullOrEmpty(listBeans)) {
                WrapTimeAndValue wrap = null;
                // attribId is read at response time, so the series index follows the tab selected
                // when the data comes back, not when it was requested.
                if (attribId == 201) {
                    wrap = XDataUtils.getChartX(listBeans, 1);
                }
                if (attribId == 202) {
                    wrap = XDataUtils.getChartX(listBeans, 2);
                }
                if (attribId == 203) {
                    wrap = XDataUtils.getChartX(listBeans, 3);
                }
                yMiddleElec = wrap.getFloatValue();
                xMiddleElec = wrap.getStringTime();

                // Shows the bar chart and hides the line chart before drawing.
                setLineBarVisOrGone(false);
                ChartUtils.setBarChart(xMiddleElec, yMiddleElec, bchartPvTotalMiddle02, getActivity(), "kWh", "kWh");
                bchartPvTotalMiddle02.invalidate();
            } else {
                bchartPvTotalMiddle02.clear();
            }
        }
    }

    @Override
    public RequestBody pvTotal04RequestParams() {
        // Sends stimeElec and attribId as strings; for the total tab stimeElec is whatever the
        // month or year tab last set.
        FormBody.Builder builder = new FormBody.Builder()
                .add("userId", SPUtils.getSharedStringData(getActivity(), "key.user.id"))
                .add("stime", "" + stimeElec)
                .add("attribId", "" + attribId);
        return builder.build();
    }

    @Override
    public RequestBody stationHome01RequestParams() {
        // This screen supplies no body for the station-home or station-list requests, and the
        // matching return callbacks above do nothing.
        return null;
    }

    @Override
    public RequestBody stationHome02RequestParams() {
        return null;
    }

    @Override
    public RequestBody stationListRequestParams() {
        return null;
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    private void showMiddleDatePickerDialog() {
        // Parses the shown date: "2024-05-17" gives year 2024, month index 4 because DatePicker
        // months start at 0, day 17; "2024-05" has two parts, so day defaults to 1. The click
        // handler keeps the year tab, whose text has no "-", from opening this.
        String[] dates = tvPvTotalMiddleDate.getText().toString().split("-");
        int year = Integer.parseInt(dates[0]);
        int month = Integer.parseInt(dates[1]) - 1;
        int day = 1;
        if (dates.length == 3) {
            day = Integer.parseInt(dates[2]);
        }
        // The anonymous subclass only forwards onStop to its parent.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), dateMiddleSetListener, year, month, day) {
            @Override
            protected void onStop() {
                super.onStop();
            }
        };
        datePickerDialog.show();
    }

    private void setDateAddOrSub(int flag) {
        // flag is -1 for previous, 1 for next, or 0 to reload the current text; the total tab
        // matches no branch, so the text is rewritten unchanged and nothing is requested.
        String newDateStr = tvPvTotalMiddleDate.getText().toString();
        if (middleTabType == Middle_Type_Day) {
            // Day tab: moves by flag days in yyyy-MM-dd form, stores it in stimePower and reloads
            // the line chart through request 03.
            newDateStr = TimeUtil.getStringByOffset(newDateStr, TimeUtil.dateFormatYMD, Calendar.DATE, flag);
            stimePower = newDateStr;
            mPresenter.subpvTotal03();
        } else if (middleTabType == Middle_Type_Month) {
            // Month and year tabs move by flag months or years, store the result in stimeElec and
            // reload the bar chart through request 04, keeping the attribId set when the tab was
            // chosen.
            newDateStr = TimeUtil.getStringByOffset(newDateStr, TimeUtil.dateFormatYM, Calendar.MONTH, flag);
            stimeElec = newDateStr;
            mPresenter.subpvTotal04();
        } else if (middleTabType == Middle_Type_Year) {
            newDateStr = TimeUtil.getStringByOffset(newDateStr, dateFormatY, Calendar.YEAR, flag);
            stimeElec = newDateStr;
            mPresenter.subpvTotal04();
        }
        tvPvTotalMiddleDate.setText(newDateStr);
    }

    private DatePickerDialog.OnDateSetListener dateMiddleSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            String yearStr = year + "";
            // monthOfYear is zero-based, so 1 is added; the parts are joined without padding, e.g.
            // 2024-5-7.
            String monthStr = monthOfYear + 1 + "";
            String dayStr = dayOfMonth + "";
            // The year tab never opens the picker, so only day and month formats are written here.
            if (middleTabType == Middle_Type_Day) {
                tvPvTotalMiddleDate.setText(yearStr + "-" + monthStr + "-" + dayStr);
            } else if (middleTabType == Middle_Type_Month) {
                tvPvTotalMiddleDate.setText(yearStr + "-" + monthStr);
            }
            //按所选日期重新加载数据
            setDateAddOrSub(0);
        }
    };

    @OnClick({R.id.rl_pv_total_count_devices, R.id.rl_pv_total_count_stations, R.id.tv_pv_total_middle_date, R.id.tv_pv_total_tab_01, R.id.tv_pv_total_tab_02, R.id.tv_pv_total_tab_03, R.id.tv_pv_total_tab_04, R.id.rl_pv_total_count_alarms, R.id.rl_pv_total_middle_pre, R.id.rl_pv_total_middle_next})
    public void onViewClicked(View view) {
        // Restores the rows that the total tab hides before handling any click, so every click
        // other than tab 04 leaves the date row and navigation visible.
        if (rlPvTotalMiddleAll.getVisibility() == View.GONE) {
            rlPvTotalMiddleAll.setVisibility(View.VISIBLE);
        }
        if (rlPvTotalMiddleDate.getVisibility() == View.GONE) {
            rlPvTotalMiddleDate.setVisibility(View.VISIBLE);
        }
        switch (view.getId()) {
            case R.id.rl_pv_total_middle_pre:
                setDateAddOrSub(-1);
                break;
            case R.id.rl_pv_total_middle_next:
                setDateAddOrSub(1);
                break;
            case R.id.tv_pv_total_middle_date:
                if (middleTabType != Middle_Type_Year) {
                    showMiddleDatePickerDialog();
                } else {
                    showShortToast(R.string.frag_pv_total_choose_date_error);
                }

                break;
            case R.id.tv_pv_total_tab_01:
                setMiddleTabBackground(tvPvTotalTab01);
                middleTabType = Middle_Type_Day;
                // Returning to the day tab shows the last day that was navigated to, not today.
                tvPvTotalMiddleDate.setText(stimePower);
                setLineBarVisOrGone(true);
                // Requests only when a cached list is empty; otherwise it redraws the cached day
                // series.
                if (CollectionUtils.isNullOrEmpty(yMiddlePower) || CollectionUtils.isNullOrEmpty(xMiddlePower)) {
                    mPresenter.subpvTotal03();
                } else {
                    ChartUtils.setLineChartData(xMiddlePower, yMiddlePower, lchartPvTotalMiddle01, getActivity(), "kW", "kW");
                    lchartPvTotalMiddle01.invalidate();
                }
                break;
            case R.id.tv_pv_total_tab_02:
                setMiddleTabBackground(tvPvTotalTab02);
                middleTabType = Middle_Type_Month;
                // Month and year tabs reset to the current period from currentDate, discarding
                // earlier navigation.
                tvPvTotalMiddleDate.setText(currentDate.substring(0, 7));
                attribId = 201;
                stimeElec = currentDate.substring(0, 7);
                setLineBarVisOrGone(false);
                mPresenter.subpvTotal04();
                break;
            case R.id.tv_pv_total_tab_03:
                setMiddleTabBackground(tvPvTotalTab03);
                middleTabType = Middle_Type_Year;
                tvPvTotalMiddleDate.setText(currentDate.substring(0, 4));
                rlPvTotalMiddleDate.setVisibility(View.VISIBLE);
                attribId = 202;
                stimeElec = currentDate.substring(0, 4);
                setLineBarVisOrGone(false);
                mPresenter.subpvTotal04();
                break;
            case R.id.tv_pv_total_tab_04:
                setMiddleTabBackground(tvPvTotalTab04);
                middleTabType = Middle_Type_Total;
                // The total tab hides the whole date area and changes neither stimeElec nor the
                // date text.
                rlPvTotalMiddleAll.setVisibility(View.GONE);
                attribId = 203;
                setLineBarVisOrGone(false);
                mPresenter.subpvTotal04();
                break;
            case R.id.rl_pv_total_count_devices:
                // Device and alarm counts switch MainActivity tabs through the reference captured
                // in onAttach.
                mainActivity.clickTab(mainActivity.llHomeTabDevice);
                break;
            case R.id.rl_pv_total_count_stations:
                // The station list is opened for a result, which comes back through
                // onActivityResult.
                startActivityForResult(StationListActivity.class, AppConstant.Code_Request_Activity_To_Station_List);
                break;
            case R.id.rl_pv_total_count_alarms:
                mainActivity.clickTab(mainActivity.llHomeTabAlarm);
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // mainActivity is only set when the host is a MainActivity; the count clicks and
        // onActivityResult use it.
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The polling starts again with the next view.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result on to the first fragment held by MainActivity, which is cast to
        // BlankFragment.
        super.onActivityResult(requestCode, resultCode, data);
        ((BlankFragment) mainActivity.mFragments.get(0)).setFragmentResult(requestCode, resultCode, data);
    }

    /**
     * The gesture and value callbacks exist for the listeners registered through
     * ChartUtils.initLineChart; none of them does anything here.
     */
    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartLongPressed(MotionEvent me) {

    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {

    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {

    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    //切换折线图与柱状图的显示
    public void setLineBarVisOrGone(boolean isLine) {
        // Exactly one of the two charts is visible after each call: true shows the line chart,
        // false the bar chart.
        if (isLine) {
            lchartPvTotalMiddle01.setVisibility(View.VISIBLE);
            bchartPvTotalMiddle02.setVisibility(View.GONE);
        } else {
            lchartPvTotalMiddle01.setVisibility(View.GONE);
            bchartPvTotalMiddle02.setVisibility(View.VISIBLE);
        }
    }

    //设置背景框
    private void setMiddleTabBackground(TextView selectTv) {
        // Clears all four tab backgrounds first so that only the selected tab keeps the bg_06
        // frame.
        tvPvTotalTab01.setBackgroundResource(0);
        tvPvTotalTab02.setBackgroundResource(0);
        tvPvTotalTab03.setBackgroundResource(0);
        tvPvTotalTab04.setBackgroundResource(0);
        selectTv.setBackgroundResource(R.drawable.bg_06);
    }

}

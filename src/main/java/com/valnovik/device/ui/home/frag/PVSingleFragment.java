/*
 * Shows one power station's details: summary text, a middle area that switches between a line
 * chart for a chosen day and a bar chart for a month, a year or the total, and a bottom bar chart
 * for a chosen month. lazyLoad reads the station id, fills the date labels from the current date,
 * prepares the three charts and asks the presenter for the first data. Results come back through
 * the returnStationDetail methods, and the matching RequestParams methods build each form body
 * from powerId, attribId and the date strings. Tab clicks, arrow clicks and the two date pickers
 * update middleTabType, attribId, stimePower, saveTime and stimeMoney before each presenter call.
 * The date labels on screen double as state: each step reads a label, shifts it and writes it
 * back.
 */
package com.valnovik.device.ui.home.frag;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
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
import com.valnovik.device.R;
import com.valnovik.device.bean.ListBean;
import com.valnovik.device.bean.StationDetail01;
import com.valnovik.device.bean.StationDetail02;
import com.valnovik.device.bean.StationDetail03;
import com.valnovik.device.bean.StationDetail04;
import com.valnovik.device.bean.WrapTimeAndValue;
import com.valnovik.device.common.base.BaseFragment2;
import com.valnovik.device.common.baseapp.BaseApplication;
import com.valnovik.device.common.baseutils.ChartUtils;
import com.valnovik.device.common.baseutils.CollectionUtils;
import com.valnovik.device.common.baseutils.LogUtils;
import com.valnovik.device.common.baseutils.TimeUtil;
import com.valnovik.device.common.baseutils.XDataUtils;
import com.valnovik.device.ui.home.BlankByFragmentController;
import com.valnovik.device.ui.home.contract.StationDetailContract;
import com.valnovik.device.ui.home.model.StationDetailModel;
import com.valnovik.device.ui.home.presenter.StationDetailPresenter;
import com.valnovik.device.ui.station.act.StationDetailInfoActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * Description
 * use 1.The circle Of Chart
 * use 2.Chart OnValueSelected/OnChartGesture
 * use 3.Set Data For Chart
 */
public class PVSingleFragment extends BaseFragment2<StationDetailPresenter, StationDetailModel>
                              implements StationDetailContract.View,
        OnChartGestureListener,
        OnChartValueSelectedListener {

    @BindView(R.id.tv_station_detail_name)
    TextView tvStationDetailName;
    @BindView(R.id.tv_station_detail_cap)
    TextView tvStationDetailCap;
    @BindView(R.id.tv_station_detail_collector_num)
    TextView tvStationDetailCollectorNum;

    @BindView(R.id.tv_station_detail_power_num)
    TextView tvStationDetailPowerNum;
    @BindView(R.id.tv_station_detail_dayGen)
    TextView tvStationDetailDayGen;
    @BindView(R.id.tv_station_detail_dayMoney)
    TextView tvStationDetailDayMoney;
    @BindView(R.id.tv_station_detail_totalGen)
    TextView tvStationDetailTotalGen;
    @BindView(R.id.tv_station_detail_totalMoney)
    TextView tvStationDetailTotalMoney;

    @BindView(R.id.tv_station_detail_tab_01)
    TextView tvStationDetailTab01;
    @BindView(R.id.tv_station_detail_tab_02)
    TextView tvStationDetailTab02;
    @BindView(R.id.tv_station_detail_tab_03)
    TextView tvStationDetailTab03;
    @BindView(R.id.tv_station_detail_tab_04)
    TextView tvStationDetailTab04;
    @BindView(R.id.rl_station_detail_middle_all)
    RelativeLayout rlStationDetailMiddleAll;
    @BindView(R.id.rl_station_detail_middle_pre)
    RelativeLayout rlStationDetailMiddlePre;
    @BindView(R.id.rl_station_detail_middle_date)
    RelativeLayout rlStationDetailMiddleDate;
    @BindView(R.id.tv_station_detail_middle_date)
    TextView tvStationDetailMiddleDate;
    @BindView(R.id.rl_station_detail_middle_next)
    RelativeLayout rlStationDetailMiddleNext;

    @BindView(R.id.lchart_station_detail_middle_01)
    LineChart lchartStationDetailMiddle01;
    @BindView(R.id.bchart_station_detail_middle_02)
    BarChart bchartStationDetailMiddle02;
    @BindView(R.id.bchart_station_detail_bottom)
    BarChart bchartStationDetailBottom;

    @BindView(R.id.tv_station_detail_bottom_date)
    TextView tvStationDetailBottomDate;
    @BindView(R.id.rl_station_detail_bottom_pre)
    RelativeLayout rlStationDetailBottomPre;
    @BindView(R.id.rl_station_detail_bottom_date)
    RelativeLayout rlStationDetailBottomDate;
    @BindView(R.id.rl_station_detail_bottom_next)
    RelativeLayout rlStationDetailBottomNext;

    /**
     * Station id taken from BlankByFragmentController in lazyLoad; all five request bodies send
     * it, and it is passed to StationDetailInfoActivity under key.power.id.
     */
    private String powerId;
    /**
     * Set to 201, 202 or 203 by tabs two to four; it is sent with request 05 and selects the mode
     * (1, 2 or 3) passed to XDataUtils.getChartX when that result returns.
     */
    private int attribId;

    /**
     * Pattern for the year-only label, used when the year view steps with the arrows.
     */
    private static String dateFormatY = "yyyy";

    /**
     * Read once in lazyLoad with TimeUtil.dateFormatYMD; the month and year tabs always restart
     * from its first seven or four characters, not from the date shown last.
     */
    private String currentDate = "";
    /**
     * Which middle view is active; setDateAddOrSub and the middle date listener branch on it. It
     * stays 0 until lazyLoad sets the day type.
     */
    private static final int Middle_Type_Day = 291;
    private static final int Middle_Type_Month = 292;
    private static final int Middle_Type_Year = 293;
    private static final int Middle_Type_Total = 294;
    private int middleTabType = 0;

    /**
     * Cached line-chart data; tab one redraws from these when both lists are non-empty and
     * requests again otherwise.
     */
    private List<String> xMiddlePower;
    /**
     * stimePower is the day sent with request 03 and saveTime the value sent with request 05; the
     * total view sends whatever saveTime last held.
     */
    private String stimePower = "";
    private String saveTime = "";

    /**
     * Bottom chart data and the month sent with request 04.
     */
    private List<String> xBottomEarn;
    private String stimeMoney = "";


    private List<String> xMiddleElec = new ArrayList<>();

    //floatValue chart 折线
    private List<Float> yMiddlePower =new ArrayList<>();
    //floatValue chart 底部柱状
    private List<Float> yBottomEarn =new ArrayList<>();
    //floatValue chart 中间柱状
    private List<Float> yMiddleElec =new ArrayList<>();

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.frag_home_pv_single;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // powerId must be read before the check at the end; with an empty id the charts are set up
        // but nothing is requested.
        powerId = BlankByFragmentController.controller.getPowerId();

        // The screen opens in day view: tab one highlighted and the line chart shown.
        setMiddleTabBackground(tvStationDetailTab01);
        middleTabType = Middle_Type_Day;
        //当前日期
        currentDate = TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD);
        tvStationDetailMiddleDate.setText(currentDate);
        stimePower = currentDate;
        // The bottom label and stimeMoney start from the first seven characters of currentDate;
        // setBottomDate later parses that label with TimeUtil.dateFormatYM.
        tvStationDetailBottomDate.setText(currentDate.substring(0,7));
        stimeMoney =  currentDate.substring(0,7);

        // This fragment is passed to ChartUtils as the listener for each chart, so the empty
        // gesture and selection callbacks at the end belong to it.
        ChartUtils.initLineChart(lchartStationDetailMiddle01, this, this);
        setLineBarVisOrGone(true);
        ChartUtils.initBarChart(bchartStationDetailBottom, this);
        ChartUtils.initBarChart(bchartStationDetailMiddle02, this);

        if( !TextUtils.isEmpty(powerId) ) {
            mPresenter.subStationDetailMeger01020304();
        }
    }

    /**
     * 切换布局： 折线 柱状布局
     */
    public void setLineBarVisOrGone(boolean isLine){
        // After each call exactly one of the two middle charts is visible.
        if( isLine ) {

            lchartStationDetailMiddle01.setVisibility(View.VISIBLE);
            bchartStationDetailMiddle02.setVisibility(View.GONE);
        } else {

            lchartStationDetailMiddle01.setVisibility(View.GONE);
            bchartStationDetailMiddle02.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The loading and error callbacks do nothing, so a failed request leaves the views as they
     * were.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }


    @Override
    public void returnStationDetail01(StationDetail01 result) {
        LogUtils.logd(result.toString());
        if( result != null ) {
            tvStationDetailName.setText(result.getPowerName());
            // Capacity and collector count are turned into strings and inserted into format
            // strings from the app resources.
            tvStationDetailCap.setText(String.format(BaseApplication.getAppResources().getString(R.string.station_detail_01_cap), result.getPowerCap() + ""));
            tvStationDetailCollectorNum.setText(String.format(BaseApplication.getAppResources().getString(R.string.station_detail_01_collector_counts), result.getTotal() + ""));

        }
    }

    /**
     * 电站概况
     */
    @Override
    public RequestBody stationDetail01RequestParams() {
        return new FormBody.Builder()
                .add("powerId", powerId + "")
                .build();
    }

    @Override
    public void returnStationDetail02(StationDetail02 result) {

        LogUtils.logd(result.toString());
        if( result != null ) {

            // powerInter is divided by 1000 and rounded half up to two places; BigDecimal.valueOf
            // works from the double's shortest decimal text, so 12345 becomes 12.345 and then
            // 12.35 rather than being rounded down by binary error.
            double power = result.getPowerInter() / 1000d;
            tvStationDetailPowerNum.setText(BigDecimal.valueOf(power).setScale(2, BigDecimal.ROUND_HALF_UP) +"");

            tvStationDetailDayGen.setText(result.getDayGeneration() + "");
            tvStationDetailTotalGen.setText(result.getTotalGeneration() + "");
            tvStationDetailDayMoney.setText(result.getDayEarn() + "");
            tvStationDetailTotalMoney.setText(result.getTotalEarn() + "");

        }

    }

    /**
     * 逆变器 发电功率和发电量
     */
    @Override
    public RequestBody stationDetail02RequestParams() {
        return new FormBody.Builder()
                .add("powerId", powerId + "")
                .build();
    }

    /**
     * 电站 光伏电站 图标信息_中间折线图（日期）：
     */
    @Override
    public void returnStationDetail03(StationDetail03 result) {
        LogUtils.logd(result.toString());
        if( result != null ) {

            // Both lists are emptied first, so if the result holds no entries tab one finds empty
            // data and requests again instead of redrawing old points.
            xMiddlePower = new ArrayList<>();
            yMiddlePower.clear();
            List<ListBean> listBeans = result.getList();
            if( !CollectionUtils.isNullOrEmpty(listBeans ) ) {

                // Mode 0 of getChartX feeds the line chart; the bottom chart uses mode 1 and the
                // middle bar chart modes 1 to 3.
                WrapTimeAndValue dataChartX = XDataUtils.getChartX( listBeans ,0);
                yMiddlePower = dataChartX.getFloatValue();
                xMiddlePower = dataChartX.getStringTime();

                // Switches the middle area to the line chart before drawing into it.
                setLineBarVisOrGone(true);
                ChartUtils.setLineChartData(xMiddlePower, yMiddlePower, lchartStationDetailMiddle01, getActivity(),
                        "kW", "kW");
                lchartStationDetailMiddle01.invalidate();
            } else {
                // clear drops the chart's data so the previous curve does not stay on screen.
                lchartStationDetailMiddle01.clear();
            }

        }
    }

    /**
     * Every subStationDetail03 call in this class comes after stimePower is updated, so this body
     * uses the day currently shown.
     */
    @Override
    public RequestBody stationDetail03RequestParams() {
        return new FormBody.Builder()
                .add("powerId", powerId + "")
                .add("stime", stimePower + "")
                .build();
    }

    /**
     * 电站 光伏电站 图标信息_底部柱状图：
     */
    @Override
    public void returnStationDetail04(StationDetail04 result) {

        LogUtils.logd(result.toString());
        if( result != null ) {

            xBottomEarn = new ArrayList<>();
            yBottomEarn.clear();
            List<ListBean> listBeans = result.getList();
            if( !CollectionUtils.isNullOrEmpty(listBeans) ) {

                // Mode 1 of getChartX is used for the bottom bar chart.
                WrapTimeAndValue dataChartX = XDataUtils.getChartX( listBeans ,1);

                yBottomEarn = dataChartX.getFloatValue();
                xBottomEarn = dataChartX.getStringTime();

                ChartUtils.setBarChart(xBottomEarn, yBottomEarn, bchartStationDetailBottom, getActivity(),
                        "", "");
                bchartStationDetailBottom.invalidate();
            } else {
                bchartStationDetailBottom.clear();
            }

        }
    }

    @Override
    public RequestBody stationDetail04RequestParams() {
        // stimeMoney is set by setBottomDate just before each subStationDetail04 call.
        return new FormBody.Builder()
                .add("powerId", powerId + "")
                .add("stime", stimeMoney + "")
                .build();
    }

    /**
     * 电站 光伏电站 图标信息_中间柱状图（月、年、总）：
     */
    @Override
    public void returnStationDetail05(StationDetail04 result) {

        LogUtils.logd(result.toString());
        if( result != null ) {

            // The previous bar data is dropped before the new result is read.
            xMiddleElec.clear();
            yMiddleElec.clear();
            List<ListBean> listBeans = result.getList();
            if( !CollectionUtils.isNullOrEmpty(listBeans) ) {

                WrapTimeAndValue dataChartX = null;
                // attribId chooses the mode: 201 gives 1, 202 gives 2 and 203 gives 3, matching
                // the values that tabs two to four store.
                if( attribId == 201 ) {
                    dataChartX = XDataUtils.getChartX(listBeans, 1);
                }
                if( attribId == 202 ) {
                    dataChartX = XDataUtils.getChartX(listBeans, 2);
                }
                if( attribId == 203 ) {
                    dataChartX = XDataUtils.getChartX(listBeans, 3);
                }

                yMiddleElec = dataChartX.getFloatValue();
                xMiddleElec = dataChartX.getStringTime();

                // The middle area switches to the bar chart, which is drawn with kWh labels.
                setLineBarVisOrGone(false);
                ChartUtils.setBarChart(xMiddleElec, yMiddleElec, bchartStationDetailMiddle02, getActivity(), "kWh", "kWh");
                bchartStationDetailMiddle02.invalidate();
            } else {
                bchartStationDetailMiddle02.clear();
            }

        }
    }

    @Override
    public RequestBody stationDetail05RequestParams() {
        // For tab four, saveTime is not set and keeps the month or year from the last request.
        return new FormBody.Builder()
                .add("powerId", powerId + "")
                .add("stime", saveTime + "")
                .add("attribId", attribId + "")
                .build();
    }

    @OnClick({R.id.tv_station_detail_tab_01, R.id.tv_station_detail_tab_02, R.id.tv_station_detail_tab_03, R.id.tv_station_detail_tab_04,
            R.id.rl_station_detail_middle_pre, R.id.rl_station_detail_middle_next, R.id.rl_station_detail_middle_date,
            R.id.rl_station_detail_bottom_pre, R.id.rl_station_detail_bottom_next, R.id.rl_station_detail_bottom_date,
                R.id.cv_station_detail_info})
    public void onViewClicked(View view) {

        // Every click first restores the middle-all row and the middle date row; tab four then
        // hides the middle-all row again, so any other click brings it back.
        if( rlStationDetailMiddleAll.getVisibility() == View.GONE )
            rlStationDetailMiddleAll.setVisibility(View.VISIBLE);
        if( rlStationDetailMiddleDate.getVisibility() == View.GONE )
            rlStationDetailMiddleDate.setVisibility(View.VISIBLE);

        switch (view.getId()) {

            // Opens the station info screen with the same station id.
            case R.id.cv_station_detail_info:
                Bundle bundle = new Bundle();
                bundle.putString("key.power.id", powerId);
                startActivity(StationDetailInfoActivity.class, bundle);
                break;
            case R.id.tv_station_detail_tab_01:
                setMiddleTabBackground(tvStationDetailTab01);
                middleTabType = Middle_Type_Day;
                // The label shows stimePower, the last day requested, not currentDate.
                tvStationDetailMiddleDate.setText(stimePower);
                setLineBarVisOrGone(true);
                // Data is requested only when a cached list is missing; otherwise the chart is
                // redrawn from the lists kept by returnStationDetail03, so switching back to day
                // view costs no request.
                if( CollectionUtils.isNullOrEmpty( yMiddlePower) || CollectionUtils.isNullOrEmpty( xMiddlePower)  ) {
                    mPresenter.subStationDetail03();
                } else {
                    ChartUtils.setLineChartData(xMiddlePower, yMiddlePower, lchartStationDetailMiddle01, getActivity(),
                            "kW", "kW");
                    lchartStationDetailMiddle01.invalidate();
                }
                break;
            case R.id.tv_station_detail_tab_02:
                setMiddleTabBackground(tvStationDetailTab02);
                middleTabType = Middle_Type_Month;
                // The month tab restarts from the current month taken from currentDate; a month
                // picked earlier is not kept.
                tvStationDetailMiddleDate.setText(currentDate.substring(0,7));
                attribId = 201;
                saveTime = currentDate.substring(0,7);
                setLineBarVisOrGone(false);
                mPresenter.subStationDetail05();
                break;
            case R.id.tv_station_detail_tab_03:
                setMiddleTabBackground(tvStationDetailTab03);
                middleTabType = Middle_Type_Year;
                // The year tab likewise restarts from the year part of currentDate.
                tvStationDetailMiddleDate.setText(currentDate.substring(0,4));
                rlStationDetailMiddleDate.setVisibility(View.VISIBLE);
                attribId = 202;
                saveTime = currentDate.substring(0,4);
                setLineBarVisOrGone(false);
                mPresenter.subStationDetail05();
                break;
            case R.id.tv_station_detail_tab_04:
                setMiddleTabBackground(tvStationDetailTab04);
                middleTabType = Middle_Type_Total;

                // The total view has no date to step through, so the middle-all row is hidden and
                // saveTime is left as it was.
                rlStationDetailMiddleAll.setVisibility(View.GONE);

                attribId = 203;
                setLineBarVisOrGone(false);
                mPresenter.subStationDetail05();
                break;
            case R.id.rl_station_detail_middle_pre:
                // The arrows shift the middle date by one unit of the active view; in total view
                // setDateAddOrSub matches no branch and sends nothing.
                setDateAddOrSub(-1);
                break;
            case R.id.rl_station_detail_middle_next:
                setDateAddOrSub(1);
                break;
            case R.id.rl_station_detail_middle_date:
                // 年视图的日期只有年份，不能用日期选择框
                if( middleTabType != Middle_Type_Year )
                    showMiddleDatePickerDialog();
                else
                    showShortToast(R.string.frag_pv_total_choose_date_error);
                break;
            case R.id.rl_station_detail_bottom_pre:
                // The bottom arrows always shift by one month.
                setBottomDate(-1);
                break;
            case R.id.rl_station_detail_bottom_next:
                setBottomDate(1);
                break;
            case R.id.rl_station_detail_bottom_date:
                showBottomDatePickerDialog();
                break;
        }
    }



    private void setMiddleTabBackground( TextView textView ) {
        // All four tabs are cleared before the chosen one gets bg_06, so exactly one tab is
        // highlighted.
        tvStationDetailTab01.setBackgroundResource(0);
        tvStationDetailTab02.setBackgroundResource(0);
        tvStationDetailTab03.setBackgroundResource(0);
        tvStationDetailTab04.setBackgroundResource(0);
        textView.setBackgroundResource(R.drawable.bg_06);
    }

    private void showMiddleDatePickerDialog() {
        // The label is split on dashes: the first part is the year and the second the month,
        // turned into the 0-based index DatePickerDialog expects. The day defaults to 1 when the
        // label holds only year and month. A label with a single part fails at strings[1], so the
        // year view is sent to a toast instead.
        String date = tvStationDetailMiddleDate.getText().toString();
        String[] strings = date.split("-");
        int year = Integer.parseInt(strings[0]);
        int month = Integer.parseInt(strings[1]) - 1;
        int day = strings.length == 3 ? Integer.parseInt(strings[2]) : 1;
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                getActivity(), dateMiddleSetListener,
                year,
                month,
                day) {
            @Override
            protected void onStop() {
                super.onStop();
            }
        };
        // 显示
        datePickerDialog.show();
    }

    private DatePickerDialog.OnDateSetListener dateMiddleSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {

            String yearStr = year+"";
            String monthStr = (month+1)+"";
            String dayStr = day+"";

            // The picked month is 0-based, so one is added back. The label is written in the shape
            // of the active view, and setDateAddOrSub(0) then runs it through the TimeUtil
            // pattern, stores it as stimePower or saveTime and requests the chart.
            if( middleTabType == Middle_Type_Day )
                tvStationDetailMiddleDate.setText(yearStr+"-"+monthStr+"-"+dayStr);
            else if(middleTabType == Middle_Type_Month )
                tvStationDetailMiddleDate.setText(yearStr+"-"+monthStr);
            setDateAddOrSub(0);
        }
    };

    /**
     * 改变日期
     * @param add
     */
    private void setDateAddOrSub(int add) {
        // Reads the shown label, offsets it by add days, months or years through
        // TimeUtil.getStringByOffset, stores the result as the request date and calls the
        // presenter, then writes the value back to the label. For example, in day view add -1
        // moves the label back one day and request 03 goes out for that day. In total view no
        // branch runs and the label is rewritten unchanged.
        String middleDate = tvStationDetailMiddleDate.getText().toString();
        if( middleTabType == Middle_Type_Day ) {
            middleDate = TimeUtil.getStringByOffset(middleDate, TimeUtil.dateFormatYMD, Calendar.DAY_OF_MONTH, add);
            stimePower = middleDate;
            mPresenter.subStationDetail03();
        } else if( middleTabType == Middle_Type_Month ) {
            middleDate = TimeUtil.getStringByOffset(middleDate, TimeUtil.dateFormatYM, Calendar.MONTH, add);
            saveTime = middleDate;
            mPresenter.subStationDetail05();
        } else if( middleTabType == Middle_Type_Year ) {
            middleDate = TimeUtil.getStringByOffset(middleDate, dateFormatY, Calendar.YEAR, add);
            saveTime = middleDate;
            mPresenter.subStationDetail05();
        }

        tvStationDetailMiddleDate.setText(middleDate);
    }

    private void showBottomDatePickerDialog() {
        // The bottom label holds only year and month, so the picker opens on day 1 of that month.
        String date = tvStationDetailBottomDate.getText().toString();
        String[] strings = date.split("-");
        int year = Integer.parseInt(strings[0]);
        int month = Integer.parseInt(strings[1]) - 1;
        int day = 1;
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                getActivity(), dateBottomSetListener,
                year,
                month,
                day) {
            @Override
            protected void onStop() {
                super.onStop();
            }
        };
        // 显示
        datePickerDialog.show();
    }

    private DatePickerDialog.OnDateSetListener dateBottomSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Only the year and month of the pick are kept; setBottomDate(0) then stores the label
            // as stimeMoney and requests the bottom chart.
            String yearStr = year+"";
            String monthStr = (month+1)+"";
            tvStationDetailBottomDate.setText(yearStr+"-"+monthStr);
            setBottomDate(0);
        }
    };

    /**
     * Shifts the bottom month by add (the callers pass -1, 0 or 1) and stores it in stimeMoney
     * before subStationDetail04, so the new month goes with that request; the label is updated
     * after the call.
     */
    public void setBottomDate(int add){
        String date = tvStationDetailBottomDate.getText().toString();
        date = TimeUtil.getStringByOffset(date, TimeUtil.dateFormatYM, Calendar.MONTH, add);
        stimeMoney = date;
        mPresenter.subStationDetail04();
        tvStationDetailBottomDate.setText(date);
    }

    /**
     * The gesture callbacks are required by OnChartGestureListener but take no action.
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

    /**
     * Value selection on a chart is likewise ignored.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}

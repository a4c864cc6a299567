/*
 * Shows one device's running data in three areas: a header of basic figures, a middle chart, and a
 * bottom line chart. The middle chart is either a line chart of the day's power or a bar chart of
 * monthly, yearly or total generation, and the bottom chart plots fifteen voltage, current and
 * power series for one day. lazyLoad puts today's date on both date labels, prepares the three
 * charts and asks the presenter for the first data. Results come back through the
 * returnDeviceDataNN callbacks, each paired in the contract with a deviceDataNNRequestParams body
 * builder. Clicks on tabs, arrows and date labels update the shared fields stimePower, saveTime,
 * stimeVA and attribId before calling the presenter, and bottom legend taps toggle single lines by
 * recolouring data sets cached in lineDataset0 to lineDataset14.
 */
package com.valnovik.device.ui.device.frag;

import android.app.DatePickerDialog;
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
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.valnovik.device.R;
import com.valnovik.device.bean.DeviceData01;
import com.valnovik.device.bean.DeviceData02;
import com.valnovik.device.bean.DeviceHistory01;
import com.valnovik.device.bean.ListBean;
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
import com.valnovik.device.ui.device.act.DeviceDetailActivity;
import com.valnovik.device.ui.device.contract.DeviceContract;
import com.valnovik.device.ui.device.model.DeviceDetailModel;
import com.valnovik.device.ui.device.presenter.DeviceDetailPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * Implements both chart listener interfaces so the fragment itself can be passed as the gesture
 * listener and the value-selected listener to ChartUtils.initLineChart; it is also the view side
 * of DeviceDetailPresenter.
 */
public class RunningFragment extends BaseFragment2<DeviceDetailPresenter, DeviceDetailModel> implements DeviceContract.View,
        OnChartGestureListener, OnChartValueSelectedListener {



    /**
     * 中间图表的四个tab：291-实时功率（折线图），292-月（柱状图），293-年（柱状图），294-总（柱状图）
     **/
    private final static int Middle_Type_Day = 291;
    private final static int Middle_Type_Month = 292;
    private final static int Middle_Type_Year = 293;
    private final static int Middle_Type_Total = 294;
    @BindView(R.id.tv_device_data_tab_01)
    TextView tvDeviceDataTab01;
    @BindView(R.id.tv_device_data_tab_02)
    TextView tvDeviceDataTab02;
    @BindView(R.id.tv_device_data_tab_03)
    TextView tvDeviceDataTab03;
    @BindView(R.id.tv_device_data_tab_04)
    TextView tvDeviceDataTab04;
    /**
     * Holds one of the Middle_Type_ constants once lazyLoad has run, and 0 before that;
     * setBasicDataInfo, setDateAddOrSub and the middle picker listener all branch on it.
     */
    private int middleTabType = 0;
    /**
     * Today's date in TimeUtil.dateFormatYMD, set once in lazyLoad. The month and year tabs cut
     * their starting labels from its first seven and first four characters, so pressing those tabs
     * always returns to the current month or year, whatever the arrows showed before.
     */
    private String currentDate = "";
    @BindView(R.id.lchart_device_data_middle_01)
    LineChart lchartDeviceDataMiddle01;
    @BindView(R.id.bchart_device_data_middle_02)
    BarChart bchartDeviceDataMiddle02;
    @BindView(R.id.rl_device_data_middle_date)
    RelativeLayout rlDeviceDataMiddleDate;

    /**
     * body中顶部的数据信息
     **/
    @BindView(R.id.tv_device_data_power_name)
    TextView tvDeviceDataPowerName;
    @BindView(R.id.tv_device_data_device_id)
    TextView tvDeviceDataDeviceId;
    @BindView(R.id.tv_device_data_has_warning)
    TextView tvDeviceDataHasWarning;
    @BindView(R.id.tv_device_data_real_power)
    TextView tvDeviceDataRealPower;
    @BindView(R.id.tv_device_data_set_power)
    TextView tvDeviceDataSetPower;
    @BindView(R.id.tv_device_data_dengxiao)
    TextView tvDeviceDataDengxiao;
    @BindView(R.id.tv_device_data_gen_text)
    TextView tvDeviceDataGenGext;
    @BindView(R.id.tv_device_data_dayGen)
    TextView tvDeviceDataDayGen;
    @BindView(R.id.tv_device_data_totalGen)
    TextView tvDeviceDataTotalGen;
    @BindView(R.id.tv_device_data_middle_date)
    TextView tvDeviceDataMiddleDate;
    /**
     * Cached middle-chart series. The power pair feeds the day line chart and lets a tap on the
     * day tab redraw without a new request; the elec pair holds the last bar-chart series.
     */
    private List<String> xMiddlePower = new ArrayList<>();
    private List<String> xMiddleElec = new ArrayList<>();
    private List<Float> yMiddlePower = new ArrayList<>();
    private List<Float> yMiddleElec = new ArrayList<>();
    /**
     * Day sent by deviceData03RequestParams; it also restores the middle label when the user
     * returns to the day tab, so that tab reopens on the last day browsed.
     */
    private String stimePower = "";
    /**
     * Sent as stime together with attribId in deviceData02RequestParams; the total tab does not
     * assign it, so a total request carries whatever the month or year tab last stored.
     */
    private String saveTime = "";//stime的另外一种请求格式
    /**
     * Day sent for the bottom chart; setBottomDate keeps it equal to the bottom date label.
     */
    private String stimeVA = "";
    /**
     * Selects the bar series: the month tab sets 201, the year tab 202 and the total tab 203.
     * returnDeviceData02 maps these to getChartX modes 1, 2 and 3, and the request body sends the
     * number as attribId.
     */
    private int attribId;
    /**
     * Host activity, cast in lazyLoad. It supplies deviceId to every request body, status and
     * avgHourPower to the header, and finish to the back button, so request builders and
     * setBasicDataInfo rely on lazyLoad having run first.
     */
    private DeviceDetailActivity deviceDetailActivity;
    private DeviceData01 deviceDataInfo;
    /**
     * True while the bottom chart's lines are in their freshly loaded state. The first legend tap
     * sees it true and calls hideLineChart, which clears it; returnDeviceData04 sets it back on
     * every reload.
     */
    private boolean is15Lines = true;
    @BindView(R.id.lchart_device_data_bottom_01)
    LineChart lchartDeviceDataBottom01;
    @BindView(R.id.tv_device_data_bottom_date)
    TextView tvDeviceDataBottomDate;
    @BindView(R.id.rl_device_data_bottom_all)
    RelativeLayout rlDeviceDataBottomAll;
    /**
     * Bottom chart data: xTime holds HH:mm labels and mapValues fifteen series keyed by name, both
     * rebuilt on each returnDeviceData04.
     */
    private List<String> xTime = new ArrayList<>();
    private Map<String, List<Float>> mapValues = new HashMap<>();

    @BindView(R.id.rl_device_data_middle_pre)
    RelativeLayout rlDeviceDataMiddlePre;
    @BindView(R.id.rl_device_data_middle_next)
    RelativeLayout rlDeviceDataMiddleNext;
    @BindView(R.id.rl_device_data_middle)
    RelativeLayout rlDeviceDataMiddle;
    @BindView(R.id.rl_device_data_middle_all)
    RelativeLayout rlDeviceDataMiddleAll;

    @BindView(R.id.rl_device_data_bottom_pre)
    RelativeLayout rlDeviceDataBottomPre;
    @BindView(R.id.rl_device_data_bottom_next)
    RelativeLayout rlDeviceDataBottomNext;
    @BindView(R.id.rl_device_data_bottom_date)
    RelativeLayout rlDeviceDataBottomDate;

    @Override
    public void initPresenter() {
        // Links the presenter to this view and to the model; mPresenter and mModel come from
        // BaseFragment2.
        mPresenter.setVM(this, mModel);
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.frag_device_data;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The cast requires the fragment to be hosted by DeviceDetailActivity; any other host
        // throws ClassCastException here.
        deviceDetailActivity = (DeviceDetailActivity) getActivity();
        // The day tab starts highlighted to match the middleTabType set below.
        setMiddleTabBackground(tvDeviceDataTab01);

        //对三个Chart进行初始化
        middleTabType = Middle_Type_Day;
        // Both date fields start from the same value, so the middle and bottom areas open on the
        // same day.
        currentDate = TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD);
        stimePower = currentDate;
        stimeVA = currentDate;
        tvDeviceDataMiddleDate.setText(stimePower);
        tvDeviceDataBottomDate.setText(stimeVA);
        // The fragment is passed twice, as gesture listener and as value-selected listener.
        ChartUtils.initLineChart(lchartDeviceDataMiddle01, this, this); //实时功率曲线
        // Shows the line chart and hides the bar chart, matching the day tab.
        setLineBarVisOrGone(true);
        ChartUtils.initBarChart(bchartDeviceDataMiddle02, this); //日发电量、月发电量、年发电量
        ChartUtils.initLineChart(lchartDeviceDataBottom01, this, this); //发电电量数据

        //请求数据
        mPresenter.subDeviceData010403();
    }

    @Override
    public void returnDeviceData01(DeviceData01 deviceDataInfo) {
        LogUtils.logd(deviceDataInfo.toString());
        // Stored so tab clicks can refill the header later without another request; tab clicks
        // check this field for null before calling setBasicDataInfo.
        this.deviceDataInfo = deviceDataInfo;
        //显示body中顶部的数据信息
        if (deviceDataInfo != null) {
            setBasicDataInfo(middleTabType);
        }
    }

    /**
     * Fills the header from deviceDataInfo and the host activity. Callers must ensure
     * deviceDataInfo is non-null; its basic section is read without a check, while every elec
     * figure is skipped when getElec is null. Status values other than 0, 1 and 2 leave the
     * warning label unchanged. timeType picks the caption and figure for the middle generation
     * slot; for Middle_Type_Month that is frag_35 with getMonthGeneration. The total slot always
     * shows getTotalGeneration.
     */
    private void setBasicDataInfo(int timeType) {
        tvDeviceDataPowerName.setText(deviceDataInfo.getBasic().getPowerName());
        tvDeviceDataDeviceId.setText(deviceDataInfo.getBasic().getDeviceId());
        //根据设备状态显示
        if (deviceDetailActivity.status == 0) {
            tvDeviceDataHasWarning.setText(R.string.frag_32);
        } else if (deviceDetailActivity.status == 1) {
            tvDeviceDataHasWarning.setText(R.string.frag_33);
        } else if (deviceDetailActivity.status == 2) {
            tvDeviceDataHasWarning.setText(R.string.frag_34);
        }
        if (deviceDataInfo.getElec() != null) {
            // powerInter is divided by 1000 and rounded half-up to two decimals. For example,
            // 12346 becomes 12.346 and shows as "12.35".
            double realPower = deviceDataInfo.getElec().getPowerInter() / 1000.0;
            // Appending "" prints the BigDecimal with its two-decimal scale, so a powerInter of
            // 12000 shows as "12.00" rather than "12.0".
            tvDeviceDataRealPower.setText(BigDecimal.valueOf(realPower).setScale(2, BigDecimal.ROUND_HALF_UP) + "");
        }
        // The device model text goes into the set-power slot.
        tvDeviceDataSetPower.setText(deviceDataInfo.getBasic().getDeviceModel());
        // avgHourPower comes from the host activity, not from deviceDataInfo.
        tvDeviceDataDengxiao.setText(deviceDetailActivity.avgHourPower + "");
        if (deviceDataInfo.getElec() != null) {
            //发电量
            if (timeType == Middle_Type_Day) {
                tvDeviceDataGenGext.setText(R.string.frag_02);
                tvDeviceDataDayGen.setText(deviceDataInfo.getElec().getDayGeneration() + "");
            } else if (timeType == Middle_Type_Month) {
                tvDeviceDataGenGext.setText(R.string.frag_35);
                tvDeviceDataDayGen.setText(deviceDataInfo.getElec().getMonthGeneration() + "");
            } else if (timeType == Middle_Type_Year) {
                tvDeviceDataGenGext.setText(R.string.frag_36);
                tvDeviceDataDayGen.setText(deviceDataInfo.getElec().getYearGeneration() + "");
            } else if (timeType == Middle_Type_Total) {
                tvDeviceDataGenGext.setText(R.string.frag_25);
                tvDeviceDataDayGen.setText(deviceDataInfo.getElec().getTotalGeneration() + "");
            }
            tvDeviceDataTotalGen.setText(deviceDataInfo.getElec().getTotalGeneration() + "");
        }
    }

    /**
     * 对tab显示的不同颜色的背景
     *
     * @param textView
     */
    private void setMiddleTabBackground(TextView textView) {
        // All four backgrounds are cleared first so only the chosen tab keeps bg_06; resource id 0
        // removes a background.
        tvDeviceDataTab01.setBackgroundResource(0);
        tvDeviceDataTab02.setBackgroundResource(0);
        tvDeviceDataTab03.setBackgroundResource(0);
        tvDeviceDataTab04.setBackgroundResource(0);

        textView.setBackgroundResource(R.drawable.bg_06);
    }

    @Override
    public RequestBody deviceData01RequestParams() {
        // This request needs only the device id.
        return new FormBody.Builder()
                .add("deviceId", deviceDetailActivity.deviceId)
                .build();
    }

    @Override
    public void returnDeviceData02(StationDetail04 data) {
        LogUtils.logd(data.toString());
        //显示月、年或者总发电量的柱状图
        if (data != null) {
            // Both bar series are emptied first; on an empty list they stay empty and the bar
            // chart is cleared instead of drawn.
            xMiddleElec.clear();
            yMiddleElec.clear();
            List<ListBean> list = data.getList();
            if (CollectionUtils.isNullOrEmpty(list)) {
                bchartDeviceDataMiddle02.clear();
            } else {
                // A non-null chartX relies on attribId being 201, 202 or 203, the only values the
                // tabs assign before requesting.
                WrapTimeAndValue chartX = null;
                if (attribId == 201) {
                    //日发电量
                    chartX = XDataUtils.getChartX(list, 1);
                }
                if (attribId == 202) {
                    //月发电量
                    chartX = XDataUtils.getChartX(list, 2);
                }
                if (attribId == 203) {
                    //年发电量
                    chartX = XDataUtils.getChartX(list, 3);
                }

                // The lists returned by the wrapper replace the fields rather than refilling the
                // cleared lists.
                yMiddleElec = chartX.getFloatValue();
                xMiddleElec = chartX.getStringTime();

                //显示bar chart图
                setLineBarVisOrGone(false);
                // Both unit arguments are kWh for generation bars.
                ChartUtils.setBarChart(xMiddleElec, yMiddleElec, bchartDeviceDataMiddle02, getActivity(), "kWh", "kWh");
                bchartDeviceDataMiddle02.invalidate();
            }

        }
    }

    @Override
    public RequestBody deviceData02RequestParams() {
        // stime carries the month label on the month tab and the four-digit year on the year tab;
        // attribId tells the two apart.
        return new FormBody.Builder()
                .add("deviceId", deviceDetailActivity.deviceId)
                .add("stime", saveTime + "")
                .add("attribId", attribId + "")
                .build();
    }


    @Override
    public void returnDeviceData03(StationDetail03 data) {
        LogUtils.logd(data.toString());
        //显示当日实时功率
        if (data != null) {
            // Only yMiddlePower is cleared here. Because the day tab refetches when either series
            // is empty, an empty response makes the next day-tab tap request again instead of
            // redrawing old data.
            yMiddlePower.clear();
            List<ListBean> list = data.getList();
            if (CollectionUtils.isNullOrEmpty(list)) {
                lchartDeviceDataMiddle01.clear();
            } else {
                // Mode 0 of getChartX serves the day's power, while the bar series use modes 1 to
                // 3.
                WrapTimeAndValue chartX = XDataUtils.getChartX(list, 0);
                yMiddlePower = chartX.getFloatValue();
                xMiddlePower = chartX.getStringTime();

                //显示LineChart图
                setLineBarVisOrGone(true);
                // Both unit arguments are kW, for instantaneous power.
                ChartUtils.setLineChartData(xMiddlePower, yMiddlePower, lchartDeviceDataMiddle01, getActivity(), "kW", "kW");
                lchartDeviceDataMiddle01.invalidate();
            }

        }
    }

    @Override
    public RequestBody deviceData03RequestParams() {
        // Sends stimePower, which setDateAddOrSub assigns before it calls subDeviceData03.
        return new FormBody.Builder()
                .add("deviceId", deviceDetailActivity.deviceId)
                .add("stime", stimePower + "")
                .build();
    }


    @Override
    public void returnDeviceData04(DeviceData02 data) {
        LogUtils.logd(data.toString());
        //显示15条曲线
        is15Lines = true;
        mapValues.clear();
        xTime.clear();
        // Each time string is split on spaces and its second part cut to five characters, so a
        // value whose time part is 08:15:30 becomes the label 08:15. A string with no space, or a
        // time part shorter than five characters, throws here.
        List<String> originTime = data.getTimeList();
        for (String time : originTime) {
            String[] s = time.split(" ");
            xTime.add(s[1].substring(0, 5));
        }
        // Fifteen series go in: the voltage, current and power of PV1 to PV3, then the Rs, St and
        // Tr voltages and the R, S and T currents.
        mapValues.put("voltagePv1", data.getVoltagePv1());
        mapValues.put("voltagePv2", data.getVoltagePv2());
        mapValues.put("voltagePv3", data.getVoltagePv3());

        mapValues.put("currentPv1", data.getCurrentPv1());
        mapValues.put("currentPv2", data.getCurrentPv2());
        mapValues.put("currentPv3", data.getCurrentPv3());

        mapValues.put("powerPv1", data.getPowerPv1());
        mapValues.put("powerPv2", data.getPowerPv2());
        mapValues.put("powerPv3", data.getPowerPv3());

        mapValues.put("voltageRs", data.getVoltageRs());
        mapValues.put("voltageSt", data.getVoltageSt());
        mapValues.put("voltageTr", data.getVoltageTr());

        mapValues.put("currentR", data.getCurrentR());
        mapValues.put("currentS", data.getCurrentS());
        mapValues.put("currentT", data.getCurrentT());

        // Only the x list decides between clearing and drawing; the series are passed on as
        // received.
        if (CollectionUtils.isNullOrEmpty(xTime)) {
            lchartDeviceDataBottom01.clear();
        } else {
            ChartUtils.setLineChartDataMulti(xTime, mapValues, lchartDeviceDataBottom01, deviceDetailActivity);
        }
    }

    @Override
    public RequestBody deviceData04RequestParams() {
        // Sends stimeVA, which setBottomDate keeps equal to the bottom label.
        return new FormBody.Builder()
                .add("deviceId", deviceDetailActivity.deviceId)
                .add("stime", stimeVA + "")
                .build();
    }

    @Override
    public RequestBody deviceHistory01RequestParams() {
        return null;
    }

    @Override
    public void returnDeviceHistory01(DeviceHistory01 deviceData) {

    }


    /**
     * A single handler serves the tabs, the fifteen legend items, both pairs of arrows, both date
     * labels and the back button.
     */
    @OnClick({R.id.tv_device_data_tab_01, R.id.tv_device_data_tab_02, R.id.tv_device_data_tab_03,
            R.id.tv_device_data_tab_04, R.id.rl_device_data_bottom_pv1_V, R.id.rl_device_data_bottom_pv1_A,
            R.id.rl_device_data_bottom_pv1_P, R.id.rl_device_data_bottom_pv2_V, R.id.rl_device_data_bottom_pv2_A,
            R.id.rl_device_data_bottom_pv2_P, R.id.rl_device_data_bottom_pv3_V, R.id.rl_device_data_bottom_pv3_A,
            R.id.rl_device_data_bottom_pv3_P, R.id.rl_device_data_bottom_R, R.id.rl_device_data_bottom_S,
            R.id.rl_device_data_bottom_T, R.id.rl_device_data_bottom_RS, R.id.rl_device_data_bottom_ST,
            R.id.rl_device_data_bottom_TR, R.id.rl_device_data_middle_pre, R.id.rl_device_data_middle_next,
            R.id.rl_device_data_bottom_pre, R.id.rl_device_data_bottom_next,
            R.id.iv_device_data_back, R.id.tv_device_data_middle_date, R.id.tv_device_data_bottom_date})
    public void onViewClicked(View view) {
        //恢复中间区域的显示
        if (rlDeviceDataMiddleAll.getVisibility() == View.GONE) {
            // The total tab hides the middle date area. Every later click shows it again here
            // before the switch runs, so the hide lasts only until the next click, and tab 04
            // hides it again if pressed.
            rlDeviceDataMiddleAll.setVisibility(View.VISIBLE);
        }

        if (rlDeviceDataMiddleDate.getVisibility() == View.GONE) {
            rlDeviceDataMiddleDate.setVisibility(View.VISIBLE);
        }

        switch (view.getId()) {
            case R.id.tv_device_data_tab_01:
                setMiddleTabBackground(tvDeviceDataTab01);
                middleTabType = Middle_Type_Day;
                // Restores the stored day, not today's date.
                tvDeviceDataMiddleDate.setText(stimePower);
                //显示LineChart图
                setLineBarVisOrGone(true);
                // Redraws from the cached series when both exist; otherwise it asks for the day's
                // power again using stimePower.
                if (CollectionUtils.isNullOrEmpty(yMiddlePower) || CollectionUtils.isNullOrEmpty(xMiddlePower)) {
                    mPresenter.subDeviceData03();
                } else {
                    ChartUtils.setLineChartData(xMiddlePower, yMiddlePower, lchartDeviceDataMiddle01, getActivity(), "kW", "kW");
                    lchartDeviceDataMiddle01.invalidate();
                }
                if (deviceDataInfo != null) {
                    setBasicDataInfo(middleTabType);
                }
                break;
            case R.id.tv_device_data_tab_02:
                setMiddleTabBackground(tvDeviceDataTab02);
                middleTabType = Middle_Type_Month;
                // The label and saveTime are both cut from currentDate, so the month tab opens on
                // the current month and requests it with attribId 201.
                tvDeviceDataMiddleDate.setText(currentDate.substring(0, 7));
                attribId = 201;
                saveTime = currentDate.substring(0, 7);
                //显示bar CharT图
                setLineBarVisOrGone(false);
                mPresenter.subDeviceData02();
                if (deviceDataInfo != null) {
                    setBasicDataInfo(middleTabType);
                }
                break;
            case R.id.tv_device_data_tab_03:
                setMiddleTabBackground(tvDeviceDataTab03);
                middleTabType = Middle_Type_Year;
                // The year tab works the same way with the first four characters and attribId 202.
                tvDeviceDataMiddleDate.setText(currentDate.substring(0, 4));
                rlDeviceDataMiddleDate.setVisibility(View.VISIBLE);
                attribId = 202;
                saveTime = currentDate.substring(0, 4);
                //显示bar CharT图
                setLineBarVisOrGone(false);
                mPresenter.subDeviceData02();
                if (deviceDataInfo != null) {
                    setBasicDataInfo(middleTabType);
                }
                break;
            case R.id.tv_device_data_tab_04:
                setMiddleTabBackground(tvDeviceDataTab04);
                middleTabType = Middle_Type_Total;
                // The total tab needs no date, so it hides the whole middle date area and requests
                // with attribId 203.
                rlDeviceDataMiddleAll.setVisibility(View.GONE);
                attribId = 203;
                //显示bar CharT图
                setLineBarVisOrGone(false);
                mPresenter.subDeviceData02();
                if (deviceDataInfo != null) {
                    setBasicDataInfo(middleTabType);
                }
                break;
            // Every legend case follows one pattern: on the first tap after a load, hide all
            // lines, then toggle one data set between transparent and its own colour, with the
            // isTagNN flag recording that it is shown. Traced for a first tap here: hideLineChart
            // makes all fifteen transparent and sets isTag01 false, so this branch gives
            // lineDataset0 colour c45 and sets isTag01 true, leaving only this line visible. A
            // second tap makes it transparent again.
            case R.id.rl_device_data_bottom_pv1_V:
                if (is15Lines) {
                    hideLineChart();
                }
                if (isTag01) {
                    lineDataset0.setColor(BaseApplication.getAppResources().getColor(R.color.transparent));
                    isTag01 = false;
                } else {
                    lineDataset0.setColor(BaseApplication.getAppResources().getColor(R.color.c45));
                    isTag01 = true;
                }
                lchartDeviceDataBottom01.invalidate();
                break;
            case R.id.rl_device_data_bottom_pv2_V:
                if (is15Lines) {
                    hideLineChart();
                }
                if (isTag02) {
                    lineDataset1.setColor(BaseApplication.getAppResources().getColor(R.color.transparent));
                    isTag02 = false;
                } else {
                    lineDataset1.setColor(BaseApplication.getAppResources().getColor(R.color.c46));
                    isTag02 = true;
                }
                lchartDeviceDataBottom01.invalidate();
                break;
            case R.id.rl_device_data_bottom_pv3_V:
                if (is15Lines) {
                    hideLineChart();
                }
                if (isTag03) {
                    lineDataset2.setColor(BaseApplication.getAppResources().getColor(R.color.transparent));
                    isTag03 = false;
                } else {
                    lineDataset2.setColor(BaseApplication.getAppResources().getColor(R.color.c47));
                    isTag03 = true;
                }
                lchartDeviceDataBottom01.invalidate();
                break;
            // PV currents use data sets 3 to 5 with colours c48 to c50.
            case R.id.rl_device_data_bottom_pv1_A:
                if (is15Lines) {
                    hideLineChart();
                }
                if (isTag04) {
                    lineDataset3.setColor(BaseApplication.getAppResources().getColor(R.color.transparent));
                    isTag04 = false;
                } else {
                    lineDataset3.setColor(BaseApplication.getAppResources().getColor(R.color.c48));
                    isTag04 = true;
                }
                lchartDeviceDataBottom01.invalidate();
                break;
            case R.id.rl_device_data_bottom_pv2_A:
                if (is15Lines) {
                    hideLineChart();
                }
                if (isTag05) {
                    lineDataset4.setColor(BaseApplication.getAppResources().getColor(R.color.transparent));
                    isTag05 = false;
                } else {
                    lineDataset4.setColor(BaseApplication.getAppResources().getColor(R.color.c49));
                    isTag05 = true;
                }
                lchartDeviceDataBottom01.invalidate();
                break;
            case R.id.rl_device_data_bottom_pv3_A:
                if (is15Lines) {
                    hideLineChart();
                }
                if (isTag06) {
                    lineDataset5.setColor(BaseApplication.getAppResources().getColor(R.color.transparent));
                    isTag06 = false;
                } else {
                    lineDataset5.setColor(BaseApplication.getAppResources().getColor(R.color.c50));
                    isTag06 = true;
                }
                lchartDeviceDataBottom01.invalidate();
                break;
            // PV powers use data sets 6 to 8 with colours c51 to c53.
            case R.id.rl_device_data_bottom_pv1_P:
                if (is15Lines) {
                    hideLineChart();
                }
                if (isTag07) {
                    lineDataset6.setColor(BaseApplication.getAppResources().getColor(R.color.transparent));
                    isTag07 = false;
                } else {
                    lineDataset6.setColor(BaseApplication.getAppResources().getColor(R.color.c51));
                    isTag07 = true;
                }
                lchartDeviceDataBottom01.invalidate();
                break;
            case R.id.rl_device_data_bottom_pv2_P:
                if (is15Lines) {
                    hideLineChart();
                }
                if (isTag08) {
                    lineDataset7.setColor(BaseApplication.getAppResources().getColor(R.color.transparent));
                    isTag08 = false;
                } else {
                    lineDataset7.setColor(BaseApplication.getAppResources().getColor(R.color.c52));
                    isTag08 = true;
                }
                lchartDeviceDataBottom01.invalidate();
                break;
            case R.id.rl_device_data_bottom_pv3_P:
                if (is15Lines) {
                    hideLineChart();
                }
                if (isTag09) {
                    lineDataset8.setColor(BaseApplication.getAppResources().getColor(R.color.transparent));
                    isTag09 = false;
                } else {
                    lineDataset8.setColor(BaseApplication.getAppResources().getColor(R.color.c53));
                    isTag09 = true;
                }
                lchartDeviceDataBottom01.invalidate();
                break;
            // RS, ST and TR use data sets 9 to 11 with colours c54 to c56.
            case R.id.rl_device_data_bottom_RS:
                if (is15Lines) {
                    hideLineChart();
                }
                if (isTag10) {
                    lineDataset9.setColor(BaseApplication.getAppResources().getColor(R.color.transparent));
                    isTag10 = false;
                } else {
                    lineDataset9.setColor(BaseApplication.getAppResources().getColor(R.color.c54));
                    isTag10 = true;
                }
                lchartDeviceDataBottom01.invalidate();
                break;
            case R.id.rl_device_data_bottom_ST:
                if (is15Lines) {
                    hideLineChart();
                }
                if (isTag11) {
                    lineDataset10.setColor(BaseApplication.getAppResources().getColor(R.color.transparent));
                    isTag11 = false;
                } else {
                    lineDataset10.setColor(BaseApplication.getAppResources().getColor(R.color.c55));
                    isTag11 = true;
                }
                lchartDeviceDataBottom01.invalidate();
                break;
            case R.id.rl_device_data_bottom_TR:
                //第一次点击时，先将15条曲线全部设置为透明颜色
                if (is15Lines) {
                    hideLineChart();
                }
                if (isTag12) {
                    lineDataset11.setColor(BaseApplication.getAppResources().getColor(R.color.transparent));
                    isTag12 = false;
                } else {
                    lineDataset11.setColor(BaseApplication.getAppResources().getColor(R.color.c56));
                    isTag12 = true;
                }
                lchartDeviceDataBottom01.invalidate();

                break;
            // R, S and T use data sets 12 to 14 with colours c57 to c59.
            case R.id.rl_device_data_bottom_R:
                if (is15Lines) {
                    hideLineChart();
                }
                if (isTag13) {
                    lineDataset12.setColor(BaseApplication.getAppResources().getColor(R.color.transparent));
                    isTag13 = false;
                } else {
                    lineDataset12.setColor(BaseApplication.getAppResources().getColor(R.color.c57));
                    isTag13 = true;
                }
                lchartDeviceDataBottom01.invalidate();

                break;
            case R.id.rl_device_data_bottom_S:
                if (is15Lines) {
                    hideLineChart();
                }
                if (isTag14) {
                    lineDataset13.setColor(BaseApplication.getAppResources().getColor(R.color.transparent));
                    isTag14 = false;
                } else {
                    lineDataset13.setColor(BaseApplication.getAppResources().getColor(R.color.c58));
                    isTag14 = true;
                }
                lchartDeviceDataBottom01.invalidate();
                break;
            case R.id.rl_device_data_bottom_T:
                if (is15Lines) {
                    hideLineChart();
                }

                if (isTag15) {
                    lineDataset14.setColor(BaseApplication.getAppResources().getColor(R.color.transparent));
                    isTag15 = false;
                } else {
                    lineDataset14.setColor(BaseApplication.getAppResources().getColor(R.color.c59));
                    isTag15 = true;
                }
                lchartDeviceDataBottom01.invalidate();
                break;
            // The middle arrows step by the unit of the active tab; on the total tab
            // setDateAddOrSub leaves the label as it is and sends nothing.
            case R.id.rl_device_data_middle_pre:
                //日期减一个单位，然后请求所对应的数据
                setDateAddOrSub(-1);
                break;
            case R.id.rl_device_data_middle_next:
                //日期加一个单位，然后请求所对应的数据
                setDateAddOrSub(1);
                break;
            // The bottom arrows always step one day.
            case R.id.rl_device_data_bottom_pre:
                setBottomDate(-1);
                break;
            case R.id.rl_device_data_bottom_next:
                setBottomDate(1);
                break;
            // Back closes the host activity, not only this fragment.
            case R.id.iv_device_data_back:
                deviceDetailActivity.finish();
                break;
            case R.id.tv_device_data_middle_date:
                // On the year tab a toast is shown instead of the picker. The year-only label has no
                // month part for showMiddleDatePickerDialog to parse.
                if(middleTabType == Middle_Type_Year){
                    showShortToast(R.string.frag_pv_total_choose_date_error);
                } else {
                    showMiddleDatePickerDialog();
                }
                break;
            // The bottom label always holds a full day, so its picker needs no tab check.
            case R.id.tv_device_data_bottom_date:
                showBottomDatePickerDialog();
                break;
        }

    }

    /**
     * 隐藏LineChart中的数据线
     */
    private void hideLineChart() {
        // Every legend tap depends on this method. It caches the bottom chart's 15 data sets in
        // lineDataset0 to lineDataset14 by index, and the toggle branches in onViewClicked use
        // those fields, so the first legend tap after a reload must pass through this method
        // first, which is what is15Lines ensures. Before the first day's readings, or after a day
        // with none cleared the chart, there is nothing to cache: the fields keep empty sets.
        if (lchartDeviceDataBottom01.getData() == null) {
            return;
        }
        // The casts require the chart data to hold at least fifteen entries, each a LineDataSet,
        // in the index order the legend cases expect.
        lineDataset0 = (LineDataSet) lchartDeviceDataBottom01.getData().getDataSetByIndex(0);
        lineDataset0.setColor(BaseApplication.getAppResources().getColor(R.color.transparent));

        lineDataset1 = (LineDataSet) lchartDeviceDataBottom01.getData().getDataSetByIndex(1);
        lineDataset1.setColor(BaseApplication.getAppResources().getColor(R.color.transparent));

        lineDataset2 = (LineDataSet) lchartDeviceDataBottom01.getData().getDataSetByIndex(2);
        lineDataset2.setColor(BaseApplication.getAppResources().getColor(R.color.transparent));

        lineDataset3 = (LineDataSet) lchartDeviceDataBottom01.getData().getDataSetByIndex(3);
        lineDataset3.setColor(BaseApplication.getAppResources().getColor(R.color.transparent));

        lineDataset4 = (LineDataSet) lchartDeviceDataBottom01.getData().getDataSetByIndex(4);
        lineDataset4.setColor(BaseApplication.getAppResources().getColor(R.color.transparent));

        lineDataset5 = (LineDataSet) lchartDeviceDataBottom01.getData().getDataSetByIndex(5);
        lineDataset5.setColor(BaseApplication.getAppResources().getColor(R.color.transparent));

        lineDataset6 = (LineDataSet) lchartDeviceDataBottom01.getData().getDataSetByIndex(6);
        lineDataset6.setColor(BaseApplication.getAppResources().getColor(R.color.transparent));

        lineDataset7 = (LineDataSet) lchartDeviceDataBottom01.getData().getDataSetByIndex(7);
        lineDataset7.setColor(BaseApplication.getAppResources().getColor(R.color.transparent));

        lineDataset8 = (LineDataSet) lchartDeviceDataBottom01.getData().getDataSetByIndex(8);
        lineDataset8.setColor(BaseApplication.getAppResources().getColor(R.color.transparent));

        lineDataset9 = (LineDataSet) lchartDeviceDataBottom01.getData().getDataSetByIndex(9);
        lineDataset9.setColor(BaseApplication.getAppResources().getColor(R.color.transparent));

        lineDataset10 = (LineDataSet) lchartDeviceDataBottom01.getData().getDataSetByIndex(10);
        lineDataset10.setColor(BaseApplication.getAppResources().getColor(R.color.transparent));

        lineDataset11 = (LineDataSet) lchartDeviceDataBottom01.getData().getDataSetByIndex(11);
        lineDataset11.setColor(BaseApplication.getAppResources().getColor(R.color.transparent));

        lineDataset12 = (LineDataSet) lchartDeviceDataBottom01.getData().getDataSetByIndex(12);
        lineDataset12.setColor(BaseApplication.getAppResources().getColor(R.color.transparent));

        lineDataset13 = (LineDataSet) lchartDeviceDataBottom01.getData().getDataSetByIndex(13);
        lineDataset13.setColor(BaseApplication.getAppResources().getColor(R.color.transparent));

        lineDataset14 = (LineDataSet) lchartDeviceDataBottom01.getData().getDataSetByIndex(14);
        lineDataset14.setColor(BaseApplication.getAppResources().getColor(R.color.transparent));

        // One invalidate follows all the recolouring. The flags are then cleared so every line
        // counts as hidden, which matches its transparent colour.
        lchartDeviceDataBottom01.invalidate();
        is15Lines = false;
        isTag01 = isTag02 = isTag03 = isTag04 = isTag05 = isTag06 = isTag07 = isTag08 = isTag09 = isTag10 = isTag11 = isTag12 = isTag13 = isTag14 = isTag15 = false;
    }

    /**
     * 设置中间显示线形图或者柱状图
     *
     * @param isLine
     */
    public void setLineBarVisOrGone(boolean isLine) {
        // The two middle charts share one slot, and exactly one of them is visible after each
        // call.
        if (isLine) {
            lchartDeviceDataMiddle01.setVisibility(View.VISIBLE);
            bchartDeviceDataMiddle02.setVisibility(View.GONE);
        } else {
            lchartDeviceDataMiddle01.setVisibility(View.GONE);
            bchartDeviceDataMiddle02.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 每次点击左右的时候，修改stimeVA
     *
     * @param i 偏移天数，pre为-1，next为1
     */
    public void setBottomDate(int i) {
        //改变下面Bottom部分的曲线朝向对应的时间
        String bottomDate = tvDeviceDataBottomDate.getText().toString();
        // An i of 0, as the bottom picker listener passes, requests the label's own day without
        // stepping. stimeVA is set before subDeviceData04 is called, and the label is written
        // after.
        bottomDate = TimeUtil.getStringByOffset(bottomDate, TimeUtil.dateFormatYMD, Calendar.DATE, i);
        stimeVA = bottomDate;
        mPresenter.subDeviceData04();
        tvDeviceDataBottomDate.setText(bottomDate);
    }

    /**
     * 每次点击中间的pre或者next的时候，直接对日期直接加或者减1；到最后再改变折线图
     */
    private static String dateFormatY = "yyyy";

    /**
     * Steps the middle label by i units of the active tab (days, months or years) and stores the
     * result in the field its request reads: stimePower for days, saveTime for months and years.
     * On the total tab no branch matches, so the label is written back unchanged and no request is
     * made. An i of 0 reuses this path to request whatever the picker just wrote into the label.
     */
    private void setDateAddOrSub(int i) {
        String dateFormat = tvDeviceDataMiddleDate.getText().toString();
        String temp = dateFormat;
        //按当前tab的日期单位加减
        if (middleTabType == Middle_Type_Day) {
            temp = TimeUtil.getStringByOffset(dateFormat, TimeUtil.dateFormatYMD, Calendar.DATE, i);
            //发送当日实时功率信息请求,日期需要更改
            stimePower = temp;
            mPresenter.subDeviceData03();
        } else if (middleTabType == Middle_Type_Month) {
            temp = TimeUtil.getStringByOffset(dateFormat, TimeUtil.dateFormatYM, Calendar.MONTH, i);
            saveTime = temp;
            mPresenter.subDeviceData02();
        } else if (middleTabType == Middle_Type_Year) {
            temp = TimeUtil.getStringByOffset(dateFormat, dateFormatY, Calendar.YEAR, i);
            saveTime = temp;
            mPresenter.subDeviceData02();
        }
        tvDeviceDataMiddleDate.setText(temp);
    }


    /**
     * DatePickerDialog 显示提供的是月日年，TimePickerDialog显示的是时间，该类输出格式是yyyy-M-d
     *
     */
    private void showMiddleDatePickerDialog() {
        // Splits the middle label on hyphens. The month is made zero-based for DatePickerDialog,
        // so a label with month 3 opens the picker at index 2. A month label has only two parts,
        // so the day defaults to 1.
        String[] split = tvDeviceDataMiddleDate.getText().toString().split("-");
        int year = Integer.parseInt(split[0]);
        int month = Integer.parseInt(split[1]) - 1;
        int day = 1;
        if(split.length==3){
            day = Integer.parseInt(split[2]);
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), dateMiddleSetListener, year, month, day) {
            @Override
            protected void onStop() {
                super.onStop();
            }
        };
        datePickerDialog.show();
    }

    /**
     * 中间的 日期选择
     */
    private DatePickerDialog.OnDateSetListener dateMiddleSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // monthOfYear from the picker is zero-based, so index 2 becomes 3; the parts are
            // joined without zero padding.
            String year1 = year + "";
            String month = (monthOfYear + 1) + "";
            String day = dayOfMonth + "";
            /**
             * 根据是日期或者月份加以区分
             * 日期: yyyy-M-d
             * 月份: yyyy-M
             */
            if (middleTabType == Middle_Type_Day) {
                tvDeviceDataMiddleDate.setText(year1 + "-" + month + "-" + day);
            } else if (middleTabType == Middle_Type_Month) {
                tvDeviceDataMiddleDate.setText(year1 + "-" + month);
            }
            // An offset of 0 makes setDateAddOrSub store the picked value in the tab's field and
            // request it.
            setDateAddOrSub(0);
        }
    };

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    //******************************************************************************************Bottoom* Part
    private DatePickerDialog.OnDateSetListener dateBottomSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            String year1 = year + "";
            String month = (monthOfYear + 1) + "";
            String day = dayOfMonth + "";

            // The bottom chart is per day, so the listener always writes year, month and day.
            tvDeviceDataBottomDate.setText(year1 + "-" + month + "-" + day);
            // setBottomDate(0) copies the label into stimeVA and requests the bottom data.
            setBottomDate(0);
        }
    };

    private void showBottomDatePickerDialog() {
        // Expects three hyphen-separated parts; the bottom label only ever receives full days,
        // from lazyLoad, setBottomDate or the bottom picker.
        String[] split = tvDeviceDataBottomDate.getText().toString().split("-");
        int year = Integer.parseInt(split[0]);
        int month = Integer.parseInt(split[1]) - 1;
        int day = Integer.parseInt(split[2]);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), dateBottomSetListener, year, month, day) {
            @Override
            protected void onStop() {
                super.onStop();
            }
        };
        datePickerDialog.show();
    }


    //************* 监听LineChart *******************手势监听*********start********************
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

    //************* 监听LineChart *******************手势监听*********end********************


    LineDataSet lineDataset0 = new LineDataSet(null, "");
    LineDataSet lineDataset1 = new LineDataSet(null, "");
    LineDataSet lineDataset2 = new LineDataSet(null, "");
    LineDataSet lineDataset3 = new LineDataSet(null, "");
    LineDataSet lineDataset4 = new LineDataSet(null, "");
    LineDataSet lineDataset5 = new LineDataSet(null, "");
    LineDataSet lineDataset6 = new LineDataSet(null, "");
    LineDataSet lineDataset7 = new LineDataSet(null, "");
    LineDataSet lineDataset8 = new LineDataSet(null, "");
    LineDataSet lineDataset9 = new LineDataSet(null, "");
    LineDataSet lineDataset10 = new LineDataSet(null, "");
    LineDataSet lineDataset11 = new LineDataSet(null, "");
    LineDataSet lineDataset12 = new LineDataSet(null, "");
    LineDataSet lineDataset13 = new LineDataSet(null, "");
    LineDataSet lineDataset14 = new LineDataSet(null, "");

    /**
     * isTag01 to isTag15 record whether data sets 0 to 14 currently show their own colour. They
     * start false and hideLineChart resets them all to false.
     */
    private boolean isTag01;
    private boolean isTag02;
    private boolean isTag03;
    private boolean isTag04;
    private boolean isTag05;
    private boolean isTag06;
    private boolean isTag07;
    private boolean isTag08;
    private boolean isTag09;
    private boolean isTag10;
    private boolean isTag11;
    private boolean isTag12;
    private boolean isTag13;
    private boolean isTag14;
    private boolean isTag15;

}

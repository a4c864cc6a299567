/*
 * Shows one device's stored history for a single day, one record at a time, as a list of labelled
 * readings. lazyLoad sets stime to today and asks the presenter for history. The presenter builds
 * its request through deviceHistory01RequestParams and delivers the answer to
 * returnDeviceHistory01, which stores the records in historyLists and shows the newest one. The
 * SeekBar then picks which record is shown, and each pick is converted to rows by bean2List. The
 * date arrows and the date picker both change stime and request again, so historyLists and the
 * SeekBar range are rebuilt for each day.
 */
package com.valnovik.device.ui.device.frag;

import android.app.DatePickerDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.valnovik.device.R;
import com.valnovik.device.bean.DeviceData01;
import com.valnovik.device.bean.DeviceData02;
import com.valnovik.device.bean.DeviceHistory01;
import com.valnovik.device.bean.LineBean;
import com.valnovik.device.bean.StationDetail03;
import com.valnovik.device.bean.StationDetail04;
import com.valnovik.device.common.base.BaseFragment2;
import com.valnovik.device.common.baseutils.CollectionUtils;
import com.valnovik.device.common.baseutils.LogUtils;
import com.valnovik.device.common.baseutils.TimeUtil;
import com.valnovik.device.common.rvadapter.ViewHolderHelper;
import com.valnovik.device.common.rvadapter.adatper.CommonRecycleViewAdapter;
import com.valnovik.device.ui.device.act.DeviceDetailActivity;
import com.valnovik.device.ui.device.contract.DeviceContract;
import com.valnovik.device.ui.device.model.DeviceDetailModel;
import com.valnovik.device.ui.device.presenter.DeviceDetailPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/*
历史数据
 */
public class HistoryFragment extends BaseFragment2<DeviceDetailPresenter, DeviceDetailModel> implements DeviceContract.View,
        OnChartGestureListener,
        OnChartValueSelectedListener, SeekBar.OnSeekBarChangeListener {//DeviceContact.view 操作视图中的元素
    /**
     * Left arrow; a click moves the requested day back by one and reloads.
     */
    @BindView(R.id.ib_device_history_date_left)
    ImageButton ibDeviceHistoryDateLeft;
    /**
     * Shows the requested day and is the input for both date changes, since setDateAddOrSub and
     * the picker parse this text; clicking it opens the picker.
     */
    @BindView(R.id.tv_device_history_date)
    TextView tvDeviceHistoryDate;
    @BindView(R.id.ib_device_history_right)
    ImageButton ibDeviceHistoryRight;
    @BindView(R.id.tv_device_history_right_time)
    TextView tvDeviceHistoryRightTime;
    /**
     * Selects one record of historyLists; progress is a 0-based index that runs from 0 to size -
     * 1.
     */
    @BindView(R.id.sb_device_history_bar)
    SeekBar sbDeviceHistoryBar;
    /**
     * Shows "position/total" for the selected record, counted from 1.
     */
    @BindView(R.id.tv_device_history_barshow)
    TextView tvDeviceHistoryBarshow;
    /**
     * Shows the save time of the selected record.
     */
    @BindView(R.id.tv_device_history_timedeline)
    TextView tvDeviceHistoryTimedeline;
    @BindView(R.id.tv_device_history_deviceid)
    TextView tvDeviceHistoryDeviceid;
    @BindView(R.id.rv_device_history_datas)
    RecyclerView rvDeviceHistoryDatas;

    /**
     * Created in initRefreshView and refilled with the rows of one record at a time.
     */
    private CommonRecycleViewAdapter adapter;//列表适配器
    /**
     * Host activity, set in lazyLoad; its deviceId goes into every history request.
     */
    private DeviceDetailActivity deviceDetailActivity;
    private List<String> timeList = new ArrayList<>();
    private List<LineBean> deviceList = new ArrayList<>();
    /**
     * Today's date in the dateFormatYMD pattern, set once in lazyLoad.
     */
    private String currentDate = "";//当前时间
    /**
     * Day whose history is requested; it is kept equal to the text of tvDeviceHistoryDate after
     * each change.
     */
    private String stime;//点击的时间
    /**
     * Records of the current day in the order received; the last one is shown first and the
     * SeekBar indexes into this list.
     */
    private List<DeviceHistory01.ListBean> historyLists = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.frag_device_history;
    }


    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        deviceDetailActivity = (DeviceDetailActivity) getActivity();
        tvDeviceHistoryDeviceid.setText(deviceDetailActivity.deviceId);
        // The listener is set before initRefreshView creates the adapter, so onProgressChanged has
        // to tolerate a null adapter.
        sbDeviceHistoryBar.setOnSeekBarChangeListener(this);


        currentDate = TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD);
        // The first request covers today; stime must be set before the presenter call, because
        // deviceHistory01RequestParams reads it.
        stime = currentDate;
        tvDeviceHistoryDate.setText(stime);
        mPresenter.subDeviceHistory01();
        initRefreshView();
    }

    @Override
    public void initPresenter() {
        //将 DeviceDetailPresenter 和 DeviceDetailModel 合并，均实现相应的接口
        mPresenter.setVM(this, mModel);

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


    /**
     * Only the history callback changes this screen; the other results of the shared contract are
     * ignored.
     */
    @Override
    public void returnDeviceData01(DeviceData01 deviceData01) {

    }

    @Override
    public void returnDeviceData02(StationDetail04 deviceData02) {

    }

    @Override
    public void returnDeviceData03(StationDetail03 deviceData03) {

    }

    @Override
    public void returnDeviceData04(DeviceData02 deviceData04) {

    }

    @Override
    public void returnDeviceHistory01(DeviceHistory01 deviceHistory01) {

        LogUtils.logd(deviceHistory01.toString());

        if (historyLists != null) {
            // Empties the previous list before the field is pointed at the new one.
            historyLists.clear();
        }
        historyLists = deviceHistory01.getList();
        if (CollectionUtils.isNullOrEmpty(historyLists)) {
            adapter.clear();
            showShortToast(R.string.frag_40);
            return;
        }
        // With 5 records the range is 0..4, so each index maps to exactly one record.
        sbDeviceHistoryBar.setMax(historyLists.size() - 1);
        // A progress of size is above the maximum, so the SeekBar clamps it to size - 1, the last
        // record. If the value changes, onProgressChanged runs and shows the same record again;
        // with 5 records this is index 4, labelled "5/5".
        sbDeviceHistoryBar.setProgress(historyLists.size());
        tvDeviceHistoryBarshow.setText(historyLists.size() + "/" + historyLists.size());
        // Shows the last record directly as well, which covers the case where the progress was
        // already at the maximum and no change callback fires.
        DeviceHistory01.ListBean bean = historyLists.get(historyLists.size() - 1);
        tvDeviceHistoryTimedeline.setText(bean.getSave_time());
        List<LineBean> stringList = bean2List(bean);
        adapter.replaceAll(stringList);
    }

    /**
     * Turns one record into 32 label/value rows in a fixed order: PV voltages, currents and
     * powers, the two bus voltages, AC voltages, frequencies and currents, power, the two
     * temperatures, three fan speeds, grid spec, three energy totals, then the start-up values.
     * Each value is turned into text by string concatenation, so the rows show whatever the
     * getters return, without any formatting.
     */
    private List<LineBean> bean2List(DeviceHistory01.ListBean bean) {
        List<LineBean> stringList = new ArrayList<>();
        LineBean lineBean = new LineBean();
        lineBean.setLineName("DC Volt PV1(V)");
        lineBean.setLineData(bean.getVoltage_pv1() + "");
        stringList.add(lineBean);

        lineBean = new LineBean();
        lineBean.setLineName("DC Volt PV2(V)");
        lineBean.setLineData(bean.getVoltage_pv2() + "");
        stringList.add(lineBean);

        lineBean = new LineBean();
        lineBean.setLineName("DC Volt PV3(V)");
        lineBean.setLineData(bean.getVoltage_pv3() + "");
        stringList.add(lineBean);

        lineBean = new LineBean();
        lineBean.setLineName("DC Current PV1(A)");
        lineBean.setLineData(bean.getCurrent_pv1() + "");
        stringList.add(lineBean);

        lineBean = new LineBean();
        lineBean.setLineName("DC Current PV2(A)");
        lineBean.setLineData(bean.getCurrent_pv2() + "");
        stringList.add(lineBean);

        lineBean = new LineBean();
        lineBean.setLineName("DC Current PV3(A)");
        lineBean.setLineData(bean.getCurrent_pv3() + "");
        stringList.add(lineBean);

        lineBean = new LineBean();
        lineBean.setLineName("DC Power PV1(W)");
        lineBean.setLineData(bean.getPower_pv1() + "");
        stringList.add(lineBean);

        lineBean = new LineBean();
        lineBean.setLineName("DC Power PV2(W)");
        lineBean.setLineData(bean.getPower_pv2() + "");
        stringList.add(lineBean);

        lineBean = new LineBean();
        lineBean.setLineName("DC Power PV3(W)");
        lineBean.setLineData(bean.getPower_pv3() + "");
        stringList.add(lineBean);

        lineBean = new LineBean();
        lineBean.setLineName("PBUS Voltage(V)");
        lineBean.setLineData(bean.getVoltage_pbus() + "");
        stringList.add(lineBean);

        lineBean = new LineBean();
        lineBean.setLineName("NBUS Voltage(V)");
        lineBean.setLineData(bean.getVoltage_nbus() + "");
        stringList.add(lineBean);

        lineBean = new LineBean();
        lineBean.setLineName("AC Volt RS(V)");
        lineBean.setLineData(bean.getVoltage_rs() + "");
        stringList.add(lineBean);

        lineBean = new LineBean();
        lineBean.setLineName("AC Volt ST(V)");
        lineBean.setLineData(bean.getVoltage_st() + "");
        stringList.add(lineBean);

        lineBean = new LineBean();
        lineBean.setLineName("AC Volt TR(V)");
        lineBean.setLineData(bean.getVoltage_tr() + "");
        stringList.add(lineBean);

        lineBean = new LineBean();
        lineBean.setLineName("AC Freq RS(Hz)");
        lineBean.setLineData(bean.getFrequency_rs() + "");
        stringList.add(lineBean);

        lineBean = new LineBean();
        lineBean.setLineName("AC Freq ST(Hz)");
        lineBean.setLineData(bean.getFrequency_st() + "");
        stringList.add(lineBean);

        lineBean = new LineBean();
        lineBean.setLineName("AC Freq TR(Hz)");
        lineBean.setLineData(bean.getFrequency_tr() + "");
        stringList.add(lineBean);

        lineBean = new LineBean();
        lineBean.setLineName("AC Current R(A)");
        lineBean.setLineData(bean.getCurrent_r() + "");
        stringList.add(lineBean);

        lineBean = new LineBean();
        lineBean.setLineName("AC Current S(A)");
        lineBean.setLineData(bean.getCurrent_s() + "");
        stringList.add(lineBean);

        lineBean = new LineBean();
        lineBean.setLineName("AC Current T(A)");
        lineBean.setLineData(bean.getCurrent_t() + "");
        stringList.add(lineBean);

        lineBean = new LineBean();
        lineBean.setLineName("Real-time Power(W)");
        lineBean.setLineData(bean.getPower_inter() + "");
        stringList.add(lineBean);

        lineBean = new LineBean();
        lineBean.setLineName("Radiator Temperature(℃)");
        lineBean.setLineData(bean.getRadiator_temp() + "");
        stringList.add(lineBean);

        lineBean = new LineBean();
        lineBean.setLineName("Module Temperature(℃)");
        lineBean.setLineData(bean.getModule_temp() + "");
        stringList.add(lineBean);

        lineBean = new LineBean();
        lineBean.setLineName("Fan A Rotate Speed");
        lineBean.setLineData(bean.getFan_A() + "");
        stringList.add(lineBean);

        lineBean = new LineBean();
        lineBean.setLineName("Fan B Rotate Speed");
        lineBean.setLineData(bean.getFan_B() + "");
        stringList.add(lineBean);

        lineBean = new LineBean();
        lineBean.setLineName("Fan C Rotate Speed");
        lineBean.setLineData(bean.getFan_C() + "");
        stringList.add(lineBean);

        lineBean = new LineBean();
        lineBean.setLineName("Grid SPEC");
        lineBean.setLineData(bean.getGeneration_standard() + "");
        stringList.add(lineBean);

        lineBean = new LineBean();
        lineBean.setLineName("Total Energy(kWh)");
        lineBean.setLineData(bean.getTotal_generation() + "");
        stringList.add(lineBean);

        lineBean = new LineBean();
        lineBean.setLineName("Yearly Energy(kWh)");
        lineBean.setLineData(bean.getYear_generation() + "");
        stringList.add(lineBean);

        lineBean = new LineBean();
        lineBean.setLineName("Today Energy(kWh)");
        lineBean.setLineData(bean.getDay_generation() + "");
        stringList.add(lineBean);

        lineBean = new LineBean();
        lineBean.setLineName("Start-up Volt(V)");
        lineBean.setLineData(bean.getVoltage_open() + "");
        stringList.add(lineBean);

        lineBean = new LineBean();
        lineBean.setLineName("Start-up Delay(S)");
        lineBean.setLineData(bean.getDelay_time() + "");
        stringList.add(lineBean);

        return stringList;
    }

    @Override
    public RequestBody deviceData01RequestParams() {
        return null;
    }

    @Override
    public RequestBody deviceHistory01RequestParams() {
        return new FormBody.Builder()
                .add("deviceId", deviceDetailActivity.deviceId)
                .add("stime", stime + "")
                .add("etime", TimeUtil.getStringByOffset(stime, TimeUtil.dateFormatYMD, Calendar.DATE, 1))
                .build();
    }

    @Override
    public RequestBody deviceData02RequestParams() {
        return null;
    }

    @Override
    public RequestBody deviceData03RequestParams() {
        return null;
    }

    @Override
    public RequestBody deviceData04RequestParams() {
        return null;
    }

    /**
     * Builds the row adapter and attaches it with a vertical linear layout; it must run before any
     * result or SeekBar change, since both of those replace the adapter's rows.
     */
    private void initRefreshView() {
        adapter = new CommonRecycleViewAdapter<LineBean>(deviceDetailActivity, R.layout.item_device_history_data, true) {
            @Override
            public void convert(ViewHolderHelper helper, LineBean item) {
                helper.setText(R.id.tv_item_device_history_left, item.getLineName());
                helper.setText(R.id.tv_item_device_history_right, item.getLineData());
            }

            @Override
            public int compare(LineBean o1, LineBean o2) {
                return 0;
            }
        };
        rvDeviceHistoryDatas.setLayoutManager(new LinearLayoutManager(deviceDetailActivity));
        rvDeviceHistoryDatas.setAdapter(adapter);
        // Seeds the adapter with deviceList before any record has arrived.
        adapter.addAll(deviceList);
    }

    //历史 日期选择回调
    private DatePickerDialog.OnDateSetListener dateMiddleSetListener = new DatePickerDialog.OnDateSetListener() {
        // DatePicker months are 0-based, so one is added back; the text is written without zero
        // padding, for example month index 2 and day 5 give "...-3-5". It is then passed through
        // setDateAddOrSub(0), which converts it to stime in dateFormatYMD and reloads the day.
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            String year_e = year + "";
            String month_e = (monthOfYear + 1) + "";
            String day_e = dayOfMonth + "";
            tvDeviceHistoryDate.setText(year_e + "-" + month_e + "-" + day_e);
            setDateAddOrSub(0);
        }
    };

    /*
      历史 日期选择框
     */
    private void showMiddleDatePickerDialog() {

        // Expects the label to be three dash-separated numbers, year-month-day; any other text
        // makes parsing throw.
        String time = tvDeviceHistoryDate.getText().toString();
        String[] split = time.split("-");
        int yearInt = Integer.parseInt(split[0]);
        // Subtracts one because DatePickerDialog takes a 0-based month; onDateSet adds it back.
        int monthInt = Integer.parseInt(split[1]) - 1;
        int dayInt = Integer.parseInt(split[2]);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), dateMiddleSetListener, yearInt, monthInt, dayInt) {
            @Override
            protected void onStop() {
                super.onStop();
            }
        };
        datePickerDialog.show();
    }

    /*
      日期+1 -1
     */
    private void setDateAddOrSub(int addOrSub) {

        // Parses the displayed day, moves it by addOrSub days (-1, 0 or +1), and uses the result
        // as the new stime. The label is rewritten only after the request, so both end up showing
        // the same normalised date.
        stime = TimeUtil.getStringByOffset(tvDeviceHistoryDate.getText().toString(), TimeUtil.dateFormatYMD, Calendar.DATE, addOrSub);
        // The presenter's request reads stime through deviceHistory01RequestParams, which is why
        // the assignment above comes first.
        mPresenter.subDeviceHistory01();
        tvDeviceHistoryDate.setText(stime);
    }

    /**
     * Both arrows step the day and reload the history, while the date text opens a picker whose
     * choice reloads through onDateSet.
     */
    @OnClick({R.id.ib_device_history_date_left, R.id.tv_device_history_date, R.id.ib_device_history_right})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            /*假如点了加减号,还需请求接口*/
            case R.id.tv_device_history_date:
                showMiddleDatePickerDialog();
                break;
            case R.id.ib_device_history_date_left:
                setDateAddOrSub(-1);
                break;
            case R.id.ib_device_history_right:
                setDateAddOrSub(1);
                break;
        }
    }

    //图表手势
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


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int progress1 = sbDeviceHistoryBar.getProgress() + 1;//列表第几个
        // Changes that come before any records or before the adapter exists are ignored, for
        // example when setMax runs or during lazyLoad.
        if (CollectionUtils.isNullOrEmpty(historyLists) || adapter == null)
            return;
        adapter.clear();
        DeviceHistory01.ListBean bean = historyLists.get(progress1 - 1);
        tvDeviceHistoryTimedeline.setText(bean.getSave_time());
        tvDeviceHistoryBarshow.setText(progress1 + "/" + historyLists.size());
        List<LineBean> stringList = bean2List(bean);
        adapter.replaceAll(stringList);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }


}

/*
 * Reads a device's model, serial number, firmware versions and its stored error and event records
 * over Bluetooth, and shows them on a header and two tabbed lists. Each step writes a fixed hex
 * command, sets commandType and posts a Runnable 500 ms later, while receiverByteFromBluetooth
 * appends every incoming chunk to remainHex as hex. The Runnable acts only if commandType and the
 * exact length of remainHex match its step; it then strips a 3-byte head and 2-byte tail, parses
 * the payload, clears remainHex and starts the next step, and otherwise it does nothing and the
 * chain stops. errorFragInit starts the chain: version info in two parts, the error-record count,
 * the first record, ten more, then the event count. Event records follow through requestEventFirst
 * five at a time, further error pages through loadMore, and RSSI is polled while the activity is
 * resumed.
 */
package com.valnovik.device.ui.bluetooth.act;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.inuker.bluetooth.library.connect.response.BleReadRssiResponse;
import com.inuker.bluetooth.library.utils.BluetoothUtils;
import com.valnovik.device.R;
import com.valnovik.device.common.base.BaseActivity;
import com.valnovik.device.common.baseutils.LogUtils;
import com.valnovik.device.ui.bluetooth.BluetoothManager;
import com.valnovik.device.ui.bluetooth.ClientManager;
import com.valnovik.device.ui.bluetooth.MyBluetoothReceiver;
import com.valnovik.device.ui.bluetooth.MyWriteResponse;
import com.valnovik.device.ui.bluetooth.adapter.QueryAdapter;
import com.valnovik.device.ui.bluetooth.bean.ErrorRecord;
import com.valnovik.device.ui.bluetooth.bean.EventRecord;
import com.valnovik.device.ui.bluetooth.fragment.ErrorRecordListFragment;
import com.valnovik.device.ui.bluetooth.fragment.EventRecordFragment;
import com.valnovik.device.ui.bluetooth.prase.DataUtil;
import com.valnovik.device.widget.LoadingDialog2;
import com.valnovik.device.widget.MyViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import static com.inuker.bluetooth.library.Constants.REQUEST_SUCCESS;

/**
 * Implements both listener interfaces so initView can register the activity with
 * errorRecordManager; only the byte receiver does any work.
 */
public class QueyActivity extends BaseActivity implements MyBluetoothReceiver, MyWriteResponse {

    /**
     * 查询版本
     */
    public static final int ERROR_TOP_INFO = 154347;
    /**
     * 查询错误记录数量
     */
    public static final int ERROR_LENGH = 44533;
    /**
     * 查询第一条错误信息
     */
    public static final int ERROR_RECORD_FIRST = 431364;
    /**
     * 加载更多
     */
    public static final int ERROR_LOAD_MORE = 43545;
    /**
     * 查事件记录数量
     */
    public static final int EVENT_LENGH = 445433;
    /**
     * 查询第1条事件记录
     */
    public static final int EVENT_RECORD_FIRST = 4431364;

    /**
     * 事件记录5条
     */
    public static final int EVENT_LOAD_MORE = 435453;

    public BluetoothManager bluetoothManager;
    @BindView(R.id.ib_query_back)
    ImageButton ibQueryBack;
    @BindView(R.id.tl_query_record)
    TabLayout tlQueryRecord;
    @BindView(R.id.vp_query_record)
    MyViewPager vpQueryRecord;

    /**
     * Each title ends in a count after the slash; errorCountsResult rewrites position 0 and
     * eventCountResult position 1 with the counts read from the device.
     */
    private ArrayList<String> titleList = new ArrayList<String>() {{
        add("Running Record/0");
        add("Error Event/0");
    }};
    private ErrorRecordListFragment errorFragment = new ErrorRecordListFragment();
    private EventRecordFragment eventFragment = new EventRecordFragment();
    /**
     * The order fixes the adapter positions: initView casts position 0 to ErrorRecordListFragment
     * and position 1 to EventRecordFragment, and eventCountResult treats page 1 as the event page.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<Fragment>() {{
        add(errorFragment);
        add(eventFragment);
    }};
    public QueryAdapter stationAdapter;
    public BluetoothDevice mDevice;
    /**
     * Tag of the step whose reply is awaited; a Runnable posted for an earlier step sees a
     * different tag and does nothing.
     */
    private int commandType = 0x00;
    /**
     * Reply bytes as hex, joined across chunks; each step clears it around its write so the next
     * length check sees only the new reply.
     */
    private String remainHex = "";
    private BluetoothManager errorRecordManager;
    /**
     * Starts at 1; loadMore adds one per request, and errorLoadMoreResult adds one more when it
     * meets an all-F record.
     */
    public int pageNum = 1;
    /**
     * Ten matches the ten 20-character records that a 210-character load-more reply holds.
     */
    public int pageSize = 10;
    /**
     * Pages after the first record, set in errorCountsResult from totalCounts and pageSize.
     */
    public int pagesTotal;
    private long totalCounts = 0;
    private long totalEventCounts = 0;
    private List<ErrorRecord> errorRecordList = new ArrayList<>();
    private List<EventRecord> eventRecordList = new ArrayList<>();
    @BindView(R.id.ib_query_raiss)
    public TextView ibQueryRaiss;
    @BindView(R.id.tv_query_data_mode)
    public TextView tvQueryDataMode;
    @BindView(R.id.tv_query_data_sn)
    public TextView tvQueryDataSn;
    @BindView(R.id.tv_query_data_dsp)
    public TextView tvQueryDataDsp;
    @BindView(R.id.tv_query_data_arm)
    public TextView tvQueryDataArm;
    @BindView(R.id.tv_query_data_dsp2)
    public TextView tvQueryDataDsp2;
    public String mac;
    /**
     * At most one pending dialog timeout; dialogTimeoutDismiss replaces it and onPause cancels it.
     */
    private Timer timer;

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume posts one poll; onPause removes it, so polls do not pile up across pause and
        // resume.
        handler.postDelayed(runnableRssi, 2000);
    }

    /**
     * Stops the RSSI polling and the dialog timeout. onResume starts the polling again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (runnableRssi != null) {
            handler.removeCallbacks(runnableRssi);
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.act_qury;
    }


    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

        // bluetoothManager and errorRecordManager both come from the same
        // getBluetoothManagerInstance call; the start-up write goes through errorRecordManager and
        // all later writes through bluetoothManager.
        bluetoothManager = BluetoothManager.getBluetoothManagerInstance();
        // The starting intent must carry a mac extra; with no extras at all this line throws
        // NullPointerException.
        mac = getIntent().getExtras().getString("mac");
        mDevice = BluetoothUtils.getRemoteDevice(mac);

        // Runs before the fields are read back from stationAdapter below, which is created here.
        initFragment();

        errorRecordManager = BluetoothManager.getBluetoothManagerInstance();
        // Registering the activity here is what routes reply bytes into receiverByteFromBluetooth
        // and so into remainHex.
        errorRecordManager.setMyBluetoothReceiver(this);
        errorRecordManager.setMyWriteResponse(this);

        // The fields are re-read from the adapter so later calls reach whatever instances the
        // adapter returns for positions 0 and 1.
        errorFragment = (ErrorRecordListFragment) stationAdapter.getItem(0);
        eventFragment = (EventRecordFragment) stationAdapter.getItem(1);

    }

    private void initFragment() {
        stationAdapter = new QueryAdapter(getSupportFragmentManager(), titleList, fragmentList);
        vpQueryRecord.setAdapter(stationAdapter);
        tlQueryRecord.setupWithViewPager(vpQueryRecord, true);
    }

    /**
     * errorRecordFragment的初始化
     */
    public void errorFragInit() {

        // Shows the loading dialog and arms the 5 s timeout before the chain starts, so one window
        // covers the whole error part.
        LoadingDialog2.setDialogLoadingNull();
        startProgressDialog("Initial data");
        dialogTimeoutDismiss();

        // The 800 ms wait in runnableInitWrite runs on a new thread so the UI thread is not
        // blocked; the posts it makes still run on the UI thread through handler.
        new Thread(runnableInitWrite).start();
    }

    /**
     * Runs on the Timer thread, so the toast is posted to the UI thread. The timer cancels itself
     * after one run, a newer wait cancels it, and onPause cancels it early.
     */
    private void dialogTimeoutDismiss() {
        if (timer != null) {
            timer.cancel();
        }
        // The field and the local both point at the new Timer; the task cancels only its own
        // Timer, so a newer one set by a later call is left running.
        final Timer own = timer = new Timer();
        own.schedule(new TimerTask() {
            @Override
            public void run() {
                own.cancel();
                own.purge();
                // A dialog still showing after 5 s means no step closed it, because a length or
                // tag check failed and the chain stopped.
                if (LoadingDialog2.mLoadingDialog.isShowing()) {
                    LoadingDialog2.cancelDialogForLoading();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showShortToast("Failed, timeout to get data");
                        }
                    });
                }
            }
        }, 5000);

    }

    public void request10Datas() {
        // Cleared before the write so the check in errorLoadMoreResult sees only this reply.
        remainHex = "";
        bluetoothManager.WriteSecond(mDevice, "0141196700014A86");
        commandType = ERROR_LOAD_MORE;
        handler.postDelayed(errorLoadMoreResult, 500);
    }

    public void loadMore() {
        // pageNum is raised and state set to STATE_MORE before the request, so errorLoadMoreResult
        // hands the records to showData instead of adding them to errorRecordList.
        pageNum = pageNum + 1;
        state = STATE_MORE;
        request10Datas();
    }

    /**
     * loadMore sets this to STATE_MORE. It is compared against the constants below.
     */
    public int state = 0;
    public static final int STATE_NORMAL = 0x00;
    public static final int STATE_REFREH = 0x01;
    public static final int STATE_MORE = 0x02;

    @OnClick({R.id.ib_query_back})
    public void onViewClicked() {
        finish();
    }

    public void requestEventFirst() {
        // Nothing is sent while the count is 0, which is also its value before eventCountResult
        // has run; eventCountResult calls this again once the count is known.
        if (totalEventCounts > 0) {
            bluetoothManager.WriteSecond(mDevice, "0141196900012B45");
            commandType = EVENT_RECORD_FIRST;
            remainHex = "";
            handler.postDelayed(firstEventResult, 500);
        }
    }

    /**
     * Created while the activity is constructed on the UI thread, so every Runnable posted through
     * it, even from runnableInitWrite's thread, runs on the UI thread.
     */
    private Handler handler = new Handler();

    /**
     * Polls RSSI every 5 s, starting 2 s after each resume, and reschedules whatever the result. Only
     * code 0 updates the label. onPause removes it.
     */
    Runnable runnableRssi = new Runnable() {
        @Override
        public void run() {
            // The reply arrives through the callback; the label changes only on REQUEST_SUCCESS.
            ClientManager.getClient().readRssi(mac, new BleReadRssiResponse() {
                @Override
                public void onResponse(int code, Integer data) {
                    if (code == REQUEST_SUCCESS) {
                        ibQueryRaiss.setText(String.format("Rssi: %d", data));
                    }
                }
            });
            // Rescheduled at once without waiting for the reply, so a poll is posted every 5 s
            // whether or not the reads succeed.
            handler.postDelayed(this, 5000);
        }
    };

    Runnable versionResult1 = new Runnable() {
        @Override
        public void run() {
            if (commandType == ERROR_TOP_INFO) {
                // A 90-character reply is 45 bytes beginning 0103; stripping 6 characters in front
                // and 4 at the end leaves an 80-character payload for praseDataForQueryTop1.
                if (remainHex.length() == 90 && remainHex.substring(0, 4).equals("0103")) {
                    LogUtils.logd(remainHex);
                    remainHex = remainHex.substring(6, remainHex.length() - 4);
                    Map<Integer, Object> result1 = DataUtil.praseDataForQueryTop1(remainHex);
                    System.out.println(result1.toString());
                    // setData1 stores the major versions in dsp and arm, which setData2 reads in
                    // the next step.
                    setData1(result1);
                    remainHex = "";
                    bluetoothManager.WriteSecond(mDevice, "01030C94000B46B1");
                    LogUtils.logd(" ====== 01030C94000B46B1");
                    // The second version part keeps the same tag; versionResult2 tells the two
                    // replies apart only by length.
                    commandType = ERROR_TOP_INFO;
                    handler.postDelayed(versionResult2, 500);
                }
            }

        }
    };

    Runnable versionResult2 = new Runnable() {
        @Override
        public void run() {
            // A 54-character reply leaves a 44-character payload after the 6 and 4 characters are
            // stripped.
            if (commandType == ERROR_TOP_INFO && remainHex.length() == 54 && remainHex.substring(0, 4).equals("0103")) {
                LogUtils.logd(remainHex);
                remainHex = remainHex.substring(6, remainHex.length() - 4);
                Map<Integer, Object> result2 = DataUtil.praseDataForQueryTop2(remainHex);
                System.out.println(result2.toString());
                setData2(result2);
                remainHex = "";
                bluetoothManager.WriteSecond(mDevice, "014119640001BA86");
                LogUtils.logd(" ===错误记录数量=== 014119640001BA86");
                commandType = ERROR_LENGH;
                handler.postDelayed(errorCountsResult, 500);
            } else if (remainHex.startsWith("0183")) {
                remainHex = "";
                bluetoothManager.WriteSecond(mDevice, "014119640001BA86");
                LogUtils.logd(" ===错误记录数量=== 014119640001BA86");
                commandType = ERROR_LENGH;
                handler.postDelayed(errorCountsResult, 500);
            }

        }
    };

    Runnable errorCountsResult = new Runnable() {
        @Override
        public void run() {
            // A 14-character reply leaves 4 hex characters, one 2-byte count, after stripping.
            if (commandType == ERROR_LENGH && remainHex.length() == 14) {
                remainHex = remainHex.substring(6, remainHex.length() - 4);
                totalCounts = DataUtil.getStr(remainHex);
                stationAdapter.setPageTitle(0, "Running Record/" + totalCounts);
                remainHex = "";
                if (totalCounts > 0) {
                    // The first record is fetched on its own, so pages cover totalCounts minus
                    // one; for example 25 records give ceil(24 / 10) = 3.
                    pagesTotal = (int) Math.ceil((totalCounts - 1) * 1.0 / pageSize);
                    bluetoothManager.WriteSecond(mDevice, "014119650001EB46");
                    LogUtils.logd(" ===第一条错误记录=== 014119650001EB46");
                    commandType = ERROR_RECORD_FIRST;
                    handler.postDelayed(firstResult, 500);
                } else if (totalCounts == 0) {
                    LoadingDialog2.cancelDialogForLoading();
                    bluetoothManager.WriteSecond(mDevice, "0141196800017A85");
                    commandType = EVENT_LENGH;
                    remainHex = "";
                    handler.postDelayed(eventCountResult, 500);
                }
            }

        }
    };

    Runnable firstResult = new Runnable() {
        @Override
        public void run() {
            // A 30-character reply leaves 20 characters, one record in the layout praseErrorRecord
            // reads.
            if (commandType == ERROR_RECORD_FIRST && remainHex.length() == 30) {
                remainHex = remainHex.substring(6, remainHex.length() - 4);
                ErrorRecord errorRecord = praseErrorRecord(remainHex);
                errorRecordList.add(errorRecord);
                remainHex = "";
                // With more records the chain asks for ten more with the same command that
                // request10Datas sends.
                if (totalCounts > 1) {
                    bluetoothManager.WriteSecond(mDevice, "0141196700014A86");
                    LogUtils.logd(" ===请求十条=== 0141196700014A86");
                    commandType = ERROR_LOAD_MORE;
                    handler.postDelayed(errorLoadMoreResult, 500);
                } else if (totalCounts == 1 && state == STATE_NORMAL) {
                    LoadingDialog2.cancelDialogForLoading();
                    errorFragment.initRefreshView(errorRecordList);

                    bluetoothManager.WriteSecond(mDevice, "0141196800017A85");
                    LogUtils.logd(" ===事件记录数量=== 0141196700014A86");
                    commandType = EVENT_LENGH;
                    remainHex = "";
                    handler.postDelayed(eventCountResult, 500);
                }
            }
        }
    };


    /**
     * This is the last step of the start-up chain. Event records are requested through
     * requestEventFirst, here when the Events page is already showing.
     */
    Runnable eventCountResult = new Runnable() {
        @Override
        public void run() {
            if (commandType == EVENT_LENGH) {
                // Same 14-character shape as the error count reply.
                if (remainHex.length() == 14) {
                    remainHex = remainHex.substring(6, remainHex.length() - 4);
                    totalEventCounts = DataUtil.getStr(remainHex);
                    stationAdapter.setPageTitle(1, "Error Event/" + totalEventCounts);
                    remainHex = "";
                    // The Events page asked before the count came in: ask again now.
                    if (vpQueryRecord.getCurrentItem() == 1) {
                        requestEventFirst();
                    }
                }

            }
        }
    };

    Runnable firstEventResult = new Runnable() {
        @Override
        public void run() {
            // A 70-character reply leaves 60 characters, one record in the layout parseEventRecord
            // reads.
            if (commandType == EVENT_RECORD_FIRST && remainHex.length() == 70) {
                LogUtils.logd(" ====第一条事件记录=== " + remainHex);
                remainHex = remainHex.substring(6, remainHex.length() - 4);
                EventRecord eventRecord = parseEventRecord(remainHex);
                eventRecordList.add(eventRecord);
                if (totalEventCounts > 1) {
                    remainHex = "";

                    //每次请求五条事件记录
                    bluetoothManager.WriteSecond(mDevice, "0141196B00018A85");
                    LogUtils.logd(" ===请求5条事件记录=== 0141196B00018A85");
                    commandType = EVENT_LOAD_MORE;
                    // The dialog and timeout are set up again because the start-up dialog has
                    // already been closed by this point.
                    LoadingDialog2.setDialogLoadingNull();
                    startProgressDialog("Initial data");
                    handler.postDelayed(eventLoadMoreResult, 500);
                    dialogTimeoutDismiss();
                } else if (totalEventCounts == 1) {
                    //加载到一条数据，只显示1条数据
                    eventFragment.initRefreshEventView(eventRecordList);
                }
            }
        }
    };

    //每次5条地查询事件记录，直到遇到全FF的空记录
    Runnable eventLoadMoreResult = new Runnable() {
        @Override
        public void run() {
            if (commandType == EVENT_LOAD_MORE) {
                // A 310-character reply leaves 300 characters, five 60-character records.
                if (remainHex.length() == 310) {
                    LogUtils.logd(" ====5条事件记录=== " + remainHex);
                    remainHex = remainHex.substring(6, remainHex.length() - 4);
                    String oneEventHex;
                    for (int i = 0; i < remainHex.length() / 60; i++) {
                        oneEventHex = remainHex.substring(0 + i * 60, 60 + 60 * i);
                        // An all-F record ends the loop: the dialog closes, the whole list is
                        // shown and no further request is made.
                        if (oneEventHex.equals("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF")) {
                            LoadingDialog2.cancelDialogForLoading();
                            eventFragment.initRefreshEventView(eventRecordList);
                            LogUtils.logd(eventRecordList.toString());
                            return;
                        } else {
                            EventRecord eventRecord = parseEventRecord(oneEventHex);
                            eventRecordList.add(eventRecord);
                        }

                    }
                    remainHex = "";

                    //每次请求五条事件记录
                    bluetoothManager.WriteSecond(mDevice, "0141196B00018A85");
                    LogUtils.logd(" ===请求5条事件记录=== 0141196B00018A85");
                    commandType = EVENT_LOAD_MORE;
                    handler.postDelayed(eventLoadMoreResult, 500);
                    // Each further five get their own wait.
                    dialogTimeoutDismiss();
                }

            }

        }
    };

    Runnable errorLoadMoreResult = new Runnable() {
        @Override
        public void run() {
            if (commandType == ERROR_LOAD_MORE) {
                // A 210-character reply leaves 200 characters, ten 20-character records.
                if (remainHex.length() == 210) {
                    // The dialog is closed before parsing, so the event-count step that follows
                    // runs with no dialog.
                    LoadingDialog2.cancelDialogForLoading();
                    List<ErrorRecord> newdata = new ArrayList<>();//用于加载更多
                    remainHex = remainHex.substring(6, remainHex.length() - 4);
                    String oneHex;
                    for (int i = 0; i < remainHex.length() / 20; i++) {
                        oneHex = remainHex.substring(0 + i * 20, 20 + 20 * i);
                        // An all-F record marks the end of the stored records: pageNum rises once
                        // more and any blocks after it are not read.
                        if (oneHex.equals("FFFFFFFFFFFFFFFFFFFF")) {
                            pageNum = pageNum + 1;
                            break;
                        } else {
                            ErrorRecord errorRecord = praseErrorRecord(oneHex);
                            if (state == STATE_NORMAL) {
                                errorRecordList.add(errorRecord);
                            } else if (state == STATE_MORE) {
                                newdata.add(errorRecord);
                            }

                        }
                    }

                    // In STATE_NORMAL the first list is shown and the chain moves on to the event
                    // count.
                    if (state == STATE_NORMAL) {
                        errorFragment.initRefreshView(errorRecordList);

                        bluetoothManager.WriteSecond(mDevice, "0141196800017A85");
                        remainHex = "";
                        commandType = EVENT_LENGH;
                        handler.postDelayed(eventCountResult, 500);
                    } else if (state == STATE_MORE) {
                        errorFragment.showData(newdata);
                    }

                }

            }

        }
    };

    Runnable runnableInitWrite = new Runnable() {
        @Override
        public void run() {
            try {
                // Waits 800 ms before the first write; this thread does nothing else.
                Thread.sleep(800);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Tag and buffer are set before the write so bytes of the reply land in an empty
            // remainHex under the right tag.
            commandType = ERROR_TOP_INFO;
            remainHex = "";
            errorRecordManager.WriteSecond(mDevice, "01030C800014477D");//DSP
            LogUtils.logd("===版本信息第一阶段=== 01030C800014477D");
            // Posted through handler, so versionResult1 runs on the UI thread even though this
            // code does not.
            handler.postDelayed(versionResult1, 500);
        }
    };


    /**
     * Major versions from setData1, kept for setData2, which adds the minor numbers.
     */
    private String dsp;
    private String arm;

    /**
     * Key 3205 holds "dsp#arm" and 3230 "dsp2#arm2"; each part is divided by 10, so "23#15" gives
     * V2.3 and V1.5. Both keys must be present with two integer parts, or the call throws.
     */
    public void setData(Map<Integer, Object> result) {
        if (result != null) {
            tvQueryDataMode.setText("Machine type  " + result.get(3200));
            tvQueryDataSn.setText("Serial number SN  " + result.get(3206));
            String[] versionArray = result.get(3205).toString().split("#");
            String dsp = "V" + Integer.parseInt(versionArray[0]) * 1.0 / 10;
            String arm = "V" + Integer.parseInt(versionArray[1]) * 1.0 / 10;

            String[] versionArray2 = result.get(3230).toString().split("#");
            String dsp2 = "V" + Integer.parseInt(versionArray2[0]) * 1.0 / 10;
            String arm2 = "V" + Integer.parseInt(versionArray2[1]) * 1.0 / 10;
            tvQueryDataDsp.setText("DSP1 Firmware version " + dsp);
            tvQueryDataDsp2.setText("DSP2 Firmware version " + dsp2);
            tvQueryDataArm.setText("ARM Firmware version " + arm);
        }

    }

    /**
     * Reads key 3205 as "dsp#arm" and stores each part divided by 10; for "23#15" the labels show
     * V2.3.0 and V1.5.0 until setData2 replaces the trailing .0.
     */
    public void setData1(Map<Integer, Object> result1) {
        if (result1 != null) {
            tvQueryDataMode.setText("Machine type  " + result1.get(3200));
            tvQueryDataSn.setText("Serial number SN  " + result1.get(3206));
            String[] versionArray = result1.get(3205).toString().split("#");
            dsp = "V" + Integer.parseInt(versionArray[0]) * 1.0 / 10;
            arm = "V" + Integer.parseInt(versionArray[1]) * 1.0 / 10;
            tvQueryDataDsp.setText("DSP1 Firmware version " + dsp + ".0");
            tvQueryDataArm.setText("ARM Firmware version " + arm + ".0");
        }

    }

    /**
     * Must run after setData1, whose dsp and arm fields it prints; with key 3229 = "4#7" and dsp =
     * V2.3, arm = V1.5, the labels become DSP1 V2.3.4 and ARM1 V1.5.7.
     */
    public void setData2(Map<Integer, Object> result2) {
        if (result2 != null) {
            String[] minorArray = result2.get(3229).toString().split("#");
            int dspMinor = Integer.parseInt(minorArray[0]);
            int armMinor = Integer.parseInt(minorArray[1]);
            tvQueryDataArm.setText("ARM1 Firmware version " + arm + "." + armMinor);

            String[] versionArray2 = result2.get(3230).toString().split("#");
            // For key 3230 = "12#4", the first part gives 1.2 and the second is appended, making
            // V1.2.4.
            double dsp2Major = Integer.parseInt(versionArray2[0]) * 1.0 / 10;
            String dsp2 = "V" + dsp2Major + "." + Integer.parseInt(versionArray2[1]);


            // The DSP2 label is made visible only when the second version part is parsed.
            tvQueryDataDsp2.setVisibility(View.VISIBLE);
            tvQueryDataDsp2.setText("DSP2 Firmware version " + dsp2);
            tvQueryDataDsp.setText("DSP1 Firmware version " + dsp + "." + dspMinor);

        }


    }


    /**
     * 解析错误记录
     *
     * @param oneHex 十六进制字符串
     * @return 错误记录
     */
    private ErrorRecord praseErrorRecord(String oneHex) {
        ErrorRecord errorRecord = new ErrorRecord();

        String recordCode = "";
        // A nonzero first byte gives the code XXX-X, but time and value are still read.
        if (DataUtil.getStr(oneHex.substring(0, 2)) == 0) {
            String codeHex = oneHex.substring(2, 4);
            String decode = DataUtil.hexStr2BinStr(codeHex);//十六进制转二进制
            int chanel = Integer.parseInt(decode.substring(0, 1)); //string转int
            // The first bit is the channel and the remaining bits the code number; for the binary
            // string 10000101 the channel is 1 and 0000101 is 5, giving F05-1.
            int decimal = Integer.valueOf(decode.substring(1, decode.length()), 2); //二进制转十进制
            // 0 to 63 give F codes, 64 to 95 give W codes minus 64 (70 gives W06) and 96 to 127
            // give E codes minus 96; outside these ranges the code stays empty.
            if (decimal >= 0 && decimal <= 63) {
                if (decimal <= 9) {
                    recordCode = "F" + "0" + decimal + "-" + chanel;
                } else {
                    recordCode = "F" + decimal + "" + "-" + chanel;
                }
            } else if (decimal > 63 && decimal <= 95) {
                decimal = decimal - 64;
                if (decimal <= 9) {
                    recordCode = "W" + "0" + decimal + "-" + chanel;
                } else {
                    recordCode = "W" + decimal + "" + "-" + chanel;
                }
            } else if (decimal > 95 && decimal <= 127) {
                decimal = decimal - 96;
                if (decimal <= 9) {
                    recordCode = "E" + "0" + decimal + "-" + chanel;
                } else {
                    recordCode = "E" + decimal + "" + "-" + chanel;
                }
            }
        } else {
            recordCode = "XXX-X";
        }


        // Characters 4 to 16 are the six time bytes that formatStringDate reorders.
        String recordTime = oneHex.substring(4, 16);

        //报警值最多4位
        String alarmValue = DataUtil.getStr(oneHex.substring(16, 20)) + "";
        // A raw value of 65535 is shown as a blank alarm value.
        if (alarmValue.equals("65535")) {
            alarmValue = "";
        }


        errorRecord.setRecordCode(recordCode);
        errorRecord.setRecordTime(formatStringDate(recordTime));
        errorRecord.setValue(alarmValue);

        return errorRecord;
    }


    /**
     * 转为事件记录类
     *
     * @param oneHex 一条事件记录的十六进制字符串
     * @return 事件记录实体类
     */
    private EventRecord parseEventRecord(String oneHex) {
        EventRecord eventRecord = new EventRecord();

        String recordCode = "";
        if (DataUtil.getStr(oneHex.substring(0, 2)) == 0) {
            // The code byte is decoded into F, W or E codes as in praseErrorRecord.
            String codeHex = oneHex.substring(18, 20);
            String decode = DataUtil.hexStr2BinStr(codeHex);
            int chanel = Integer.parseInt(decode.substring(0, 1));
            int decimal = Integer.valueOf(decode.substring(1, decode.length()), 2);
            if (decimal >= 0 && decimal <= 63) {
                if (decimal <= 9) {
                    recordCode = "F" + "0" + decimal + "-" + chanel;
                } else {
                    recordCode = "F" + decimal + "" + "-" + chanel;
                }
            } else if (decimal > 63 && decimal <= 95) {
                decimal = decimal - 64;
                if (decimal <= 9) {
                    recordCode = "W" + "0" + decimal + "-" + chanel;
                } else {
                    recordCode = "W" + decimal + "" + "-" + chanel;
                }
            } else if (decimal > 95 && decimal <= 127) {
                decimal = decimal - 96;
                if (decimal <= 9) {
                    recordCode = "E" + "0" + decimal + "-" + chanel;
                } else {
                    recordCode = "E" + decimal + "" + "-" + chanel;
                }
            }
        } else {
            recordCode = "XXX-X";
        }

        // Characters 12 to 14 are left out so that six time bytes remain for formatStringDate.
        String recordTime = oneHex.substring(2, 12) + oneHex.substring(14, 16);
        eventRecord.setRecordTime(formatStringDate(recordTime));

        eventRecord.setRecordCode(recordCode);

        String leveByte = oneHex.substring(20, 22);
        // AA gives LN and FF gives LL; any other byte leaves the field unset.
        if (leveByte.equals("AA")) {
            eventRecord.setSanxiang("LN");
        } else if (leveByte.equals("FF")) {
            eventRecord.setSanxiang("LL");
        }


        // Bus voltages, temperature and the three line voltages are in tenths: a raw 2305 becomes
        // 230.5V.
        String pBusV = "" + DataUtil.getStr(oneHex.substring(22, 26));

        int pBusConvertResult = Integer.parseInt(pBusV);
        double pBusResult = pBusConvertResult * 1.0 / 10;

        eventRecord.setPbus(pBusResult + "V");

        String nBusV = "" + DataUtil.getStr(oneHex.substring(26, 30));
        int nBusConvertResult = Integer.parseInt(nBusV);
        double nBusResult = nBusConvertResult * 1.0 / 10;

        eventRecord.setNbus(nBusResult + "V");

        String tem = "" + DataUtil.getStr(oneHex.substring(30, 34));
        int temConvertResult = Integer.parseInt(tem);
        double temResult = temConvertResult * 1.0 / 10;
        eventRecord.setWendu(temResult + "");

        String rsVoltage = "" + DataUtil.getStr(oneHex.substring(34, 38));
        int voltageConvertResult = Integer.parseInt(rsVoltage);
        double voltageResult = voltageConvertResult * 1.0 / 10;
        eventRecord.setRsV(voltageResult + "V");

        String stVoltage = "" + DataUtil.getStr(oneHex.substring(38, 42));
        int stvoltageConvertResult = Integer.parseInt(stVoltage);
        double stvoltageResult = stvoltageConvertResult * 1.0 / 10;
        eventRecord.setStV(stvoltageResult + "V");

        String trVoltage = "" + DataUtil.getStr(oneHex.substring(42, 46));
        int trVoltageConvertResult = Integer.parseInt(trVoltage);
        double trVoltageResult = trVoltageConvertResult * 1.0 / 10;
        eventRecord.setTrV(trVoltageResult + "V");

        String rsHz = "" + DataUtil.getStr(oneHex.substring(46, 50));
        int rsHzConvertResult = Integer.parseInt(rsHz);
        // The three frequencies are in hundredths: a raw 5000 becomes 50.0Hz.
        double rsHzResult = rsHzConvertResult * 1.0 / 100;
        eventRecord.setRsHz(rsHzResult + "Hz");

        String stHz = "" + DataUtil.getStr(oneHex.substring(50, 54));
        int stHzConvertResult = Integer.parseInt(stHz);
        double stHzResult = stHzConvertResult * 1.0 / 100;
        eventRecord.setStHz(stHzResult + "Hz");

        String trHz = "" + DataUtil.getStr(oneHex.substring(54, 58));
        int trHzConvertResult = Integer.parseInt(trHz);
        double trHzResult = trHzConvertResult * 1.0 / 100;
        eventRecord.setTrHz(trHzResult + "Hz");

        return eventRecord;

    }

    /**
     * 日期数据格式化
     * 格式化输出：2022-11-30 10:00:00
     */
    private String formatStringDate(String recordTime) {
        if (TextUtils.isEmpty(recordTime)) {
            return "";
        }
        if (recordTime.length() < 12) {
            return "";
        }
        String[] dateFields = new String[6];
        // Twelve or thirteen characters give six groups; more than thirteen would overflow the
        // six-slot array and throw ArrayIndexOutOfBoundsException.
        int count = recordTime.length() / 2;
        int index = 0;
        for (int i = 0; i < count; i++) {
            if (i == count - 1) {
                // Only the last group, the year, gets the 20 prefix, and the reversal below moves
                // it to the front.
                dateFields[i] = "20" + recordTime.substring(index, index + 2);
            } else {
                dateFields[i] = recordTime.substring(index, index + 2);
            }
            index += 2;
        }
        // Arrays.asList is backed by the array, so reversing the list reverses dateFields in place
        // before it is formatted.
        Collections.reverse(Arrays.asList(dateFields));

        return String.format("%s-%s-%s %s:%s:%s", dateFields);
    }

    @Override
    public void receiverByteFromBluetooth(byte[] value) {
        String temHex = DataUtil.bytes2HexString(value);
        remainHex = remainHex + temHex;
    }

    @Override
    public void receiverWriteResponse(int state) {

    }

    /**
     * Keys are a letter and two digits, without the -channel suffix that the parsers append; codes
     * not listed, and several listed ones, return an empty string.
     */
    public static String getErrorDes(String errorCode) {
        String result = "";
        switch (errorCode) {
            case "F00":
                result = "Low mains voltage";
                break;
            case "F01":
                result = "High mains voltage";
                break;
            case "F02":
                result = "Low mains frequency";
                break;
            case "F03":
                result = "High frequency of mains";
                break;
            case "F04":
                result = "Low bus voltage";
                break;
            case "F05":
                result = "High bus voltage";
                break;
            case "F06":
                result = "Unbalanced bus voltage";
                break;
            case "F07":
                result = "Low insulation resistance";
                break;
            case "F08":
                result = "High input DC current";
                break;
            case "F09":
                result = "High hardware inverter current";
                break;
            case "F10":
                result = "High inverter current";
                break;
            case "F11":
                result = "High inverter current DC";
                break;
            case "F12":
                result = "High ambient temperature";
                break;
            case "F13":
                result = "Radiator temperature is high";
                break;
            case "F14":
                result = "AC relay is abnormal";
                break;
            case "F15":
                result = "PV Low input voltage ";
                break;
            case "F16":
                result = "Remote shutdown";
                break;
            case "F17":
                result = "";
                break;
            case "F18":
                result = "SPI Communication Fail";
                break;
            case "F19":
                result = "";
                break;
            case "F20":
                result = "High leakage current";
                break;
            case "F21":
                result = "Leakage current self-test failed";
                break;
            case "F22":
                result = "Voltage consistency error";
                break;
            case "F23":
                result = "Frequency consistency error";
                break;
            case "F24":
                result = "";
                break;
            case "F25":
                result = "DSP Error";
                break;
            case "F26":
                result = "IGBT Malfunction";
                break;
            case "F27":
                result = "";
                break;
            case "F28":
                result = "";
                break;
            case "F29":
                result = "";
                break;
            case "F30":
                result = "";
                break;
            case "F31":
                result = "";
                break;

            case "W00":
                result = "Fan A Low speed";
                break;
            case "W01":
                result = "Fan B Low speed";
                break;
            case "W02":
                result = "Fan C Low speed";
                break;
            case "W03":
                result = "Zero power alarm";
                break;
            case "W04":
                result = "String Alarm";
                break;
            case "W16":
                result = "Clock running alarm";
                break;
            case "W17":
                result = "Fan 4 Low speed";
                break;
            case "W18":
                result = "Fan 5 Low speed";
                break;
            case "W19":
                result = "Fan 7 Low speed";
                break;
            case "W20":
                result = "Fan 8 Low speed";
                break;
            case "W21":
                result = "Lightning protection device alarm";
                break;
        }
        return result;
    }
}

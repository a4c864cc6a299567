/*
 * Drives a live monitoring screen for one Bluetooth LE device chosen by the "mac" intent extra. On
 * resume it registers itself with the shared BluetoothManager, starts a 5-second RSSI poll, shows
 * a loading dialog with a 5-second timeout and writes a first fixed hex command. Reply bytes
 * arrive in chunks through receiverByteFromBluetooth, which appends them to remainHex and uses
 * commandType to decide which reply it is waiting for. A complete 90-character first reply fills
 * the header through setTopData, then switches commandType and starts a Timer that sends a second
 * command every 600 ms. Each complete 506-character reply that passes the CRC check is parsed by
 * DataUtil and rendered by setData. onPause stops all three timers and onDestroy disconnects the
 * device.
 */
package com.valnovik.device.ui.bluetooth.act;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.inuker.bluetooth.library.connect.response.BleReadRssiResponse;
import com.inuker.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.inuker.bluetooth.library.utils.BluetoothUtils;
import com.inuker.bluetooth.library.utils.StringUtils;
import com.valnovik.device.R;
import com.valnovik.device.common.base.BaseActivity;
import com.valnovik.device.common.baseutils.LogUtils;
import com.valnovik.device.ui.bluetooth.BluetoothManager;
import com.valnovik.device.ui.bluetooth.ClientManager;
import com.valnovik.device.ui.bluetooth.MyBluetoothReceiver;
import com.valnovik.device.ui.bluetooth.MyWriteResponse;
import com.valnovik.device.ui.bluetooth.prase.DataUtil;
import com.valnovik.device.widget.LoadingDialog2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import static com.inuker.bluetooth.library.Constants.REQUEST_SUCCESS;

/**
 * Implements both listener interfaces so that, once onResume hands this instance to
 * BluetoothManager, incoming notification bytes reach receiverByteFromBluetooth and write results
 * reach receiverWriteResponse. The header reply, the refresh replies and the timers all share the
 * fields declared below, so their order of use matters.
 */
public class MyConnectBuletoothActivity extends BaseActivity implements MyBluetoothReceiver, MyWriteResponse {

    /**
     * The three LinearLayouts here and the disconnect TextView are the click targets routed to
     * onViewClicked; each one opens a screen with the current mac or ends the connection.
     */
    @BindView(R.id.ll_myconnect_bluetooth_setting)
    LinearLayout llMyconnectBluetoothSetting;
    @BindView(R.id.ll_myconnect_bluetooth_query)
    LinearLayout llMyconnectBluetoothQuery;
    @BindView(R.id.ll_myconnect_bluetooth_tongji)
    LinearLayout llMyconnectBluetoothTongji;
    @BindView(R.id.tv_myconnect_bluetooth_machine_mac)
    TextView tvMyconnectBluetoothMachineMac;
    @BindView(R.id.tv_myconnect_bluetooth_disconnect)
    TextView tvMyconnectBluetoothDisconnect;
    @BindView(R.id.rl_power_actionbar)
    RelativeLayout rlPowerActionbar;
    @BindView(R.id.tv_myconnect_bluetooth_name)
    TextView tvMyconnectBluetoothName;
    /**
     * Rewritten every 5 seconds by the runnable with the last successful RSSI reading, e.g. "Rssi:
     * -67"; a failed read leaves the previous text.
     */
    @BindView(R.id.tv_myconnect_bluetooth_raiss)
    TextView tvMyconnectBluetoothRaiss;
    /**
     * Filled once per version reply by setTopData with entry 3200 of the parsed header map.
     */
    @BindView(R.id.tv_myconnect_bluetooth_machine_version)
    TextView tv_myconnect_bluetooth_machine_version;

    @BindView(R.id.tv_myconnect_bluetooth_day_gen)
    TextView tvMyconnectBluetoothDayGen;

    @BindView(R.id.tv_myconnect_bluetooth_total_gen)
    TextView tvMyconnectBluetoothTotalGen;


    @BindView(R.id.tv_myconnect_bluetooth_pv_gonglv)
    TextView tvMyconnectBluetoothPvGonglv;

    @BindView(R.id.tv_myconnect_bluetooth_bingwang_gonglv)
    TextView tvMyconnectBluetoothBingwangGonglv;

    @BindView(R.id.tv_myconnect_bluetooth_wugong_gonglv)
    TextView tvMyconnectBluetoothWugongGonglv;



    @BindView(R.id.tv_myconnect_bluetooth_pv1_dianya)
    TextView tvMyconnectBluetoothPv1Dianya;

    @BindView(R.id.tv_myconnect_bluetooth_pv1_dianliu)
    TextView tv_myconnect_bluetooth_pv1_dianliu;

    @BindView(R.id.tv_myconnect_bluetooth_pv1_gonglv)
    TextView tv_myconnect_bluetooth_pv1_gonglv;


    @BindView(R.id.tv_myconnect_bluetooth_pv2_dianya)
    TextView tv_myconnect_bluetooth_pv2_dianya;

    @BindView(R.id.tv_myconnect_bluetooth_pv2_dianliu)
    TextView tv_myconnect_bluetooth_pv2_dianliu;

    @BindView(R.id.tv_myconnect_bluetooth_pv2_gonglv)
    TextView tv_myconnect_bluetooth_pv2_gonglv;


    @BindView(R.id.tv_myconnect_bluetooth_pv3_dianya)
    TextView tv_myconnect_bluetooth_pv3_dianya;

    @BindView(R.id.tv_myconnect_bluetooth_pv3_dianliu)
    TextView tv_myconnect_bluetooth_pv3_dianliu;

    @BindView(R.id.tv_myconnect_bluetooth_pv3_gonglv)
    TextView tv_myconnect_bluetooth_pv3_gonglv;


    @BindView(R.id.tv_myconnect_bluetooth_pv4_dianya)
    TextView tv_myconnect_bluetooth_pv4_dianya;

    @BindView(R.id.tv_myconnect_bluetooth_pv4_dianliu)
    TextView tv_myconnect_bluetooth_pv4_dianliu;

    @BindView(R.id.tv_myconnect_bluetooth_pv4_gonglv)
    TextView tv_myconnect_bluetooth_pv4_gonglv;


    @BindView(R.id.tv_myconnect_bluetooth_pv5_dianya)
    TextView tv_myconnect_bluetooth_pv5_dianya;

    @BindView(R.id.tv_myconnect_bluetooth_pv5_dianliu)
    TextView tv_myconnect_bluetooth_pv5_dianliu;

    @BindView(R.id.tv_myconnect_bluetooth_pv5_gonglv)
    TextView tv_myconnect_bluetooth_pv5_gonglv;


    @BindView(R.id.tv_myconnect_bluetooth_pv6_dianya)
    TextView tv_myconnect_bluetooth_pv6_dianya;

    @BindView(R.id.tv_myconnect_bluetooth_pv6_dianliu)
    TextView tv_myconnect_bluetooth_pv6_dianliu;

    @BindView(R.id.tv_myconnect_bluetooth_pv6_gonglv)
    TextView tv_myconnect_bluetooth_pv6_gonglv;


    @BindView(R.id.tv_myconnect_bluetooth_pv7_dianya)
    TextView tv_myconnect_bluetooth_pv7_dianya;

    @BindView(R.id.tv_myconnect_bluetooth_pv7_dianliu)
    TextView tv_myconnect_bluetooth_pv7_dianliu;

    @BindView(R.id.tv_myconnect_bluetooth_pv7_gonglv)
    TextView tv_myconnect_bluetooth_pv7_gonglv;


    @BindView(R.id.tv_myconnect_bluetooth_pv8_dianya)
    TextView tv_myconnect_bluetooth_pv8_dianya;

    @BindView(R.id.tv_myconnect_bluetooth_pv8_dianliu)
    TextView tv_myconnect_bluetooth_pv8_dianliu;

    @BindView(R.id.tv_myconnect_bluetooth_pv8_gonglv)
    TextView tv_myconnect_bluetooth_pv8_gonglv;


    @BindView(R.id.tv_myconnect_bluetooth_pv9_dianya)
    TextView tv_myconnect_bluetooth_pv9_dianya;

    @BindView(R.id.tv_myconnect_bluetooth_pv9_dianliu)
    TextView tv_myconnect_bluetooth_pv9_dianliu;

    @BindView(R.id.tv_myconnect_bluetooth_pv9_gonglv)
    TextView tv_myconnect_bluetooth_pv9_gonglv;


    @BindView(R.id.tv_myconnect_bluetooth_pv10_dianya)
    TextView tv_myconnect_bluetooth_pv10_dianya;

    @BindView(R.id.tv_myconnect_bluetooth_pv10_dianliu)
    TextView tv_myconnect_bluetooth_pv10_dianliu;

    @BindView(R.id.tv_myconnect_bluetooth_pv10_gonglv)
    TextView tv_myconnect_bluetooth_pv10_gonglv;


    @BindView(R.id.tv_myconnect_bluetooth_pv11_dianya)
    TextView tv_myconnect_bluetooth_pv11_dianya;

    @BindView(R.id.tv_myconnect_bluetooth_pv11_dianliu)
    TextView tv_myconnect_bluetooth_pv11_dianliu;

    @BindView(R.id.tv_myconnect_bluetooth_pv11_gonglv)
    TextView tv_myconnect_bluetooth_pv11_gonglv;


    @BindView(R.id.tv_myconnect_bluetooth_pv12_dianya)
    TextView tv_myconnect_bluetooth_pv12_dianya;

    @BindView(R.id.tv_myconnect_bluetooth_pv12_dianliu)
    TextView tv_myconnect_bluetooth_pv12_dianliu;

    @BindView(R.id.tv_myconnect_bluetooth_pv12_gonglv)
    TextView tv_myconnect_bluetooth_pv12_gonglv;

    @BindView(R.id.tv_myconnect_bluetooth_NBUS)
    TextView  tv_myconnect_bluetooth_NBUS;

    @BindView(R.id.tv_myconnect_bluetooth_PBUS)
    TextView  tv_myconnect_bluetooth_PBUS;

    /**
     * This and the next two fields receive the RS, ST and TR line voltages from entries 3014 to
     * 3016 in setData, whatever their names suggest.
     */
    @BindView(R.id.tv_myconnect_bluetooth_dianwangdianya)
    TextView tvMyconnectBluetoothDianwangdianya;

    @BindView(R.id.tv_myconnect_bluetooth_dianwangdianliu)
    TextView tvMyconnectBluetoothDianwangdianliu;


    @BindView(R.id.tv_myconnect_bluetooth_dianwanggonglv)
    TextView tvMyconnectBluetoothDianwanggonglv;


    /**
     * This and the next two fields receive the RS, ST and TR frequencies from entries 3017 to
     * 3019, scaled by 0.01.
     */
    @BindView(R.id.tv_myconnect_bluetooth_dianwangRS)
    TextView tvMyconnectBluetoothDianwangRS;

    @BindView(R.id.tv_myconnect_bluetooth_dianwangST)
    TextView tvMyconnectBluetoothDianwangST;


    @BindView(R.id.tv_myconnect_bluetooth_dianwangTR)
    TextView tvMyconnectBluetoothDianwangTR;




    @BindView(R.id.tv_myconnect_bluetooth_bingwangdlR)
    TextView tvMyconnectBluetoothBingwangdlR;

    @BindView(R.id.tv_myconnect_bluetooth_bingwangdlS)
    TextView tvMyconnectBluetoothBingwangdlS;


    @BindView(R.id.tv_myconnect_bluetooth_bingwangdlT)
    TextView tvMyconnectBluetoothBingwangdlT;


    /**
     * The heat sink temperature goes here and the surroundings temperature into the next field,
     * both scaled by 0.1.
     */
    @BindView(R.id.tv_myconnect_bluetooth_wendu_sanrq)
    TextView tvMyconnectBluetoothWenduSanrq;

    @BindView(R.id.tv_myconnect_bluetooth_wendu_mokuai)
    TextView tvMyconnectBluetoothWenduMokuai;



    @BindView(R.id.tv_myconnect_bluetooth_kangzu)
    TextView tvMyconnectBluetoothKangzu;



    /**
     * DSP warning and error texts are built from the bit flags in entries 3027 and 3028.
     */
    @BindView(R.id.tv_myconnect_bluetooth_dsp_warning)
    TextView  tv_myconnect_bluetooth_dsp_warning;

    @BindView(R.id.tv_myconnect_bluetooth_dsp_error)
    TextView  tv_myconnect_bluetooth_dsp_error;



    /**
     * ARM warning and error texts come from the two halves of entry 3036, split at '#'.
     */
    @BindView(R.id.tv_myconnect_bluetooth_arm_warning)
    TextView  tvMyconnectBluetoothArmWarning;

    @BindView(R.id.tv_myconnect_bluetooth_arm_error)
    TextView  tvMyconnectBluetoothArmError;

    @BindView(R.id.tv_myconnect_bluetooth_yunxingmoshi)
    TextView tvMyconnectBluetoothYunxingmoshi;



    /**
     * Container for the 24 string-current labels; setData hides it when the device type code falls
     * outside the range that has string currents.
     */
    @BindView(R.id.ll_myconnect_bluetooth_zuchuan)
    LinearLayout llMyconnectBluetoothZuchuan;

    @BindView(R.id.tv_myconnect_bluetooth_zuchuan_1)
    TextView tvMyconnectBluetoothZuchuan1;
    @BindView(R.id.tv_myconnect_bluetooth_zuchuan_2)
    TextView tvMyconnectBluetoothZuchuan2;
    @BindView(R.id.tv_myconnect_bluetooth_zuchuan_3)
    TextView tvMyconnectBluetoothZuchuan3;
    @BindView(R.id.tv_myconnect_bluetooth_zuchuan_4)
    TextView tvMyconnectBluetoothZuchuan4;
    @BindView(R.id.tv_myconnect_bluetooth_zuchuan_5)
    TextView tvMyconnectBluetoothZuchuan5;
    @BindView(R.id.tv_myconnect_bluetooth_zuchuan_6)
    TextView tvMyconnectBluetoothZuchuan6;
    @BindView(R.id.tv_myconnect_bluetooth_zuchuan_7)
    TextView tvMyconnectBluetoothZuchuan7;
    @BindView(R.id.tv_myconnect_bluetooth_zuchuan_8)
    TextView tvMyconnectBluetoothZuchuan8;
    @BindView(R.id.tv_myconnect_bluetooth_zuchuan_9)
    TextView tvMyconnectBluetoothZuchuan9;
    @BindView(R.id.tv_myconnect_bluetooth_zuchuan_10)
    TextView tvMyconnectBluetoothZuchuan10;
    @BindView(R.id.tv_myconnect_bluetooth_zuchuan_11)
    TextView tvMyconnectBluetoothZuchuan11;
    @BindView(R.id.tv_myconnect_bluetooth_zuchuan_12)
    TextView tvMyconnectBluetoothZuchuan12;
    @BindView(R.id.tv_myconnect_bluetooth_zuchuan_13)
    TextView tvMyconnectBluetoothZuchuan13;
    @BindView(R.id.tv_myconnect_bluetooth_zuchuan_14)
    TextView tvMyconnectBluetoothZuchuan14;
    @BindView(R.id.tv_myconnect_bluetooth_zuchuan_15)
    TextView tvMyconnectBluetoothZuchuan15;
    @BindView(R.id.tv_myconnect_bluetooth_zuchuan_16)
    TextView tvMyconnectBluetoothZuchuan16;
    @BindView(R.id.tv_myconnect_bluetooth_zuchuan_17)
    TextView tvMyconnectBluetoothZuchuan17;
    @BindView(R.id.tv_myconnect_bluetooth_zuchuan_18)
    TextView tvMyconnectBluetoothZuchuan18;
    @BindView(R.id.tv_myconnect_bluetooth_zuchuan_19)
    TextView tvMyconnectBluetoothZuchuan19;
    @BindView(R.id.tv_myconnect_bluetooth_zuchuan_20)
    TextView tvMyconnectBluetoothZuchuan20;
    @BindView(R.id.tv_myconnect_bluetooth_zuchuan_21)
    TextView tvMyconnectBluetoothZuchuan21;
    @BindView(R.id.tv_myconnect_bluetooth_zuchuan_22)
    TextView tvMyconnectBluetoothZuchuan22;
    @BindView(R.id.tv_myconnect_bluetooth_zuchuan_23)
    TextView tvMyconnectBluetoothZuchuan23;
    @BindView(R.id.tv_myconnect_bluetooth_zuchuan_24)
    TextView tvMyconnectBluetoothZuchuan24;

    @BindView(R.id.tv_myconnect_bluetooth_day_gen_text)
    TextView  tvMyconnectBluetoothDayGenText;

    @BindView(R.id.view_10086)
    View view10086;







    /**
     * The twelve PV row containers are collected in pvList in this order, so index 0 is PV1 and
     * setPVGone(n) keeps the first n rows visible.
     */
    @BindView(R.id.ll_myconnect_bluetooth_pv1)
    LinearLayout llMyconnectBluetoothPv1;

    @BindView(R.id.ll_myconnect_bluetooth_pv2)
    LinearLayout llMyconnectBluetoothPv2;

    @BindView(R.id.ll_myconnect_bluetooth_pv3)
    LinearLayout llMyconnectBluetoothPv3;

    @BindView(R.id.ll_myconnect_bluetooth_pv4)
    LinearLayout llMyconnectBluetoothPv4;

    @BindView(R.id.ll_myconnect_bluetooth_pv5)
    LinearLayout llMyconnectBluetoothPv5;

    @BindView(R.id.ll_myconnect_bluetooth_pv6)
    LinearLayout llMyconnectBluetoothPv6;

    @BindView(R.id.ll_myconnect_bluetooth_pv7)
    LinearLayout llMyconnectBluetoothPv7;

    @BindView(R.id.ll_myconnect_bluetooth_pv8)
    LinearLayout llMyconnectBluetoothPv8;

    @BindView(R.id.ll_myconnect_bluetooth_pv9)
    LinearLayout llMyconnectBluetoothPv9;

    @BindView(R.id.ll_myconnect_bluetooth_pv10)
    LinearLayout llMyconnectBluetoothPv10;

    @BindView(R.id.ll_myconnect_bluetooth_pv11)
    LinearLayout llMyconnectBluetoothPv11;

    @BindView(R.id.ll_myconnect_bluetooth_pv12)
    LinearLayout llMyconnectBluetoothPv12;




    private BluetoothActivity bluetoothActivity;
    /**
     * Fetched from the singleton in each onResume; the refresh TimerTask also writes through it
     * from the Timer thread.
     */
    BluetoothManager bluetoothManager;

    /**
     * Stays false until the first version reply is handled, which keeps onResume from calling
     * NotifyFirst again after a later pause and resume. If the activity pauses before that reply
     * arrives, NotifyFirst runs again on the next resume.
     */
    private boolean isRefreshAgain=false;

    /**
     * Created lazily by refreshData2Time and cancelled and set to null in onPause. A cancelled
     * java.util.Timer cannot schedule new tasks, so clearing the reference lets the next refresh
     * build a fresh one.
     */
    private Timer timer;
    /**
     * Set by setTopData from entry 3217 and forwarded to SettingActivity as "plc_mac"; until the
     * header reply arrives, the initial value is what gets forwarded.
     */
    private String plcMac="";

    /**
     * Bluetooth address from the launching intent; used for RSSI reads and passed on to the child
     * screens.
     */
    String mac;
    /**
     * Resolved from mac in initView; every write, notify and disconnect call here goes through it.
     */
    private BluetoothDevice mDevice;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, the main
     * thread, so the runnable may update views directly.
     */
    private Handler handler = new Handler();
    /**
     * Self-rescheduling RSSI poll: each run asks the client for the RSSI of mac and posts itself
     * again 5 s later. onResume posts it first after 1 s, and onPause removes the pending post,
     * which ends the loop.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // handler自带方法实现定时器
            ClientManager.getClient().readRssi(mac, new BleReadRssiResponse() {
                @Override
                public void onResponse(int code, Integer data) {
                    // Only a successful read updates the label; other codes are ignored, and the
                    // loop continues either way.
                    if (code == REQUEST_SUCCESS) {
                        tvMyconnectBluetoothRaiss.setText(String.format("Rssi: %d", data));
                    }
                }
            });
            // Reposting at the end is what makes the poll repeat; this is the only place that
            // schedules the next run.
            handler.postDelayed(this, 5000);
        }
    };
    @Override
    public int getLayoutId() {
        return R.layout.act_myconnect_bluetooth;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Precondition: the launching intent must carry extras holding a "mac" string; getExtras()
     * returns null when the intent has no extras at all.
     */
    @Override
    public void initView() {
        mac = getIntent().getExtras().getString("mac");
        mDevice=BluetoothUtils.getRemoteDevice(mac);
        // setPVGone walks pvList, so the list must be filled before any refresh reply is rendered;
        // with an empty list its loop does nothing.
        setPVViewToList();
    }


    /**
     * Renders one parsed refresh frame. Keys are Integer entry numbers and values are mixed types:
     * entries read through DataUtil.getStr must be Strings, entries cast with (long) must be Long
     * objects, and a missing or differently typed entry throws from the cast or unboxing. Values
     * go to the labels in a fixed order, and the PV row and string-current visibility is set from
     * the type code near the end.
     */
    private void setData(Map map){
        LogUtils.logd(" setData "+map.toString());
        if(map!=null){
            // Shown as-is through string concatenation, so a missing entry displays the text
            // "null".
            tvMyconnectBluetoothDayGen.setText(""+map.get(3042));
            // The value's string form is parsed as an int and divided by 10.0, e.g. 12345 becomes
            // "1234.5"; a non-numeric value throws NumberFormatException.
            tvMyconnectBluetoothTotalGen.setText((((Integer.parseInt(String.valueOf(map.get(3038))))/10.0)+""));
            // The pvNGonglv values are each channel's power. They are shown as "Power ...W" below and
            // summed into the total.
            int pv1Gonglv=(int)DataUtil.getStr((String) map.get(3006));
            int pv2Gonglv=(int)DataUtil.getStr((String) map.get(3008));
            int pv3Gonglv=(int)DataUtil.getStr((String) map.get(3010));
            // Channels 4 to 12 read their power from keys that step down by 4, from 2998 to 2966,
            // while channels 1 to 3 use 3006, 3008 and 3010.
            int pv4Gonglv=(int)DataUtil.getStr((String) map.get(2998));
            int pv5Gonglv=(int)DataUtil.getStr((String) map.get(2994));
            int pv6Gonglv=(int)DataUtil.getStr((String) map.get(2990));
            int pv7Gonglv=(int)DataUtil.getStr((String) map.get(2986));
            int pv8Gonglv=(int)DataUtil.getStr((String) map.get(2982));
            int pv9Gonglv=(int)DataUtil.getStr((String) map.get(2978));
            int pv10Gonglv=(int)DataUtil.getStr((String) map.get(2974));
            int pv11Gonglv=(int)DataUtil.getStr((String) map.get(2970));
            int pv12Gonglv=(int)DataUtil.getStr((String) map.get(2966));
            // Plain int sum of the twelve channel powers. Hidden rows still add their values, so
            // the total counts every channel the map reports.
            int pvGonglv=pv1Gonglv+pv2Gonglv+pv3Gonglv+pv4Gonglv+pv5Gonglv+pv6Gonglv+pv7Gonglv+pv8Gonglv+pv9Gonglv+pv10Gonglv+pv11Gonglv+pv12Gonglv;
            tvMyconnectBluetoothPvGonglv.setText("PV power "+(pvGonglv)+"W");

            int bwGonglv=(int)DataUtil.getStr((String) map.get(3023));
            // BigDecimal built from an int prints the whole number unchanged, e.g. 1520 gives
            // "Grid power 1520W".
            tvMyconnectBluetoothBingwangGonglv.setText("Grid power "+(new BigDecimal(bwGonglv))+"W");

            int wgGonglv=(int)DataUtil.getStr((String) map.get(3054));
            tvMyconnectBluetoothWugongGonglv.setText("Reactive power "+(new BigDecimal(wgGonglv))+"Var");

            // Long times 0.1f is float arithmetic; the float widens to double for BigDecimal, and
            // setScale(2, HALF_UP) trims the binary noise. For example, 3456 gives 345.6f, which
            // is about 345.6000061 as a double and prints as "345.60V".
            tvMyconnectBluetoothPv1Dianya.setText("Voltage "+new BigDecimal((long)map.get(3000)*0.1f).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"V");
            // The getStr result is cut to a short, so it is read as a signed 16-bit value before
            // scaling. For example, 65436 becomes -100 and then "-1.00A", and 250 gives "2.50A".
            tv_myconnect_bluetooth_pv1_dianliu.setText("Current "+new BigDecimal(((short)((int)DataUtil.getStr((String) map.get(3003)))*0.01)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");
            tv_myconnect_bluetooth_pv1_gonglv.setText("Power "+new BigDecimal(pv1Gonglv)+"W");


            // Channels 1 to 3 keep voltage in 3000 to 3002 and current in 3003 to 3005, one key
            // per channel.
            tv_myconnect_bluetooth_pv2_dianya.setText("Voltage "+new BigDecimal((long)map.get(3001)*0.1f).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"V");
            tv_myconnect_bluetooth_pv2_dianliu.setText("Current "+new BigDecimal(((short)((int)DataUtil.getStr((String) map.get(3004)))*0.01f)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");
            tv_myconnect_bluetooth_pv2_gonglv.setText("Power "+new BigDecimal(pv2Gonglv)+"W");

            tv_myconnect_bluetooth_pv3_dianya.setText("Voltage "+new BigDecimal((long)map.get(3002)*0.1f).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"V");
            tv_myconnect_bluetooth_pv3_dianliu.setText("Current "+new BigDecimal(((short)((int)DataUtil.getStr((String) map.get(3005)))*0.01f)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");
            tv_myconnect_bluetooth_pv3_gonglv.setText("Power "+new BigDecimal(pv3Gonglv)+"W");



            // For channels 4 to 12 each channel has a base key k: voltage at k, current at k+1 and
            // power at k+2, with k stepping down by 4 from 2996 to 2964.
            tv_myconnect_bluetooth_pv4_dianya.setText("Voltage "+new BigDecimal((long)map.get(2996)*0.1).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"V");
            tv_myconnect_bluetooth_pv4_dianliu.setText("Current "+new BigDecimal(((short)((int)DataUtil.getStr((String) map.get(2997)))*0.01)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");
            tv_myconnect_bluetooth_pv4_gonglv.setText("Power "+new BigDecimal(pv4Gonglv)+"W");


            tv_myconnect_bluetooth_pv5_dianya.setText("Voltage "+new BigDecimal((long)map.get(2992)*0.1).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"V");
            tv_myconnect_bluetooth_pv5_dianliu.setText("Current "+new BigDecimal(((short)((int)DataUtil.getStr((String) map.get(2993)))*0.01f)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");
            tv_myconnect_bluetooth_pv5_gonglv.setText("Power "+new BigDecimal(pv5Gonglv)+"W");


            tv_myconnect_bluetooth_pv6_dianya.setText("Voltage "+new BigDecimal((long)map.get(2988)*0.1f).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"V");
            tv_myconnect_bluetooth_pv6_dianliu.setText("Current "+new BigDecimal(((short)((int)DataUtil.getStr((String) map.get(2989)))*0.01f)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");
            tv_myconnect_bluetooth_pv6_gonglv.setText("Power "+new BigDecimal(pv6Gonglv)+"W");


            tv_myconnect_bluetooth_pv7_dianya.setText("Voltage "+new BigDecimal((long)map.get(2984)*0.1f).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"V");
            tv_myconnect_bluetooth_pv7_dianliu.setText("Current "+new BigDecimal(((short)((int)DataUtil.getStr((String) map.get(2985)))*0.01f)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");
            tv_myconnect_bluetooth_pv7_gonglv.setText("Power "+new BigDecimal(pv7Gonglv)+"W");



            tv_myconnect_bluetooth_pv8_dianya.setText("Voltage "+new BigDecimal((long)map.get(2980)*0.1f).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"V");
            tv_myconnect_bluetooth_pv8_dianliu.setText("Current "+new BigDecimal(((short)((int)DataUtil.getStr((String) map.get(2981)))*0.01f)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");
            tv_myconnect_bluetooth_pv8_gonglv.setText("Power "+new BigDecimal(pv8Gonglv)+"W");



            tv_myconnect_bluetooth_pv9_dianya.setText("Voltage "+new BigDecimal((long)map.get(2976)*0.1f).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"V");
            tv_myconnect_bluetooth_pv9_dianliu.setText("Current "+new BigDecimal(((short)((int)DataUtil.getStr((String) map.get(2977)))*0.01f)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");
            tv_myconnect_bluetooth_pv9_gonglv.setText("Power "+new BigDecimal(pv9Gonglv)+"W");




            tv_myconnect_bluetooth_pv10_dianya.setText("Voltage "+new BigDecimal((long)map.get(2972)*0.1f).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"V");
            tv_myconnect_bluetooth_pv10_dianliu.setText("Current "+new BigDecimal(((short)((int)DataUtil.getStr((String) map.get(2973)))*0.01f)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");
            tv_myconnect_bluetooth_pv10_gonglv.setText("Power "+new BigDecimal(pv10Gonglv)+"W");


            tv_myconnect_bluetooth_pv11_dianya.setText("Voltage "+new BigDecimal((long)map.get(2968)*0.1f).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"V");
            tv_myconnect_bluetooth_pv11_dianliu.setText("Current "+new BigDecimal(((short)((int)DataUtil.getStr((String) map.get(2969)))*0.01f)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");
            tv_myconnect_bluetooth_pv11_gonglv.setText("Power "+new BigDecimal(pv11Gonglv)+"W");



            tv_myconnect_bluetooth_pv12_dianya.setText("Voltage "+new BigDecimal((long)map.get(2964)*0.1f).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"V");
            tv_myconnect_bluetooth_pv12_dianliu.setText("Current "+new BigDecimal(((short)((int)DataUtil.getStr((String) map.get(2965)))*0.01f)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");
            tv_myconnect_bluetooth_pv12_gonglv.setText("Power "+new BigDecimal(pv12Gonglv)+"W");


            // Bus voltages use the same Long times 0.1 scaling as the PV voltages, e.g. 7200 gives
            // "PBUS 720.00V".
            tv_myconnect_bluetooth_PBUS.setText("PBUS "+new BigDecimal((long)map.get(3012)*0.1f).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"V");
            tv_myconnect_bluetooth_NBUS.setText("NBUS "+new BigDecimal((long)map.get(3013)*0.1f).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"V");

            tvMyconnectBluetoothDianwangdianya.setText("RS "+new BigDecimal((long)map.get(3014)*0.1f).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"V");
            tvMyconnectBluetoothDianwangdianliu.setText("ST "+new BigDecimal((long)map.get(3015)*0.1f).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"V");
            tvMyconnectBluetoothDianwanggonglv.setText("TR "+new BigDecimal((long)map.get(3016)*0.1f).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"V");


            // Frequencies are scaled by 0.01, so 5000 gives "RS 50.00Hz".
            tvMyconnectBluetoothDianwangRS.setText("RS "+new BigDecimal((long)map.get(3017)*0.01f).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"Hz");
            tvMyconnectBluetoothDianwangST.setText("ST "+new BigDecimal((long)map.get(3018)*0.01f).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"Hz");
            tvMyconnectBluetoothDianwangTR.setText("TR "+new BigDecimal((long)map.get(3019)*0.01f).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"Hz");


            // Phase currents go through the same signed 16-bit cut as the PV currents before the
            // 0.01 scale.
            tvMyconnectBluetoothBingwangdlR.setText("R "+new BigDecimal(((short)((int)DataUtil.getStr((String) map.get(3020)))*0.01f)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");
            tvMyconnectBluetoothBingwangdlS.setText("S "+new BigDecimal(((short)((int)DataUtil.getStr((String) map.get(3021)))*0.01f)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");
            tvMyconnectBluetoothBingwangdlT.setText("T "+new BigDecimal(((short)((int)DataUtil.getStr((String) map.get(3022)))*0.01f)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");


            // A raw value of 253 shows as "Heat sink 25.30℃".
            tvMyconnectBluetoothWenduSanrq.setText("Heat sink "+new BigDecimal((long)map.get(3025)*0.1f).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"℃");
            tvMyconnectBluetoothWenduMokuai.setText("Surroundings "+new BigDecimal((long)map.get(3026)*0.1f).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"℃");

            // Insulation resistance is printed unscaled; the (Long) cast requires the entry to be
            // a Long.
            tvMyconnectBluetoothKangzu.setText(((Long)map.get(3057))+"KΩ");


            // Converts the flag word to a binary string and reverses it, so index 0 is the last
            // character of the binary string. When DataUtil writes the most significant bit first,
            // that is bit 0.
            String warningDataStr=DataUtil.hexStr2BinStr(String.valueOf(map.get(3027)));
            warningDataStr = new StringBuffer(warningDataStr).reverse().toString();
            // getBinaryMachine maps each position to true when its character is '1'. For example,
            // the reversed "11000" sets W00 and W01 only.
            Map warningDataMap=getBinaryMachine(warningDataStr.toCharArray());
            StringBuffer warningDataBf=new StringBuffer();
            // Five flags are read, so the binary string needs at least five characters; a missing
            // index returns null, and unboxing it to boolean throws.
            if((boolean)warningDataMap.get(0))warningDataBf.append("W00-Fan A Low speed; \n");
            if((boolean)warningDataMap.get(1))warningDataBf.append("W01-Fan B Low speed;  \n");
            if((boolean)warningDataMap.get(2))warningDataBf.append("W02-Fan C Low speed;  \n");
            if((boolean)warningDataMap.get(3))warningDataBf.append("W03-Zero power alarm;  \n");
            if((boolean)warningDataMap.get(4))warningDataBf.append("W04-String alarm;  \n");
            // With no flag set, the label shows only the heading and an empty line.
            tv_myconnect_bluetooth_dsp_warning.setText("DSP Alarm："+"\n"+warningDataBf.toString());


            // Same reverse-and-map decoding as the warnings, but 27 flags, 0 to 26, are tested, so
            // the binary string must be at least 27 characters long.
            String errorDataStr=DataUtil.hexStr2BinStr(String.valueOf(map.get(3028)));
            errorDataStr = new StringBuffer(errorDataStr).reverse().toString();
            Map errorDataMap=getBinaryMachine(errorDataStr.toCharArray());
            StringBuffer errorDataBF= new StringBuffer();

            if((boolean)errorDataMap.get(0))errorDataBF.append("F00-Low mains voltage;  \n");
                if((boolean)errorDataMap.get(1))errorDataBF.append("F01-High mains voltage;  \n");
                if((boolean)errorDataMap.get(2))errorDataBF.append("F02-Low mains frequency;  \n");
                if((boolean)errorDataMap.get(3))errorDataBF.append("F03-High frequency of mains;  \n");
                if((boolean)errorDataMap.get(4))errorDataBF.append("F04-Low bus voltage;  \n");
                if((boolean)errorDataMap.get(5))errorDataBF.append("F05-High bus voltage;  \n");
                if((boolean)errorDataMap.get(6))errorDataBF.append("F06-Unbalanced bus voltage;  \n");
                if((boolean)errorDataMap.get(7))errorDataBF.append("F07-Low insulation resistance;  \n");
                if((boolean)errorDataMap.get(8))errorDataBF.append("F08-High input DC current;  \n");
                if((boolean)errorDataMap.get(9))errorDataBF.append("F09-High hardware inverter current;  \n");
                if((boolean)errorDataMap.get(10))errorDataBF.append("F10-High inverter current;  \n");
                if((boolean)errorDataMap.get(11))errorDataBF.append("F11-High inverter current DC;  \n");
                if((boolean)errorDataMap.get(12))errorDataBF.append("F12-High ambient temperature;  \n");
                if((boolean)errorDataMap.get(13))errorDataBF.append("F13-Radiator temperature is high;  \n");
                if((boolean)errorDataMap.get(14))errorDataBF.append("F14-AC relay is abnormal;  \n");
                if((boolean)errorDataMap.get(15))errorDataBF.append("F15-PV Low input voltage;  \n");
                if((boolean)errorDataMap.get(16))errorDataBF.append("F16-Remote shutdown;  \n");
                if((boolean)errorDataMap.get(17))errorDataBF.append("F17-Keep;  \n");
                if((boolean)errorDataMap.get(18))errorDataBF.append("F18-SPI Communication fail;  \n");
                if((boolean)errorDataMap.get(19))errorDataBF.append("F19-Keep;  \n");
                if((boolean)errorDataMap.get(20))errorDataBF.append("F20-High leakage current;  \n");
                if((boolean)errorDataMap.get(21))errorDataBF.append("F21-Leakage current self-test failed;  \n");
                if((boolean)errorDataMap.get(22))errorDataBF.append("F22-Voltage consistency error;  \n");
                if((boolean)errorDataMap.get(23))errorDataBF.append("F23-Frequency consistency error;  \n");
                if((boolean)errorDataMap.get(24))errorDataBF.append("F24-Keep;  \n");
                if((boolean)errorDataMap.get(25))errorDataBF.append("F25-DSP Error;  \n");
                if((boolean)errorDataMap.get(26))errorDataBF.append("F26-IGBT Malfunction;  \n");
            tv_myconnect_bluetooth_dsp_error.setText("DSP Error："+"\n"+errorDataBF.toString());


            // The run mode must be a Long; values 0 to 9 pick a text, and any other value leaves
            // the label empty.
            long yunxingmoshi=(long)map.get(3030);
            String yunxingmoshiStr="";
            switch ((int)yunxingmoshi){
                case 0:yunxingmoshiStr="System initialization";break;
                case 1:yunxingmoshiStr="Wait";break;
                case 2:yunxingmoshiStr="Pre-detection";break;
                case 3:yunxingmoshiStr="Normal";break;
                case 4:yunxingmoshiStr="Error";break;
                case 5:yunxingmoshiStr="Permanent error";break;
                case 6:yunxingmoshiStr="Ageing";break;
                case 7:yunxingmoshiStr="DSP Burn";break;
                case 8:yunxingmoshiStr="ARM Burn";break;
                case 9:yunxingmoshiStr="BST_DSP Burn";break;
            }
            tvMyconnectBluetoothYunxingmoshi.setText(yunxingmoshiStr);

            // Type code read through DataUtil.KEY_3030_SECOND_BYTE as a two-character uppercase
            // hex string; a switch on a null String throws NullPointerException.
            String typeCode=(String)map.get(DataUtil.KEY_3030_SECOND_BYTE);
            // Each case picks how many PV rows stay visible, e.g. "3C" keeps 9 and "65" keeps 2. A
            // code with no case leaves the rows as the last call set them.
            switch (typeCode){
                case "00":case "01":case "02":case "03":
                case "04":case "05":case "06":case "07":
                case "08":case "09":case "0A":case "0B":
                case "0C":case "0D":case "0E":case "0F":
                case "14":case "15":case "16":case "17":
                case "1E":case "1F":
                case "20":case "21":case "22":case "23":
                case "24":case "25":case "26":case "27": setPVGone(3);break;

                case "32":case "33":case "34":case "35":
                case "36":case "37":case "38":case "39": setPVGone(4);break;

                case "3B":setPVGone(1);break;
                case "3C":setPVGone(9);break;
                case "3D":setPVGone(12);break;
                case "3E":setPVGone(10);break;
                case "41":case "42":setPVGone(6);break;
                case "43":setPVGone(12);break;
                case "44":case "45":setPVGone(12);break;

                case "64":setPVGone(1);break;
                case "65":case "66":case "67":case "68":
                case "69":case "6A":case "6B": setPVGone(2);break;
            }


            // Lexicographic comparison of two-character uppercase hex strings matches numeric
            // order, because '0' to '9' sort before 'A' to 'F'. So "07" to "63" show string
            // currents, while "06" and "64" hide the section; lowercase digits would compare
            // differently.
            if((typeCode.compareTo("06")>0)&&(typeCode.compareTo("64")<0)){

                // String currents 1 to 24 come from keys 3064 to 3087, each cut to a signed 16-bit
                // value and scaled by 0.01. For example, 123 gives 1.23f, about 1.2300000191 as a
                // double, and prints as "1.23A".
                float zc1=(short)(int)DataUtil.getStr((String) map.get(3064))*0.01f;
                tvMyconnectBluetoothZuchuan1.setText("String 1 current "+new BigDecimal(zc1).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");


                float zc2=(short)(int)DataUtil.getStr((String) map.get(3065))*0.01f;
                tvMyconnectBluetoothZuchuan2.setText("String 2 current "+new BigDecimal(zc2).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");


                float zc3=(short)(int)DataUtil.getStr((String) map.get(3066))*0.01f;
                tvMyconnectBluetoothZuchuan3.setText("String 3 current "+new BigDecimal(zc3).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");


                float zc4=(short)(int)DataUtil.getStr((String) map.get(3067))*0.01f;
                tvMyconnectBluetoothZuchuan4.setText("String 4 current "+new BigDecimal(zc4).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");


                float zc5=(short)(int)DataUtil.getStr((String) map.get(3068))*0.01f;
                tvMyconnectBluetoothZuchuan5.setText("String 5 current "+new BigDecimal(zc5).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");


                float zc6=(short)(int)DataUtil.getStr((String) map.get(3069))*0.01f;
                tvMyconnectBluetoothZuchuan6.setText("String 6 current "+new BigDecimal(zc6).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");


                float zc7=(short)(int)DataUtil.getStr((String) map.get(3070))*0.01f;
                tvMyconnectBluetoothZuchuan7.setText("String 7 current "+new BigDecimal(zc7).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");


                float zc8=(short)(int)DataUtil.getStr((String) map.get(3071))*0.01f;
                tvMyconnectBluetoothZuchuan8.setText("String 8 current "+new BigDecimal(zc8).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");



                float zc9=(short)(int)DataUtil.getStr((String) map.get(3072))*0.01f;
                tvMyconnectBluetoothZuchuan9.setText("String 9 current "+new BigDecimal(zc9).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");



                float zc10=(short)(int)DataUtil.getStr((String) map.get(3073))*0.01f;
                tvMyconnectBluetoothZuchuan10.setText("String 10 current "+new BigDecimal(zc10).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");



                float zc11=(short)(int)DataUtil.getStr((String) map.get(3074))*0.01f;
                tvMyconnectBluetoothZuchuan11.setText("String 11 current "+new BigDecimal(zc11).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");



                float zc12=(short)(int)DataUtil.getStr((String) map.get(3075))*0.01f;
                tvMyconnectBluetoothZuchuan12.setText("String 12 current "+new BigDecimal(zc12).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");



                float zc13=(short)(int)DataUtil.getStr((String) map.get(3076))*0.01f;
                tvMyconnectBluetoothZuchuan13.setText("String 13 current "+new BigDecimal(zc13).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");



                float zc14=(short)(int)DataUtil.getStr((String) map.get(3077))*0.01f;
                tvMyconnectBluetoothZuchuan14.setText("String 14 current "+new BigDecimal(zc14).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");



                float zc15=(short)(int)DataUtil.getStr((String) map.get(3078))*0.01f;
                tvMyconnectBluetoothZuchuan15.setText("String 15 current "+new BigDecimal(zc15).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");




                float zc16=(short)(int)DataUtil.getStr((String) map.get(3079))*0.01f;
                tvMyconnectBluetoothZuchuan16.setText("String 16 current "+new BigDecimal(zc16).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");



                float zc17=(short)(int)DataUtil.getStr((String) map.get(3080))*0.01f;
                tvMyconnectBluetoothZuchuan17.setText("String 17 current "+new BigDecimal(zc17).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");



                float zc18=(short)(int)DataUtil.getStr((String) map.get(3081))*0.01f;
                tvMyconnectBluetoothZuchuan18.setText("String 18 current "+new BigDecimal(zc18).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");



                float zc19=(short)(int)DataUtil.getStr((String) map.get(3082))*0.01f;
                tvMyconnectBluetoothZuchuan19.setText("String 19 current "+new BigDecimal(zc19).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");



                float zc20=(short)(int)DataUtil.getStr((String) map.get(3083))*0.01f;
                tvMyconnectBluetoothZuchuan20.setText("String 20 current "+new BigDecimal(zc20).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");



                float zc21=(short)(int)DataUtil.getStr((String) map.get(3084))*0.01f;
                tvMyconnectBluetoothZuchuan21.setText("String 21 current "+new BigDecimal(zc21).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");



                float zc22=(short)(int)DataUtil.getStr((String) map.get(3085))*0.01f;
                tvMyconnectBluetoothZuchuan22.setText("String 22 current "+new BigDecimal(zc22).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");



                float zc23=(short)(int)DataUtil.getStr((String) map.get(3086))*0.01f;
                tvMyconnectBluetoothZuchuan23.setText("String 23 current "+new BigDecimal(zc23).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");



                float zc24=(short)(int)DataUtil.getStr((String) map.get(3087))*0.01f;
                tvMyconnectBluetoothZuchuan24.setText("String 24 current "+new BigDecimal(zc24).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+"A");
            }else {
                // Hides the whole string-current block for type codes outside the range above.
                llMyconnectBluetoothZuchuan.setVisibility(View.GONE);
            }


            // Entry 3036 holds two hex words joined by '#'; the part before it carries the ARM
            // warning flags, of which six bits are tested.
            String armWarningStr=DataUtil.hexStr2BinStr(String.valueOf(map.get(3036)).split("#")[0]);
            armWarningStr = new StringBuffer(armWarningStr).reverse().toString();
            Map armWarningMap=getBinaryMachine(armWarningStr.toCharArray());
            StringBuffer armWarningBF= new StringBuffer();
            if((boolean)armWarningMap.get(0))armWarningBF.append("W16-Clock running alarm;  \n");
            if((boolean)armWarningMap.get(1))armWarningBF.append("W17-Fan 4 Low speed ;  \n");
            if((boolean)armWarningMap.get(2))armWarningBF.append("W18-Fan 5 Low speed;  \n");
            if((boolean)armWarningMap.get(3))armWarningBF.append("W19-Fan 7 Low speed;  \n");
            if((boolean)armWarningMap.get(4))armWarningBF.append("W20-Fan 8 Low speed;  \n");
            if((boolean)armWarningMap.get(5))armWarningBF.append("W21-Lightning protection device alarm;  \n");
            tvMyconnectBluetoothArmWarning.setText("ARM Alarm："+"\n"+armWarningBF.toString());



            // The part after '#' carries the ARM error flags. Without a '#' in the value, split
            // yields a single element and index 1 throws ArrayIndexOutOfBoundsException.
            String armErrorStr=DataUtil.hexStr2BinStr(String.valueOf(map.get(3036)).split("#")[1]);
            armErrorStr = new StringBuffer(armErrorStr).reverse().toString();
            Map armErrorMap=getBinaryMachine(armErrorStr.toCharArray());
            StringBuffer armErrorBF= new StringBuffer();
            // Only bit 0 is tested here, so the string needs just one character.
            if((boolean)armErrorMap.get(0))armErrorBF.append("F32-Communication with DSP is interrupted;  \n");
            tvMyconnectBluetoothArmError.setText("ARM Error："+"\n"+armErrorBF.toString());
        }
    }

    /**
     * Shows the first n rows of pvList and hides the rest. For example, n = 3 keeps PV1 to PV3 and
     * hides PV4 to PV12; n of 12 or more shows all rows, and n of 0 or less hides them all.
     */
    private void setPVGone(int n){
        for(int i=0;i<pvList.size();i++){
            if(i<n){
               pvList.get(i).setVisibility(View.VISIBLE);
            }else {
                pvList.get(i).setVisibility(View.GONE);
            }
        }
    }
    /**
     * Built by the field initialiser, so it exists and is empty before initView. setPVViewToList
     * should run only once, since a second call would append all twelve views again.
     */
    private List<LinearLayout> pvList=new ArrayList<LinearLayout>();
    private void setPVViewToList(){
        pvList.add(llMyconnectBluetoothPv1);
        pvList.add(llMyconnectBluetoothPv2);
        pvList.add(llMyconnectBluetoothPv3);
        pvList.add(llMyconnectBluetoothPv4);
        pvList.add(llMyconnectBluetoothPv5);
        pvList.add(llMyconnectBluetoothPv6);
        pvList.add(llMyconnectBluetoothPv7);
        pvList.add(llMyconnectBluetoothPv8);
        pvList.add(llMyconnectBluetoothPv9);
        pvList.add(llMyconnectBluetoothPv10);
        pvList.add(llMyconnectBluetoothPv11);
        pvList.add(llMyconnectBluetoothPv12);
    }


    /**
     * Maps each character position to whether that character is '1'; '0' or any other character
     * gives false. Positions past the array length have no key, so callers reading them get null.
     */
    private static Map<Integer,Boolean> getBinaryMachine(char [] arr) {
        Map<Integer,Boolean> map = new HashMap<Integer, Boolean>();
        for (int i = 0; i < arr.length; i++) {
            boolean vflag = arr[i] == '1' ? true : false;
            map.put(i, vflag);
        }
        return map;
    }


    /**
     * Stops everything that repeats while the screen is hidden. Because the refresh timer is
     * nulled, a later resume must receive the version reply again before polling restarts.
     */
    @Override
    protected void onPause() {
        super.onPause();

        // Cancelling stops the periodic refresh writes; setting the field to null lets
        // refreshData2Time build a new Timer later.
        if(timer!=null){
            timer.cancel();
            timer=null;
        }

        if(runnable!=null){
            // Drops the pending RSSI post, which ends the self-rescheduling loop until onResume
            // posts it again.
            handler.removeCallbacks(runnable); //停止计时器
        }

        // Cancelling before the 5 s mark stops the timeout task from firing while the screen is
        // hidden.
        if(dialogTimer!=null) {
            dialogTimer.cancel();
            dialogTimer.purge();
            dialogTimer=null;
        }

    }

    /**
     * byte数组转换为16进制字符串
     */
    public static String bytes2HexString(byte[] bytes) {
        // Each byte is masked with 0xFF to give 0 to 255, padded to two digits and uppercased, so
        // every byte adds exactly two characters. For example, {0x01, (byte) 0xAB} gives "01AB"
        // and -1 gives "FF"; the receiver's length checks rely on this two-characters-per-byte
        // rule.
        String ret = "";
        for (byte aByte : bytes) {
            String hex = Integer.toHexString(aByte & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            ret += hex.toUpperCase();
        }
        return ret;
    }

    @Override
    protected void onDestroy() {
        // Disconnects by the resolved device's address when the activity is destroyed, after
        // onPause has already stopped the timers.
        ClientManager.getClient().disconnect(mDevice.getAddress());
        super.onDestroy();
    }

    /**
     * The disconnect button closes the link and finishes. The other three targets open their
     * screens with this device's mac, and the settings screen also gets plcMac.
     */
    @OnClick({R.id.tv_myconnect_bluetooth_disconnect,R.id.ll_myconnect_bluetooth_setting,R.id.ll_myconnect_bluetooth_query,R.id.ll_myconnect_bluetooth_tongji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_myconnect_bluetooth_disconnect:
                ClientManager.getClient().disconnect(mDevice.getAddress());
                finish();
                break;

            case R.id.ll_myconnect_bluetooth_setting:
                Bundle settingBundle=new Bundle();
                settingBundle.putString("mac", this.mac);
                settingBundle.putString("plc_mac", this.plcMac);
                startActivity(SettingActivity.class,settingBundle);
                break;

            case R.id.ll_myconnect_bluetooth_query:
                Bundle queryBundle=new Bundle();
                queryBundle.putString("mac", this.mac);
                startActivity(QueyActivity.class,queryBundle);
                break;

            case R.id.ll_myconnect_bluetooth_tongji:
                Bundle tongjiBundle=new Bundle();
                tongjiBundle.putString("mac", this.mac);
                startActivity(TongjiActivity.class,tongjiBundle);
                break;
        }
    }


    /**
     * 定时发送读取实时数据的指令
     */
    private void refreshData2Time(){
        // Reuses a live Timer or creates one; onPause nulls the field, so each resume cycle gets a
        // new one.
        if(timer == null){
            timer = new Timer();
        }
        // First run after 200 ms, then every 600 ms, on the Timer's background thread. Clearing
        // remainHex before each write drops any partial frame, so every reply is collected from an
        // empty buffer.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                remainHex="";
                bluetoothManager.WriteSecond(mDevice, "01040B94007CB223");
                LogUtils.logd("===两秒钟刷新一次数据=== 01040B940064B229");
            }
        },200,600);
    }


    /**
     * Registers this activity as receiver and write listener before writing, so the reply reaches
     * it. It then restarts RSSI polling, subscribes once through NotifyFirst, shows the loading
     * dialog with its 5 s timeout and sends the version command. Finally it sets commandType and
     * clears remainHex so the next 90 hex characters are parsed as the header.
     */
    @Override
    protected void onResume() {
        super.onResume();
        bluetoothManager=BluetoothManager.getBluetoothManagerInstance();
        bluetoothManager.setMyBluetoothReceiver(this);
        bluetoothManager.setMyWriteResponse(this);
        handler.postDelayed(runnable, 1000);
        if(!isRefreshAgain)bluetoothManager.NotifyFirst(mDevice, this);
        LoadingDialog2.setDialogLoadingNull();
        startProgressDialog("");
        // Starts the one-shot timer that closes the dialog and shows a toast if no header reply
        // has closed it within 5 s.
        dialogTimeoutDismiss();
        bluetoothManager.WriteSecond(mDevice, "01030C800014477D");
        commandType=154347;
        remainHex="";
        LogUtils.logd("===版本信息=== 01030C800014477D");
    }

    /**
     * State tag for the reply being awaited: 154347 while waiting for the header reply, and 44533
     * once periodic refresh replies are expected.
     */
    private int commandType=154347;
    /**
     * Hex text of all chunks received since the last clear, since one reply arrives over several
     * notifications. It is cleared after each complete frame, on overflow, before each refresh
     * write and on resume.
     */
    private String remainHex="";
    /**
     * Appends the chunk's hex to remainHex and checks whether the buffer now holds a full reply
     * for the current commandType. Both checks run on every call, so the header branch can switch
     * commandType before the refresh check is evaluated.
     */
    @Override
    public void receiverByteFromBluetooth(byte[] arr) {
        String blueHexStr=bytes2HexString(arr);
        this.remainHex=this.remainHex+blueHexStr;


        //====版本信息======
        if(commandType==154347&&remainHex.length()==90){
            LogUtils.logd(remainHex);
            // Only an exact length of 90, that is 45 bytes, triggers parsing. The first 6 and last
            // 4 hex characters are cut off, leaving 80 characters, or 40 bytes, for
            // praseDataForQueryTop1.
            remainHex=remainHex.substring(6,remainHex.length()-4);
            Map topMap=DataUtil.praseDataForQueryTop1(remainHex);
            setTopData(topMap);
            // Closing the dialog here means the timeout task later finds it not showing and stays
            // silent.
            LoadingDialog2.cancelDialogForLoading();
            remainHex="";

            //开启定时器，一直获取数据
            commandType=44533;
            refreshData2Time();
            this.isRefreshAgain=true;
        }

        //======刷新数据====
        if(commandType==44533&&(remainHex.length()==506)&&(remainHex.substring(0,4)).equals("0104")){
            LogUtils.logd(remainHex);
            // The CRC runs over the whole frame before trimming; a frame that fails is dropped
            // without any display change.
            if(DataUtil.CRC16Check(remainHex)){
                // 506 minus 6 and minus 4 leaves 496 hex characters, or 248 bytes, for
                // praseInfoData.
                remainHex=remainHex.substring(6,remainHex.length()-4);
                Map map=DataUtil.praseInfoData(remainHex);
                setData(map);
            }
            // Cleared whether or not the CRC passed, so the next frame starts from an empty
            // buffer.
            remainHex="";
        }else if(commandType==44533&&(remainHex.length()>506)){
            remainHex="";
        }
    }


    /**
     * Fills the header labels from the version reply. The name from entry 3206 replaces the label
     * only when it is non-blank, and entry 3217 is both displayed and kept in plcMac for the
     * settings screen; the (String) casts require String values.
     */
    public void  setTopData(Map<Integer, Object> map){
        LogUtils.logd(map.toString());
        if(map!=null){
            String plcName=(String)map.get(3206);
            if(!StringUtils.isBlank(plcName))tvMyconnectBluetoothName.setText(plcName);

            tv_myconnect_bluetooth_machine_version.setText(""+map.get(3200));

            tvMyconnectBluetoothMachineMac.setText("PLC MAC："+map.get(3217));
            this.plcMac=(String)map.get(3217);
        }
    }


    /**
     * Acts only on failed writes while the Bluetooth adapter is off: it shows a toast, disconnects
     * and finishes. Other failures are ignored, and during refresh the timer sends again 600 ms
     * later.
     */
    @Override
    public void receiverWriteResponse(int code) {
        if (code != REQUEST_SUCCESS) {
            if(!ClientManager.getClient().isBluetoothOpened()){
                showLongToast("Bluetooth is disconnected");
                ClientManager.getClient().disconnect(mDevice.getAddress());
                finish();
            }

        }
    }
    /**
     * Kept as a field so onPause can cancel the pending timeout.
     */
    private Timer dialogTimer;

    /**
     * 定时5s后消失
     */
    private void dialogTimeoutDismiss(){

        // The local final copy lets the task cancel the exact Timer it belongs to, even after
        // onPause or a later resume has replaced or nulled the field.
        final Timer own=dialogTimer=new Timer();
        own.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling after the single run ends this Timer's background thread.
                own.cancel();
                own.purge();
                // Still showing after 5 s means no header reply closed it. The toast is posted
                // with runOnUiThread because TimerTask runs off the main thread.
                if(LoadingDialog2.mLoadingDialog.isShowing()){
                    LoadingDialog2.cancelDialogForLoading();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showShortToast("Failed, timeout to get data");
                        }
                    });

                }

            }
        },5000);
    }

    private final BleUnnotifyResponse mUnnotifyRsp = new BleUnnotifyResponse() {
        @Override
        public void onResponse(int code) {

        }
    };
}

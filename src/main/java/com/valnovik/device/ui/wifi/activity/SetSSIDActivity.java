/*
 * Lets the user pick a scanned Wi-Fi network and enter a password, then configures a device on the
 * local network by sending it text commands over UDP. At start one DatagramSocket is opened and a
 * discovery string is broadcast to the subnet's .255 address. A background loop reads every reply
 * and hands each new one to the main-thread handler, which shows it and makes the first recorded
 * device IP the target. Picking a network sends the SSID command and the OK button sends the key
 * command, each on a short-lived thread that shares the socket. An "+ok" reply after the key has
 * been sent closes the screen.
 */
package com.valnovik.device.ui.wifi.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnovik.device.R;
import com.valnovik.device.common.base.BaseActivity;
import com.valnovik.device.common.baseutils.CollectionUtils;
import com.valnovik.device.common.baseutils.LogUtils;
import com.valnovik.device.common.rvadapter.OnItemClickListener;
import com.valnovik.device.common.rvadapter.ViewHolderHelper;
import com.valnovik.device.common.rvadapter.adatper.CommonRecycleViewAdapter;
import com.valnovik.device.ui.wifi.WifiSupport;
import com.valnovik.device.ui.wifi.bean.WifiBean;
import com.valnovik.device.ui.wifi.dialog.WifiSettingListDiadlog;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class SetSSIDActivity extends BaseActivity {


    @BindView(R.id.ib_wifi_back)
    ImageButton ibWifiBack;
    @BindView(R.id.et_wifi_setting_ssid)
    EditText etWifiSettingSsid;
    @BindView(R.id.et_wifi_setting_getssid)
    ImageButton etWifiSettingGetssid;
    @BindView(R.id.et_wifi_setting_psw)
    EditText etWifiSettingPsw;
    @BindView(R.id.bt_wifi_setting_ok)
    Button btWifiSettingOk;
    @BindView(R.id.tv_device_wifi_info)
    TextView tvDeviceWifiInfo;
    /**
     * Not filled by the view binder; it is looked up from the dialog's custom view each time
     * showWifiDialog runs.
     */
    RecyclerView recyWifiSetting;
    private WifiSettingListDiadlog wifiDialog;
    private List<WifiBean> wifiBeanList = new ArrayList<>();
    private CommonRecycleViewAdapter<WifiBean> adapter;
    /**
     * Hold the most recent SSID and key commands built here; being static, they are shared by all
     * instances and outlive the activity.
     */
    public static String AT_COMMAND_SSID = "";
    public static String AT_COMMAND_KEY = "";
    public static final String AT_COMMAND_HELP = "AT+H";
    private static final String INIT_COMMAND = "HF-A11ASSISTHREAD";
    /**
     * Every datagram, whether discovery, acknowledgement or command, is addressed to this port.
     */
    private int port = 48899;
    /**
     * One socket serves both directions: the receive loop listens on the same local port that
     * sendMessage sends from, so the device's replies to that port reach the loop.
     */
    private DatagramSocket socket;
    /**
     * Stays true until the key command is sent; while true an "+ok" reply only shows a toast,
     * afterwards it also finishes the activity.
     */
    private boolean isFirstSend = true;

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the receiving thread as well.
        if (socket != null) {
            socket.close();
        }
    }

    //广播的IP地址
    private String broadcastIp = "";

    /**
     * Builds the broadcast address from the int given by WifiInfo.getIpAddress, whose low byte is
     * the first octet, replacing the fourth octet with 255; e.g. 0x0A01A8C0 gives 192.168.1.255.
     */
    private String intToIp(int i) {
        return (i & 0xFF) + "." +
                ((i >> 8) & 0xFF) + "." +
                ((i >> 16) & 0xFF) + ".255";
    }

    //已连接上的设备IP
    private List<String> deviceIP = new ArrayList<>();
    /**
     * Destination for sends made with a null ip; the handler sets it to the first discovered
     * device IP.
     */
    private String IP_ADDRESS = "";

    @Override
    public void initView() {
        setStatusBar("#1a5cc0");

        //获取当前wifi的广播地址
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        int ipAddress = connectionInfo.getIpAddress();
        broadcastIp = intToIp(ipAddress);
        LogUtils.logd("WIFI IP-->" + broadcastIp);
        try {
            // Must exist before initCommunication and the receive thread below, since both use it.
            socket = new DatagramSocket();
        } catch (SocketException e) {
            e.printStackTrace();

        }
        // The discovery send runs on its own thread and may go out before the loop starts
        // receiving; a reply that arrives first is still queued by the already bound socket.
        initCommunication();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs until receive throws, which happens once onDestroy or a failing send closes
                // the socket.
                while (true) {
                    byte[] buffer = new byte[1024];
                    DatagramPacket datagramPacket = new DatagramPacket(buffer, buffer.length);
                    try {
                        socket.receive(datagramPacket);
                    } catch (IOException e) {
                        e.printStackTrace();
                        LogUtils.logd(e.getMessage());
                        break;
                    }
                    // Every reply gets CRLF appended before it is matched, logged and passed on.
                    String data = new String(datagramPacket.getData(), 0, datagramPacket.getLength()) + "\r\n";
                    LogUtils.logd("recv--->" + data);
                    Message message = new Message();
                    // A reply with the device marker counts as a discovery answer: the text before
                    // its first comma is the device IP, which is sent "+ok" at once; a repeat from
                    // an IP already recorded is skipped and never reaches the handler.
                    if (data.contains("HF-LPB")) {
                        String devIP = data.substring(0, data.indexOf(","));
                        sendMessage(devIP, "+ok", false);
                        if (!deviceIP.contains(devIP)) {
                            LogUtils.logd("device-->" + devIP);

                            deviceIP.add(devIP);

                        } else {
                            continue;
                        }
                        message.what = COMMAND_INIT_SUCCESS;
                    } else if (data.contains("+ok")) {

                        message.what = COMMAND_SEND_SUCCESS;
                    } else {
                        message.what = COMMAND_SEND_FAILED;
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("msg", data);
                    message.setData(bundle);
                    // Handing off to the handler moves the view updates onto the main thread,
                    // where the handler was created.
                    handler.sendMessage(message);
                }
            }
        }).start();

    }

    /**
     * message.what codes that the receive loop passes to the handler.
     */
    public static final int COMMAND_INIT_SUCCESS = 1;
    public static final int COMMAND_SEND_SUCCESS = 2;
    public static final int COMMAND_SEND_FAILED = 3;
    public static final int SEND_TIME_OUT = 3;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            switch (msg.what) {

                case COMMAND_SEND_SUCCESS:
                    String rev = data.getString("msg");
                    LogUtils.logd("message--->" + rev);
                    showShortToast("rev:" + rev);
                    if (!isFirstSend) {
                        finish();
                    }
                    break;
                case COMMAND_SEND_FAILED:
                    showShortToast("rev:" + data.getString("msg"));

                    break;
                case COMMAND_INIT_SUCCESS:
                    tvDeviceWifiInfo.setText(data.getString("msg"));
                    // Later discoveries are recorded but do not change the target; commands keep
                    // going to the first device found.
                    IP_ADDRESS = deviceIP.get(0);

                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_ssidsetting;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * The OK button sends the key command only when the trimmed password is non-empty, and only
     * then clears isFirstSend so the next "+ok" closes the screen.
     */
    @OnClick({R.id.ib_wifi_back, R.id.et_wifi_setting_getssid, R.id.bt_wifi_setting_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_wifi_back:
                finish();
                break;
            case R.id.et_wifi_setting_getssid:
                sortScaResult();
                break;
            case R.id.bt_wifi_setting_ok:

                String password = etWifiSettingPsw.getText().toString().trim();
                if (!TextUtils.isEmpty(password)) {
                    AT_COMMAND_KEY = "AT+WSKEY=WPA2PSK,AES," + password;
                    // A null ip sends to IP_ADDRESS, and true appends CRLF to the command.
                    sendMessage(null, AT_COMMAND_KEY, true);
                    isFirstSend = false;
                }
                break;
        }
    }

    /**
     * Builds a new dialog and adapter over wifiBeanList on every call; choosing an entry fills the
     * SSID field, sends the SSID command to the device and closes the dialog.
     */
    private void showWifiDialog() {
        wifiDialog = new WifiSettingListDiadlog(this, R.style.dialog_download);
        recyWifiSetting = wifiDialog.getCustomView().findViewById(R.id.recy_wifi_setting);
        wifiDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        wifiDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    dismissDialog();
                }
                // Returning true consumes every key event, so only the back key's down event
                // closes the dialog and other keys get no default handling.
                return true;
            }
        });
        if (!wifiDialog.isShowing()) {
            wifiDialog.show();
        }
        adapter = new CommonRecycleViewAdapter<WifiBean>(this, R.layout.item_wifi_list, wifiBeanList, false) {
            @Override
            public int compare(WifiBean left, WifiBean right) {
                return 0;
            }

            @Override
            public void convert(ViewHolderHelper helper, WifiBean item) {
                helper.setText(R.id.tv_item_wifi_name, item.getWifiName());
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener<WifiBean>() {
            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, WifiBean item, int Position) {
                return false;
            }

            @Override
            public void onItemClick(ViewGroup parent, View view, WifiBean item, int Position) {
                String wifiName = item.getWifiName();
                // An entry with an empty name sends nothing but still closes the dialog.
                if (!TextUtils.isEmpty(wifiName)) {
                    etWifiSettingSsid.setText(wifiName);
                    AT_COMMAND_SSID = "AT+WSSSID=" + wifiName;
                    sendMessage(null, AT_COMMAND_SSID, true);
                }
                dismissDialog();


            }
        });
        recyWifiSetting.setAdapter(adapter);
        recyWifiSetting.setLayoutManager(new LinearLayoutManager(this));
    }

    public void dismissDialog() {
        if (wifiDialog != null && wifiDialog.isShowing()) {
            wifiDialog.dismiss();
            // Clearing the reference makes dismissDialog a no-op until another dialog is shown.
            wifiDialog = null;
        }
    }

    /**
     * Broadcasts the discovery string while no device is known, otherwise sends it directly to the
     * first one; when called from initView the list is still empty, so that call broadcasts.
     */
    private void initCommunication() {
        if (deviceIP.isEmpty()) {
            sendMessage(broadcastIp, INIT_COMMAND, false);
        } else {
            sendMessage(deviceIP.get(0), INIT_COMMAND, false);
        }
    }


    /**
     * Sends one datagram on a new thread to keep network work off the main thread. A null ip means
     * IP_ADDRESS as read when the thread runs, a null msg means the help command, and iscmd
     * appends CRLF; e.g. password abc sends "AT+WSKEY=WPA2PSK,AES,abc\r\n".
     */
    private void sendMessage(final String ip, String msg, boolean iscmd) {
        final String message = msg;
        final boolean is_cmd = iscmd;
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    InetAddress ad;
                    if (ip == null) {
                        ad = InetAddress.getByName(IP_ADDRESS);
                    } else {
                        ad = InetAddress.getByName(ip);
                    }
                    String msg = message;
                    if (msg == null) {
                        msg = AT_COMMAND_HELP;
                    }
                    if (is_cmd) {
                        msg = msg + "\r\n";
                    }
                    // keep the Wi-Fi password out of the log
                    String logMsg = msg.startsWith("AT+WSKEY=") ? "AT+WSKEY=***" : msg;
                    LogUtils.logd("ip+port:" + ad + "  " + port + "    msg:" + logMsg);
                    // Encoded with the platform default charset.
                    byte[] bytes = msg.getBytes();
                    DatagramPacket datagramPacket = new DatagramPacket(bytes, bytes.length, ad, port);
                    socket.send(datagramPacket);
                    LogUtils.logd("send-->" + logMsg);

                } catch (SocketException e) {
                    e.printStackTrace();
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                    // Closing the shared socket here also makes the receive loop's receive throw,
                    // which ends that loop.
                    socket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    socket.close();
                }
            }
        }).start();

    }

    /**
     * Rebuilds wifiBeanList from the current scan results with repeated names removed, then opens
     * the picker; if the filtered list is empty, the dialog opens with no entries.
     */
    public void sortScaResult() {

        List<ScanResult> scanResultList = WifiSupport.getWifiScanResult(this);
        scanResultList = WifiSupport.noSameName(scanResultList);
        LogUtils.logd(scanResultList.toString());
        wifiBeanList.clear();
        if (!CollectionUtils.isNullOrEmpty(scanResultList)) {
            for (int i = 0; i < scanResultList.size(); i++) {
                WifiBean wifiBean = new WifiBean();
                wifiBean.setWifiName(scanResultList.get(i).SSID);
                wifiBean.setState("未连接");
                wifiBean.setCapabilities(scanResultList.get(i).capabilities);//多个安全协议
                wifiBean.setLevel("" + WifiSupport.getLevel(scanResultList.get(i).level));
                wifiBeanList.add(wifiBean);
            }
        }
        LogUtils.logd(wifiBeanList.toString());
        showWifiDialog();
    }
}

/*
 * Shows a set of statistics read from a connected Bluetooth device, along with a signal strength
 * that is refreshed periodically. initView registers the activity as the receiver for incoming
 * bytes, shows a loading dialog with a 5000 ms timeout, and sends a fixed request from a
 * background thread after 800 ms. Reply chunks are added to remainHex until it reaches 310
 * characters; it is then trimmed, parsed into a map keyed by integers and written to ten text
 * views. A buffer with an unexpected prefix or an overlong buffer causes a resend. While the
 * activity is resumed, a handler reads RSSI every 5000 ms, and onPause stops both that loop and
 * the timeout timer.
 */
package com.valnovik.device.ui.bluetooth.act;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.inuker.bluetooth.library.connect.response.BleReadRssiResponse;
import com.inuker.bluetooth.library.utils.BluetoothUtils;
import com.valnovik.device.R;
import com.valnovik.device.common.base.BaseActivity;
import com.valnovik.device.common.baseutils.LogUtils;
import com.valnovik.device.ui.bluetooth.BluetoothManager;
import com.valnovik.device.ui.bluetooth.ClientManager;
import com.valnovik.device.ui.bluetooth.MyBluetoothReceiver;
import com.valnovik.device.ui.bluetooth.MyWriteResponse;
import com.valnovik.device.ui.bluetooth.prase.DataUtil;
import com.valnovik.device.widget.LoadingDialog2;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import static com.inuker.bluetooth.library.Constants.REQUEST_SUCCESS;

/**
 * Both callbacks are registered with BluetoothManager in initView, but only
 * receiverByteFromBluetooth does any work.
 */
public class TongjiActivity extends BaseActivity implements MyBluetoothReceiver, MyWriteResponse{

    @BindView(R.id.tv_bluetooth_tongji01)
    TextView tvBluetoothTongji01;
    @BindView(R.id.tv_bluetooth_tongji02)
    TextView tvBluetoothTongji02;
    @BindView(R.id.tv_bluetooth_tongji03)
    TextView tvBluetoothTongji03;
    @BindView(R.id.tv_bluetooth_tongji04)
    TextView tvBluetoothTongji04;
    @BindView(R.id.tv_bluetooth_tongji05)
    TextView tvBluetoothTongji05;
    @BindView(R.id.tv_bluetooth_tongji06)
    TextView tvBluetoothTongji06;
    @BindView(R.id.tv_bluetooth_tongji07)
    TextView tvBluetoothTongji07;
    @BindView(R.id.tv_bluetooth_tongji08)
    TextView tvBluetoothTongji08;
    @BindView(R.id.tv_bluetooth_tongji09)
    TextView tvBluetoothTongji09;
    @BindView(R.id.tv_bluetooth_tongji10)
    TextView tvBluetoothTongji10;
    @BindView(R.id.ib_bluetooth_tongji_raiss)
    TextView ibBluetoothTongjiRaiss;
    private BluetoothDevice mDevice;

    /**
     * Created while the activity is constructed on the main thread, so it posts to the main
     * looper; the RSSI runnable is scheduled through it.
     */
    private Handler handler = new Handler();
    String mac;
    /**
     * The RSSI poll posts itself again after each run, so it stays scheduled until onPause removes
     * it.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            // The RSSI read is asynchronous, so the reschedule below does not wait for this
            // response to arrive.
            ClientManager.getClient().readRssi(mac, new BleReadRssiResponse() {
                @Override
                public void onResponse(int code, Integer data) {
                    // 0 means the read succeeded
                    if (code == REQUEST_SUCCESS) {
                        ibBluetoothTongjiRaiss.setText(String.format("Rssi: %d", data));
                    }
                }
            });
            // Repeats every 5000 ms. The first run comes 1000 ms after each resume.
            handler.postDelayed(this, 5000);
        }
    };

    /**
     * Runs on its own thread so that the 800 ms pause does not block the UI thread.
     */
    Runnable runnableInitWrite = new Runnable() {
        @Override
        public void run() {
            try {
                Thread.sleep(800);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Clears any partial buffer, so the reply to this request is built up from an empty
            // string.
            remainHex = "";
            bluetoothManager.WriteSecond(mDevice, "01040BDE004BD223");
            LogUtils.logd("01040BDE004BD223");
        }
    };
    BluetoothManager bluetoothManager;
    /**
     * Collects hex text across successive receive callbacks. It is reset by both the init thread
     * and the receive callback.
     */
    private String remainHex = "";

    @Override
    public int getLayoutId() {
        return R.layout.act_tongji;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Requires a "mac" extra in the launching intent; mDevice, the RSSI poll and the writes
        // all depend on it.
        mac = getIntent().getExtras().getString("mac");
        mDevice = BluetoothUtils.getRemoteDevice(mac);
        bluetoothManager = BluetoothManager.getBluetoothManagerInstance();
        bluetoothManager.setMyBluetoothReceiver(this);
        bluetoothManager.setMyWriteResponse(this);
        LoadingDialog2.setDialogLoadingNull();
        startProgressDialog("Initial data");
        // Started together with the request, so if no complete reply arrives within 5000 ms the
        // dialog is closed and a toast is shown.
        dialogTimeoutDismiss();
        new Thread(runnableInitWrite).start();


        findViewById(R.id.ib_bluetooth_tongji_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted again on each resume; onPause removes it, so resume and pause keep a single poll
        // loop running.
        handler.postDelayed(runnable, 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        // Cancels the pending timeout, so its toast cannot appear after the activity has been
        // paused.
        if (dialogTimer != null) {
            dialogTimer.cancel();
            dialogTimer.purge();
            dialogTimer = null;
        }

    }

    @Override
    public void receiverByteFromBluetooth(byte[] bytes) {
        String string16 = DataUtil.bytes2HexString(bytes);
        // Replies are built up across several calls; each chunk is converted to text and appended.
        remainHex += string16;
        // Exactly 310 characters counts as one complete reply. For example, chunks of 100, 100 and
        // 110 characters complete it on the third call.
        if (remainHex.length() == 310) {
            LogUtils.logd(remainHex);
            // Drops the first 6 and the last 4 characters, so a 310-character reply leaves 300
            // characters for the parser.
            remainHex = remainHex.substring(6, remainHex.length() - 4);
            Map<Integer, Object> map = DataUtil.praseAnalyticsData(remainHex);
            System.out.println(map.toString());
            setData(map);
            // A complete parse closes the loading dialog, which makes the timeout task skip its
            // toast because the dialog is no longer showing.
            LoadingDialog2.cancelDialogForLoading();
            // Reset so that the next reply starts in an empty buffer.
            remainHex = "";
        } else {
            // A partial buffer that still begins with "0104" and has not passed 310 characters is
            // kept, and the method waits for more chunks.
            if (remainHex.substring(0, 4).equals("0104") && remainHex.length() <= 310) {
            } else {
                // Any other buffer, including one that grew past 310 characters, is discarded and
                // the same request is sent again.
                bluetoothManager.WriteSecond(mDevice, "01040BDE004BD223");
                remainHex = "";
            }
        }
    }

    /**
     * A null map leaves the views unchanged. A missing key shows the text "null", because a null
     * object concatenated with a string becomes "null".
     */
    private void setData(Map<Integer, Object> map) {
        if (map != null) {
            tvBluetoothTongji01.setText(map.get(3090) + "");
            tvBluetoothTongji02.setText(map.get(3092) + "");
            tvBluetoothTongji03.setText(map.get(3094) + "");
            tvBluetoothTongji04.setText(map.get(3096) + "");
            tvBluetoothTongji05.setText(map.get(3098) + "");
            tvBluetoothTongji06.setText(map.get(3042) + "");
            tvBluetoothTongji07.setText(map.get(3100) + "");
            tvBluetoothTongji08.setText(map.get(3102) + "");
            tvBluetoothTongji09.setText(map.get(3040) + "");
            // The tenth value is parsed as an integer and divided by 10 as a double, so a stored
            // 235 is shown as 23.5.
            tvBluetoothTongji10.setText(((double) Integer.parseInt(String.valueOf(map.get(3038)))) / 10 + "");
        }
    }

    @Override
    public void receiverWriteResponse(int code) {
    }

    /**
     * Fires once, 5000 ms after scheduling, on the Timer's own thread, and cancels its timer
     * before checking the dialog.
     */
    private void dialogTimeoutDismiss() {
        // Stored in dialogTimer so that onPause can cancel it, and also in a final local so the
        // task can refer to it.
        final Timer own = dialogTimer = new Timer();
        own.schedule(new TimerTask() {
            @Override
            public void run() {
                own.cancel();
                own.purge();
                // A dialog that is still showing means no complete reply arrived in time, since a
                // successful parse would have closed it.
                if (LoadingDialog2.mLoadingDialog.isShowing()) {
                    LoadingDialog2.cancelDialogForLoading();
                    // Toasts must be shown on the UI thread, while this task runs on the Timer's
                    // thread.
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

    private Timer dialogTimer;
}

/*
 * Process-wide holder for the data channel of one connected BLE device. NotifyFirst subscribes to
 * notifications on the fff0/fff1 UUID pair, and WriteSecond writes to the fff0/fff2 pair, both
 * through the shared ClientManager client and addressed by the device's MAC. Incoming notification
 * bytes go to the registered MyBluetoothReceiver, and write result codes go to the registered
 * MyWriteResponse, so both listeners must be set before the matching calls start producing
 * callbacks. The context stored by NotifyFirst is the one the notification failure toast uses.
 */
package com.valnovik.device.ui.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.widget.Toast;

import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.utils.BluetoothLog;
import com.inuker.bluetooth.library.utils.ByteUtils;
import com.valnovik.device.common.baseutils.LogUtils;
import com.valnovik.device.ui.bluetooth.bean.DetailItem;

import java.util.UUID;

import static com.inuker.bluetooth.library.Constants.REQUEST_SUCCESS;

public class BluetoothManager {
    private MyBluetoothReceiver myBluetoothReceiver;

    private MyWriteResponse myWriteResponse;

    public MyWriteResponse getMyWriteResponse() {
        return myWriteResponse;
    }

    public void setMyWriteResponse(MyWriteResponse myWriteResponse) {
        this.myWriteResponse = myWriteResponse;
    }

    private static BluetoothManager bluetoothManager = null;

    /**
     * Creates the single instance on first use, and later calls return the same object, so
     * listeners set on it are shared by every caller.
     */
    public static BluetoothManager getBluetoothManagerInstance() {
        if (bluetoothManager == null) {
            bluetoothManager = new BluetoothManager();
        }

        return bluetoothManager;
    }

    public MyBluetoothReceiver getMyBluetoothReceiver() {
        return myBluetoothReceiver;
    }

    public void setMyBluetoothReceiver(MyBluetoothReceiver myBluetoothReceiver) {
        this.myBluetoothReceiver = myBluetoothReceiver;
    }

    /**
     * Set only by NotifyFirst and read only by the toast shown when a subscription fails.
     */
    private Context mContext;

    public void NotifyFirst(BluetoothDevice bluetoothDevice, Context context) {
        DetailItem item = new DetailItem(1, UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb"), UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"));
        if (item.type == 1) {
            mContext = context;
            BluetoothLog.v(String.format("click service = %s, character = %s", item.service, item.uuid));
            ClientManager.getClient().notify(bluetoothDevice.getAddress(), item.service, item.uuid, mNotifyRsp);
        }
    }

    public void WriteSecond(BluetoothDevice bluetoothDevice, String data) {
        DetailItem item = new DetailItem(1, UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb"), UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"));
        if (item.type == 1) {
            BluetoothLog.v(String.format("click service = %s, character = %s", item.service, item.uuid));
            // The data string is turned into bytes with ByteUtils.stringToBytes before writing;
            // the outcome arrives later in mWriteRsp.
            ClientManager.getClient().write(bluetoothDevice.getAddress(), item.service, item.uuid, ByteUtils.stringToBytes(data), mWriteRsp);
        }
    }

    private final BleNotifyResponse mNotifyRsp = new BleNotifyResponse() {
        @Override
        public void onResponse(int code) {
            // The same success check BlueListActivity makes on connect.
            if (code == REQUEST_SUCCESS) {
                LogUtils.logd("success");
            } else {
                Toast.makeText(mContext, "Failed to open notification", Toast.LENGTH_SHORT).show();
                LogUtils.logd("failed");
            }
        }

        @Override
        public void onNotify(UUID service, UUID character, final byte[] value) {
            // The value is passed on without a null check, so setMyBluetoothReceiver must have
            // been called before the subscription starts delivering.
            myBluetoothReceiver.receiverByteFromBluetooth(value);
        }
    };

    private final BleWriteResponse mWriteRsp = new BleWriteResponse() {
        @Override
        public void onResponse(int code) {
            // Forwards the raw result code on success and failure alike; a MyWriteResponse must be
            // registered before WriteSecond, because it is called directly.
            myWriteResponse.receiverWriteResponse(code);
        }
    };
}

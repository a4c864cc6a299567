package com.valnovik.device.ui.bluetooth;

import com.inuker.bluetooth.library.BluetoothClient;
import com.valnovik.device.common.baseapp.BaseApplication;

/**
 * Holds the one BluetoothClient the whole app shares, so every screen talks to the same
 * connections and notification listeners.
 */
public class ClientManager {
    private static BluetoothClient mClient;

    /**
     * Created on the first call with the application context, then reused.
     */
    public static synchronized BluetoothClient getClient() {
        if (mClient == null) {
            mClient = new BluetoothClient(BaseApplication.getAppContext());
        }
        return mClient;
    }
}

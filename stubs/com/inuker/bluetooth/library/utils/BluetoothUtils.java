// Stand-in for the BluetoothKit BLE library (com.inuker.bluetooth), which no registry here serves: only the members this app calls.
package com.inuker.bluetooth.library.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

public class BluetoothUtils {
    /** The phone's Bluetooth adapter, or null on a phone without one. */
    public static BluetoothAdapter getBluetoothAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    /** The adapter's device object for a MAC address ("AA:BB:CC:DD:EE:FF"); null if the address is not one. */
    public static BluetoothDevice getRemoteDevice(String mac) {
        BluetoothAdapter adapter = getBluetoothAdapter();
        if (adapter == null || mac == null || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            return null;
        }
        return adapter.getRemoteDevice(mac);
    }
}

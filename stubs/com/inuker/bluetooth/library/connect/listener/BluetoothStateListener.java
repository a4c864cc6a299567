// Stand-in for the BluetoothKit BLE library (com.inuker.bluetooth), which no registry here serves: only the members this app calls.
package com.inuker.bluetooth.library.connect.listener;

/** Told when the phone's Bluetooth adapter is switched on (true) or off (false). */
public interface BluetoothStateListener {
    void onBluetoothStateChanged(boolean openOrClosed);
}

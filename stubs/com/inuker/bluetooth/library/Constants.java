// Stand-in for the BluetoothKit BLE library (com.inuker.bluetooth), which no registry here serves: only the members this app calls.
package com.inuker.bluetooth.library;

/** Result codes handed to the response interfaces. */
public class Constants {
    public static final int REQUEST_SUCCESS = 0;
    public static final int REQUEST_FAILED = -1;
}

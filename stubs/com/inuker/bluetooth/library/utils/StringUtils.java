// Stand-in for the BluetoothKit BLE library (com.inuker.bluetooth), which no registry here serves: only the members this app calls.
package com.inuker.bluetooth.library.utils;

public class StringUtils {
    /** True for null and for text made only of spaces and control characters. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}

// Stand-in for the BluetoothKit BLE library (com.inuker.bluetooth), which no registry here serves: only the members this app calls.
package com.inuker.bluetooth.library.utils;

public class ByteUtils {
    /** "01A0" gives {0x01, (byte) 0xA0}; a trailing odd digit is ignored, null gives an empty array. */
    public static byte[] stringToBytes(String text) {
        if (text == null) {
            return new byte[0];
        }
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}

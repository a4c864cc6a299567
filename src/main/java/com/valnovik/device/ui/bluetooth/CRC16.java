package com.valnovik.device.ui.bluetooth;

import com.inuker.bluetooth.library.utils.ByteUtils;

/**
 * CRC-16/MODBUS (reflected polynomial 0xA001, initial value 0xFFFF) for the frames sent to and
 * received from the inverter.
 */
public class CRC16 {

    /**
     * The frame given as hex with its CRC appended, low byte first: "01100CFE0006" gives the bytes
     * 01 10 0C FE 00 06 22 AB.
     */
    public static byte[] getSendBuf(String hex) {
        byte[] data = ByteUtils.stringToBytes(hex);
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xA001 : crc >> 1;
            }
        }
        byte[] buf = new byte[data.length + 2];
        System.arraycopy(data, 0, buf, 0, data.length);
        buf[data.length] = (byte) crc;
        buf[data.length + 1] = (byte) (crc >> 8);
        return buf;
    }

    /**
     * The CRC of a buffer made by getSendBuf, as 4 upper-case hex characters (its last two bytes),
     * which is what DataUtil.CRC16Check compares with a reply's last 4 characters. Append it to the
     * frame's hex to get the full frame.
     */
    public static String getBufHexStr(byte[] buf) {
        return String.format("%02X%02X", buf[buf.length - 2] & 0xFF, buf[buf.length - 1] & 0xFF);
    }
}

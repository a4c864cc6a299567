/*
 * Callback that gets BluetoothManager's result code for each characteristic write.
 */
package com.valnovik.device.ui.bluetooth;

public interface MyWriteResponse {
    void receiverWriteResponse(int code);
}

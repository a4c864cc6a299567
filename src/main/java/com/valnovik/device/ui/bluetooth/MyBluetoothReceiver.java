/*
 * Callback that gets the raw bytes of each notification BluetoothManager receives.
 */
package com.valnovik.device.ui.bluetooth;

public interface MyBluetoothReceiver {
    public void receiverByteFromBluetooth(byte[] value);
}

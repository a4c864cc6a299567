// Stand-in for the BluetoothKit BLE library (com.inuker.bluetooth), which no registry here serves: only the members this app calls.
package com.inuker.bluetooth.library.search;

import android.bluetooth.BluetoothDevice;

/** One device seen in a scan: the device, its advertised name ("NULL" when it has none) and the RSSI. */
public class SearchResult {
    private final BluetoothDevice device;
    public int rssi;
    private final String name;

    public SearchResult(BluetoothDevice device, String name, int rssi) {
        this.device = device;
        this.name = name;
        this.rssi = rssi;
    }

    public String getName() {
        return name == null || name.isEmpty() ? "NULL" : name;
    }

    public String getAddress() {
        return device != null ? device.getAddress() : "";
    }

    /** Two results are the same device when their addresses match. */
    @Override
    public boolean equals(Object o) {
        return o instanceof SearchResult && getAddress().equals(((SearchResult) o).getAddress());
    }

    @Override
    public int hashCode() {
        return getAddress().hashCode();
    }

    @Override
    public String toString() {
        return "SearchResult{" + getName() + ", " + getAddress() + ", rssi=" + rssi + "}";
    }
}

// Stand-in for the BluetoothKit BLE library (com.inuker.bluetooth), which no registry here serves: only the members this app calls.
package com.inuker.bluetooth.library.connect.options;

/**
 * How long and how often a connection is tried. Services come with the connection here, so the
 * service discovery settings have nothing to act on.
 */
public class BleConnectOptions {
    public final int connectRetry;
    public final int connectTimeout;

    private BleConnectOptions(Builder b) {
        connectRetry = b.connectRetry;
        connectTimeout = b.connectTimeout;
    }

    public static class Builder {
        private int connectRetry;
        private int connectTimeout = 30000;

        public Builder setConnectRetry(int retry) {
            connectRetry = retry;
            return this;
        }

        public Builder setConnectTimeout(int timeout) {
            connectTimeout = timeout;
            return this;
        }

        public Builder setServiceDiscoverRetry(int retry) {
            return this;
        }

        public Builder setServiceDiscoverTimeout(int timeout) {
            return this;
        }

        public BleConnectOptions build() {
            return new BleConnectOptions(this);
        }
    }
}

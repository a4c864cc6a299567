// Stand-in for the BluetoothKit BLE library (com.inuker.bluetooth), which no registry here serves: only the members this app calls.
package com.inuker.bluetooth.library.search;

import java.util.ArrayList;
import java.util.List;

/** A scan made of phases run one after another: BLE scans and classic inquiries, each with a duration. */
public class SearchRequest {
    public static final int LE = 0;
    public static final int CLASSIC = 1;

    /** Each phase is {type, duration in ms}. */
    private final List<int[]> phases;

    private SearchRequest(List<int[]> phases) {
        this.phases = phases;
    }

    public List<int[]> getPhases() {
        return phases;
    }

    public static class Builder {
        private final List<int[]> phases = new ArrayList<>();

        public Builder searchBluetoothLeDevice(int duration) {
            return searchBluetoothLeDevice(duration, 1);
        }

        public Builder searchBluetoothLeDevice(int duration, int times) {
            for (int i = 0; i < times; i++) {
                phases.add(new int[]{LE, duration});
            }
            return this;
        }

        public Builder searchBluetoothClassicDevice(int duration) {
            phases.add(new int[]{CLASSIC, duration});
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest(new ArrayList<>(phases));
        }
    }
}

// Stand-in for the BluetoothKit BLE library (com.inuker.bluetooth), which no registry here serves: only the members this app calls.
// Adapter state and device objects come from Android's BluetoothAdapter; the radio part (scan, GATT link,
// notify, write, RSSI) reaches the peripherals that standin.Inverter puts on the air.
package com.inuker.bluetooth.library;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleReadRssiResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.inuker.bluetooth.library.utils.BluetoothUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.Inverter;

import static com.inuker.bluetooth.library.Constants.REQUEST_FAILED;
import static com.inuker.bluetooth.library.Constants.REQUEST_SUCCESS;

/**
 * Every result is delivered on the main thread, later than the call, as over a real radio: one
 * connection event (LINK_MS) per GATT operation and per 20-byte notification. Methods may be called
 * from any thread.
 */
public class BluetoothClient {
    private static final long LINK_MS = 10;
    private static final long CONNECT_MS = 150;
    private static final long ADVERTISE_MS = 100;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BluetoothStateListener> stateListeners = new CopyOnWriteArrayList<>();
    private final Map<String, Link> links = new ConcurrentHashMap<>();
    private final Object searchToken = new Object();
    private SearchResponse searching;

    /** A GATT connection to one peripheral and the listener of its notifications. */
    private static class Link {
        final Inverter peripheral;
        volatile BleNotifyResponse notify;

        Link(Inverter peripheral) {
            this.peripheral = peripheral;
        }
    }

    public BluetoothClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public boolean isBluetoothOpened() {
        BluetoothAdapter adapter = BluetoothUtils.getBluetoothAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public boolean openBluetooth() {
        BluetoothAdapter adapter = BluetoothUtils.getBluetoothAdapter();
        return adapter != null && adapter.enable();
    }

    /** Listens to the adapter's state broadcasts; links drop when the adapter goes off. */
    public void registerBluetoothStateListener(BluetoothStateListener listener) {
        if (stateListeners.isEmpty()) {
            context.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
                        if (state == BluetoothAdapter.STATE_OFF) {
                            links.clear();
                        }
                        for (BluetoothStateListener l : stateListeners) {
                            l.onBluetoothStateChanged(state == BluetoothAdapter.STATE_ON);
                        }
                    }
                }
            }, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        }
        stateListeners.add(listener);
    }

    /**
     * Runs the request's phases in turn. In each BLE phase every peripheral on the air is reported
     * once; classic phases find none, as these peripherals are BLE only. A new search cancels one
     * still running.
     */
    public void search(SearchRequest request, final SearchResponse response) {
        stopSearch();
        if (!isBluetoothOpened()) {
            post(response::onSearchCanceled, 0);
            return;
        }
        searching = response;
        long at = 0;
        postSearch(response::onSearchStarted, at);
        for (int[] phase : request.getPhases()) {
            if (phase[0] == SearchRequest.LE) {
                postSearch(new Runnable() {
                    @Override
                    public void run() {
                        for (Inverter p : Inverter.onAir()) {
                            response.onDeviceFounded(new SearchResult(BluetoothUtils.getRemoteDevice(p.getMac()), p.getName(), p.getRssi()));
                        }
                    }
                }, at + Math.min(ADVERTISE_MS, phase[1]));
            }
            at += phase[1];
        }
        postSearch(new Runnable() {
            @Override
            public void run() {
                searching = null;
                response.onSearchStopped();
            }
        }, at);
    }

    public void stopSearch() {
        handler.removeCallbacksAndMessages(searchToken);
        final SearchResponse response = searching;
        searching = null;
        if (response != null) {
            post(response::onSearchCanceled, 0);
        }
    }

    /**
     * Succeeds when a peripheral with this address is on the air and the adapter is on; otherwise
     * fails once every try has timed out.
     */
    public void connect(String mac, BleConnectOptions options, final BleConnectResponse response) {
        final Inverter p = Inverter.find(mac);
        if (p == null || !isBluetoothOpened()) {
            post(() -> response.onResponse(REQUEST_FAILED, null), (long) options.connectTimeout * (options.connectRetry + 1));
            return;
        }
        Link link = links.get(mac);
        if (link == null || link.peripheral != p) {
            links.put(mac, new Link(p));
        }
        final BleGattProfile profile = new BleGattProfile(Collections.singletonMap(Inverter.SERVICE,
                Arrays.asList(Inverter.NOTIFY, Inverter.WRITE)));
        post(() -> response.onResponse(REQUEST_SUCCESS, profile), CONNECT_MS);
    }

    public void disconnect(String mac) {
        if (mac != null) {
            links.remove(mac);
        }
    }

    /** Enables notifications of the peripheral's notify characteristic; later notifications go to response. */
    public void notify(String mac, UUID service, UUID character, final BleNotifyResponse response) {
        Link link = live(mac);
        boolean ok = link != null && Inverter.SERVICE.equals(service) && Inverter.NOTIFY.equals(character);
        if (ok) {
            link.notify = response;
        }
        final int code = ok ? REQUEST_SUCCESS : REQUEST_FAILED;
        post(() -> response.onResponse(code), LINK_MS);
    }

    /**
     * Writes a value to the peripheral's write characteristic. The peripheral's answer comes back
     * as notifications of at most 20 bytes each, one per connection event, to the notify listener.
     */
    public void write(final String mac, UUID service, UUID character, byte[] value, final BleWriteResponse response) {
        final Link link = live(mac);
        if (link == null || !Inverter.SERVICE.equals(service) || !Inverter.WRITE.equals(character)) {
            post(() -> response.onResponse(REQUEST_FAILED), LINK_MS);
            return;
        }
        final byte[] frame = value.clone();
        post(new Runnable() {
            @Override
            public void run() {
                response.onResponse(REQUEST_SUCCESS);
                List<byte[]> chunks = link.peripheral.notifications(frame);
                for (int i = 0; i < chunks.size(); i++) {
                    final byte[] chunk = chunks.get(i);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            BleNotifyResponse listener = link.notify;
                            if (listener != null && links.get(mac) == link) {
                                listener.onNotify(Inverter.SERVICE, Inverter.NOTIFY, chunk);
                            }
                        }
                    }, LINK_MS * (i + 1));
                }
            }
        }, LINK_MS);
    }

    public void readRssi(String mac, final BleReadRssiResponse response) {
        final Link link = live(mac);
        post(() -> {
            if (link != null && link.peripheral.isOn()) {
                response.onResponse(REQUEST_SUCCESS, link.peripheral.getRssi());
            } else {
                response.onResponse(REQUEST_FAILED, null);
            }
        }, LINK_MS);
    }

    /** The link to mac if it is up: the adapter is on and the peripheral still on the air. */
    private Link live(String mac) {
        Link link = mac == null ? null : links.get(mac);
        if (link != null && (!link.peripheral.isOn() || !isBluetoothOpened())) {
            links.remove(mac);
            return null;
        }
        return link;
    }

    private void post(Runnable r, long delay) {
        handler.postDelayed(r, delay);
    }

    private void postSearch(Runnable r, long delay) {
        handler.postAtTime(r, searchToken, SystemClock.uptimeMillis() + delay);
    }
}

package com.valnovik.device.ui.wifi;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Wi-Fi helpers for the module set-up screens: the nearby networks and whether Wi-Fi is on.
 */
public class WifiSupport {

    private static WifiManager wifiManager(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * The networks of the last scan, never null (an empty list when there is none yet).
     */
    public static List<ScanResult> getWifiScanResult(Context context) {
        List<ScanResult> results = wifiManager(context).getScanResults();
        return results == null ? new ArrayList<ScanResult>() : results;
    }

    /**
     * One entry per SSID, in the order first seen, keeping the strongest signal of each name.
     * Hidden networks (empty SSID) are left out.
     */
    public static List<ScanResult> noSameName(List<ScanResult> results) {
        Map<String, ScanResult> byName = new LinkedHashMap<>();
        if (results != null) {
            for (ScanResult result : results) {
                if (TextUtils.isEmpty(result.SSID)) {
                    continue;
                }
                ScanResult seen = byName.get(result.SSID);
                if (seen == null || result.level > seen.level) {
                    byName.put(result.SSID, result);
                }
            }
        }
        return new ArrayList<>(byName.values());
    }

    /**
     * Signal bars 0..4 for an RSSI in dBm: -100 or weaker is 0, -55 or stronger is 4.
     */
    public static int getLevel(int rssi) {
        if (rssi <= -100) {
            return 0;
        }
        if (rssi >= -55) {
            return 4;
        }
        return (rssi + 100) * 4 / 45;
    }

    /**
     * True when the phone's Wi-Fi is switched on.
     */
    public static boolean isOpenWifi(Context context) {
        return wifiManager(context).isWifiEnabled();
    }
}

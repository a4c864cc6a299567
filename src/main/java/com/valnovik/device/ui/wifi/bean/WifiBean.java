/*
 * Plain holder for one row of the network picker; every field is text and none is checked or
 * converted.
 */
package com.valnovik.device.ui.wifi.bean;

/**
 * One nearby network in the SSID picker: its name, connection state text, security
 * capabilities and signal level (as text).
 */
public class WifiBean {
    private String wifiName;
    private String state;
    private String capabilities;
    /**
     * Kept as text, so a numeric signal level must be turned into a string by whoever fills it.
     */
    private String level;

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    @Override
    public String toString() {
        // Fields that were never set appear as null, for example wifiName='null'.
        return "WifiBean{wifiName='" + wifiName + "', state='" + state + "', capabilities='"
                + capabilities + "', level='" + level + "'}";
    }
}

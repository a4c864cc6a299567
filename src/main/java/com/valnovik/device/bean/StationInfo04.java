/*
 * Alarm page for a single station. total counts every alarm, and list holds the current page's
 * rows, each with a device name, the alarm text and the save time as strings. Unlike the per-user
 * alarm rows, these rows carry no station name.
 */
package com.valnovik.device.bean;

import java.util.List;

/**
 * One page of a station's real-time alarms, with the count of all of them.
 */
public class StationInfo04 {

    private int total;
    private List<ListBean> list;

    @Override
    public String toString() {
        // ListBean has no toString, so each row prints as its class name and hash code.
        return "StationInfo04{" +
                "total=" + total +
                ", list=" + list +
                '}';
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String deviceName;
        private String message;
        /**
         * Kept as the raw string; no parsing or time zone handling happens here.
         */
        private String saveTime;

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getSaveTime() {
            return saveTime;
        }

        public void setSaveTime(String saveTime) {
            this.saveTime = saveTime;
        }
    }
}

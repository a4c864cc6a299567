/*
 * One page of a user's devices. total counts every matching device, while list holds only this
 * page, so list.size() can be below total. Each ListBean describes one device: its id, name,
 * model, the name of its station, its status code and dayGeneration.
 */
package com.valnovik.device.bean;

import java.util.List;

/**
 * One page of a user's devices, with the count of all devices that match.
 */
public class StationHome02 {

    private int total;
    private List<ListBean> list;

    @Override
    public String toString() {
        // ListBean has no toString, so each row prints as its class name and hash code.
        return "StationHome02{" +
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

        private String deviceId;
        private String deviceName;
        private String deviceModel;
        /**
         * Name of the station that owns the device; it is not an id.
         */
        private String powerName;
        /**
         * 0 offline, 1 online, 2 fault.
         */
        private int deviceStatus;
        /**
         * A double, so an unset value reads as 0.0, the same as a real zero.
         */
        private double dayGeneration;

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public String getPowerName() {
            return powerName;
        }

        public void setPowerName(String powerName) {
            this.powerName = powerName;
        }

        /**
         * A primitive int, so a missing status reads as 0, which means offline.
         */
        public int getDeviceStatus() {
            return deviceStatus;
        }

        public void setDeviceStatus(int deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        public double getDayGeneration() {
            return dayGeneration;
        }

        public void setDayGeneration(double dayGeneration) {
            this.dayGeneration = dayGeneration;
        }
    }
}

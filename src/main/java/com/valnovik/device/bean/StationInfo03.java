/*
 * Has the same outer shape as StationInfo02, a total plus a list, but its nested ListBean carries
 * eleven per-item values. total is not tied to the list's size, and the list is kept by reference,
 * so edits made through getList() change this object. Each ListBean is a flat holder with no
 * derived values. The outer toString prints the list, which prints each item through
 * ListBean.toString.
 */
package com.valnovik.device.bean;

import java.util.List;

public class StationInfo03 {

    private int total;
    /**
     * Null until setList runs; getList then returns null, so code that iterates it must check
     * first, and toString prints list=null.
     */
    private List<ListBean> list;

    @Override
    public String toString() {
        return "StationInfo03{" +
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

    /**
     * A separate type from StationInfo02.ListBean despite the shared simple name; a file that uses
     * both must qualify at least one of them with its outer class.
     */
    public static class ListBean {

        private String deviceId;
        private String deviceName;
        private String dspVersion;
        private String deviceModel;
        private String armVersion;
        private String inverterId;
        /**
         * status and version are ints that default to 0 when unset, and no allowed range is
         * enforced.
         */
        private int status;
        private int version;
        private String saveTime;
        /**
         * This is an int here, although StationDetail02 keeps powerInter as a double. A
         * fractional reading such as 2.5 cannot be stored without losing the .5.
         */
        private int powerInter;
        /**
         * A double, the same type as StationDetail02.dayGeneration.
         */
        private double dayGeneration;

        @Override
        public String toString() {
            // Strings print quoted and the four numeric fields unquoted, so a default item shows
            // status=0, version=0, powerInter=0, dayGeneration=0.0.
            return "ListBean{" +
                    "deviceId='" + deviceId + '\'' +
                    ", deviceName='" + deviceName + '\'' +
                    ", dspVersion='" + dspVersion + '\'' +
                    ", deviceModel='" + deviceModel + '\'' +
                    ", armVersion='" + armVersion + '\'' +
                    ", inverterId='" + inverterId + '\'' +
                    ", status=" + status +
                    ", version=" + version +
                    ", saveTime='" + saveTime + '\'' +
                    ", powerInter=" + powerInter +
                    ", dayGeneration=" + dayGeneration +
                    '}';
        }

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

        public String getDspVersion() {
            return dspVersion;
        }

        public void setDspVersion(String dspVersion) {
            this.dspVersion = dspVersion;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public String getArmVersion() {
            return armVersion;
        }

        public void setArmVersion(String armVersion) {
            this.armVersion = armVersion;
        }

        public String getInverterId() {
            return inverterId;
        }

        public void setInverterId(String inverterId) {
            this.inverterId = inverterId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public String getSaveTime() {
            return saveTime;
        }

        public void setSaveTime(String saveTime) {
            this.saveTime = saveTime;
        }

        public int getPowerInter() {
            return powerInter;
        }

        /**
         * Takes an int, so a caller holding a double must cast or round first; a plain cast drops
         * the fraction, so (int) 2.9 becomes 2.
         */
        public void setPowerInter(int powerInter) {
            this.powerInter = powerInter;
        }

        public double getDayGeneration() {
            return dayGeneration;
        }

        public void setDayGeneration(double dayGeneration) {
            this.dayGeneration = dayGeneration;
        }
    }
}

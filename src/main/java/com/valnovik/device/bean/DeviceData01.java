/*
 * Holds the device detail response: basic names the device and its station, and elec holds its
 * generation figures. Unlike AddDevice it has no code or msg wrapper, so basic and elec are read
 * from the top level of the JSON. Gson writes the fields directly by key. A missing section leaves
 * basic or elec null, and a missing number leaves its field at 0 or 0.0. toString prints both
 * sections through their own overrides.
 */
package com.valnovik.device.bean;

public class DeviceData01 {

    /**
     * Null when the JSON has no basic object, so check it before reading its fields.
     */
    private BasicBean basic;
    private ElecBean elec;

    @Override
    public String toString() {
        return "DeviceData01{" +
                "basic=" + basic +
                ", elec=" + elec +
                '}';
    }

    public BasicBean getBasic() {
        return basic;
    }

    public void setBasic(BasicBean basic) {
        this.basic = basic;
    }

    public ElecBean getElec() {
        return elec;
    }

    public void setElec(ElecBean elec) {
        this.elec = elec;
    }

    /**
     * Every field is a String, so Gson turns an id or version sent as a JSON number into text,
     * e.g. 3 becomes "3".
     */
    public static class BasicBean {

        private String deviceId;
        private String deviceName;
        private String dspVersion;
        private String deviceModel;
        private String armVersion;
        private String inverterId;
        private String powerId;
        private String powerName;

        /**
         * Every value prints quoted, e.g. deviceName='null' when unset.
         */
        @Override
        public String toString() {
            return "BasicBean{" +
                    "deviceId='" + deviceId + '\'' +
                    ", deviceName='" + deviceName + '\'' +
                    ", dspVersion='" + dspVersion + '\'' +
                    ", deviceModel='" + deviceModel + '\'' +
                    ", armVersion='" + armVersion + '\'' +
                    ", inverterId='" + inverterId + '\'' +
                    ", powerId='" + powerId + '\'' +
                    ", powerName='" + powerName + '\'' +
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

        public String getPowerId() {
            return powerId;
        }

        public void setPowerId(String powerId) {
            this.powerId = powerId;
        }

        public String getPowerName() {
            return powerName;
        }

        public void setPowerName(String powerName) {
            this.powerName = powerName;
        }
    }

    /**
     * saveTime stays the raw timestamp string, while the figures are parsed as numbers.
     */
    public static class ElecBean {

        /**
         * Defaults to 0 when absent or null, so 0 cannot be told apart from a missing status.
         */
        private int status;
        private String saveTime;
        /**
         * The generation figures are doubles kept as sent, e.g. 12.5 stays 12.5 with no unit
         * conversion, and a missing or null value leaves 0.0.
         */
        private double dayGeneration;
        private double monthGeneration;
        private double yearGeneration;
        private double totalGeneration;
        private double powerInter;

        /**
         * Doubles print in Java's default form, so 12345678.0 appears as 1.2345678E7.
         */
        @Override
        public String toString() {
            return "ElecBean{" +
                    "status=" + status +
                    ", saveTime='" + saveTime + '\'' +
                    ", dayGeneration=" + dayGeneration +
                    ", monthGeneration=" + monthGeneration +
                    ", yearGeneration=" + yearGeneration +
                    ", totalGeneration=" + totalGeneration +
                    ", powerInter=" + powerInter +
                    '}';
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getSaveTime() {
            return saveTime;
        }

        public void setSaveTime(String saveTime) {
            this.saveTime = saveTime;
        }

        public double getDayGeneration() {
            return dayGeneration;
        }

        public void setDayGeneration(double dayGeneration) {
            this.dayGeneration = dayGeneration;
        }

        public double getMonthGeneration() {
            return monthGeneration;
        }

        public void setMonthGeneration(double monthGeneration) {
            this.monthGeneration = monthGeneration;
        }

        public double getYearGeneration() {
            return yearGeneration;
        }

        public void setYearGeneration(double yearGeneration) {
            this.yearGeneration = yearGeneration;
        }

        public double getTotalGeneration() {
            return totalGeneration;
        }

        public void setTotalGeneration(double totalGeneration) {
            this.totalGeneration = totalGeneration;
        }

        public double getPowerInter() {
            return powerInter;
        }

        /**
         * Assigns without rounding or range checks, so negative values are stored as given.
         */
        public void setPowerInter(double powerInter) {
            this.powerInter = powerInter;
        }
    }
}

/*
 * Holds the response of ApiService.addDevice: a code and msg beside a data object that carries the
 * created collector record and device record. Gson, built in Api with default naming, writes the
 * private fields directly by matching JSON keys to field names exactly. A renamed field therefore
 * silently keeps its default instead of the JSON value. The getters and setters only read and
 * write the fields, and toString nests the inner beans' output for logging.
 */
package com.valnovik.device.bean;

public class AddDevice {

    /**
     * Stays 0 when the JSON lacks code or gives null, since Gson leaves a primitive at its
     * default; a zero code cannot be told from a missing one.
     */
    private int code;
    /**
     * When msg is null, toString prints it in quotes as msg='null'.
     */
    private String msg;
    /**
     * Null if the response has no data object; check it before calling getCollectInfo or
     * getDeviceInfo.
     */
    private DataBean data;

    /**
     * DataBean does not override toString, so the data part shows Object's class name and hash
     * rather than its fields.
     */
    @Override
    public String toString() {
        return "AddDevice{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public int getCode() {
        return code;
    }

    /**
     * Gson does not call setters when parsing, because it writes the fields directly, so logic
     * added to any setter here would not run on parsed responses.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Either record is null when its key is missing from the JSON.
     */
    public static class DataBean {

        private CollectInfoBean collectInfo;
        private DeviceInfoBean deviceInfo;

        public CollectInfoBean getCollectInfo() {
            return collectInfo;
        }

        public void setCollectInfo(CollectInfoBean collectInfo) {
            this.collectInfo = collectInfo;
        }

        public DeviceInfoBean getDeviceInfo() {
            return deviceInfo;
        }

        public void setDeviceInfo(DeviceInfoBean deviceInfo) {
            this.deviceInfo = deviceInfo;
        }

        /**
         * Collector record; collectType, collectCount, collectStatus and interfaceType are int
         * codes that this class does not interpret.
         */
        public static class CollectInfoBean {

            private int id;
            private String collectId;
            private String collectName;
            private int collectType;
            private int collectCount;
            private int collectStatus;
            private int interfaceType;
            /**
             * These five fields are typed Object, so Gson stores whatever arrives: a JSON string
             * becomes a String, a number a Double, an object a map, and null stays null.
             */
            private Object collectVersion;
            private Object serverIp;
            private Object serverPort;
            private Object ccid;
            private Object msisdn;
            private String powerId;
            /**
             * Kept as the raw string from the JSON; no date parsing happens here.
             */
            private String saveTime;

            /**
             * Strings are quoted while int and Object fields are not, so a null collectId prints
             * as collectId='null' but a null serverIp prints as serverIp=null.
             */
            @Override
            public String toString() {
                return "CollectInfoBean{" +
                        "id=" + id +
                        ", collectId='" + collectId + '\'' +
                        ", collectName='" + collectName + '\'' +
                        ", collectType=" + collectType +
                        ", collectCount=" + collectCount +
                        ", collectStatus=" + collectStatus +
                        ", interfaceType=" + interfaceType +
                        ", collectVersion=" + collectVersion +
                        ", serverIp=" + serverIp +
                        ", serverPort=" + serverPort +
                        ", ccid=" + ccid +
                        ", msisdn=" + msisdn +
                        ", powerId='" + powerId + '\'' +
                        ", saveTime='" + saveTime + '\'' +
                        '}';
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCollectId() {
                return collectId;
            }

            public void setCollectId(String collectId) {
                this.collectId = collectId;
            }

            public String getCollectName() {
                return collectName;
            }

            public void setCollectName(String collectName) {
                this.collectName = collectName;
            }

            public int getCollectType() {
                return collectType;
            }

            public void setCollectType(int collectType) {
                this.collectType = collectType;
            }

            public int getCollectCount() {
                return collectCount;
            }

            public void setCollectCount(int collectCount) {
                this.collectCount = collectCount;
            }

            public int getCollectStatus() {
                return collectStatus;
            }

            public void setCollectStatus(int collectStatus) {
                this.collectStatus = collectStatus;
            }

            public int getInterfaceType() {
                return interfaceType;
            }

            public void setInterfaceType(int interfaceType) {
                this.interfaceType = interfaceType;
            }

            /**
             * Callers must check the runtime type; a numeric version such as 2 arrives as the
             * Double 2.0.
             */
            public Object getCollectVersion() {
                return collectVersion;
            }

            public void setCollectVersion(Object collectVersion) {
                this.collectVersion = collectVersion;
            }

            public Object getServerIp() {
                return serverIp;
            }

            public void setServerIp(Object serverIp) {
                this.serverIp = serverIp;
            }

            /**
             * A port sent as the JSON number 8080 comes back as the Double 8080.0, so turning it
             * into an int needs a cast through Number.
             */
            public Object getServerPort() {
                return serverPort;
            }

            public void setServerPort(Object serverPort) {
                this.serverPort = serverPort;
            }

            public Object getCcid() {
                return ccid;
            }

            public void setCcid(Object ccid) {
                this.ccid = ccid;
            }

            public Object getMsisdn() {
                return msisdn;
            }

            public void setMsisdn(Object msisdn) {
                this.msisdn = msisdn;
            }

            public String getPowerId() {
                return powerId;
            }

            public void setPowerId(String powerId) {
                this.powerId = powerId;
            }

            public String getSaveTime() {
                return saveTime;
            }

            public void setSaveTime(String saveTime) {
                this.saveTime = saveTime;
            }
        }

        /**
         * Device record returned with the collector; its collectId matches CollectInfoBean's only
         * by value, which nothing here checks.
         */
        public static class DeviceInfoBean {

            private int id;
            private String deviceId;
            private String deviceName;
            private String deviceDriver;
            private int deviceType;
            /**
             * dspVersion, deviceModel, armVersion and inverterId are Object here but String in
             * DeviceData01.BasicBean, so values read from the two beans need different handling.
             */
            private Object dspVersion;
            private Object deviceModel;
            private Object armVersion;
            private Object inverterId;
            private String collectId;
            private String saveTime;
            private String powerId;

            /**
             * Follows the same quoting as CollectInfoBean.toString: Strings quoted, ints and
             * Objects bare.
             */
            @Override
            public String toString() {
                return "DeviceInfoBean{" +
                        "id=" + id +
                        ", deviceId='" + deviceId + '\'' +
                        ", deviceName='" + deviceName + '\'' +
                        ", deviceDriver='" + deviceDriver + '\'' +
                        ", deviceType=" + deviceType +
                        ", dspVersion=" + dspVersion +
                        ", deviceModel=" + deviceModel +
                        ", armVersion=" + armVersion +
                        ", inverterId=" + inverterId +
                        ", collectId='" + collectId + '\'' +
                        ", saveTime='" + saveTime + '\'' +
                        ", powerId='" + powerId + '\'' +
                        '}';
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public String getDeviceDriver() {
                return deviceDriver;
            }

            public void setDeviceDriver(String deviceDriver) {
                this.deviceDriver = deviceDriver;
            }

            public int getDeviceType() {
                return deviceType;
            }

            public void setDeviceType(int deviceType) {
                this.deviceType = deviceType;
            }

            public Object getDspVersion() {
                return dspVersion;
            }

            public void setDspVersion(Object dspVersion) {
                this.dspVersion = dspVersion;
            }

            public Object getDeviceModel() {
                return deviceModel;
            }

            public void setDeviceModel(Object deviceModel) {
                this.deviceModel = deviceModel;
            }

            public Object getArmVersion() {
                return armVersion;
            }

            public void setArmVersion(Object armVersion) {
                this.armVersion = armVersion;
            }

            public Object getInverterId() {
                return inverterId;
            }

            public void setInverterId(Object inverterId) {
                this.inverterId = inverterId;
            }

            public String getCollectId() {
                return collectId;
            }

            public void setCollectId(String collectId) {
                this.collectId = collectId;
            }

            /**
             * Returns the timestamp text exactly as received, with no parsing or reformatting.
             */
            public String getSaveTime() {
                return saveTime;
            }

            public void setSaveTime(String saveTime) {
                this.saveTime = saveTime;
            }

            public String getPowerId() {
                return powerId;
            }

            public void setPowerId(String powerId) {
                this.powerId = powerId;
            }
        }
    }
}

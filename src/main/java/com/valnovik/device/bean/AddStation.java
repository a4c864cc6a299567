/*
 * Plain data holder for the answer to adding a station. The outer object carries the status and
 * message, and the nested DataBean carries the new station's id and display name. Nothing is
 * checked, so a field that was never set stays null, or 0 for code.
 */
package com.valnovik.device.bean;

/**
 * Answer to add station: code 200 on success, msg for the user, data names the new station.
 */
public class AddStation {

    /**
     * An int, so a missing code reads as 0, which is not the success value 200.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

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
     * Nested payload: powerId identifies the station and powerName is the name shown to the user.
     */
    public static class DataBean {

        private String powerId;
        private String powerName;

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
}

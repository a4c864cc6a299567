/*
 * Log-in answer mapped onto plain fields, with the signed-in user nested as DataBean; no value is
 * checked or converted here, so whoever reads it must test code before trusting data.
 */
package com.valnovik.device.ui.login.bean;

/**
 * Log-in answer: code 0 means success, msg is shown to the user, data holds the signed-in user.
 */
public class LoginfoBean {

    private int code;
    private String msg;
    /**
     * Stays null until something sets it, so a reader must handle a missing user.
     */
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
     * The signed-in user: id, userCode and userName, all kept as text exactly as received.
     */
    public static class DataBean {

        private String id;
        private String userCode;
        private String userName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}

/*
 * Answer to both register and update user. The outer code and msg report the outcome, and data
 * nests down to userInfo, whose only field is the user code. A caller must compare code against
 * the success value of the call it made, because the two calls report success differently.
 */
package com.valnovik.device.bean;

/**
 * Answer to register (code 0 on success) and to update user (code 200 on success).
 */
public class RegisterUser {

    /**
     * A missing code reads as 0, which means success after register but not after update user.
     */
    private int code;
    private String msg;
    private DataBean data;

    @Override
    public String toString() {
        // Prints code and msg only; data is left out, so the user code never appears in this text.
        return "RegisterUser{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                '}';
    }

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

    public static class DataBean {

        private UserInfoBean userInfo;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public static class UserInfoBean {

            private String userCode;

            public String getUserCode() {
                return userCode;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }
        }
    }
}

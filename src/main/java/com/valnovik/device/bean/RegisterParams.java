/*
 * Request body shared by register and update user. Setters store each field unchanged and getters
 * read it back, with no checks, so a field left unset stays null, or 0 for roleId.
 */
package com.valnovik.device.bean;

/**
 * JSON body of register and update user. serialNo is the activation code; roleId 2 is an app user.
 */
public class RegisterParams {

    /**
     * Register answers with this code again, in RegisterUser's data.userInfo.userCode.
     */
    private String userCode;
    private String userName;
    private String userPwd;
    private String userEmail;
    private String userPhone;
    private String serialNo;
    /**
     * A primitive int, so a role that is never set is sent as 0 rather than left out; set it to 2
     * for an app user.
     */
    private int roleId;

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

    public String getUserPwd() {
        return userPwd;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }
}

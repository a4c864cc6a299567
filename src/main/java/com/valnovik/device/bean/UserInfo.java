/*
 * Plain holder for a user's code, name, email and phone. All four are Strings that are set and
 * read back unchanged.
 */
package com.valnovik.device.bean;

/**
 * One user's profile as the user info call gives it.
 */
public class UserInfo {

    /**
     * The same user code that RegisterParams sends and RegisterUser returns.
     */
    private String userCode;
    private String userName;
    private String userEmail;
    private String userPhone;

    @Override
    public String toString() {
        // Prints every field, email and phone included, so logging this object writes them into
        // the log.
        return "UserInfo{" +
                "userCode='" + userCode + '\'' +
                ", userName='" + userName + '\'' +
                ", userEmail='" + userEmail + '\'' +
                ", userPhone='" + userPhone + '\'' +
                '}';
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
}

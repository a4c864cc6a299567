/*
 * Holds nine values, eight as Strings and elecPrice as a double, each behind a plain getter and
 * setter, with toString listing them all. The setters store values unchanged. A caller that needs
 * numbers or dates from powerCap, the coordinates or createTime must parse them itself.
 */
package com.valnovik.device.bean;

public class StationInfo01 {

    private String powerId;
    private String powerName;
    /**
     * A String here while PowerInfoPararms and StationDetail01 use a double, so a value such as
     * "12.5" passes through unparsed and any text is accepted.
     */
    private String powerCap;
    private String longitude;
    private String latitude;
    private String powerArea;
    /**
     * Free text; no format is checked or parsed when it is set.
     */
    private String createTime;
    private double elecPrice;
    private String elecUnit;

    @Override
    public String toString() {
        // Every field except elecPrice is printed inside single quotes, so a null powerCap prints
        // as powerCap='null' and an unset elecPrice prints as 0.0.
        return "StationInfo01{" +
                "powerId='" + powerId + '\'' +
                ", powerName='" + powerName + '\'' +
                ", powerCap='" + powerCap + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", powerArea='" + powerArea + '\'' +
                ", createTime='" + createTime + '\'' +
                ", elecPrice=" + elecPrice +
                ", elecUnit='" + elecUnit + '\'' +
                '}';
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

    public String getPowerCap() {
        return powerCap;
    }

    public void setPowerCap(String powerCap) {
        this.powerCap = powerCap;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getPowerArea() {
        return powerArea;
    }

    public void setPowerArea(String powerArea) {
        this.powerArea = powerArea;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getElecPrice() {
        return elecPrice;
    }

    public void setElecPrice(double elecPrice) {
        this.elecPrice = elecPrice;
    }

    public String getElecUnit() {
        return elecUnit;
    }

    public void setElecUnit(String elecUnit) {
        this.elecUnit = elecUnit;
    }
}

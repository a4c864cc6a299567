/*
 * Holds ten values, each with a plain getter and setter and no checks, and renders them all in
 * toString. No method reads another field or derives anything, so setters can be called in any
 * order. A field that is never set keeps the Java default: null for the Strings and 0.0 for
 * powerCap and elecPrice.
 */
package com.valnovik.device.bean;

public class PowerInfoPararms {

    private String powerName;
    /**
     * A double here, while StationInfo01 keeps powerCap as a String, so copying between the two
     * needs a parse or a format step.
     */
    private double powerCap;
    /**
     * Longitude and latitude are Strings, so no numeric range is enforced and any text, including
     * an empty string, is stored as given.
     */
    private String longitude;
    private String latitude;
    private String powerArea;
    private double elecPrice;
    private String elecUnit;
    private String timeZone;
    private String districtCode;
    private String powerId;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, but the numbers and the two coordinates are
        // not, so a null coordinate prints as longitude=null while a null name prints as
        // powerName='null'.
        return "PowerInfoPararms{" +
                "powerName='" + powerName + '\'' +
                ", powerCap=" + powerCap +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", powerArea='" + powerArea + '\'' +
                ", elecPrice=" + elecPrice +
                ", elecUnit='" + elecUnit + '\'' +
                ", timeZone='" + timeZone + '\'' +
                ", districtCode='" + districtCode + '\'' +
                ", powerId='" + powerId + '\'' +
                '}';
    }

    public String getPowerName() {
        return powerName;
    }

    public void setPowerName(String powerName) {
        this.powerName = powerName;
    }

    public double getPowerCap() {
        return powerCap;
    }

    public void setPowerCap(double powerCap) {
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

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getPowerId() {
        return powerId;
    }

    public void setPowerId(String powerId) {
        this.powerId = powerId;
    }
}

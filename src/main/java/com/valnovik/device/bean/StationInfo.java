package com.valnovik.device.bean;

/**
 * A station's settings as the edit screen loads them; headImg is the address of its picture, if any.
 */
public class StationInfo {

    private String powerId;
    private String powerName;
    /**
     * Capacity in kW.
     */
    private double powerCap;
    private double elecPrice;
    private String elecUnit;
    private String timeZone;
    private String longitude;
    private String latitude;
    private String powerArea;
    private String headImg;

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

    public double getPowerCap() {
        return powerCap;
    }

    public void setPowerCap(double powerCap) {
        this.powerCap = powerCap;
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

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
}

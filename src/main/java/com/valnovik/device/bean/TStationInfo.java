package com.valnovik.device.bean;

import org.litepal.crud.LitePalSupport;

/**
 * One station of the station list, also kept in the local store so the list can be searched by
 * name. Shown by its name in spinners.
 */
public class TStationInfo extends LitePalSupport {

    private String powerId;
    private String powerName;
    /**
     * 0 offline, 1 online, 2 fault.
     */
    private int status;
    /**
     * Present power in W.
     */
    private double powerInter;
    private double dayGeneration;
    private String headImg;

    @Override
    public String toString() {
        return powerName;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getPowerInter() {
        return powerInter;
    }

    public void setPowerInter(double powerInter) {
        this.powerInter = powerInter;
    }

    public double getDayGeneration() {
        return dayGeneration;
    }

    public void setDayGeneration(double dayGeneration) {
        this.dayGeneration = dayGeneration;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
}

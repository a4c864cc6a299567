package com.valnovik.device.bean;

/**
 * A station's settings as the edit screen loads them: the fields it saves back, and headImg, the
 * address of its picture, if any.
 */
public class StationInfo extends PowerInfoPararms {

    private String headImg;

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
}

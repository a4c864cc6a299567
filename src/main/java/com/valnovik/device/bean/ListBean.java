/*
 * Holds a float attribValue and a String saveTime with accessors and toString; this top-level
 * class is separate from the nested DeviceHistory01.ListBean despite sharing its simple name.
 */
package com.valnovik.device.bean;

public class ListBean {
    private float attribValue;
    private String saveTime;

    @Override
    public String toString() {
        return "ListBean{" +
                "attribValue=" + attribValue +
                ", saveTime='" + saveTime + '\'' +
                '}';
    }

    public float getAttribValue() {
        return attribValue;
    }

    public void setAttribValue(float attribValue) {
        this.attribValue = attribValue;
    }

    public String getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
    }
}

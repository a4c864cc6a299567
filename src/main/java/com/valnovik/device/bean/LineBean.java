package com.valnovik.device.bean;

/**
 * One label and value row of a device history record.
 */
public class LineBean {

    private String lineName;
    private String lineData;

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public String getLineData() {
        return lineData;
    }

    public void setLineData(String lineData) {
        this.lineData = lineData;
    }
}

package com.valnovik.device.ui.bluetooth.bean;

import java.io.Serializable;

/**
 * One error record read from the inverter: its code ("F13-1"), its time ("2024-05-20 06:02:11")
 * and its value as text ("" when the record has none).
 */
public class ErrorRecord implements Serializable {
    private String recordCode;
    private String recordTime;
    private String value;

    public String getRecordCode() {
        return recordCode;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "ErrorRecord{recordCode='" + recordCode + "', recordTime='" + recordTime + "', value='" + value + "'}";
    }
}

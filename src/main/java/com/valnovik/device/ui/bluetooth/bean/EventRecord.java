/*
 * Holds one event record as plain strings: a code, a time, a description and a set of reading
 * fields, each with a getter and setter and no parsing or checks. Implementing Serializable lets
 * an instance be put into a Bundle, which the event list does when it opens the detail screen with
 * the record under the key "EventRecord". Every field starts null and stays null until its setter
 * is called.
 */
package com.valnovik.device.ui.bluetooth.bean;

import java.io.Serializable;

/**
 * There is no explicit serialVersionUID, so Java computes one from the class shape, and adding or
 * removing a field changes it for any stored serialized copy.
 */
public class EventRecord implements Serializable {
    /**
     * The event list splits this on '-' and uses the part before the first dash as the lookup key,
     * e.g. "A-1" gives "A". It must be non-null once the record is shown there.
     */
    private String recordCode;
    private String recordTime;
    private String recordDes;

    /**
     * These reading fields are kept exactly as given, with no unit or scaling applied in this
     * class.
     */
    private String sanxiang;
    private String pbus;
    private String nbus;
    private String wendu;
    private String rsV;
    private String stV;
    private String trV;
    private String rsHz;
    private String stHz;
    private String trHz;

    @Override
    public String toString() {
        // Prints every field in declaration order, each wrapped in quotes; a field that was never
        // set prints as 'null'.
        return "EventRecord{" +
                "recordCode='" + recordCode + '\'' +
                ", recordTime='" + recordTime + '\'' +
                ", recordDes='" + recordDes + '\'' +
                ", sanxiang='" + sanxiang + '\'' +
                ", pbus='" + pbus + '\'' +
                ", nbus='" + nbus + '\'' +
                ", wendu='" + wendu + '\'' +
                ", rsV='" + rsV + '\'' +
                ", stV='" + stV + '\'' +
                ", trV='" + trV + '\'' +
                ", rsHz='" + rsHz + '\'' +
                ", stHz='" + stHz + '\'' +
                ", trHz='" + trHz + '\'' +
                '}';
    }

    public String getRecordDes() {
        return recordDes;
    }

    public void setRecordDes(String recordDes) {
        this.recordDes = recordDes;
    }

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

    public String getSanxiang() {
        return sanxiang;
    }

    public void setSanxiang(String sanxiang) {
        this.sanxiang = sanxiang;
    }

    public String getPbus() {
        return pbus;
    }

    public void setPbus(String pbus) {
        this.pbus = pbus;
    }

    public String getNbus() {
        return nbus;
    }

    public void setNbus(String nbus) {
        this.nbus = nbus;
    }

    public String getWendu() {
        return wendu;
    }

    public void setWendu(String wendu) {
        this.wendu = wendu;
    }

    public String getRsV() {
        return rsV;
    }

    public void setRsV(String rsV) {
        this.rsV = rsV;
    }

    public String getStV() {
        return stV;
    }

    public void setStV(String stV) {
        this.stV = stV;
    }

    public String getTrV() {
        return trV;
    }

    public void setTrV(String trV) {
        this.trV = trV;
    }

    public String getRsHz() {
        return rsHz;
    }

    public void setRsHz(String rsHz) {
        this.rsHz = rsHz;
    }

    public String getStHz() {
        return stHz;
    }

    public void setStHz(String stHz) {
        this.stHz = stHz;
    }

    public String getTrHz() {
        return trHz;
    }

    public void setTrHz(String trHz) {
        this.trHz = trHz;
    }
}

/*
 * Holds sixteen independent series as lists, one of String values and fifteen of Float values,
 * each read and replaced through its own getter and setter pair with no other logic. The toString
 * method joins them all into one line for display. Nothing ties the lists together, so any
 * agreement in length or order between them is up to whoever fills the object.
 */
package com.valnovik.device.bean;

import java.util.List;

public class DeviceData02 {
    @Override
    public String toString() {
        // Each list is appended through string concatenation, so it prints through the list's own
        // toString, and a field never set prints as "null" rather than throwing.
        return "DeviceData02{" +
                "timeList=" + timeList +
                ", voltagePv1=" + voltagePv1 +
                ", voltagePv2=" + voltagePv2 +
                ", voltagePv3=" + voltagePv3 +
                ", currentPv1=" + currentPv1 +
                ", currentPv2=" + currentPv2 +
                ", currentPv3=" + currentPv3 +
                ", powerPv1=" + powerPv1 +
                ", powerPv2=" + powerPv2 +
                ", powerPv3=" + powerPv3 +
                ", voltageRs=" + voltageRs +
                ", voltageSt=" + voltageSt +
                ", voltageTr=" + voltageTr +
                ", currentR=" + currentR +
                ", currentS=" + currentS +
                ", currentT=" + currentT +
                '}';
    }

    /**
     * The only String series; every other field holds Float values. It starts as null until
     * setTimeList is called, like all fields here.
     */
    private List<String> timeList;
    /**
     * Float boxes allow null entries, which this class neither rejects nor replaces.
     */
    private List<Float> voltagePv1;
    private List<Float> voltagePv2;
    private List<Float> voltagePv3;
    private List<Float> currentPv1;
    private List<Float> currentPv2;
    private List<Float> currentPv3;
    private List<Float> powerPv1;
    private List<Float> powerPv2;
    private List<Float> powerPv3;
    /**
     * Same storage rules as the fields above: no default, no copy and no check on set.
     */
    private List<Float> voltageRs;
    private List<Float> voltageSt;
    private List<Float> voltageTr;
    private List<Float> currentR;
    private List<Float> currentS;
    private List<Float> currentT;

    /**
     * Returns the stored reference itself, so changes a caller makes to the returned list show up
     * in this object.
     */
    public List<String> getTimeList() {
        return timeList;
    }

    /**
     * Keeps the caller's list object rather than a copy, and passing null puts the field back to
     * its unset state.
     */
    public void setTimeList(List<String> timeList) {
        this.timeList = timeList;
    }

    public List<Float> getVoltagePv1() {
        return voltagePv1;
    }

    public void setVoltagePv1(List<Float> voltagePv1) {
        this.voltagePv1 = voltagePv1;
    }

    public List<Float> getVoltagePv2() {
        return voltagePv2;
    }

    public void setVoltagePv2(List<Float> voltagePv2) {
        this.voltagePv2 = voltagePv2;
    }

    public List<Float> getVoltagePv3() {
        return voltagePv3;
    }

    public void setVoltagePv3(List<Float> voltagePv3) {
        this.voltagePv3 = voltagePv3;
    }

    public List<Float> getCurrentPv1() {
        return currentPv1;
    }

    public void setCurrentPv1(List<Float> currentPv1) {
        this.currentPv1 = currentPv1;
    }

    public List<Float> getCurrentPv2() {
        return currentPv2;
    }

    public void setCurrentPv2(List<Float> currentPv2) {
        this.currentPv2 = currentPv2;
    }

    public List<Float> getCurrentPv3() {
        return currentPv3;
    }

    public void setCurrentPv3(List<Float> currentPv3) {
        this.currentPv3 = currentPv3;
    }

    public List<Float> getPowerPv1() {
        return powerPv1;
    }

    public void setPowerPv1(List<Float> powerPv1) {
        this.powerPv1 = powerPv1;
    }

    public List<Float> getPowerPv2() {
        return powerPv2;
    }

    public void setPowerPv2(List<Float> powerPv2) {
        this.powerPv2 = powerPv2;
    }

    public List<Float> getPowerPv3() {
        return powerPv3;
    }

    public void setPowerPv3(List<Float> powerPv3) {
        this.powerPv3 = powerPv3;
    }

    public List<Float> getVoltageRs() {
        return voltageRs;
    }

    public void setVoltageRs(List<Float> voltageRs) {
        this.voltageRs = voltageRs;
    }

    public List<Float> getVoltageSt() {
        return voltageSt;
    }

    public void setVoltageSt(List<Float> voltageSt) {
        this.voltageSt = voltageSt;
    }

    public List<Float> getVoltageTr() {
        return voltageTr;
    }

    public void setVoltageTr(List<Float> voltageTr) {
        this.voltageTr = voltageTr;
    }

    public List<Float> getCurrentR() {
        return currentR;
    }

    public void setCurrentR(List<Float> currentR) {
        this.currentR = currentR;
    }

    public List<Float> getCurrentS() {
        return currentS;
    }

    public void setCurrentS(List<Float> currentS) {
        this.currentS = currentS;
    }

    /**
     * Like every getter here, returns null if the matching setter has not been called.
     */
    public List<Float> getCurrentT() {
        return currentT;
    }

    /**
     * Replaces the whole list at once, since this class offers no update of single elements.
     */
    public void setCurrentT(List<Float> currentT) {
        this.currentT = currentT;
    }
}

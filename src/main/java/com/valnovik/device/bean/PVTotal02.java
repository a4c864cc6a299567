/*
 * Carries four values as a flat bean, three doubles and an int alarm count, each read and written
 * through its own accessor and printed by toString. Setters store values as given without range
 * checks, so an unset field reads 0 or 0.0.
 */
package com.valnovik.device.bean;

/**
 * 实时功率，日发电量，累计发电量，告警总数
 */
public class PVTotal02 {
    private double powerInter;
    private double dayGeneration;
    private double totalGeneration;
    /**
     * alarmTotal is an int, so it prints without a decimal point, e.g. 3 rather than 3.0.
     */
    private int alarmTotal;

    @Override
    public String toString() {
        return "PVTotal02{" +
                "powerInter=" + powerInter +
                ", dayGeneration=" + dayGeneration +
                ", totalGeneration=" + totalGeneration +
                ", alarmTotal=" + alarmTotal +
                '}';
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

    public double getTotalGeneration() {
        return totalGeneration;
    }

    public void setTotalGeneration(double totalGeneration) {
        this.totalGeneration = totalGeneration;
    }

    public int getAlarmTotal() {
        return alarmTotal;
    }

    public void setAlarmTotal(int alarmTotal) {
        this.alarmTotal = alarmTotal;
    }
}

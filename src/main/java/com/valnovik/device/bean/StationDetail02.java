/*
 * Holds nine doubles, each reached only through its own getter and setter: powerInter plus four
 * generation figures and four earnings figures. Nothing here sums or cross-checks them.
 * totalGeneration is stored as given and is not computed from dayGeneration, monthGeneration or
 * yearGeneration, and the earnings fields work the same way.
 */
package com.valnovik.device.bean;

public class StationDetail02 {

    /**
     * Every field is a primitive double, so an unset value reads as 0.0 rather than null, and
     * missing data looks the same as a zero reading.
     */
    private double powerInter;
    private double dayGeneration;
    private double monthGeneration;
    private double yearGeneration;
    private double totalGeneration;
    private double dayEarn;
    private double monthEarn;
    private double yearEarn;
    private double totalEarn;

    @Override
    public String toString() {
        // No field is quoted because all are numbers, and Double.toString switches to exponent
        // form at 10^7 and above, so 12000000.0 prints as totalGeneration=1.2E7.
        return "StationDetail02{" +
                "powerInter=" + powerInter +
                ", dayGeneration=" + dayGeneration +
                ", monthGeneration=" + monthGeneration +
                ", yearGeneration=" + yearGeneration +
                ", totalGeneration=" + totalGeneration +
                ", dayEarn=" + dayEarn +
                ", monthEarn=" + monthEarn +
                ", yearEarn=" + yearEarn +
                ", totalEarn=" + totalEarn +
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

    public double getMonthGeneration() {
        return monthGeneration;
    }

    public void setMonthGeneration(double monthGeneration) {
        this.monthGeneration = monthGeneration;
    }

    public double getYearGeneration() {
        return yearGeneration;
    }

    public void setYearGeneration(double yearGeneration) {
        this.yearGeneration = yearGeneration;
    }

    public double getTotalGeneration() {
        return totalGeneration;
    }

    public void setTotalGeneration(double totalGeneration) {
        this.totalGeneration = totalGeneration;
    }

    public double getDayEarn() {
        return dayEarn;
    }

    public void setDayEarn(double dayEarn) {
        this.dayEarn = dayEarn;
    }

    public double getMonthEarn() {
        return monthEarn;
    }

    public void setMonthEarn(double monthEarn) {
        this.monthEarn = monthEarn;
    }

    public double getYearEarn() {
        return yearEarn;
    }

    public void setYearEarn(double yearEarn) {
        this.yearEarn = yearEarn;
    }

    public double getTotalEarn() {
        return totalEarn;
    }

    public void setTotalEarn(double totalEarn) {
        this.totalEarn = totalEarn;
    }
}

/*
 * Carries one double, powerCap, and two int counters, total and powerTotal, with plain accessors
 * and a toString; the ints start at 0 and powerCap at 0.0 until set, and setters store values
 * without checks.
 */
package com.valnovik.device.bean;

public class PVTotal01 {
    private double powerCap;
    private int total;
    private int powerTotal;

    @Override
    public String toString() {
        return "PVTotal01{" +
                "powerCap=" + powerCap +
                ", total=" + total +
                ", powerTotal=" + powerTotal +
                '}';
    }

    public double getPowerCap() {
        return powerCap;
    }

    public void setPowerCap(double powerCap) {
        this.powerCap = powerCap;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPowerTotal() {
        return powerTotal;
    }

    public void setPowerTotal(int powerTotal) {
        this.powerTotal = powerTotal;
    }
}

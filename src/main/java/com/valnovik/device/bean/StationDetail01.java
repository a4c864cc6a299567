/*
 * Groups five scalar values behind plain accessors and a toString, with no validation and no
 * derived state.
 */
package com.valnovik.device.bean;

public class StationDetail01 {

    private String powerId;
    private String powerName;
    private double powerCap;
    private double elecPrice;
    /**
     * An int, so it reads 0 when never set, and a caller cannot tell an unset count from a real
     * zero.
     */
    private int total;

    @Override
    public String toString() {
        // Only the two String fields are quoted, so an untouched instance prints powerId='null',
        // powerCap=0.0 and total=0.
        return "StationDetail01{" +
                "powerId='" + powerId + '\'' +
                ", powerName='" + powerName + '\'' +
                ", powerCap=" + powerCap +
                ", elecPrice=" + elecPrice +
                ", total=" + total +
                '}';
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

    public double getPowerCap() {
        return powerCap;
    }

    public void setPowerCap(double powerCap) {
        this.powerCap = powerCap;
    }

    public double getElecPrice() {
        return elecPrice;
    }

    public void setElecPrice(double elecPrice) {
        this.elecPrice = elecPrice;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

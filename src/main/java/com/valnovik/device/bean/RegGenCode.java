/*
 * Carries a single String, serialNo, behind a getter, a setter and a toString; the value stays
 * null until setSerialNo is called.
 */
package com.valnovik.device.bean;

public class RegGenCode {

    private String serialNo;

    @Override
    public String toString() {
        return "RegGenCode{" +
                "serialNo='" + serialNo + '\'' +
                '}';
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

}

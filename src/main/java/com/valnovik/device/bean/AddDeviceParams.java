/*
 * Carries three values for adding a collector, its name and id and the station's powerId, each
 * null until set. The class has only plain getters and setters, and toString quotes every value,
 * printing collectName='null' for an unset name.
 */
package com.valnovik.device.bean;

public class AddDeviceParams {

    private String collectName;
    private String collectId;
    private String powerId;

    @Override
    public String toString() {
        return "AddDeviceParams{" +
                "collectName='" + collectName + '\'' +
                ", collectId='" + collectId + '\'' +
                ", powerId='" + powerId + '\'' +
                '}';
    }

    public String getCollectName() {
        return collectName;
    }

    public void setCollectName(String collectName) {
        this.collectName = collectName;
    }

    public String getCollectId() {
        return collectId;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public String getPowerId() {
        return powerId;
    }

    public void setPowerId(String powerId) {
        this.powerId = powerId;
    }
}

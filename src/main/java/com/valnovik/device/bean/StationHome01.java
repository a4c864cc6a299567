/*
 * Alarm summary for one user. Two counters sit beside the message list, so the list's size is not
 * a count: total covers every alarm, while messageList holds only the rows of the page that was
 * returned. Each row names the station and device, the alarm text and its save time, all as raw
 * strings.
 */
package com.valnovik.device.bean;

import java.util.List;

/**
 * A user's real-time alarms: today's count, the overall count and one page of messages.
 */
public class StationHome01 {

    private int totayTotal;
    /**
     * Can be larger than messageList.size(), because the list is only one page.
     */
    private int total;
    private List<MessageListBean> messageList;

    @Override
    public String toString() {
        // MessageListBean has no toString of its own, so each message prints as its class name and
        // hash code.
        return "StationHome01{" +
                "totayTotal=" + totayTotal +
                ", total=" + total +
                ", messageList=" + messageList +
                '}';
    }

    public int getTotayTotal() {
        return totayTotal;
    }

    public void setTotayTotal(int totayTotal) {
        this.totayTotal = totayTotal;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<MessageListBean> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<MessageListBean> messageList) {
        this.messageList = messageList;
    }

    /**
     * One alarm row; powerName and deviceName tell the user where the alarm came from.
     */
    public static class MessageListBean {

        private String powerName;
        private String deviceName;
        private String message;
        /**
         * Kept as the raw string; no date parsing happens in this class.
         */
        private String saveTime;

        public String getPowerName() {
            return powerName;
        }

        public void setPowerName(String powerName) {
            this.powerName = powerName;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getSaveTime() {
            return saveTime;
        }

        public void setSaveTime(String saveTime) {
            this.saveTime = saveTime;
        }
    }
}

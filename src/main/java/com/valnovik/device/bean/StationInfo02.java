/*
 * Wraps a count and a list of nested ListBean records, each holding seven values behind plain
 * accessors. total and the list are set separately, so nothing keeps total equal to list.size(),
 * and a caller relying on one must not assume the other matches. toString on the outer object
 * delegates to the list's toString, which in turn calls ListBean.toString on each element.
 */
package com.valnovik.device.bean;

import java.util.List;

public class StationInfo02 {

    private int total;
    /**
     * Stored and returned by reference, so changes made through getList() show up in this object.
     * It is null until setList is called, and toString then prints list=null.
     */
    private List<ListBean> list;

    @Override
    public String toString() {
        return "StationInfo02{" +
                "total=" + total +
                ", list=" + list +
                '}';
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A static nested class, so instances can be built without an outer StationInfo02.
     * StationInfo03 also has a ListBean, but the two are separate types with different fields.
     */
    public static class ListBean {

        private String collectId;
        private String collectName;
        /**
         * A raw int; no set of allowed values is checked here, and it reads 0 when never set.
         */
        private int collectStatus;
        private String interfaceType;
        private String collectVersion;
        private String ccid;
        private String saveTime;

        @Override
        public String toString() {
            return "ListBean{" +
                    "collectId='" + collectId + '\'' +
                    ", collectName='" + collectName + '\'' +
                    ", collectStatus=" + collectStatus +
                    ", interfaceType='" + interfaceType + '\'' +
                    ", collectVersion='" + collectVersion + '\'' +
                    ", ccid='" + ccid + '\'' +
                    ", saveTime='" + saveTime + '\'' +
                    '}';
        }

        public String getCollectId() {
            return collectId;
        }

        public void setCollectId(String collectId) {
            this.collectId = collectId;
        }

        public String getCollectName() {
            return collectName;
        }

        public void setCollectName(String collectName) {
            this.collectName = collectName;
        }

        public int getCollectStatus() {
            return collectStatus;
        }

        public void setCollectStatus(int collectStatus) {
            this.collectStatus = collectStatus;
        }

        public String getInterfaceType() {
            return interfaceType;
        }

        public void setInterfaceType(String interfaceType) {
            this.interfaceType = interfaceType;
        }

        public String getCollectVersion() {
            return collectVersion;
        }

        public void setCollectVersion(String collectVersion) {
            this.collectVersion = collectVersion;
        }

        public String getCcid() {
            return ccid;
        }

        public void setCcid(String ccid) {
            this.ccid = ccid;
        }

        public String getSaveTime() {
            return saveTime;
        }

        public void setSaveTime(String saveTime) {
            this.saveTime = saveTime;
        }
    }
}

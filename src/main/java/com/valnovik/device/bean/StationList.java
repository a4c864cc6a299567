/*
 * Pairs a count with a list of TStationInfo items. The setters store both as given, so total and
 * list.size() can differ, and the list is shared by reference with whoever passed it in.
 */
package com.valnovik.device.bean;

import java.util.List;

public class StationList {

    private int total;
    private List<TStationInfo> list;

    @Override
    public String toString() {
        return "StationList{" +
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

    public List<TStationInfo> getList() {
        return list;
    }

    public void setList(List<TStationInfo> list) {
        this.list = list;
    }
}

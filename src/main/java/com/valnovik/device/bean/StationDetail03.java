package com.valnovik.device.bean;

import java.util.List;

/**
 * Power series: one point per reading time of the asked day (kW).
 */
public class StationDetail03 {

    private List<ListBean> list;

    @Override
    public String toString() {
        return "StationDetail03{" +
                "list=" + list +
                '}';
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }
}

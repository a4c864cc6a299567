package com.valnovik.device.bean;

import java.util.List;

/**
 * Energy or earnings series: one point per day, month or year (kWh, or money for earnings).
 */
public class StationDetail04 {

    private List<ListBean> list;

    @Override
    public String toString() {
        return "StationDetail04{" +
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

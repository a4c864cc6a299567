/*
 * Converts chart points into x-axis labels and values. Each bean's saveTime is trimmed according
 * to the period type, and its attribValue is copied alongside it, in list order, into a
 * WrapTimeAndValue.
 */
package com.valnovik.device.common.baseutils;

import com.valnovik.device.bean.ListBean;
import com.valnovik.device.bean.WrapTimeAndValue;

import java.util.ArrayList;
import java.util.List;

/**
 * 图表X轴：把服务器的时间点转成坐标标签
 */
public class XDataUtils {
    /**
     * @param type 0：日（"yyyy-MM-dd HH:mm:ss" 取 "HH:mm"）；1：月（"yyyy-MM-dd" 取日）；
     *             2：年（"yyyy-MM" 取月）；3：总（取年）
     */
    public static WrapTimeAndValue getChartX(List<ListBean> list, int type) {
        List<String> times = new ArrayList<>();
        List<Float> values = new ArrayList<>();
        for (ListBean bean : list) {
            // A null saveTime becomes an empty label instead of failing.
            String time = bean.getSaveTime() == null ? "" : bean.getSaveTime();
            if (type == 0) {
                // Day: "... 13:45:00" keeps the part after the space, "13:45:00", and then its
                // first five characters, "13:45". Without a space, indexOf returns -1, so the
                // whole string is kept.
                time = time.substring(time.indexOf(' ') + 1);
                time = time.length() > 5 ? time.substring(0, 5) : time;
            } else if (type == 1 || type == 2) {
                // Takes the text after the last dash: the day of a yyyy-MM-dd value, or the month
                // of a yyyy-MM value. A value with no dash is kept whole.
                time = time.substring(time.lastIndexOf('-') + 1);
            } else {
                // Any other type keeps at most the first four characters.
                time = time.length() > 4 ? time.substring(0, 4) : time;
            }
            times.add(time);
            values.add(bean.getAttribValue());
        }
        WrapTimeAndValue wrap = new WrapTimeAndValue();
        wrap.setStringTime(times);
        wrap.setFloatValue(values);
        return wrap;
    }
}

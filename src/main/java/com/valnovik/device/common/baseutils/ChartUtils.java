/*
 * Configures MPAndroidChart line and bar charts and fills them with series indexed by position.
 * The init methods set fixed appearance: description, legend, axes and touch behaviour. The set
 * methods install an x-axis formatter that maps whole x positions to label strings, attach a
 * marker view, and turn each list into entries at x = index. On the first call a set method builds
 * new chart data. On later calls it updates the data sets already on the chart in place, so their
 * order and count must match what the first call created.
 */
package com.valnovik.device.common.baseutils;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.valnovik.device.R;
import com.valnovik.device.common.baseapp.BaseApplication;
import com.valnovik.device.widget.MyMarkerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no state of its own; each method changes only the chart passed in, plus app resources read
 * through BaseApplication.
 */
public class ChartUtils {
    // 线性图
    public static void initLineChart(LineChart mChart, OnChartGestureListener gestureListener, OnChartValueSelectedListener valueSelectedListener) {
        // Wires the caller's listeners and then sets appearance; nothing here touches data, so it
        // can run before any data is set.
        mChart.setOnChartGestureListener(gestureListener);
        mChart.setOnChartValueSelectedListener(valueSelectedListener);
        Description description = mChart.getDescription();// 设置描述
        description.setEnabled(true);
        // The description text comes from application resources, so BaseApplication must be able
        // to supply them when this runs.
        description.setText(BaseApplication.getAppResources().getString(R.string.frag_home_chart_time));
        description.setYOffset(8f);

        Legend l = mChart.getLegend();
        // 图例的位置
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_INSIDE);
        // enable touch gestures
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);// 是否可以拖动
        mChart.setScaleEnabled(false);// 缩放
        mChart.setPinchZoom(true);
        // Extra offsets are given as left, top, right, bottom; the zero bottom keeps x labels
        // close to the lower edge.
        mChart.setExtraOffsets(10f, 10f, 10f, 0f);// 位移

        YAxis leftAxis = mChart.getAxisLeft(); // 左边Y轴
        leftAxis.setDrawLabels(true); // 标签
        leftAxis.setTextColor(BaseApplication.getAppResources().getColor(R.color.c28));
        leftAxis.setDrawGridLines(true); // 网格
        // The dashed grid uses 10-unit dashes, 10-unit gaps and phase 0.
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false); // 绘制0线
        // The y axis is fixed to start at 0, so any negative value falls below the visible range.
        leftAxis.setAxisMinimum(0f); // 设置Y轴的最小值

        YAxis rightAxis = mChart.getAxisRight(); // 右边Y轴
        // Only the left axis draws labels; the right one is hidden so values are not labelled
        // twice.
        rightAxis.setEnabled(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false); // 网格
        xAxis.setDrawAxisLine(true);
        xAxis.setTextSize(8f);
        xAxis.setTextColor(Color.GRAY);
        xAxis.setAxisLineWidth(1);
    }

    // 柱状图
    public static void initBarChart(BarChart mChart, OnChartValueSelectedListener listener) {
        // Same pattern as initLineChart but for bars, and without a gesture listener.
        mChart.setOnChartValueSelectedListener(listener);
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);
        // 设置描述
        Description description = mChart.getDescription();
        description.setEnabled(true);
        description.setText(BaseApplication.getAppResources().getString(R.string.frag_home_chart_time));
        description.setYOffset(8f); // 描述的Y轴偏移量

        // 图例的位置
        Legend l = mChart.getLegend();
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_INSIDE);

        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        mChart.setMaxVisibleValueCount(60);
        // scaling can now only be done on x- and y-axis separately
        mChart.setPinchZoom(false);
        // Zoom is fully off here (pinch and scale), so the visible x range is whatever fits the
        // chart width.
        mChart.setScaleEnabled(false);// 是否显示放大缩小
        mChart.setDrawGridBackground(false);

        // 设置X轴
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false); // 网格
        // A granularity of 1 keeps labels on whole x values, which are the only positions that
        // setBarChart's formatter maps to a label.
        xAxis.setGranularity(1);// 设置对齐
        // Asks for about 7 x labels; with more bars than that, some labels are skipped.
        xAxis.setLabelCount(7);// 最大支持个数

        // 设置Y轴
        YAxis leftAxis = mChart.getAxisLeft();
        // Eight y labels, with force set to false so the library may adjust the count to get round
        // values.
        leftAxis.setLabelCount(8, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART); // 位置
        // Leaves 15 percent of the axis range as headroom above the tallest bar.
        leftAxis.setSpaceTop(15f); // 空间
        leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);

        // Keeps the legend visible; it shows the data set label, which setBarChart sets from its
        // title argument.
        mChart.getLegend().setEnabled(true);
    }

    /**
     * 设置数据
     */
    public static void setBarChart(List<String> xList, List<Float> values, BarChart mChart, Context context, String unit, String title) {
        // 设置X轴对应的值
        IAxisValueFormatter formatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The float x position is truncated to an index into xList; anything outside the
                // list yields an empty label. For example, 2.0 gives xList.get(2) and -1 gives "".
                // The list is captured by reference, so later changes to it show up in labels.
                int position = (int) value;
                if (xList.size() > position && position >= 0) {
                    return xList.get(position);
                }
                return "";
            }
        };
        XAxis xAxis = mChart.getXAxis();
        xAxis.setValueFormatter(formatter);
        mChart.invalidate();
        // 高亮
        MyMarkerView mv = new MyMarkerView(context, R.layout.custom_marker_view, xList, unit);
        mv.setChartView(mChart); // For bounds control
        mChart.setMarker(mv); // Set the marker to the chart
        // 处理数据
        ArrayList<BarEntry> valueList = new ArrayList<BarEntry>();
        // Each value becomes a bar at x = i, so values.get(i) lines up with xList.get(i) in the
        // formatter. Values beyond the end of xList get blank labels.
        for (int i = 0; i < values.size(); i++) {
            valueList.add(new BarEntry(i, values.get(i)));
        }

        // On a repeat call only the first data set's values and label change; the colour and draw
        // flags set on creation are kept.
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            // The cast relies on the first set being the BarDataSet built by the else branch
            // below.
            BarDataSet set1 = (BarDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(valueList); // 设置 values
            set1.setLabel(title);
            // Bar width is in x units, and bars are one unit apart. With 8 or fewer bars each
            // takes 0.2, for example 7 values give thin bars with wide gaps. With more bars each
            // takes 0.9, for example 12 values give bars that nearly touch.
            if (valueList.size() <= 8) {
                mChart.getData().setBarWidth(0.2f);
            } else {
                mChart.getData().setBarWidth(0.9f);
            }

            // The data first recomputes its min and max from the new values, then the chart
            // recalculates axes and offsets from it; the order matters because the chart reads the
            // data's results.
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            BarDataSet set1;
            // The title becomes the legend label for this set.
            set1 = new BarDataSet(valueList, title);
            set1.setDrawIcons(false); // 是否绘制图标
            // Values are not printed on the bars; they are shown through the marker view when a
            // bar is highlighted instead.
            set1.setDrawValues(false); // 是否绘制 values

            // One colour is given, so every bar uses it.
            set1.setColors(new int[] { BaseApplication.getAppResources().getColor(R.color.c30) }); // 设置颜色

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);

            if (valueList.size() <= 8) {
                data.setBarWidth(0.2f); // 设置宽度， 个数很少时，设置最有效
            } else {
                data.setBarWidth(0.9f); // 设置宽度， 个数很少时，设置最有效
            }

            // Installs the data on the first call; later calls take the update branch above.
            mChart.setData(data);
        }

    }

    /**
     * @param xDataList
     * @param values
     * @param mLineChart
     * @param unit: 横带显示的数值后面的单位
     */
    public static void setLineChartData(List<String> xDataList, List<Float> values, LineChart mLineChart, Context context, String unit, String title) {

        // This text is shown while the chart has no data at all.
        mLineChart.setNoDataText(BaseApplication.getAppResources().getString(R.string.frag_40));

        IAxisValueFormatter formatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Same index-to-label mapping as setBarChart: the position is truncated and
                // anything outside xDataList gives "".
                int position = (int) value;
                if (xDataList.size() > position && position >= 0) {
                    return xDataList.get(position);
                }
                return "";
            }
        };
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setValueFormatter(formatter);
        mLineChart.invalidate();
        // 高亮
        MyMarkerView mv = new MyMarkerView(context, R.layout.custom_marker_view, xDataList, unit);
        mv.setChartView(mLineChart); // For bounds control
        mLineChart.setMarker(mv); // Set the marker to the chart
        // 处理数据
        ArrayList<Entry> valueList = new ArrayList<Entry>();
        for (int i = 0; i < values.size(); i++) {
            // Each entry also carries its x label as its data object. This needs xDataList to be
            // at least as long as values, or get(i) throws IndexOutOfBoundsException.
            valueList.add(new Entry(i, values.get(i), xDataList.get(i)));
        }
        // 处理LineData数据
        if (mLineChart.getData() != null && mLineChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mLineChart.getData().getDataSetByIndex(0);
            set1.setValues(valueList); // 设置 values
            set1.setLabel(title);
            set1.setDrawFilled(true);

            // Recompute data bounds first, then let the chart refresh its axes from them.
            mLineChart.getData().notifyDataChanged();
            mLineChart.notifyDataSetChanged();
        } else {
            LineDataSet set1;
            set1 = new LineDataSet(valueList, title);
            set1.setDrawFilled(true); // 是否绘制填充线
            set1.setColor(BaseApplication.getAppResources().getColor(R.color.c30));
            // No point circles and no value text, so only the filled line is drawn; values appear
            // through the marker.
            set1.setDrawCircles(false);
            set1.setDrawValues(false);
            LineData data = new LineData(set1);
            mLineChart.setData(data);
            // 线性动画
            mLineChart.animateX(1000);
        }

    }

    /**
     * Draws fifteen fixed series, read by name from mapList. Each name maps to a fixed data set
     * index (0 to 14) and its own colour. Entries under any other key are converted but never
     * drawn. Unlike the single-line method, no marker view is attached.
     */
    public static void setLineChartDataMulti(List<String> xDataList, Map<String, List<Float>> mapList, LineChart mLineChart, Context context) {
        mLineChart.setNoDataText(BaseApplication.getAppResources().getString(R.string.frag_40));
        // 不显示图例 右下角的标签
        mLineChart.getLegend().setEnabled(false);
        // Converted entries per key, looked up later by name, so the iteration order of mapList
        // does not affect which colour or index a series gets.
        Map<String, List<Entry>> map = new HashMap<>();
        // 设置X轴对应的值
        IAxisValueFormatter formatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int position = (int) value;
                if (xDataList.size() > position && position >= 0) {
                    return xDataList.get(position);
                }
                return "";
            }
        };
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setValueFormatter(formatter);
        mLineChart.invalidate();
        // 把每个key对应的数值转换成坐标点
        for (String key : mapList.keySet()) {
            List<Float> values = mapList.get(key);
            List<Entry> valueList = new ArrayList<>();
            for (int i = 0; i < values.size(); i++) {
                // Each series must be no longer than xDataList, because get(i) is also called on
                // the label list.
                valueList.add(new Entry(i, values.get(i), xDataList.get(i)));
            }
            map.put(key, valueList);
        }
        // 处理LineData数据
        if (mLineChart.getData() != null && mLineChart.getData().getDataSetCount() > 0) {

            // Unlike the single-line update, the colour is set again here, so each index always
            // keeps its colour even if the data came from elsewhere.
            LineDataSet set1 = (LineDataSet) mLineChart.getData().getDataSetByIndex(0);
            set1.setValues(map.get("voltagePv1")); // 设置 values
            set1.setLabel(""); // 设置图例标签
            set1.setDrawFilled(false); // 是否绘制填充线
            set1.setColor(BaseApplication.getAppResources().getColor(R.color.c45));
            LineDataSet set2 = (LineDataSet) mLineChart.getData().getDataSetByIndex(1);
            set2.setValues(map.get("voltagePv2")); // 设置 values
            set2.setLabel(""); // 设置图例标签
            set2.setDrawFilled(false); // 是否绘制填充线
            set2.setColor(BaseApplication.getAppResources().getColor(R.color.c46));
            LineDataSet set3 = (LineDataSet) mLineChart.getData().getDataSetByIndex(2);
            set3.setValues(map.get("voltagePv3")); // 设置 values
            set3.setLabel(""); // 设置图例标签
            set3.setDrawFilled(false); // 是否绘制填充线
            set3.setColor(BaseApplication.getAppResources().getColor(R.color.c47));
            LineDataSet set4 = (LineDataSet) mLineChart.getData().getDataSetByIndex(3);
            set4.setValues(map.get("currentPv1")); // 设置 values
            set4.setLabel(""); // 设置图例标签
            set4.setDrawFilled(false); // 是否绘制填充线
            set4.setColor(BaseApplication.getAppResources().getColor(R.color.c48));
            LineDataSet set5 = (LineDataSet) mLineChart.getData().getDataSetByIndex(4);
            set5.setValues(map.get("currentPv2")); // 设置 values
            set5.setLabel(""); // 设置图例标签
            set5.setDrawFilled(false); // 是否绘制填充线
            set5.setColor(BaseApplication.getAppResources().getColor(R.color.c49));
            LineDataSet set6 = (LineDataSet) mLineChart.getData().getDataSetByIndex(5);
            set6.setValues(map.get("currentPv3")); // 设置 values
            set6.setLabel(""); // 设置图例标签
            set6.setDrawFilled(false); // 是否绘制填充线
            set6.setColor(BaseApplication.getAppResources().getColor(R.color.c50));

            // Indexes 6 to 8 take the three power series.
            LineDataSet set7 = (LineDataSet) mLineChart.getData().getDataSetByIndex(6);
            set7.setValues(map.get("powerPv1")); // 设置 values
            set7.setLabel(""); // 设置图例标签
            set7.setDrawFilled(false); // 是否绘制填充线
            set7.setColor(BaseApplication.getAppResources().getColor(R.color.c51));
            LineDataSet set8 = (LineDataSet) mLineChart.getData().getDataSetByIndex(7);
            set8.setValues(map.get("powerPv2")); // 设置 values
            set8.setLabel(""); // 设置图例标签
            set8.setDrawFilled(false); // 是否绘制填充线
            set8.setColor(BaseApplication.getAppResources().getColor(R.color.c52));
            LineDataSet set9 = (LineDataSet) mLineChart.getData().getDataSetByIndex(8);
            set9.setValues(map.get("powerPv3")); // 设置 values
            set9.setLabel(""); // 设置图例标签
            set9.setDrawFilled(false); // 是否绘制填充线
            set9.setColor(BaseApplication.getAppResources().getColor(R.color.c53));
            // Indexes 9 to 11 take the three voltage series voltageRs, voltageSt and voltageTr.
            LineDataSet set10 = (LineDataSet) mLineChart.getData().getDataSetByIndex(9);
            set10.setValues(map.get("voltageRs")); // 设置 values
            set10.setLabel(""); // 设置图例标签
            set10.setDrawFilled(false); // 是否绘制填充线
            set10.setColor(BaseApplication.getAppResources().getColor(R.color.c54));
            LineDataSet set11 = (LineDataSet) mLineChart.getData().getDataSetByIndex(10);
            set11.setValues(map.get("voltageSt")); // 设置 values
            set11.setLabel(""); // 设置图例标签
            set11.setDrawFilled(false); // 是否绘制填充线
            set11.setColor(BaseApplication.getAppResources().getColor(R.color.c55));
            LineDataSet set12 = (LineDataSet) mLineChart.getData().getDataSetByIndex(11);
            set12.setValues(map.get("voltageTr")); // 设置 values
            set12.setLabel(""); // 设置图例标签
            set12.setDrawFilled(false); // 是否绘制填充线
            set12.setColor(BaseApplication.getAppResources().getColor(R.color.c56));

            // Indexes 12 to 14 take currentR, currentS and currentT.
            LineDataSet set13 = (LineDataSet) mLineChart.getData().getDataSetByIndex(12);
            set13.setValues(map.get("currentR")); // 设置 values
            set13.setLabel(""); // 设置图例标签
            set13.setDrawFilled(false); // 是否绘制填充线
            set13.setColor(BaseApplication.getAppResources().getColor(R.color.c57));
            LineDataSet set14 = (LineDataSet) mLineChart.getData().getDataSetByIndex(13);
            set14.setValues(map.get("currentS")); // 设置 values
            set14.setLabel(""); // 设置图例标签
            set14.setDrawFilled(false); // 是否绘制填充线
            set14.setColor(BaseApplication.getAppResources().getColor(R.color.c58));
            LineDataSet set15 = (LineDataSet) mLineChart.getData().getDataSetByIndex(14);
            set15.setValues(map.get("currentT")); // 设置 values
            set15.setLabel(""); // 设置图例标签
            set15.setDrawFilled(false); // 是否绘制填充线
            set15.setColor(BaseApplication.getAppResources().getColor(R.color.c59));


            // Refresh bounds on the data first, then the chart's axes, after all fifteen sets have
            // changed.
            mLineChart.getData().notifyDataChanged();
            mLineChart.notifyDataSetChanged();
        } else {
            // The order in which sets are created here fixes their indexes for the update branch.
            // Adding, removing or reordering a series means changing both branches together.
            LineDataSet set1 = new LineDataSet(map.get("voltagePv1"), "");
            set1.setDrawFilled(false); // 是否绘制填充线
            set1.setColor(BaseApplication.getAppResources().getColor(R.color.c45));
            set1.setDrawCircles(false);
            set1.setDrawValues(false);
            LineDataSet set2 = new LineDataSet(map.get("voltagePv2"), "");
            set2.setDrawFilled(false); // 是否绘制填充线
            set2.setColor(BaseApplication.getAppResources().getColor(R.color.c46));
            set2.setDrawCircles(false);
            set2.setDrawValues(false);
            LineDataSet set3 = new LineDataSet(map.get("voltagePv3"), "");
            set3.setDrawFilled(false); // 是否绘制填充线
            set3.setColor(BaseApplication.getAppResources().getColor(R.color.c47));
            set3.setDrawCircles(false);
            set3.setDrawValues(false);
            LineDataSet set4 = new LineDataSet(map.get("currentPv1"), "");
            set4.setDrawFilled(false); // 是否绘制填充线
            set4.setColor(BaseApplication.getAppResources().getColor(R.color.c48));
            set4.setDrawCircles(false);
            set4.setDrawValues(false);
            LineDataSet set5 = new LineDataSet(map.get("currentPv2"), "");
            set5.setDrawFilled(false); // 是否绘制填充线
            set5.setColor(BaseApplication.getAppResources().getColor(R.color.c49));
            set5.setDrawCircles(false);
            set5.setDrawValues(false);
            LineDataSet set6 = new LineDataSet(map.get("currentPv3"), "");
            set6.setDrawFilled(false); // 是否绘制填充线
            set6.setColor(BaseApplication.getAppResources().getColor(R.color.c50));
            set6.setDrawCircles(false);
            set6.setDrawValues(false);

            LineDataSet set7 = new LineDataSet(map.get("powerPv1"), "");
            set7.setDrawFilled(false); // 是否绘制填充线
            set7.setColor(BaseApplication.getAppResources().getColor(R.color.c51));
            set7.setDrawCircles(false);
            set7.setDrawValues(false);
            LineDataSet set8 = new LineDataSet(map.get("powerPv2"), "");
            set8.setDrawFilled(false); // 是否绘制填充线
            set8.setColor(BaseApplication.getAppResources().getColor(R.color.c52));
            set8.setDrawCircles(false);
            set8.setDrawValues(false);
            LineDataSet set9 = new LineDataSet(map.get("powerPv3"), "");
            set9.setDrawFilled(false); // 是否绘制填充线
            set9.setColor(BaseApplication.getAppResources().getColor(R.color.c53));
            set9.setDrawCircles(false);
            set9.setDrawValues(false);
            LineDataSet set10 = new LineDataSet(map.get("voltageRs"), "");
            set10.setDrawFilled(false); // 是否绘制填充线
            set10.setColor(BaseApplication.getAppResources().getColor(R.color.c54));
            set10.setDrawCircles(false);
            set10.setDrawValues(false);
            LineDataSet set11 = new LineDataSet(map.get("voltageSt"), "");
            set11.setDrawFilled(false); // 是否绘制填充线
            set11.setColor(BaseApplication.getAppResources().getColor(R.color.c55));
            set11.setDrawCircles(false);
            set11.setDrawValues(false);
            LineDataSet set12 = new LineDataSet(map.get("voltageTr"), "");
            set12.setDrawFilled(false); // 是否绘制填充线
            set12.setColor(BaseApplication.getAppResources().getColor(R.color.c56));
            set12.setDrawCircles(false);
            set12.setDrawValues(false);
            LineDataSet set13 = new LineDataSet(map.get("currentR"), "");
            set13.setDrawFilled(false); // 是否绘制填充线
            set13.setColor(BaseApplication.getAppResources().getColor(R.color.c57));
            set13.setDrawCircles(false);
            set13.setDrawValues(false);
            LineDataSet set14 = new LineDataSet(map.get("currentS"), "");
            set14.setDrawFilled(false); // 是否绘制填充线
            set14.setColor(BaseApplication.getAppResources().getColor(R.color.c58));
            set14.setDrawCircles(false);
            set14.setDrawValues(false);
            LineDataSet set15 = new LineDataSet(map.get("currentT"), "");
            set15.setDrawFilled(false); // 是否绘制填充线
            set15.setColor(BaseApplication.getAppResources().getColor(R.color.c59));
            set15.setDrawCircles(false);
            set15.setDrawValues(false);

            // The argument order becomes data set index 0 to 14.
            LineData data = new LineData(set1, set2, set3, set4, set5, set6, set7, set8, set9, set10, set11, set12, set13, set14, set15);

            // Installs the new data and then animates the x axis over 1000 ms, on this first
            // creation only.
            mLineChart.setData(data);
            // 线性动画
            mLineChart.animateX(1000);
        }

    }

}

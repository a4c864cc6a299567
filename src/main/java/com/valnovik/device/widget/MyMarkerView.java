package com.valnovik.device.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.valnovik.device.R;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Chart marker: shows the x label of the highlighted entry and its value with the unit, centred
 * above the point. The entry's x is its index in xLabels.
 */
public class MyMarkerView extends MarkerView {

    private final TextView tvContent;
    private final List<String> xLabels;
    private final String unit;
    private final DecimalFormat format = new DecimalFormat("0.##");

    public MyMarkerView(Context context, int layoutResource, List<String> xLabels, String unit) {
        super(context, layoutResource);
        this.xLabels = xLabels;
        this.unit = unit;
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int index = (int) e.getX();
        String label = xLabels != null && index >= 0 && index < xLabels.size() ? xLabels.get(index) : "";
        tvContent.setText(label + "\n" + format.format(e.getY()) + " " + (unit == null ? "" : unit));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}

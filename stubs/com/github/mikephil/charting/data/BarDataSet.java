// Stand-in for the MPAndroidChart library (3.0.x API), which no registry here serves: only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** Bars, one per entry. */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private boolean drawIcons = true;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    /** Entries here carry no icons, so the flag is only kept. */
    public void setDrawIcons(boolean enabled) {
        drawIcons = enabled;
    }
}

// Stand-in for the MPAndroidChart library (3.0.x API), which no registry here serves: only the members this app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.Locale;

/** An axis: its look, its range and the positions of its labels. */
public abstract class AxisBase extends ComponentBase {
    private IAxisValueFormatter valueFormatter;
    private boolean drawLabels = true;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private float axisLineWidth = 1f;
    private float[] gridDash;
    private int labelCount = 6;
    private boolean forceLabels;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private boolean customMin;
    private float customMinValue;
    private int decimals;

    /** The range computed by {@link #calculate}, and the label positions in it. */
    public float mAxisMinimum;
    public float mAxisMaximum = 1f;
    public float[] mEntries = new float[0];

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The formatter set, or one printing the value with as many decimals as the label step needs. */
    public IAxisValueFormatter getValueFormatter() {
        if (valueFormatter != null) {
            return valueFormatter;
        }
        return (value, axis) -> String.format(Locale.US, "%." + decimals + "f", value);
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    /** Grid lines become dashes of lineLength on, spaceLength off, starting at phase (dp). */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new float[] {lineLength, spaceLength, phase};
    }

    public float[] getGridDash() {
        return gridDash;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /** With force, exactly count labels evenly spread; otherwise at most about count at round steps. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    /** The smallest step between labels. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public void setAxisMinimum(float min) {
        customMin = true;
        customMinValue = min;
    }

    protected float spaceTop() {
        return 0f;
    }

    protected float spaceBottom() {
        return 0f;
    }

    /** Sets the range from the data bounds and places the labels. */
    public void calculate(float dataMin, float dataMax) {
        float min = customMin ? customMinValue : dataMin;
        float max = dataMax;
        if (max <= min) {
            max = min + 1f;
            if (!customMin) {
                min -= 1f;
            }
        }
        float range = max - min;
        if (!customMin) {
            min -= range * spaceBottom() / 100f;
        }
        max += range * spaceTop() / 100f;
        mAxisMinimum = min;
        mAxisMaximum = max;
        computeLabels();
    }

    private void computeLabels() {
        double range = mAxisMaximum - mAxisMinimum;
        double step;
        if (forceLabels) {
            step = range / (labelCount - 1);
            mEntries = new float[labelCount];
            for (int i = 0; i < labelCount; i++) {
                mEntries[i] = (float) (mAxisMinimum + i * step);
            }
        } else {
            double raw = range / labelCount;
            if (granularityEnabled && raw < granularity) {
                raw = granularity;
            }
            double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
            double norm = raw / magnitude;
            step = (norm > 5 ? 10 : norm > 2 ? 5 : norm > 1 ? 2 : 1) * magnitude;
            double first = Math.ceil(mAxisMinimum / step) * step;
            int n = (int) Math.floor((mAxisMaximum - first) / step + 1e-6) + 1;
            mEntries = new float[Math.max(0, n)];
            for (int i = 0; i < mEntries.length; i++) {
                mEntries[i] = (float) (first + i * step);
            }
        }
        decimals = step >= 1 ? 0 : (int) Math.ceil(-Math.log10(step) - 1e-9);
    }
}

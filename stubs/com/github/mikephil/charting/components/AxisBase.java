// Stand-in for the MPAndroidChart library (3.0.x API), which no registry here serves: only the members this app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.Locale;

/**
 * An axis: its grid, its range and the positions of its labels. Labels and a 1 dp axis line are
 * always drawn (all the app asks for), and label counts are never forced.
 */
public abstract class AxisBase extends ComponentBase {
    private IAxisValueFormatter valueFormatter;
    private boolean drawGridLines = true;
    private float[] gridDash;
    private int labelCount = 6;
    private float granularity;
    private Float axisMinimum;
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
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setAxisLineWidth(float width) {
    }

    /** Grid lines become dashes of lineLength on, spaceLength off, starting at phase (dp). */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new float[] {lineLength, spaceLength, phase};
    }

    public float[] getGridDash() {
        return gridDash;
    }

    /** At most about count labels, at round steps. */
    public void setLabelCount(int count) {
        labelCount = Math.max(2, Math.min(25, count));
    }

    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
    }

    /** The smallest step between labels. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    /** Room above the highest value, in percent of the range. */
    protected float spaceTop() {
        return 0f;
    }

    /** Sets the range from the data bounds and places the labels. */
    public void calculate(float dataMin, float dataMax) {
        float min = axisMinimum != null ? axisMinimum : dataMin;
        float max = dataMax;
        if (max <= min) {
            max = min + 1f;
            if (axisMinimum == null) {
                min -= 1f;
            }
        }
        mAxisMinimum = min;
        mAxisMaximum = max + (max - min) * spaceTop() / 100f;
        double raw = Math.max((mAxisMaximum - mAxisMinimum) / (double) labelCount, granularity);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double norm = raw / magnitude;
        double step = (norm > 5 ? 10 : norm > 2 ? 5 : norm > 1 ? 2 : 1) * magnitude;
        double first = Math.ceil(mAxisMinimum / step) * step;
        int n = (int) Math.floor((mAxisMaximum - first) / step + 1e-6) + 1;
        mEntries = new float[Math.max(0, n)];
        for (int i = 0; i < mEntries.length; i++) {
            mEntries[i] = (float) (first + i * step);
        }
        decimals = step >= 1 ? 0 : (int) Math.ceil(-Math.log10(step) - 1e-9);
    }
}

// Stand-in for the MPAndroidChart library (3.0.x API), which no registry here serves: only the members this app calls.
package com.github.mikephil.charting.components;

/** A color square and the label of each labelled data set. */
public class Legend extends ComponentBase {
    public enum LegendPosition {
        /** One row under the chart. */
        BELOW_CHART_LEFT,
        /** A column at the upper right, over the content. */
        RIGHT_OF_CHART_INSIDE
    }

    private LegendPosition position = LegendPosition.BELOW_CHART_LEFT;

    public void setPosition(LegendPosition position) {
        this.position = position;
    }

    public LegendPosition getPosition() {
        return position;
    }
}

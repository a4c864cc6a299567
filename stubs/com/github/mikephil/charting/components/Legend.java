// Stand-in for the MPAndroidChart library (3.0.x API), which no registry here serves: only the members this app calls.
package com.github.mikephil.charting.components;

/** A column at the upper right, over the content: a color square and the label of each labelled data set. */
public class Legend extends ComponentBase {
    public enum LegendPosition {
        RIGHT_OF_CHART_INSIDE
    }

    public void setPosition(LegendPosition position) {
    }
}

// Stand-in for the MPAndroidChart library (3.0.x API), which no registry here serves: only the members this app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** Text drawn at the lower right of the chart's content area. */
public class Description extends ComponentBase {
    private String text = "";

    public Description() {
        textSize = 8f;
        textColor = Color.GRAY;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}

// Stand-in for the MPAndroidChart library (3.0.x API), which no registry here serves: only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/** Draws each data set as a line in its color, filled below when the set asks for it. */
public class LineChart extends Chart<LineData> {
    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        paint.setPathEffect(null);
        // Lines here are 1 dp wide, unlike the library's 2.5 dp default.
        paint.setStrokeWidth(dp(1f));
        for (LineDataSet set : mData.getDataSets()) {
            int n = set.getEntryCount();
            if (n == 0) {
                continue;
            }
            int color = set.getColor();
            Path path = new Path();
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) {
                    path.moveTo(xPx(e.getX()), yPx(e.getY()));
                } else {
                    path.lineTo(xPx(e.getX()), yPx(e.getY()));
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(xPx(set.getEntryForIndex(n - 1).getX()), content.bottom);
                fill.lineTo(xPx(set.getEntryForIndex(0).getX()), content.bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                // The fill reuses the line color at 85/255 of its alpha. The library fills with
                // the set's separate fill color.
                paint.setColor((color & 0x00FFFFFF) | ((Color.alpha(color) * 85 / 255) << 24));
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(color);
            canvas.drawPath(path, paint);
        }
    }
}

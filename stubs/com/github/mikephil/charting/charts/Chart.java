// Stand-in for the MPAndroidChart library (3.0.x API), which no registry here serves: only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * A chart with an x axis at the bottom, a left y axis, a legend and a description. It draws the
 * axes and labels here and lets subclasses draw the data against the left axis. A tap highlights
 * the nearest entry and shows the marker there; a second tap on it clears the highlight. The
 * right axis is only switched off, as the app does, and never drawn. Settings the app only ever
 * gives the value this chart already has (touch and drag on; zoom, grid background and value
 * texts off) are taken and change nothing: there is no zoom, drag or animation.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private OnChartGestureListener gestureListener;
    private OnChartValueSelectedListener selectionListener;
    private MarkerView marker;
    private String noDataText = "No chart data available.";
    private float extraLeft, extraTop, extraRight, extraBottom;
    private Entry highlighted;
    private final int touchSlop;
    private float downX, downY;
    private boolean moved;

    /** The area the data is drawn in, in pixels. */
    protected final RectF content = new RectF();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Drops the data; the chart then shows the no-data text. */
    public void clear() {
        setData(null);
    }

    /** Redraws after the data changed; a highlight on the old data is dropped. */
    public void notifyDataSetChanged() {
        // Unlike the library, nothing is recomputed here. Axis ranges and label positions are
        // worked out from the data on each onDraw, so before the first draw the axes keep their
        // initial 0 to 1 range and no labels.
        highlighted = null;
        invalidate();
    }

    /** No animation: the chart is simply redrawn. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    /**
     * This stub ignores the touch, drag, scale, pinch-zoom, grid-background and max-visible-count
     * settings. In the library they switch those features. With touch off, the library's
     * onTouchEvent would not consume events.
     */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setMaxVisibleValueCount(int count) {
    }

    /** Extra margins around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
    }

    /** Half-width of room added on both ends of the x range. */
    protected float xSpace() {
        return 0f;
    }

    /** Draws the data inside content; the left axis starts at 0, so content.bottom is 0. */
    protected abstract void drawData(Canvas canvas);

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected float xPx(float x) {
        return content.left + (x - xAxis.mAxisMinimum) / (xAxis.mAxisMaximum - xAxis.mAxisMinimum) * content.width();
    }

    protected float yPx(float y) {
        return content.bottom - (y - axisLeft.mAxisMinimum) / (axisLeft.mAxisMaximum - axisLeft.mAxisMinimum) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            if (!TextUtils.isEmpty(noDataText)) {
                textPaint.setTextSize(dp(12f));
                textPaint.setColor(Color.rgb(247, 189, 51));
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        xAxis.calculate(mData.getXMin() - xSpace(), mData.getXMax() + xSpace());
        axisLeft.calculate(mData.getYMin(), mData.getYMax());
        content.set(dp(extraLeft) + labelWidth(), dp(extraTop), getWidth() - dp(extraRight),
                getHeight() - dp(extraBottom) - dp(xAxis.getTextSize() + 4f));
        drawYAxis(canvas);
        drawXAxis(canvas);
        int saved = canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        canvas.restoreToCount(saved);
        drawLegend(canvas);
        if (!TextUtils.isEmpty(description.getText())) {
            textStyle(description, Paint.Align.RIGHT);
            canvas.drawText(description.getText(), content.right - dp(5f),
                    content.bottom - dp(description.getYOffset()), textPaint);
        }
        if (marker != null && highlighted != null) {
            // The marker and onValueSelected get a Highlight built with no arguments. The
            // library's Highlight carries the entry's x, y and data set index.
            marker.refreshContent(highlighted, new Highlight());
            marker.draw(canvas, xPx(highlighted.getX()), yPx(highlighted.getY()));
        }
    }

    private float labelWidth() {
        textStyle(axisLeft, Paint.Align.RIGHT);
        float width = 0f;
        for (float v : axisLeft.mEntries) {
            width = Math.max(width, textPaint.measureText(label(axisLeft, v)));
        }
        return width + dp(6f);
    }

    private String label(AxisBase axis, float value) {
        return axis.getValueFormatter().getFormattedValue(value, axis);
    }

    private void textStyle(ComponentBase component, Paint.Align align) {
        textPaint.setTextSize(dp(component.getTextSize()));
        textPaint.setColor(component.getTextColor());
        textPaint.setTextAlign(align);
    }

    /** Paint for the grid lines of gridOf (light, dashed if it asks), or for an axis line when null. */
    private void linePaint(AxisBase gridOf) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setColor(gridOf != null ? Color.rgb(200, 200, 200) : Color.GRAY);
        paint.setStrokeWidth(dp(gridOf != null ? 0.7f : 1f));
        float[] dash = gridOf == null ? null : gridOf.getGridDash();
        if (dash != null) {
            paint.setPathEffect(new DashPathEffect(new float[] {dp(dash[0]), dp(dash[1])}, dp(dash[2])));
        }
    }

    private void drawXAxis(Canvas canvas) {
        textStyle(xAxis, Paint.Align.CENTER);
        for (float v : xAxis.mEntries) {
            float x = xPx(v);
            if (xAxis.isDrawGridLinesEnabled()) {
                linePaint(xAxis);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            canvas.drawText(label(xAxis, v), x, content.bottom + dp(3f) - textPaint.ascent(), textPaint);
        }
        linePaint(null);
        canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
    }

    private void drawYAxis(Canvas canvas) {
        textStyle(axisLeft, Paint.Align.RIGHT);
        for (float v : axisLeft.mEntries) {
            float y = yPx(v);
            if (axisLeft.isDrawGridLinesEnabled()) {
                linePaint(axisLeft);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            canvas.drawText(label(axisLeft, v), content.left - dp(3f),
                    y - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
        }
        linePaint(null);
        canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
    }

    /** A colored square and the label of each labelled data set, in a column at the upper right. */
    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled()) {
            return;
        }
        textStyle(legend, Paint.Align.LEFT);
        float form = dp(8f);
        float gap = dp(4f);
        float rowHeight = dp(legend.getTextSize()) * 1.5f;
        float rowTop = content.top + gap;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (TextUtils.isEmpty(set.getLabel())) {
                continue;
            }
            float x = content.right - form - textPaint.measureText(set.getLabel()) - 2 * gap;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor());
            float formTop = rowTop + (rowHeight - form) / 2f;
            canvas.drawRect(x, formTop, x + form, formTop + form, paint);
            canvas.drawText(set.getLabel(), x + form + gap,
                    rowTop + rowHeight / 2f - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
            rowTop += rowHeight;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                moved = false;
                if (gestureListener != null) {
                    gestureListener.onChartGestureStart(event, ChartGesture.NONE);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                moved |= Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean tap = !moved && event.getActionMasked() == MotionEvent.ACTION_UP;
                if (tap) {
                    highlightNearest(event.getX(), event.getY());
                }
                if (gestureListener != null) {
                    if (tap) {
                        gestureListener.onChartSingleTapped(event);
                    }
                    gestureListener.onChartGestureEnd(event,
                            tap ? ChartGesture.SINGLE_TAP : moved ? ChartGesture.DRAG : ChartGesture.NONE);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** Highlights the entry nearest in x (then in y) to the point, skipping fully transparent sets. */
    private void highlightNearest(float x, float y) {
        if (mData == null || mData.getEntryCount() == 0 || content.isEmpty()) {
            return;
        }
        Entry best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (Color.alpha(set.getColor()) == 0) {
                continue;
            }
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float dx = Math.abs(xPx(e.getX()) - x);
                float dy = Math.abs(yPx(e.getY()) - y);
                if (dx < bestDx - 0.5f || (dx <= bestDx + 0.5f && dy < bestDy)) {
                    best = e;
                    bestDx = dx;
                    bestDy = dy;
                }
            }
        }
        if (best == null) {
            return;
        }
        if (best == highlighted) {
            highlighted = null;
            if (selectionListener != null) {
                selectionListener.onNothingSelected();
            }
        } else {
            highlighted = best;
            if (selectionListener != null) {
                selectionListener.onValueSelected(best, new Highlight());
            }
        }
        invalidate();
    }
}

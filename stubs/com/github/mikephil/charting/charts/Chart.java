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

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A chart with an x axis, left and right y axes, a legend and a description. It draws the axes
 * and labels here and lets subclasses draw the data. A tap highlights the nearest entry and shows
 * the marker there; a second tap on it clears the highlight. Zoom and animation are not done.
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
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private int maxVisibleValueCount = 100;
    private float extraLeft, extraTop, extraRight, extraBottom;
    private Highlight highlight;
    private Entry highlightedEntry;
    private final int touchSlop;
    private float downX, downY, lastX, lastY;
    private boolean moved;
    private ChartGesture lastGesture = ChartGesture.NONE;

    /** The area the data is drawn in, in pixels. */
    protected final RectF content = new RectF();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setData(T data) {
        mData = data;
        highlight = null;
        highlightedEntry = null;
        invalidate();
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
        highlight = null;
        highlightedEntry = null;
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

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** Kept only: there is no zooming. */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /** Kept only: there is no zooming. */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Values are drawn only while the data has no more entries than this. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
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

    protected abstract void drawData(Canvas canvas);

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected float xPx(float x) {
        return content.left + (x - xAxis.mAxisMinimum) / (xAxis.mAxisMaximum - xAxis.mAxisMinimum) * content.width();
    }

    protected float yPx(float y) {
        return yPx(axisLeft.isEnabled() || !axisRight.isEnabled() ? axisLeft : axisRight, y);
    }

    private float yPx(YAxis axis, float y) {
        return content.bottom - (y - axis.mAxisMinimum) / (axis.mAxisMaximum - axis.mAxisMinimum) * content.height();
    }

    /** The value axis position of 0, kept inside the axis range (where bars and fills start). */
    protected float baseY() {
        YAxis axis = axisLeft.isEnabled() || !axisRight.isEnabled() ? axisLeft : axisRight;
        return yPx(Math.max(axis.mAxisMinimum, Math.min(0f, axis.mAxisMaximum)));
    }

    protected boolean isDrawValues(IDataSet<? extends Entry> set) {
        return set.isDrawValuesEnabled() && mData.getEntryCount() <= maxVisibleValueCount;
    }

    protected void drawValue(Canvas canvas, IDataSet<? extends Entry> set, float value, float x, float y) {
        textPaint.setTextSize(dp(set.getValueTextSize()));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.format(Locale.US, "%.1f", value), x, y, textPaint);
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
        axisRight.calculate(mData.getYMin(), mData.getYMax());
        computeContent();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas);
        int saved = canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        canvas.restoreToCount(saved);
        drawLegend(canvas);
        if (description.isEnabled() && !TextUtils.isEmpty(description.getText())) {
            textStyle(description, Paint.Align.RIGHT);
            canvas.drawText(description.getText(), content.right - dp(description.getXOffset()),
                    content.bottom - dp(description.getYOffset()), textPaint);
        }
        if (marker != null && highlightedEntry != null) {
            marker.refreshContent(highlightedEntry, highlight);
            marker.draw(canvas, xPx(highlightedEntry.getX()), yPx(highlightedEntry.getY()));
        }
    }

    private void computeContent() {
        float left = dp(extraLeft);
        float top = dp(extraTop);
        float right = getWidth() - dp(extraRight);
        float bottom = getHeight() - dp(extraBottom);
        if (legend.isEnabled() && legend.getPosition() == Legend.LegendPosition.BELOW_CHART_LEFT
                && !legendSets().isEmpty()) {
            bottom -= dp(legend.getTextSize()) * 1.5f;
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            float h = dp(xAxis.getTextSize()) + dp(4f);
            if (xAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                top += h;
            } else {
                bottom -= h;
            }
        }
        content.set(left + labelWidth(axisLeft), top, right - labelWidth(axisRight), bottom);
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()
                || axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART) {
            return 0f;
        }
        textStyle(axis, Paint.Align.LEFT);
        float width = 0f;
        for (float v : axis.mEntries) {
            width = Math.max(width, textPaint.measureText(label(axis, v)));
        }
        return width + dp(6f);
    }

    private String label(AxisBase axis, float value) {
        String s = axis.getValueFormatter().getFormattedValue(value, axis);
        return s == null ? "" : s;
    }

    private void textStyle(ComponentBase component, Paint.Align align) {
        textPaint.setTextSize(dp(component.getTextSize()));
        textPaint.setColor(component.getTextColor());
        textPaint.setTextAlign(align);
    }

    private void linePaint(AxisBase axis, boolean grid) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setColor(grid ? Color.rgb(200, 200, 200) : Color.GRAY);
        paint.setStrokeWidth(grid ? dp(0.7f) : dp(axis.getAxisLineWidth()));
        float[] dash = axis.getGridDash();
        if (grid && dash != null) {
            paint.setPathEffect(new DashPathEffect(new float[] {dp(dash[0]), dp(dash[1])}, dp(dash[2])));
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float axisY = top ? content.top : content.bottom;
        for (float v : xAxis.mEntries) {
            float x = xPx(v);
            if (xAxis.isDrawGridLinesEnabled()) {
                linePaint(xAxis, true);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                textStyle(xAxis, Paint.Align.CENTER);
                float y = top ? axisY - dp(3f) - textPaint.descent() : axisY + dp(3f) - textPaint.ascent();
                canvas.drawText(label(xAxis, v), x, y, textPaint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            linePaint(xAxis, false);
            canvas.drawLine(content.left, axisY, content.right, axisY, paint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        float axisX = left ? content.left : content.right;
        boolean inside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        boolean alignRight = left != inside;
        for (float v : axis.mEntries) {
            float y = yPx(axis, v);
            if (axis.isDrawGridLinesEnabled()) {
                linePaint(axis, true);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                textStyle(axis, alignRight ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float x = alignRight ? axisX - dp(3f) : axisX + dp(3f);
                canvas.drawText(label(axis, v), x, y - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
            }
        }
        if (axis.isDrawZeroLineEnabled() && axis.mAxisMinimum < 0f && axis.mAxisMaximum > 0f) {
            linePaint(axis, false);
            canvas.drawLine(content.left, yPx(axis, 0f), content.right, yPx(axis, 0f), paint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            linePaint(axis, false);
            canvas.drawLine(axisX, content.top, axisX, content.bottom, paint);
        }
    }

    private List<IDataSet<? extends Entry>> legendSets() {
        List<IDataSet<? extends Entry>> sets = new ArrayList<>();
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (!TextUtils.isEmpty(set.getLabel())) {
                sets.add(set);
            }
        }
        return sets;
    }

    /** A colored square and the label per labelled data set: a row below, or a column at the upper right. */
    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled()) {
            return;
        }
        boolean column = legend.getPosition() == Legend.LegendPosition.RIGHT_OF_CHART_INSIDE;
        textStyle(legend, Paint.Align.LEFT);
        float form = dp(8f);
        float gap = dp(4f);
        float rowHeight = dp(legend.getTextSize()) * 1.5f;
        float x = content.left;
        float rowTop = column ? content.top + gap : getHeight() - dp(extraBottom) - rowHeight;
        for (IDataSet<? extends Entry> set : legendSets()) {
            float width = form + gap + textPaint.measureText(set.getLabel());
            if (column) {
                x = content.right - width - gap;
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor());
            float formTop = rowTop + (rowHeight - form) / 2f;
            canvas.drawRect(x, formTop, x + form, formTop + form, paint);
            canvas.drawText(set.getLabel(), x + form + gap,
                    rowTop + rowHeight / 2f - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
            if (column) {
                rowTop += rowHeight;
            } else {
                x += width + dp(10f);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                moved = false;
                lastGesture = ChartGesture.NONE;
                if (gestureListener != null) {
                    gestureListener.onChartGestureStart(event, lastGesture);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    moved = true;
                }
                if (moved && dragEnabled) {
                    lastGesture = ChartGesture.DRAG;
                    if (gestureListener != null) {
                        gestureListener.onChartTranslate(event, event.getX() - lastX, event.getY() - lastY);
                    }
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    lastGesture = ChartGesture.SINGLE_TAP;
                    performClick();
                    highlightNearest(event.getX(), event.getY());
                    if (gestureListener != null) {
                        gestureListener.onChartSingleTapped(event);
                    }
                }
                if (gestureListener != null) {
                    gestureListener.onChartGestureEnd(event, lastGesture);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (gestureListener != null) {
                    gestureListener.onChartGestureEnd(event, lastGesture);
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Highlights the entry nearest in x (then in y) to the point, skipping fully transparent sets. */
    private void highlightNearest(float x, float y) {
        if (mData == null || mData.getEntryCount() == 0 || content.isEmpty()) {
            return;
        }
        Entry best = null;
        int bestSet = -1;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        List<? extends IDataSet<? extends Entry>> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            IDataSet<? extends Entry> set = sets.get(i);
            if (Color.alpha(set.getColor()) == 0) {
                continue;
            }
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float dx = Math.abs(xPx(e.getX()) - x);
                float dy = Math.abs(yPx(e.getY()) - y);
                if (dx < bestDx - 0.5f || (dx <= bestDx + 0.5f && dy < bestDy)) {
                    best = e;
                    bestSet = i;
                    bestDx = dx;
                    bestDy = dy;
                }
            }
        }
        if (best == null) {
            return;
        }
        if (best == highlightedEntry) {
            highlight = null;
            highlightedEntry = null;
            if (selectionListener != null) {
                selectionListener.onNothingSelected();
            }
        } else {
            highlight = new Highlight(best.getX(), best.getY(), bestSet);
            highlightedEntry = best;
            if (selectionListener != null) {
                selectionListener.onValueSelected(best, highlight);
            }
        }
        invalidate();
    }
}

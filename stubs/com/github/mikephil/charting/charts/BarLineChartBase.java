// Stand-in for MPAndroidChart's BarLineChartBase (com.github.mikephil.charting), which no registry here
// serves: only the members this app calls. A chart with an x axis and left/right y axes that draws its
// bar and line data sets on a Canvas: grid, axis lines, labels, bars, lines (filled below if asked),
// circles at the points, the legend under the chart, and the selected entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;
import java.util.List;

/**
 * Draws the whole chart itself in onDraw from the data, the axes and the legend, with no view port
 * handler, transformers or renderers behind it. Every y value, on either axis, is placed by the
 * left axis's scale.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float contentLeft;
    private float contentTop;
    private float contentRight;
    private float contentBottom;
    private float[] viewPortOffsets;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoomEnabled;
    }

    /** Fixed offsets of the content area from the view's edges, in place of the computed ones. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        viewPortOffsets = new float[]{left, top, right, bottom};
        invalidate();
    }

    private BarData barData() {
        if (mData instanceof CombinedData) return ((CombinedData) mData).getBarData();
        return mData instanceof BarData ? (BarData) mData : null;
    }

    private LineData lineData() {
        if (mData instanceof CombinedData) return ((CombinedData) mData).getLineData();
        return mData instanceof LineData ? (LineData) mData : null;
    }

    /**
     * Both y axes get the range of all data sets, so the right axis mirrors the left, whereas
     * MPAndroidChart gives each axis the range of the sets that depend on it. The x range is
     * widened by half a bar width whenever there are bars, which the library's BarChart does only
     * with fit bars set.
     */
    private void calculateRanges() {
        float xMin = mData.getXMin();
        float xMax = mData.getXMax();
        BarData bars = barData();
        if (bars != null && bars.getEntryCount() > 0) {
            xMin -= bars.getBarWidth() / 2f;
            xMax += bars.getBarWidth() / 2f;
        }
        mXAxis.calculate(xMin, xMax);
        float yMin = mData.getYMin();
        float yMax = mData.getYMax();
        if (bars != null && bars.getEntryCount() > 0) {
            yMin = Math.min(yMin, 0f);
            yMax = Math.max(yMax, 0f);
        }
        mAxisLeft.calculate(yMin, yMax);
        mAxisRight.calculate(yMin, yMax);
    }

    private float px(float x) {
        return contentLeft + (x - mXAxis.mAxisMinimum) / mXAxis.mAxisRange * (contentRight - contentLeft);
    }

    private float py(float y) {
        return contentBottom - (y - mAxisLeft.mAxisMinimum) / mAxisLeft.mAxisRange * (contentBottom - contentTop);
    }

    private float[] labelValues(AxisBase axis) {
        int count = axis.getLabelCount();
        float min = axis.mAxisMinimum;
        float range = axis.mAxisRange;
        if (axis.isForceLabelsEnabled() || range <= 0f) {
            float[] values = new float[count];
            for (int i = 0; i < count; i++) {
                values[i] = min + range * i / (count - 1);
            }
            return values;
        }
        double raw = range / count;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = Math.ceil(raw / magnitude) * magnitude;
        double first = Math.ceil(min / step) * step;
        int n = 0;
        for (double v = first; v <= axis.mAxisMaximum + 1e-6; v += step) n++;
        float[] values = new float[n];
        for (int i = 0; i < n; i++) {
            values[i] = (float) (first + step * i);
        }
        return values;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textSize = Utils.convertDpToPixel(10f);
        paint.setTextSize(textSize);
        if (mData == null || mData.getEntryCount() == 0) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        calculateRanges();
        float pad = Utils.convertDpToPixel(5f);
        boolean legendShown = mLegend.isEnabled() && !mLegend.getEntries().isEmpty();
        contentLeft = getPaddingLeft() + pad + (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled() ? maxLabelWidth(mAxisLeft) + pad : 0f);
        contentRight = getWidth() - getPaddingRight() - pad - (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled() ? maxLabelWidth(mAxisRight) + pad : 0f);
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        boolean xTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        contentTop = getPaddingTop() + pad + (xLabels && xTop ? textSize + pad : 0f);
        contentBottom = getHeight() - getPaddingBottom() - pad - (xLabels && xBottom ? textSize + pad : 0f) - (legendShown ? textSize + pad * 2 : 0f);
        if (viewPortOffsets != null) {
            contentLeft = viewPortOffsets[0];
            contentTop = viewPortOffsets[1];
            contentRight = getWidth() - viewPortOffsets[2];
            contentBottom = getHeight() - viewPortOffsets[3];
        }
        if (contentRight <= contentLeft || contentBottom <= contentTop) {
            return;
        }
        drawYAxis(canvas, mAxisLeft, true, textSize);
        drawYAxis(canvas, mAxisRight, false, textSize);
        drawXAxis(canvas, xTop, xBottom, textSize);
        BarData bars = barData();
        if (bars != null) {
            for (BarDataSet set : bars.getDataSets()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                float half = bars.getBarWidth() / 2f;
                for (BarEntry e : set.getEntries()) {
                    float top = py(Math.max(e.getY(), 0f));
                    float bottom = py(Math.min(e.getY(), 0f));
                    canvas.drawRect(px(e.getX() - half), top, px(e.getX() + half), bottom, paint);
                }
            }
        }
        LineData lines = lineData();
        if (lines != null) {
            for (LineDataSet set : lines.getDataSets()) {
                drawLine(canvas, set);
            }
        }
        // Only a vertical line at the highlighted x is drawn, for bars as well as lines. The
        // library also draws a horizontal line for line sets and paints a highlighted bar in the
        // highlight color.
        if (mHighlight != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setColor(Color.rgb(255, 187, 115));
            paint.setStrokeWidth(Utils.convertDpToPixel(1f));
            canvas.drawLine(mHighlight.getXPx(), contentTop, mHighlight.getXPx(), contentBottom, paint);
        }
        if (legendShown) {
            drawLegend(canvas, textSize, contentBottom + (xLabels && xBottom ? textSize + pad : 0f) + pad * 2 + textSize);
        }
    }

    private float maxLabelWidth(YAxis axis) {
        float width = 0f;
        for (float v : labelValues(axis)) {
            width = Math.max(width, paint.measureText(axis.getFormattedLabel(v)));
        }
        return width;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left, float textSize) {
        if (!axis.isEnabled()) {
            return;
        }
        float[] values = labelValues(mAxisLeft == axis ? axis : mAxisLeft);
        if (axis.isDrawGridLinesEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(axis.getGridColor());
            paint.setStrokeWidth(axis.getGridLineWidth());
            paint.setPathEffect(axis.getGridDashPathEffect());
            for (float v : values) {
                Path path = new Path();
                path.moveTo(contentLeft, py(v));
                path.lineTo(contentRight, py(v));
                canvas.drawPath(path, paint);
            }
            paint.setPathEffect(null);
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            // The axis line is always gray and one pixel wide here, unlike the library, which
            // draws the axis's own line color and width.
            paint.setColor(Color.GRAY);
            paint.setStrokeWidth(1f);
            float x = left ? contentLeft : contentRight;
            canvas.drawLine(x, contentTop, x, contentBottom, paint);
        }
        if (axis.isDrawLabelsEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(axis.getTextColor());
            paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float pad = Utils.convertDpToPixel(5f);
            for (float v : labelValues(axis)) {
                float y = contentBottom - (v - axis.mAxisMinimum) / axis.mAxisRange * (contentBottom - contentTop);
                canvas.drawText(axis.getFormattedLabel(v), left ? contentLeft - pad : contentRight + pad, y + textSize / 3f, paint);
            }
        }
    }

    private void drawXAxis(Canvas canvas, boolean top, boolean bottom, float textSize) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        float[] values = labelValues(mXAxis);
        if (mXAxis.isDrawGridLinesEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(mXAxis.getGridColor());
            paint.setStrokeWidth(mXAxis.getGridLineWidth());
            paint.setPathEffect(mXAxis.getGridDashPathEffect());
            for (float v : values) {
                Path path = new Path();
                path.moveTo(px(v), contentTop);
                path.lineTo(px(v), contentBottom);
                canvas.drawPath(path, paint);
            }
            paint.setPathEffect(null);
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.GRAY);
            paint.setStrokeWidth(1f);
            if (top) canvas.drawLine(contentLeft, contentTop, contentRight, contentTop, paint);
            if (bottom) canvas.drawLine(contentLeft, contentBottom, contentRight, contentBottom, paint);
        }
        if (mXAxis.isDrawLabelsEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(mXAxis.getTextColor());
            paint.setTextAlign(Paint.Align.CENTER);
            float pad = Utils.convertDpToPixel(5f);
            for (float v : values) {
                String label = mXAxis.getFormattedLabel(v);
                if (top) canvas.drawText(label, px(v), contentTop - pad, paint);
                if (bottom) canvas.drawText(label, px(v), contentBottom + pad + textSize, paint);
            }
        }
    }

    private void drawLine(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) {
            return;
        }
        Path path = new Path();
        // Cubic and horizontal bezier modes come out as straight segments; only the stepped mode
        // differs from linear here, unlike the library, which draws curves for them.
        for (int i = 0; i < entries.size(); i++) {
            Entry e = entries.get(i);
            if (i == 0) {
                path.moveTo(px(e.getX()), py(e.getY()));
            } else {
                if (set.getMode() == LineDataSet.Mode.STEPPED) {
                    path.lineTo(px(e.getX()), py(entries.get(i - 1).getY()));
                }
                path.lineTo(px(e.getX()), py(e.getY()));
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            float base = py(Math.max(mAxisLeft.mAxisMinimum, Math.min(0f, mAxisLeft.mAxisMaximum)));
            fill.lineTo(px(entries.get(entries.size() - 1).getX()), base);
            fill.lineTo(px(entries.get(0).getX()), base);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, paint);
            paint.setAlpha(255);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
        paint.setPathEffect(set.getDashPathEffect());
        canvas.drawPath(path, paint);
        paint.setPathEffect(null);
        if (set.isDrawCirclesEnabled()) {
            float radius = Utils.convertDpToPixel(4f);
            for (Entry e : entries) {
                paint.setStyle(Paint.Style.FILL);
                // Circles take the line color, not the set's own circle colors as in the library.
                paint.setColor(set.getColor());
                canvas.drawCircle(px(e.getX()), py(e.getY()), radius, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(px(e.getX()), py(e.getY()), radius / 2f, paint);
                }
            }
        }
    }

    /**
     * Always one row under the x labels, unlike the library, which applies the legend's vertical
     * alignment, orientation and word wrap.
     */
    private void drawLegend(Canvas canvas, float textSize, float baseline) {
        float formGap = Utils.convertDpToPixel(5f);
        float total = 0f;
        for (LegendEntry entry : mLegend.getEntries()) {
            total += Utils.convertDpToPixel(entry.formSize) + formGap + paint.measureText(entry.label == null ? "" : entry.label) + formGap * 2;
        }
        float x;
        if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER) {
            x = (getWidth() - total) / 2f;
        } else if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
            x = getWidth() - getPaddingRight() - total;
        } else {
            x = getPaddingLeft() + formGap;
        }
        for (LegendEntry entry : mLegend.getEntries()) {
            float size = Utils.convertDpToPixel(Float.isNaN(entry.formSize) ? 8f : entry.formSize);
            float centerY = baseline - textSize / 3f;
            paint.setColor(entry.formColor);
            if (entry.form == Legend.LegendForm.LINE) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(Utils.convertDpToPixel(Float.isNaN(entry.formLineWidth) ? 3f : entry.formLineWidth));
                paint.setPathEffect(entry.formLineDashEffect);
                canvas.drawLine(x, centerY, x + size, centerY, paint);
                paint.setPathEffect(null);
            } else if (entry.form == Legend.LegendForm.CIRCLE) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(x + size / 2f, centerY, size / 2f, paint);
            } else if (entry.form != Legend.LegendForm.NONE && entry.form != Legend.LegendForm.EMPTY) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(x, centerY - size / 2f, x + size, centerY + size / 2f, paint);
            }
            x += size + formGap;
            if (entry.label != null) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(mLegend.getTextColor());
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(entry.label, x, baseline, paint);
                x += paint.measureText(entry.label) + formGap * 2;
            }
        }
    }

    /**
     * Picks the entry nearest in x pixels alone, with the first data set winning ties and no
     * maximum distance. MPAndroidChart's highlighter also weighs the vertical distance and ignores
     * touches farther away than the chart's max highlight distance.
     */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getEntryCount() == 0 || contentRight <= contentLeft) {
            return null;
        }
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            DataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (Entry e : set.getEntries()) {
                float distance = Math.abs(px(e.getX()) - x);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), px(e.getX()), py(e.getY()), i);
                }
            }
        }
        return best;
    }
}

/*
 * A custom View that draws a row of time marks and lets a tap pick one. The constructor reads its
 * sizes from dimension resources, sets up three paints and takes the marks from createGageInfos.
 * Each size change calls layoutGage so the subclass can place the marks inside the padding and
 * margins. onDraw draws a base line, ticks, optional labels and a point over the selected mark. A
 * finger lift picks the mark nearest in x. selectIndex only moves the point, while a tap also
 * tells the listener.
 */
package app.map.layer4;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import app.text.UiText;

import java.time.ZonedDateTime;

/**
 * A horizontal time gauge for the weather layers (rainfall, thunder, pollen). Each mark is a
 * GageInfo: an offset in milliseconds from the base time, a type (1 is a long tick, 2 a short
 * one) and an optional label drawn under the tick. Subclasses give the marks and lay them out;
 * a tap selects the nearest mark, draws the point on it and reports its index.
 */
public abstract class TimeGageView extends View {

    /**
     * onDraw draws a TYPE_LONG tick at full lineLength. Any other type, TYPE_SHORT included, gets
     * half that length.
     */
    public static final int TYPE_LONG = 1;
    public static final int TYPE_SHORT = 2;

    /**
     * The gauge's base time; the offsets of the marks count from it.
     */
    public ZonedDateTime ntTimeElement;

    /**
     * createGageInfos runs inside this constructor, before any subclass field initializer or
     * constructor body has run. The array is never replaced afterwards.
     */
    private GageInfo[] gageInfoList;
    /**
     * Starts at 0. onDraw reads gageInfoList[selectedIndex] only when the list is non-empty.
     * selectIndex rejects out-of-range values, so the index stays valid for that list.
     */
    private int selectedIndex;
    private OnTimeGageChangeListener onTimeGageChangeListener;

    private final Paint linePaint;
    private final Paint pointPaint;
    private final Paint textPaint;
    private final float lineLength;
    private final float marginLeft;
    private final float marginRight;
    private final float pointMargin;
    private final float pointRadius;
    private final float textTopMargin;

    public TimeGageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        lineLength = getResources().getDimension(com.sysazo.local.sysazo.R.dimen.map_weather_gage_line_length);
        marginLeft = getResources().getDimension(com.sysazo.local.sysazo.R.dimen.map_weather_gage_margine_left);
        marginRight = getResources().getDimension(com.sysazo.local.sysazo.R.dimen.map_weather_gage_margine_right);
        pointMargin = getResources().getDimension(com.sysazo.local.sysazo.R.dimen.map_weather_gage_point_margin);
        pointRadius = getResources().getDimension(com.sysazo.local.sysazo.R.dimen.map_weather_gage_point_radius);
        textTopMargin = getResources().getDimension(com.sysazo.local.sysazo.R.dimen.map_weather_gage_text_top_margin);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(getResources().getDimension(com.sysazo.local.sysazo.R.dimen.map_weather_gage_line_stroke_width));
        linePaint.setColor(0xFF808080);
        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setColor(0xFF1E88E5);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, getResources().getDisplayMetrics()));
        textPaint.setColor(0xFF333333);

        gageInfoList = createGageInfos();
    }

    /**
     * The marks of the gauge, in time order.
     */
    public abstract GageInfo[] createGageInfos();

    /**
     * Sets xPosition of every mark. startOffset is the x of the first mark and width the length
     * the marks span.
     */
    public abstract void layoutGage(int startOffset, int width);

    public final GageInfo[] getGageInfoList() {
        return gageInfoList;
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Selects the mark at index without notifying the listener.
     */
    public final void selectIndex(int index) {
        // An index outside the list is ignored. On an empty list every index is ignored and
        // nothing is redrawn.
        if (index < 0 || index >= gageInfoList.length) {
            return;
        }
        selectedIndex = index;
        invalidate();
    }

    public final void setOnTimeGageChangeListener(OnTimeGageChangeListener listener) {
        onTimeGageChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height stacks the point's margin and diameter, the long tick, the gap above the
        // label and the label's height. ascent() is negative, so subtracting it adds it. With
        // margin 4, radius 6, tick 10, gap 2, ascent -9, descent 3 and no padding, this is
        // 4+12+10+2+9+3 = 40.
        int height = (int) (pointMargin + pointRadius * 2 + lineLength + textTopMargin
                - textPaint.ascent() + textPaint.descent() + getPaddingTop() + getPaddingBottom());
        // The width takes whatever the parent offers. resolveSize keeps an exact height spec and
        // caps the computed height by an at-most spec.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With w 1000, left and right padding 20 and margins 30, marks start at x 50 and span 900.
        // When padding and margins exceed w, the span is clamped to 0 instead of going negative.
        int start = (int) (getPaddingLeft() + marginLeft);
        int width = (int) (w - getPaddingLeft() - getPaddingRight() - marginLeft - marginRight);
        layoutGage(start, Math.max(width, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (gageInfoList.length == 0) {
            return;
        }
        // The point's centre sits one radius below the top margin. The base line runs along the
        // point's bottom edge.
        float pointY = getPaddingTop() + pointMargin + pointRadius;
        float lineY = pointY + pointRadius;
        // The base line joins the first and last mark. It covers every mark only when layoutGage
        // places them in increasing x, matching the time order of createGageInfos.
        canvas.drawLine(gageInfoList[0].xPosition, lineY,
                gageInfoList[gageInfoList.length - 1].xPosition, lineY, linePaint);
        for (GageInfo info : gageInfoList) {
            float tick = info.type == TYPE_LONG ? lineLength : lineLength / 2;
            canvas.drawLine(info.xPosition, lineY, info.xPosition, lineY + tick, linePaint);
            if (info.text != null) {
                // The label baseline goes under the full long-tick length plus the gap.
                // Subtracting the negative ascent lowers it so the glyph tops start at that gap,
                // whatever the tick type.
                canvas.drawText(info.text.resolve(getContext()), info.xPosition,
                        lineY + lineLength + textTopMargin - textPaint.ascent(), textPaint);
            }
        }
        canvas.drawCircle(gageInfoList[selectedIndex].xPosition, pointY, pointRadius, pointPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            // Claiming DOWN and MOVE keeps the rest of the gesture coming to this view. The choice
            // is made only on UP.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                return true;
            case MotionEvent.ACTION_UP:
                int nearest = findNearestIndex(event.getX());
                // nearest is -1 only on an empty list. Tapping the mark that is already selected
                // neither redraws nor notifies.
                if (nearest >= 0 && nearest != selectedIndex) {
                    selectIndex(nearest);
                    if (onTimeGageChangeListener != null) {
                        // selectIndex itself never notifies, so the listener hears only about taps
                        // and not about calls made by code.
                        onTimeGageChangeListener.onIndexSelected(nearest);
                    }
                }
                // The click is reported on every finger lift, whether or not the selection
                // changed.
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * The strict comparison keeps the earlier mark on a tie. With marks at 100 and 200, a tap at
     * 150 is 50 from both and picks index 0.
     */
    private int findNearestIndex(float x) {
        int nearest = -1;
        float distance = Float.MAX_VALUE;
        for (int i = 0; i < gageInfoList.length; i++) {
            float d = Math.abs(gageInfoList[i].xPosition - x);
            if (d < distance) {
                distance = d;
                nearest = i;
            }
        }
        return nearest;
    }

    /**
     * One mark of the gauge.
     */
    public static final class GageInfo {
        public final int type;
        /**
         * The offset in milliseconds from the base time. As an int it reaches at most
         * 2,147,483,647 ms, about 24.8 days.
         */
        public final int time;
        public final UiText text;
        /**
         * Written by layoutGage. It stays 0 until the first size change lays the marks out.
         */
        public int xPosition;

        public GageInfo(int type, int time, UiText text) {
            this.type = type;
            this.time = time;
            this.text = text;
        }
    }

    public interface OnTimeGageChangeListener {
        void onIndexSelected(int changedIndex);
    }
}

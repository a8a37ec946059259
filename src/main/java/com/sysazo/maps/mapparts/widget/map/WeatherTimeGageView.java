/*
 * Draws a horizontal time slider of eighteen marks, from one hour before now to six hours after,
 * and reports which mark the user touches. The constructor loads sizes, colours and labels from
 * resources, builds the marks and selects the current-time mark. onLayout then spreads the marks
 * across the width, and onDraw paints the marks, the hour labels, the track, the filled part up to
 * the selection and the thumb. Touches are turned into a mark index, which is accepted or refused
 * for the account plan, and the result goes to the listener. updatePlan must be called for the
 * plan lock to apply; until then no mark is refused.
 */
package com.sysazo.maps.mapparts.widget.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sysazo.components.map3.options.WeatherOptions.WeatherTime;
import com.sysazo.core.AccountState;
import com.sysazo.local.sysazo.R;

public class WeatherTimeGageView extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Indices 0 to 11 are ten-minute steps with the current time at index 6, and indices 12 to 17
     * are hourly steps; onDraw and trySelect rely on these fixed positions.
     */
    private final GageItem[] mItems = new GageItem[18];
    private Bitmap mThumbBitmap;
    private int mTextSize;
    private int mGageWidth;
    private int mSelectedIndex;
    private int mLineLength;
    private int mPointMargin;
    private int mPointRadius;
    private String mLabelBeforeOneHour;
    private String mLabelCurrentTime;
    private String mLabelAfterOneHour;
    private String mLabelAfterTwoHours;
    private String mLabelAfterThreeHours;
    private String mLabelAfterFourHours;
    private String mLabelAfterFiveHours;
    private String mLabelAfterSixHours;
    private int mMarginLeft;
    private int mMarginRight;
    private int mTextTopMargin;
    private int mSeekBarTopMargin;
    private int mSeekBarHeight;
    /**
     * Stays null until updatePlan runs, and a null plan never equals FREE, so nothing is locked
     * before that call.
     */
    private AccountState.AccountPlan mPlan;
    /**
     * Touches only change the selection while a listener is set, because trySelect is called
     * inside the listener null checks in onTouchEvent.
     */
    private OnWeatherTimeGageChangeListener mListener;

    public interface OnWeatherTimeGageChangeListener {
        /**
         * Every call from this view passes true for fromUser.
         */
        void onTimeSelected(TimeOffset timeOffset, WeatherTime timeKey, boolean fromUser);
        /**
         * Called instead of onTimeSelected when a FREE plan touches an hourly mark at index 12 or
         * beyond.
         */
        void onLockedSelection();
    }

    public WeatherTimeGageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (mThumbBitmap == null) {
            // The thumb's height sets the vertical position of the marks and labels, and its size
            // sets the drawn thumb.
            mThumbBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.map_weather_seek_thumb_normal);
        }
        mTextSize = (int) getResources().getDimension(R.dimen.text_size_small);

        mLinePaint.setStrokeWidth(getResources().getDimension(R.dimen.map_weather_gage_line_stroke_width));
        mLinePaint.setColor(getResources().getColor(R.color.text_disabled));
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setColor(getResources().getColor(R.color.text_primary));
        mLineLength = (int) getResources().getDimension(R.dimen.map_weather_gage_line_length);
        mPointMargin = (int) getResources().getDimension(R.dimen.map_weather_gage_point_margin);
        mPointRadius = (int) getResources().getDimension(R.dimen.map_weather_gage_point_radius);
        mLabelBeforeOneHour = getResources().getString(R.string.map_weather_time_before_one_hour);
        mLabelCurrentTime = getResources().getString(R.string.map_weather_time_current_time);
        mLabelAfterOneHour = getResources().getString(R.string.map_weather_time_after_one_hour);
        mLabelAfterTwoHours = getResources().getString(R.string.map_weather_time_after_two_hour);
        mLabelAfterThreeHours = getResources().getString(R.string.map_weather_time_after_three_hour);
        mLabelAfterFourHours = getResources().getString(R.string.map_weather_time_after_four_hour);
        mLabelAfterFiveHours = getResources().getString(R.string.map_weather_time_after_five_hour);
        mLabelAfterSixHours = getResources().getString(R.string.map_weather_time_after_six_hour);
        mMarginLeft = (int) getResources().getDimension(R.dimen.map_weather_gage_margine_left);
        mMarginRight = (int) getResources().getDimension(R.dimen.map_weather_gage_margine_right);
        mTextTopMargin = (int) getResources().getDimension(R.dimen.map_weather_gage_text_top_margin);
        mSeekBarTopMargin = (int) getResources().getDimension(R.dimen.map_weather_seek_bar_top_margin);
        mSeekBarHeight = (int) getResources().getDimension(R.dimen.map_weather_seek_bar_height);
        // initItems must run first, because resetToCurrentTime reads each item's time field.
        initItems();
        resetToCurrentTime();
    }

    /**
     * Positions start at 0 and are only set by layoutItems. LINE items are the labelled hour marks
     * and POINT items are the ten-minute dots.
     */
    private void initItems() {
        mItems[0] = new GageItem(0, GageMarkType.LINE, TimeOffset.ONE_HOUR_BEFORE, WeatherTime.ONE_HOUR_BEFORE);
        mItems[1] = new GageItem(0, GageMarkType.POINT, TimeOffset.FIFTY_MINUTES_BEFORE, WeatherTime.FIFTY_MINUTES_BEFORE);
        mItems[2] = new GageItem(0, GageMarkType.POINT, TimeOffset.FOURTY_MINUTES_BEFORE, WeatherTime.FORTY_MINUTES_BEFORE);
        mItems[3] = new GageItem(0, GageMarkType.POINT, TimeOffset.THIRTY_MINUTES_BEFORE, WeatherTime.THIRTY_MINUTES_BEFORE);
        mItems[4] = new GageItem(0, GageMarkType.POINT, TimeOffset.TWENTY_MINUTES_BEFORE, WeatherTime.TWENTY_MINUTES_BEFORE);
        mItems[5] = new GageItem(0, GageMarkType.POINT, TimeOffset.TEN_MINUTES_BEFORE, WeatherTime.TEN_MINUTES_BEFORE);
        mItems[6] = new GageItem(0, GageMarkType.LINE, TimeOffset.CURRENT_TIME, WeatherTime.CURRENT_TIME);
        mItems[7] = new GageItem(0, GageMarkType.POINT, TimeOffset.TEN_MINUTES_AFTER, WeatherTime.TEN_MINUTES_AFTER);
        mItems[8] = new GageItem(0, GageMarkType.POINT, TimeOffset.TWENTY_MINUTES_AFTER, WeatherTime.TWENTY_MINUTES_AFTER);
        mItems[9] = new GageItem(0, GageMarkType.POINT, TimeOffset.THIRTY_MINUTES_AFTER, WeatherTime.THIRTY_MINUTES_AFTER);
        mItems[10] = new GageItem(0, GageMarkType.POINT, TimeOffset.FOURTY_MINUTES_AFTER, WeatherTime.FORTY_MINUTES_AFTER);
        mItems[11] = new GageItem(0, GageMarkType.POINT, TimeOffset.FIFTY_MINUTES_AFTER, WeatherTime.FIFTY_MINUTES_AFTER);
        mItems[12] = new GageItem(0, GageMarkType.LINE, TimeOffset.ONE_HOUR_AFTER, WeatherTime.ONE_HOUR_AFTER);
        mItems[13] = new GageItem(0, GageMarkType.LINE, TimeOffset.TWO_HOUR_AFTER, WeatherTime.TWO_HOUR_AFTER);
        mItems[14] = new GageItem(0, GageMarkType.LINE, TimeOffset.THREE_HOUR_AFTER, WeatherTime.THREE_HOUR_AFTER);
        mItems[15] = new GageItem(0, GageMarkType.LINE, TimeOffset.FOR_HOUR_AFTER, WeatherTime.FOUR_HOUR_AFTER);
        mItems[16] = new GageItem(0, GageMarkType.LINE, TimeOffset.FIVE_HOUR_AFTER, WeatherTime.FIVE_HOUR_AFTER);
        mItems[17] = new GageItem(0, GageMarkType.LINE, TimeOffset.SIX_HOUR_AFTER, WeatherTime.SIX_HOUR_AFTER);
    }

    /**
     * Does not invalidate, so the greyed locked section only appears on the next draw.
     */
    public void updatePlan(){
        mPlan = AccountState.getPlan();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Both margins are taken off twice; for a 1000 px view with 20 px margins on each side
        // this gives 1000 - 80 = 920.
        mGageWidth = getWidth() - (mMarginLeft + mMarginRight) * 2;
        layoutItems();
    }

    private void layoutItems() {
        int x = mMarginLeft;
        // Integer division drops the remainder. With 920 px, itemWidth is 41, so the last mark
        // sits at 20 + 12*41 + 5*82 = 922, and 18 px of the width is unused.
        int itemWidth = mGageWidth / 22; // 12 single steps and 5 double steps
        mItems[0].x = x;

        mItems[1].x = mItems[0].x + itemWidth;
        mItems[2].x = mItems[1].x + itemWidth;
        mItems[3].x = mItems[2].x + itemWidth;
        mItems[4].x = mItems[3].x + itemWidth;
        mItems[5].x = mItems[4].x + itemWidth;
        mItems[6].x = mItems[5].x + itemWidth;
        mItems[7].x = mItems[6].x + itemWidth;
        mItems[8].x = mItems[7].x + itemWidth;
        mItems[9].x = mItems[8].x + itemWidth;
        mItems[10].x = mItems[9].x + itemWidth;
        mItems[11].x = mItems[10].x + itemWidth;
        mItems[12].x = mItems[11].x + itemWidth;
        // Each hour after the first spans two units, so the six hours after now take less room
        // than the two ten-minute hours.
        mItems[13].x = mItems[12].x + itemWidth * 2;
        mItems[14].x = mItems[13].x + itemWidth * 2;
        mItems[15].x = mItems[14].x + itemWidth * 2;
        mItems[16].x = mItems[15].x + itemWidth * 2;
        mItems[17].x = mItems[16].x + itemWidth * 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect textBounds = new Rect();
        mTextPaint.getTextBounds(mLabelBeforeOneHour, 0, 1, textBounds);
        mLinePaint.getTextBounds(mLabelBeforeOneHour, 0, 1, textBounds);
        textBounds.height();
        // LINE marks run down from the thumb's vertical centre. POINT dots sit mPointMargin below
        // that centre and share the line paint.
        for (GageItem item : mItems) {
            if (item.type == GageMarkType.LINE) {
                int startY = mSeekBarTopMargin + mThumbBitmap.getHeight() / 2;
                canvas.drawLine(item.x, startY, item.x, startY + mLineLength, mLinePaint);
            } else if (item.type == GageMarkType.POINT) {
                int startY = mSeekBarTopMargin + mThumbBitmap.getHeight() / 2 + mPointMargin;
                canvas.drawCircle(item.x, startY, mPointRadius, mLinePaint);
            }
        }
        // Only the eight LINE marks get a label, each centred on its mark.
        drawLabel(canvas, mLabelBeforeOneHour, mItems[0].x);
        drawLabel(canvas, mLabelCurrentTime, mItems[6].x);
        drawLabel(canvas, mLabelAfterOneHour, mItems[12].x);
        drawLabel(canvas, mLabelAfterTwoHours, mItems[13].x);
        drawLabel(canvas, mLabelAfterThreeHours, mItems[14].x);
        drawLabel(canvas, mLabelAfterFourHours, mItems[15].x);
        drawLabel(canvas, mLabelAfterFiveHours, mItems[16].x);
        drawLabel(canvas, mLabelAfterSixHours, mItems[17].x);
        // Any exception thrown while drawing the track and thumb is caught and ignored, so the
        // marks and labels already drawn stay on the canvas.
        try {
            int startY = mSeekBarTopMargin;
            Rect rect = new Rect(mItems[0].x, startY, mItems[mItems.length - 1].x, startY + mSeekBarHeight);
            mTrackPaint.setColor(getResources().getColor(R.color.weather_seekbar_normal));
            canvas.drawRect(rect, mTrackPaint);
            // For FREE, each gap from index 12 to 17 is overdrawn in the disabled colour, one
            // rectangle per pair of neighbouring marks.
            if(mPlan == AccountState.AccountPlan.FREE){
                for (int i=12; i<mItems.length-1; i++) {
                    rect = new Rect(mItems[i].x, startY, mItems[i+1].x, startY+mSeekBarHeight);
                    mTrackPaint.setColor(getResources().getColor(R.color.weather_seekbar_disable));
                    canvas.drawRect(rect, mTrackPaint);
                }
            }
            // Drawn after the base and disabled rectangles so it covers them; with index 0
            // selected the rectangle has zero width.
            rect = new Rect(mItems[0].x, startY, mItems[mSelectedIndex].x, startY + mSeekBarHeight);
            mTrackPaint.setColor(getResources().getColor(R.color.weather_seekbar_select));
            canvas.drawRect(rect, mTrackPaint);
            // The thumb is centred on the selected mark horizontally and on the track's middle
            // vertically.
            rect = new Rect(mItems[mSelectedIndex].x - mThumbBitmap.getWidth() / 2,
                    startY + mSeekBarHeight / 2 - mThumbBitmap.getHeight() / 2,
                    mItems[mSelectedIndex].x + mThumbBitmap.getWidth() / 2,
                    startY + mSeekBarHeight / 2 + mThumbBitmap.getHeight() / 2);
            canvas.drawBitmap(mThumbBitmap, null, rect, null);
        } catch (Exception e){ }
    }

    private void drawLabel(Canvas canvas, String text, int gageX) {
        float labelWidth = mTextPaint.measureText(text);
        // Subtracting half the measured width centres the text on the mark.
        float labelX = gageX - labelWidth / 2f;
        // The baseline sits below the end of the hour lines: track top, half the thumb, the line
        // length and the text margin, plus one text size because drawText takes the baseline.
        int labelY = mSeekBarTopMargin + mThumbBitmap.getHeight() / 2 +
                mLineLength + mTextTopMargin + mTextSize;
        canvas.drawText(text, labelX, labelY, mTextPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int positionX = (int) event.getX();
        int oldIndex = mSelectedIndex;
        // The index is computed for every action, even when it is not used.
        int newIndex = indexAt(positionX);
        boolean result = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if(mListener != null) {
                    // trySelect returns true on refusal. The break then skips invalidate and
                    // leaves result false, and a false return for ACTION_DOWN means Android sends
                    // this view no further events of that gesture.
                    if(trySelect(newIndex)) {
                        if(mListener != null)
                            mListener.onLockedSelection();
                        break;
                    }
                    // Reports the index that trySelect just stored, not oldIndex.
                    mListener.onTimeSelected(mItems[mSelectedIndex].time, mItems[mSelectedIndex].timeKey, true);
                }
                invalidate();
                result = true;
                break;
            case MotionEvent.ACTION_CANCEL:
                result = true;
                break;
            case MotionEvent.ACTION_UP:
                result = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Reports only when the finger crosses into another mark, so the listener is not
                // called again for moves within one mark.
                if (oldIndex != newIndex) {
                    if (mListener != null) {
                        if(trySelect(newIndex)) {
                            if(mListener != null)
                                mListener.onLockedSelection();
                            break;
                        }
                        mListener.onTimeSelected(mItems[mSelectedIndex].time, mItems[mSelectedIndex].timeKey, true);
                    }
                }
                invalidate();
                result = true;
                break;
            // Other actions are passed to View's own handling.
            default:
                invalidate();
                result = super.onTouchEvent(event);
                break;
        }
        return result;
    }

    /**
     * Returns true when the selection is refused, which happens only for a FREE plan and an index
     * of 12 or more. In that case the previous selection is kept. It invalidates in both cases.
     */
    private boolean trySelect(int newIndex) {
        boolean failed;
        if(mPlan == AccountState.AccountPlan.FREE && newIndex >= 12) {
            failed = true;
        } else {
            failed = false;
            mSelectedIndex = newIndex;
        }
        invalidate();
        return failed;
    }

    /**
     * Returns the last mark whose x is at or left of the given x. With marks at 20, 61 and 102, x
     * = 80 stops the loop at i = 2 and returns 1, and x = 10 gives max(0, -1) = 0. Any x past the
     * last mark gives 17.
     */
    private int indexAt(int x) {
        int i = 0;
        for (; i < mItems.length; i++) {
            if (x < mItems[i].x) {
                break;
            }
        }
        return Math.max(0, i - 1);
    }

    public void setOnWeatherTimeGageChangeListener(OnWeatherTimeGageChangeListener listener) {
        mListener = listener;
    }

    /**
     * Finds index 6 by searching for CURRENT_TIME. It neither redraws nor notifies the listener.
     */
    public void resetToCurrentTime() {
        for (int i = 0; i < mItems.length; i++) {
            GageItem item = mItems[i];
            if (item.time == TimeOffset.CURRENT_TIME) {
                mSelectedIndex = i;
                break;
            }
        }
    }

    /**
     * Each value holds its distance from now in minutes, negative for past times.
     */
    public enum TimeOffset {
        ONE_HOUR_BEFORE(-60), FIFTY_MINUTES_BEFORE(-50),
        FOURTY_MINUTES_BEFORE(-40), THIRTY_MINUTES_BEFORE(-30),
        TWENTY_MINUTES_BEFORE(-20), TEN_MINUTES_BEFORE(-10),
        CURRENT_TIME(0), TEN_MINUTES_AFTER(10),
        TWENTY_MINUTES_AFTER(20), THIRTY_MINUTES_AFTER(30),
        FOURTY_MINUTES_AFTER(40), FIFTY_MINUTES_AFTER(50),
        ONE_HOUR_AFTER(60), TWO_HOUR_AFTER(120), THREE_HOUR_AFTER(180),
        FOR_HOUR_AFTER(240), FIVE_HOUR_AFTER(300), SIX_HOUR_AFTER(360);

        private TimeOffset(int minutes) {
            this.minutes = minutes;
        }

        public final int minutes;
    }

    private enum GageMarkType {
        LINE, POINT
    }

    /**
     * x is the mark's horizontal centre in pixels, set by layoutItems and read by drawing and by
     * indexAt.
     */
    public static class GageItem {
        GageMarkType type;
        TimeOffset time;
        WeatherTime timeKey;
        int x;

        public GageItem(int x, GageMarkType type, TimeOffset time, WeatherTime timeKey) {
            this.x = x;
            this.type = type;
            this.time = time;
            this.timeKey = timeKey;
        }
    }
}

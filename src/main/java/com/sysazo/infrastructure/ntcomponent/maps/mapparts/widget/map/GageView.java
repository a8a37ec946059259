package com.sysazo.infrastructure.ntcomponent.maps.mapparts.widget.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sysazo.local.sysazo.R;

/**
 * 時間ゲージの基底クラスです.<br>
 * Subclasses give the marks (createGageInfoList) and place them (updateGageValues, where each
 * mark's value is its x position in pixels). A touch selects the last mark at or left of the
 * finger and reports its time offset. While limited, marks from the limit index on cannot be
 * selected: the listener is told instead, and the selection stays.
 */
public abstract class GageView extends View {

    /**
     * onTimeChanged gets the selected mark's offset from the base time, in milliseconds.
     * onRestrictedTimeSelected fires when a touch lands on a mark that the limit forbids.
     */
    public interface OnTimeGageChangeListener {
        void onTimeChanged(long milliSeconds);

        void onRestrictedTimeSelected();
    }

    /**
     * LINE draws a tick, POINT a dot under the track, NONE nothing.
     */
    protected enum GageMarkType {
        LINE, POINT, NONE
    }

    /**
     * value stays 0 until the first layout pass sets it in pixels.
     */
    protected static class GageInfo {
        final GageMarkType type;
        final long time;
        final String text;
        int value;

        public GageInfo(GageMarkType type, long time, String text) {
            this.type = type;
            this.time = time;
            this.text = text;
        }
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GageInfo[] gageInfoList;
    private final Bitmap thumbBitmap;
    private final int textSize;
    private final int lineLength;
    private final int pointMargin;
    private final int pointRadius;
    private final int marginLeft;
    private final int marginRight;
    private final int textTopMargin;
    private final int seekBarTopMargin;
    private final int seekBarHeight;
    private int selectedIndex;
    /** -1 while no limit index is set. */
    private int limitIndex = -1;
    private boolean isLimited;
    private OnTimeGageChangeListener listener;

    public GageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.map_weather_seek_thumb_normal);
        textSize = (int) getResources().getDimension(R.dimen.text_size_small);
        linePaint.setStrokeWidth(getResources().getDimension(R.dimen.map_weather_gage_line_stroke_width));
        linePaint.setColor(getResources().getColor(R.color.text_disabled));
        textPaint.setTextSize(textSize);
        textPaint.setColor(getResources().getColor(R.color.text_primary));
        lineLength = (int) getResources().getDimension(R.dimen.map_weather_gage_line_length);
        pointMargin = (int) getResources().getDimension(R.dimen.map_weather_gage_point_margin);
        pointRadius = (int) getResources().getDimension(R.dimen.map_weather_gage_point_radius);
        marginLeft = (int) getResources().getDimension(R.dimen.map_weather_gage_margine_left);
        marginRight = (int) getResources().getDimension(R.dimen.map_weather_gage_margine_right);
        textTopMargin = (int) getResources().getDimension(R.dimen.map_weather_gage_text_top_margin);
        seekBarTopMargin = (int) getResources().getDimension(R.dimen.map_weather_seek_bar_top_margin);
        seekBarHeight = (int) getResources().getDimension(R.dimen.map_weather_seek_bar_height);
        // Subclass fields are not yet set here, so createGageInfoList may only use resources.
        gageInfoList = createGageInfoList();
    }

    /**
     * ゲージの目盛り一覧を生成します. The marks must be in ascending time order.
     */
    protected abstract GageInfo[] createGageInfoList();

    /**
     * 目盛りの位置を更新します.
     *
     * @param baseValue 先頭の目盛りの位置
     * @param maxValue  先頭から末尾までの幅
     */
    protected abstract void updateGageValues(int baseValue, int maxValue);

    protected GageInfo[] getGageInfoList() {
        return gageInfoList;
    }

    /**
     * Selects without notifying the listener and without redrawing.
     */
    public void selectIndex(int index) {
        selectedIndex = index;
    }

    protected void setLimitIndex(int index) {
        limitIndex = index;
    }

    protected void setIsLimited(boolean isLimited) {
        this.isLimited = isLimited;
    }

    public void setOnTimeGageChangeListener(OnTimeGageChangeListener listener) {
        this.listener = listener;
    }

    private boolean isRestricted(int index) {
        return isLimited && limitIndex >= 0 && index >= limitIndex;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateGageValues(marginLeft, getWidth() - marginLeft - marginRight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (gageInfoList.length == 0) {
            return;
        }
        final int trackCenterY = seekBarTopMargin + thumbBitmap.getHeight() / 2;
        for (GageInfo info : gageInfoList) {
            if (info.type == GageMarkType.LINE) {
                canvas.drawLine(info.value, trackCenterY, info.value, trackCenterY + lineLength, linePaint);
            } else if (info.type == GageMarkType.POINT) {
                canvas.drawCircle(info.value, trackCenterY + pointMargin, pointRadius, linePaint);
            }
            if (info.text != null) {
                // The label is centered on the mark, one text size below the tick.
                float labelX = info.value - textPaint.measureText(info.text) / 2f;
                int labelY = trackCenterY + lineLength + textTopMargin + textSize;
                canvas.drawText(info.text, labelX, labelY, textPaint);
            }
        }
        final int last = gageInfoList.length - 1;
        Rect rect = new Rect(gageInfoList[0].value, seekBarTopMargin, gageInfoList[last].value, seekBarTopMargin + seekBarHeight);
        trackPaint.setColor(getResources().getColor(R.color.weather_seekbar_normal));
        canvas.drawRect(rect, trackPaint);
        // The restricted part is greyed before the selected fill, so the selection stays on top.
        if (isLimited && limitIndex >= 0 && limitIndex < last) {
            rect = new Rect(gageInfoList[limitIndex].value, seekBarTopMargin, gageInfoList[last].value, seekBarTopMargin + seekBarHeight);
            trackPaint.setColor(getResources().getColor(R.color.weather_seekbar_disable));
            canvas.drawRect(rect, trackPaint);
        }
        final int selectedX = gageInfoList[selectedIndex].value;
        rect = new Rect(gageInfoList[0].value, seekBarTopMargin, selectedX, seekBarTopMargin + seekBarHeight);
        trackPaint.setColor(getResources().getColor(R.color.weather_seekbar_select));
        canvas.drawRect(rect, trackPaint);
        // The thumb is centered on the selected mark and on the track, drawn last.
        rect = new Rect(selectedX - thumbBitmap.getWidth() / 2,
                seekBarTopMargin + seekBarHeight / 2 - thumbBitmap.getHeight() / 2,
                selectedX + thumbBitmap.getWidth() / 2,
                seekBarTopMargin + seekBarHeight / 2 + thumbBitmap.getHeight() / 2);
        canvas.drawBitmap(thumbBitmap, null, rect, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                final int newIndex = indexAt((int) event.getX());
                // A move inside the selected mark's slot reports nothing.
                if (event.getAction() == MotionEvent.ACTION_DOWN || newIndex != selectedIndex) {
                    if (isRestricted(newIndex)) {
                        if (listener != null) {
                            listener.onRestrictedTimeSelected();
                        }
                    } else {
                        selectedIndex = newIndex;
                        if (listener != null) {
                            listener.onTimeChanged(gageInfoList[selectedIndex].time);
                        }
                        invalidate();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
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
     * Returns the last mark at or left of x. A touch left of the first mark maps to 0, one right
     * of the last mark to the last index.
     */
    private int indexAt(int x) {
        int i = 0;
        for (; i < gageInfoList.length; i++) {
            if (x < gageInfoList[i].value) {
                break;
            }
        }
        return Math.max(0, i - 1);
    }
}

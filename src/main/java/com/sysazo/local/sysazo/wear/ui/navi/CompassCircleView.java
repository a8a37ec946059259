/*
 * Draws a progress ring as two stroked arcs that together span a fixed 280 degrees. A green arc
 * covers the fraction of the route already travelled and a gray arc covers the rest.
 * updateDistance turns the total and remaining distance into a sweep angle and requests a redraw,
 * and onLayout fits the arc's bounds to the view size.
 */
package com.sysazo.local.sysazo.wear.ui.navi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.sysazo.local.sysazo.R;

public class CompassCircleView extends View {

    /**
     * Canvas angles run clockwise from the 3 o'clock position, so starting at 130 and sweeping 280
     * ends at 50 degrees, which leaves an 80 degree gap centred on the bottom.
     */
    private static final int START_DRAW_ANGLE = 130;
    private static final int MAX_SWEEP_ANGLE = 280;
    private static final int OFFSET_ANGLE = 40;

    private Paint mStrokePaint;
    private RectF mOval;

    private int mStrokeWidth;

    private float mSweepAngle;

    public CompassCircleView(Context context) {
        super(context);
        initView();
    }

    public CompassCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        mStrokeWidth = getResources().getDimensionPixelSize(R.dimen.circle_view_stroke_width);

        mStrokePaint = new Paint();
        mStrokePaint.setAntiAlias(true);
        mStrokePaint.setColor(getResources().getColor(R.color.compass_mode_circle_green));
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeWidth(mStrokeWidth);

        mOval = new RectF();
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Insetting the oval by half the stroke width keeps the stroke inside the view bounds
        // instead of clipping it at the edges.
        mOval.set(mStrokeWidth / 2, mStrokeWidth / 2, getWidth() - mStrokeWidth / 2, getHeight() - mStrokeWidth / 2);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // The green arc is drawn from the start angle, and the gray arc begins where the green one
        // ends. Either arc is skipped when it would have no length.
        if (mSweepAngle > 0) {
            mStrokePaint.setColor(getResources().getColor(R.color.compass_mode_circle_green));
            canvas.drawArc(mOval, START_DRAW_ANGLE, mSweepAngle, false, mStrokePaint);
        }
        if (mSweepAngle < MAX_SWEEP_ANGLE) {
            mStrokePaint.setColor(getResources().getColor(R.color.compass_mode_circle_gray));
            canvas.drawArc(mOval, (int) (START_DRAW_ANGLE + mSweepAngle), (int) (MAX_SWEEP_ANGLE - mSweepAngle), false, mStrokePaint);
        }
    }

    public void updateDistance(final int totalDistance, final int distanceToGoal) {
        // Guards the division below, so a total of zero or less leaves the previous sweep and
        // skips the redraw.
        if (totalDistance <= 0) {
            return;
        }
        // The arithmetic is done in int before the value is stored. For example, a total of 1000
        // with 250 left gives 750 * 280 / 1000 = 210 degrees of green.
        mSweepAngle = (totalDistance - distanceToGoal) * MAX_SWEEP_ANGLE / totalDistance;
        // postInvalidate can be called from any thread, unlike invalidate.
        postInvalidate();
    }
}

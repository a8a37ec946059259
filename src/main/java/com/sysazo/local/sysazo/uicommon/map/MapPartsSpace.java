/*
 * An invisible view that only reserves an area of the layout and reports where that area sits on
 * the screen. The constructor reads the real display size. reportBounds runs after a layout pass
 * that changed the view, or when a listener is set, and it writes the on-screen rectangle into the
 * listener's reportedBounds, then calls updateOffsets. Measuring follows the MeasureSpec rules
 * around the suggested minimum size.
 */
package com.sysazo.local.sysazo.uicommon.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

public final class MapPartsSpace extends View {
    public final int[] locationOnScreen = new int[2];
    public Listener listener;
    public final int screenHeight;
    public final int screenWidth;

    public interface Listener {
    }

    public MapPartsSpace(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Without a WindowManager the constructor throws, so screenWidth and screenHeight are
        // always set on any instance.
        Object systemService = ContextCompat.getSystemService(context, WindowManager.class);
        if (systemService != null) {
            Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            this.screenWidth = point.x;
            this.screenHeight = point.y;
            setVisibility(View.INVISIBLE);
            return;
        }
        throw new IllegalArgumentException("Required value was null.");
    }

    @Override
    public final void draw(Canvas canvas) {
        // Draws nothing; the view only reserves space.
    }

    public final Listener getListener() {
        return this.listener;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed) {
            reportBounds();
        }
    }

    public final void reportBounds() {
        getLocationOnScreen(this.locationOnScreen);
        int[] iArr = this.locationOnScreen;
        int x = iArr[0];
        int y = iArr[1];
        // Reports only when the top-left corner lies on the screen and the view has a non-zero
        // size; on a 1080 by 2400 display, a corner at x 1080 or y -5 is skipped.
        if ((x < 0 || x >= this.screenWidth || y < 0 || y >= this.screenHeight || getWidth() == 0 || getHeight() == 0) ^ true) {
            Listener listener = this.listener;
            if (listener != null) {
                int right = getWidth() + x;
                int bottom = getHeight() + y;
                // The cast means any listener set here must be a MapPartsOperationViewModel,
                // otherwise a ClassCastException follows.
                MapPartsOperationViewModel model = (MapPartsOperationViewModel) listener;
                Rect bounds = model.reportedBounds;
                bounds.left = x;
                bounds.top = y;
                bounds.right = right;
                bounds.bottom = bottom;
                model.updateOffsets();
            }
        }
    }

    public final int resolveMeasureSize(int desiredSize, int measureSpec) {
        int measuredSize;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST, which caps the desired size at the given size,
        // and 1073741824 equals MeasureSpec.EXACTLY, which takes the given size; other modes keep
        // the desired size, so desired 0 with AT_MOST 300 gives 0.
        if (mode == Integer.MIN_VALUE) {
            measuredSize = Math.min(desiredSize, size);
        } else {
            if (mode != 1073741824) {
                measuredSize = desiredSize;
            } else {
                measuredSize = size;
            }
        }
        return measuredSize;
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
        // A new listener gets the current bounds at once, without waiting for the next layout
        // change.
        if (listener != null) {
            reportBounds();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveMeasureSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveMeasureSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }
}

/*
 * Scroll view with no fading edges that takes over a touch only when the base class would and a
 * gesture detector sees a mostly vertical scroll. Horizontal drags therefore stay with child
 * views.
 */
package com.sysazo.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

    private GestureDetector gestureDetector;

    public CustomScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new ScrollGestureListener());

        setFadingEdgeLength(0);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        // With && the detector is consulted only when the base class already wants to intercept.
        return super.onInterceptTouchEvent(event) && gestureDetector.onTouchEvent(event);
    }

    class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
            // For distanceY 12 and distanceX 5 this is true and the scroll view takes the touch;
            // equal distances count as not vertical.
            return Math.abs(distanceY) > Math.abs(distanceX);
        }

    }

}

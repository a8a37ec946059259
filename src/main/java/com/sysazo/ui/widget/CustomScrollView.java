/*
 * Vertical scroll view that intercepts a drag only when its own scroll logic would and the gesture
 * detector sees a mostly vertical movement, which leaves horizontal drags to child views.
 */
package com.sysazo.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * カスタム縦スクロール.
 * スクロール内で横スクロール可能。
 */
public class CustomScrollView extends ScrollView {

    private GestureDetector gestureDetector;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new ScrollDirectionDetector());
        // フェードイング無効化
        setFadingEdgeLength(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Because && short-circuits, the detector sees an event only when the superclass would
        // intercept it.
        return super.onInterceptTouchEvent(ev) && gestureDetector.onTouchEvent(ev);
    }

    class ScrollDirectionDetector extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                float distanceX, float distanceY) {
            // True only for vertical-dominant moves: dx 12 and dy 5 give false, so the child keeps
            // the touch, and equal values also give false.
            return Math.abs(distanceY) > Math.abs(distanceX);
        }
    }
}

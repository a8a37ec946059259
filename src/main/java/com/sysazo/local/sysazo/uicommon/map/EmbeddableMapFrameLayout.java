/*
 * A FrameLayout for a map placed inside other views: on every intercepted touch it asks its parent
 * not to intercept, so gestures reach the map, then it intercepts as a plain FrameLayout would.
 */
package com.sysazo.local.sysazo.uicommon.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public final class EmbeddableMapFrameLayout extends FrameLayout {
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(motionEvent);
    }

    public EmbeddableMapFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}

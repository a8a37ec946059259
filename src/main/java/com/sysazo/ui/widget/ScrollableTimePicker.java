/*
 * Keeps an enclosing ScrollView from taking vertical drags away from this TimePicker. On the down
 * event of each gesture, it asks its parent chain to stop intercepting touch events.
 */
package com.sysazo.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.TimePicker;

/**
 * ScrollView内でTimePickerのスクロールを優先させるためのクラス.
 * タッチされた際に親Viewによるタッチイベントの横取りを禁止する.
 *
 */
public class ScrollableTimePicker extends TimePicker {

    public ScrollableTimePicker(Context context) {
        super(context);
    }

    public ScrollableTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollableTimePicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // タッチ開始時に親Viewがタッチイベントを横取りしないようにする.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        // Never intercepts on its own behalf, so events still reach the picker's inner views; the
        // parent's disallow request lasts until the gesture ends.
        return false;
    }
}

/*
 * A LinearLayout whose own key-down and touch handling first passes through the shared
 * NonRepeatHelper instance; a true result ends handling there, and false falls through to the
 * LinearLayout's standard behaviour.
 */
package com.sysazo.ui.widget.nonrepeatview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * 同一の操作を複数回繰り返させないレイアウト.
 *
 */
public class NonRepeatLinearLayout extends LinearLayout {

    private static final String TAG = NonRepeatLinearLayout.class.getSimpleName();

    public NonRepeatLinearLayout(Context context) {
        super(context);
    }

    public NonRepeatLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // When the helper returns true, the key is reported as consumed and LinearLayout's
        // handling never runs.
        return NonRepeatHelper.getInstance().handleKeyDown(keyCode, event)
                ? true
                : super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Touch events reaching this layout are likewise consumed when the helper returns true.
        return NonRepeatHelper.getInstance().handleTouchEvent(event)
                ? true
                : super.onTouchEvent(event);
    }
}

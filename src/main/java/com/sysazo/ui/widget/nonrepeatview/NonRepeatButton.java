/*
 * A Button whose key-down and touch events are each offered first to the shared NonRepeatHelper
 * instance, so whatever filtering applies lives in that helper and the Button's own handling runs
 * only for events it does not claim.
 */
package com.sysazo.ui.widget.nonrepeatview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Button;

/**
 * 同一の操作を複数回繰り返させないボタン.
 *
 */
public class NonRepeatButton extends Button {

    private static final String TAG = NonRepeatButton.class.getSimpleName();

    public NonRepeatButton(Context context) {
        super(context);
    }

    public NonRepeatButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // A true result from the helper reports the key as consumed and skips Button's key
        // handling.
        return NonRepeatHelper.getInstance().handleKeyDown(keyCode, event)
                ? true
                : super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Same rule for touches: true consumes the event without calling Button's touch handling.
        return NonRepeatHelper.getInstance().handleTouchEvent(event)
                ? true
                : super.onTouchEvent(event);
    }
}

/*
 * Linear layout that holds a checked state, so a drawable selector can react to state_checked and
 * a child radio button with a fixed ID mirrors it. setChecked does nothing when the value is
 * unchanged. Otherwise it stores the value, updates the radio if present, and refreshes drawable
 * state, so onCreateDrawableState adds the checked state.
 */
package com.sysazo.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.sysazo.local.sysazo.R;

public class CheckableLinearLayout extends LinearLayout implements Checkable {

    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    private boolean checked = false;

    public CheckableLinearLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public int[] onCreateDrawableState(final int extraSpace) {

        // Reserves one extra slot so merging the checked state fits the array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void setChecked(final boolean checked) {
        if (checked != this.checked) {
            this.checked = checked;

            final RadioButton radio = (RadioButton) findViewById(R.id.checkable_linear_layout_radio);
            if (radio != null) {
                radio.setChecked(checked);
            }
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

}

/*
 * Draws an extra drawable horizontally centred over a radio button, after the button's normal
 * drawing. The drawable comes from the first styleable attribute or from setImageDrawable. Its
 * vertical placement follows the button's vertical gravity. On every drawable-state change the
 * drawable is tinted: with the selected colour while checked or pressed, otherwise with the
 * unselected colour. A colour left at Integer.MIN_VALUE counts as unset and leaves the current
 * filter in place.
 */
package com.sysazo.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;

import com.sysazo.local.sysazo.AppResources.NaviStyleables;

/**
 * 画像の中央寄せ機能のあるラジオボタン.
 *
 */
public class RadioImageCenterButton extends RadioButton {

    private Drawable drawable;

    /**
     * Integer.MIN_VALUE is the "no colour" sentinel, so the ARGB value 0x80000000 cannot be used
     * as a tint.
     */
    private int selectedColor = Integer.MIN_VALUE;
    private int unselectedColor = Integer.MIN_VALUE;

    /**
     * Leaves drawable null until setImageDrawable is called, so onDraw draws only the plain
     * button.
     */
    public RadioImageCenterButton(Context context) {
        super(context);
    }

    public RadioImageCenterButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.radioButtonStyle);
    }

    public RadioImageCenterButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Index 0 of the styleable holds the drawable; if it is absent, drawable stays null and
        // nothing extra is drawn.
        TypedArray array = context.obtainStyledAttributes(attrs, NaviStyleables.RadioImageCenterButton, 0, 0);
        try {
            drawable = array.getDrawable(0);
        } finally {
            array.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (drawable != null) {
            // Copies the button's checked and pressed state into the drawable, so a state-list
            // drawable shows the matching variant.
            drawable.setState(getDrawableState());

            // Only the vertical gravity bits matter. For a view 100 high and a drawable 40 high,
            // top is 60 for BOTTOM, 30 for CENTER_VERTICAL and 0 otherwise; a drawable taller than
            // the view gets a negative top.
            final int verticalGravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
            int widgetHeight = drawable.getIntrinsicHeight();
            int top = 0;

            switch (verticalGravity) {
                case Gravity.BOTTOM:
                    top = getHeight() - widgetHeight;
                    break;
                case Gravity.CENTER_VERTICAL:
                    top = ((getHeight() - widgetHeight) / 2);
                    break;
                // Gravity.TOP
                default:
                    top = 0;
                    break;
            }

            int opticalWidth = drawable.getIntrinsicWidth();
            // Always centred horizontally, whatever the gravity: width 120 and drawable 48 give a
            // left inset of 36, and integer division rounds an odd remainder to the left.
            final int opticalInsetLeft = ((getWidth() - opticalWidth) / 2);
            drawable.setBounds(opticalInsetLeft, top, opticalInsetLeft + opticalWidth, top + widgetHeight);
            drawable.draw(canvas);
        }
    }

    public void setImageDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        applyColorFilter();
    }

    public void setUnSelectedColor(int unselectedColor) {
        this.unselectedColor = unselectedColor;
        applyColorFilter();
    }

    public void clearColors() {
        selectedColor = Integer.MIN_VALUE;
        unselectedColor = Integer.MIN_VALUE;
        if (drawable != null) {
            drawable.clearColorFilter();
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Re-tinting here keeps the colour in step with checked and pressed changes.
        applyColorFilter();
    }

    /**
     * SRC_ATOP keeps the drawable's alpha shape and paints it in the chosen colour. An unset
     * colour skips the call, so the last filter stays; clearColors is the way to remove tinting.
     */
    private void applyColorFilter() {
        if (drawable == null) {
            return;
        }
        if (isChecked() || isPressed()) {
            if (selectedColor != Integer.MIN_VALUE) {
                drawable.setColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP);
            }
        } else {
            if (unselectedColor != Integer.MIN_VALUE) {
                drawable.setColorFilter(unselectedColor, PorterDuff.Mode.SRC_ATOP);
            }
        }
    }
}

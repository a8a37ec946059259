/*
 * Lets callers replace the measure specs of a FrameLayout: a non-zero width or height from the
 * setters is passed to onMeasure in place of the parent's spec, while zero keeps the parent's
 * spec.
 */
package com.sysazo.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 伸縮可能なフレームViewクラス.
 *
 */
public class ScalableFrameLayout extends FrameLayout {

    /**
     * Zero means no override.
     */
    private int width = 0;
    private int height = 0;

    public ScalableFrameLayout(Context context) {
        this(context, null);
    }

    public ScalableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure((width != 0 ? width : widthMeasureSpec), (height != 0 ? height : heightMeasureSpec));
    }
}

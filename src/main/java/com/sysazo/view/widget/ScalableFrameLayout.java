/*
 * A FrameLayout whose measure values can be overridden: a nonzero width or height set through the
 * setters is passed to FrameLayout.onMeasure in place of the incoming measure spec, and 0 restores
 * the parent's value.
 */
package com.sysazo.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ScalableFrameLayout extends FrameLayout {
    private int width = 0;
    private int height = 0;

    public ScalableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(
                width != 0 ? width : widthMeasureSpec,
                height != 0 ? height : heightMeasureSpec
        );
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}

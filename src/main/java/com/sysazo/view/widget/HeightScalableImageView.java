/*
 * An ImageView whose measured height is its measured width times a ratio read from the first
 * styled attribute, so the box keeps its shape as the width changes.
 */
package com.sysazo.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.sysazo.local.sysazo.NaviStyleable;

/**
 * ImageViewのheightをwidth*aspectRatioに設定するView.
 */
public class HeightScalableImageView extends ImageView {
    // Height / Width.
    private float aspectRatio = 0.0f;

    public HeightScalableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    /** 属性値を読み込む. */
    private void loadAttributes(Context context, AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, NaviStyleable.HeightScalableImageView, 0, 0);
        try {
            // The default of 0 turns the scaling off in onMeasure.
            aspectRatio = a.getFloat(0, 0.0f);
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio != 0) {
            int width = getMeasuredWidth();
            // Example: a width of 400 px and a ratio of 0.75 give a height of 300 px; the product
            // is truncated to an int.
            setMeasuredDimension(width, (int) (width * aspectRatio));
        }
    }
}

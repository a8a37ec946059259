/*
 * Image view whose height can follow its measured width by a ratio read from the
 * HeightScalableImageView styleable. Each constructor reads the attribute, and onMeasure applies
 * the ratio after the normal measurement.
 */
package com.sysazo.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.sysazo.local.sysazo.AppResources;

/**
 * 縦幅独自設定可能のイメージView<br>
 *
 * AndroidManifesto.xml または 親layoutファイルで<br>
 * {@code
 * xmlns:app="http://schemas.android.com/apk/res-auto" <br>
 * }<br>
 * と定義する事で使用可能。
 */
public class HeightScalableImageView extends ImageView {

    /**
     * 高さアスペクト比<br>
     * 未設定/0の場合は高さ自動。
     */
    private float aspectRatio = 0;

    public HeightScalableImageView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public HeightScalableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public HeightScalableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HeightScalableImageView(Context context, AttributeSet attrs, int defStyleAttr,
                                   int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
    }

    /**
     * With null attrs, as passed by the one-argument constructor, no value is found and the ratio
     * stays 0.
     */
    private void readAttributes(Context context, AttributeSet attrs) {

        // 属性を読みだす。
        TypedArray typedArray = context.obtainStyledAttributes(attrs
                , AppResources.NaviStyleables.HeightScalableImageView, 0, 0);
        try {
            // 自動サイズ適用
            this.aspectRatio = typedArray
                    .getFloat(0
                            , 0);

        } finally {
            // Recycled in finally, so the TypedArray is returned even if reading fails.
            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A ratio of 0 keeps the height that ImageView measured.
        if (this.aspectRatio == 0) return;
        // Adjust the height based on the image's aspect ratio.
        // アスペクト比に合わせて高さを調整する。

        final int width = getMeasuredWidth();
        // Height is the measured width times the ratio, truncated: width 300 with ratio 0.75 gives
        // 225, and ratio 1.5 gives 450.
        this.setMeasuredDimension(width, (int) (width * this.aspectRatio));
    }
}

/*
 * Radio button that draws the image named by its unprefixed "src" attribute over the normal button
 * drawing. The image is centered horizontally and shown in the button's current drawable state.
 */
package com.sysazo.ui.aroundfindar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.sysazo.local.sysazo.R;

/**
 * カテゴリーを表すView.
 */
public class CategoryRadioImageButton extends RadioButton {

    /** 画像のリソースId. */
    private int	imageResId;

    public CategoryRadioImageButton(Context context, AttributeSet attrs, int defStyle) {
        // A null namespace reads a plain "src" attribute, and -1 is returned when it is absent.
        super(context, attrs, defStyle);

        // カテゴリに対応する画像のResIdを取得.
        imageResId = attrs.getAttributeResourceValue(null, "src", -1);
    }

    public CategoryRadioImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.radioButtonStyle);
    }

    public CategoryRadioImageButton(Context context) {
        // Built from code, the button keeps imageResId at 0 and draws no image.
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Drawable drawable = (imageResId != -1 && imageResId != 0) ? getResources().getDrawable(imageResId) : null;
        if (drawable != null) {
            // Copying the button state lets a state-list drawable show its checked or pressed
            // variant.
            drawable.setState(getDrawableState());

            // 画像サイズ取得.
            int imageHeight = getResources().getDimensionPixelSize(R.dimen.cagegoryradioimagebutton_image_height);
            int top = (getHeight() - imageHeight) / 2;
            int imageWidth = getResources().getDimensionPixelSize(R.dimen.categoryradioimagebutton_image_width);
            int left = (getWidth() - imageWidth) / 2;

            // The bottom edge is scaled by 10/11. For example, with a view height of 100 and an
            // image height of 60, top is 20 and bottom is 80*10/11 = 72, so the image is drawn 52
            // px high.
            drawable.setBounds(left, top, left + imageWidth, (top + imageHeight) * 10 / 11);
            drawable.draw(canvas);
        }
    }
}

/*
 * A RadioButton that draws one extra Drawable on top of its normal drawing, centered horizontally
 * and placed vertically by the button's gravity. The drawable comes from the first styled
 * attribute or from setImageDrawable. It can be tinted with one color while checked or pressed and
 * another otherwise; drawableStateChanged reapplies the tint on every state change, and
 * resetColors removes it.
 */
package com.sysazo.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;

import com.sysazo.local.sysazo.NaviStyleable;

/**
 * 中央に画像が表示されるRadioButton.<br>
 */
public class RadioImageCenterButton extends RadioButton {
    private Drawable image;
    /**
     * Integer.MIN_VALUE marks a color as not set; updateColorFilter then leaves the current filter
     * in place.
     */
    private int selectedColor = Integer.MIN_VALUE;
    private int unselectedColor = Integer.MIN_VALUE;

    public RadioImageCenterButton(final Context context, final AttributeSet attrs) {
        this(context, attrs, android.R.attr.radioButtonStyle);
    }

    public RadioImageCenterButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        final TypedArray a = context.obtainStyledAttributes(attrs, NaviStyleable.RadioImageCenterButton, 0, 0);
        try {
            image = a.getDrawable(0);
        } finally {
            a.recycle();
        }
    }

    /**
     * {@link #selectedColor}{@link #unselectedColor}に従って{@link #image}の色をフィルタリングする
     * 選択されているか押下されているボタンには{@link #selectedColor}
     * それ以外に{@link #unselectedColor}が適用される.
     */
    private void updateColorFilter() {
        if (image == null) {
            return;
        }
        // Because an unset color changes nothing, setting only selectedColor leaves the image
        // tinted after the button is unchecked.
        if (isChecked() || isPressed()) {
            if (selectedColor != Integer.MIN_VALUE) {
                image.setColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP);
            }
        } else if (unselectedColor != Integer.MIN_VALUE) {
            image.setColorFilter(unselectedColor, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * 選択・未選択の色をリセットする.
     */
    public void resetColors() {
        selectedColor = Integer.MIN_VALUE;
        unselectedColor = Integer.MIN_VALUE;
        // Clears both colours and the filter, if an image is set.
        if (image != null) {
            image.clearColorFilter();
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        updateColorFilter();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        if (image != null) {
            // Syncing the drawable's state on each draw lets a stateful drawable show its checked
            // or pressed look.
            image.setState(getDrawableState());

            int y = 0;
            final int verticalGravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
            final int imageHeight = image.getIntrinsicHeight();
            // Example: a 100 px tall button and a 40 px image give y 60 for BOTTOM and 30 for
            // CENTER_VERTICAL; TOP and any other gravity keep y at 0.
            switch (verticalGravity) {
                case Gravity.BOTTOM:
                    // imageの下端をButtonの下端に揃える.
                    y = getHeight() - imageHeight;
                    break;
                case Gravity.CENTER_VERTICAL:
                    // imageの中央をButtonの中央に揃える.
                    y = (getHeight() - imageHeight) / 2;
                    break;
                case Gravity.TOP:
                    // imageの上端をButtonの上端に揃える.
                    break;
                default:
                    break;
            }

            final int imageWidth = image.getIntrinsicWidth();
            // An image wider than the button gets a negative x and overhangs both sides equally.
            final int x = (getWidth() - imageWidth) / 2;

            image.setBounds(x, y, x + imageWidth, y + imageHeight);
            image.draw(canvas);
        }
    }

    /**
     * 表示するDrawableを設定する.<br>
     * 設定直後は{@link #drawableStateChanged()}によって描画を行うために
     * 呼び出し元でボタンをリフレッシュさせる必要がある.
     *
     * @param image 設定するDrawable
     */
    public void setImageDrawable(final Drawable image) {
        // No tint is applied to the new drawable here; it gets one at the next updateColorFilter,
        // from a state change or a color setter.
        this.image = image;
    }

    /**
     * {@link #image}がselectedになっているときの{@link #image}の色を設定する.<br>
     *
     * @param color imageに適用する色
     */
    public void setSelectedColor(final int color) {
        selectedColor = color;
        // Takes effect at once if the button is currently checked or pressed.
        updateColorFilter();
    }

    /**
     * {@link #image}がselectedになっていないときの{@link #image}の色を設定する.<br>
     *
     * @param color 適用する色
     */
    public void setUnSelectedColor(final int color) {
        unselectedColor = color;
        updateColorFilter();
    }
}

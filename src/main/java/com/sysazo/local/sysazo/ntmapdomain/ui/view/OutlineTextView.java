/*
 * Draws text with a white outline behind it. onDraw first strokes the layout's text in white, then
 * lets the normal text drawing fill it in the text colour on top. onMeasure enlarges the view to
 * leave room for the outline.
 */
package com.sysazo.local.sysazo.ntmapdomain.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * 外枠つきテキスト
 */
public final class OutlineTextView extends AppCompatTextView
{

    public static final Companion Companion = new Companion();

    @Override
    public final void onDraw(final Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        if (this.getText() != null) {
            final int currentTextColor = this.getCurrentTextColor();
            // Stroke width in pixels; the translation below and the padding in onMeasure use the
            // same 8.
            final float n = 8.0f;
            this.getPaint().setAntiAlias(true);
            this.getPaint().setStyle(Paint.Style.STROKE);
            this.getPaint().setStrokeWidth(n);
            this.getPaint().setStrokeJoin(Paint.Join.ROUND);
            this.getPaint().setStrokeCap(Paint.Cap.ROUND);
            // The text colour was captured above for restoring.
            this.getPaint().setColor(Color.WHITE);
            // The shift is applied before save, so restore does not undo it and super.onDraw draws
            // the fill at the same offset as the outline.
            canvas.translate(n, 0.0f);
            canvas.save();
            this.getLayout().draw(canvas);
            canvas.restore();
            // Resetting style and colour here makes super.onDraw fill the glyphs in the original
            // text colour over the white stroke.
            this.getPaint().setStyle(Paint.Style.FILL);
            this.getPaint().setColor(currentTextColor);
        }
        super.onDraw(canvas);
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Adds 8 pixels on each side of both dimensions; for example, 100 by 40 becomes 116 by 56.
        this.setMeasuredDimension((int)(this.getMeasuredWidth() + 8.0f * 2), (int)(this.getMeasuredHeight() + 8.0f * 2));
    }

    public OutlineTextView(final Context context, final AttributeSet set) {
        super(context, set, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public static final class Companion
    {
    }
}

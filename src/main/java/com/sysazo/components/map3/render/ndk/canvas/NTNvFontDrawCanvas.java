package com.sysazo.components.map3.render.ndk.canvas;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Draws the engine's labels for NTNvDrawCanvas. The engine hands the font over as two packed
 * values: fontPaint holds the size in pixels (bits 0-15), the outline width in pixels (bits 16-23)
 * and the bold (bit 24) and italic (bit 25) flags; textColor holds the text colour in its low 32
 * bits and the outline colour in its high 32 bits. The label type picks the alignment at x: 0
 * left, 2 right, anything else centred.
 */
class NTNvFontDrawCanvas {

    private static final int TEXT_ALIGN_LEFT = 0;
    private static final int TEXT_ALIGN_RIGHT = 2;

    private final Paint mTextPaint;
    private final Paint mOutlinePaint;

    /**
     * Every size is multiplied by this before drawing.
     */
    private float mFontExpand = 1.0f;
    private float mFontSize;
    private float mOutlineWidth;

    {
        mTextPaint = new Paint();
        mTextPaint.setStyle(Paint.Style.FILL);
        mOutlinePaint = new Paint();
        mOutlinePaint.setStyle(Paint.Style.STROKE);
        mOutlinePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public boolean setFontPaint(final long fontPaint, final long textColor) {
        mFontSize = (float) (fontPaint & 0xFFFF);
        mOutlineWidth = (float) ((fontPaint >> 16) & 0xFF);
        final boolean bold = ((fontPaint >> 24) & 1) != 0;
        final boolean italic = ((fontPaint >> 25) & 1) != 0;
        final int style = bold ? (italic ? Typeface.BOLD_ITALIC : Typeface.BOLD) : (italic ? Typeface.ITALIC : Typeface.NORMAL);
        final Typeface typeface = Typeface.defaultFromStyle(style);
        mTextPaint.setTypeface(typeface);
        mOutlinePaint.setTypeface(typeface);
        mTextPaint.setColor((int) textColor);
        mOutlinePaint.setColor((int) (textColor >>> 32));
        return true;
    }

    public void setFontExpand(final float fontExpand) {
        mFontExpand = fontExpand;
    }

    public void setAntiAlias(final boolean antiAlias) {
        mTextPaint.setAntiAlias(antiAlias);
        mOutlinePaint.setAntiAlias(antiAlias);
    }

    public boolean drawText(final Canvas canvas, final String text, final float x, final float y, final int type) {
        return draw(canvas, text, x, y, type, mFontSize);
    }

    /**
     * A city name, drawn at the size the engine gives for it rather than the font paint's size.
     * The tile canvas is always drawn north up, so north changes nothing here.
     */
    public boolean drawCityText(final Canvas canvas, final String text, final float x, final float y, final int type, final float size, final boolean north) {
        return draw(canvas, text, x, y, type, size);
    }

    private boolean draw(final Canvas canvas, final String text, final float x, final float y, final int type, final float size) {
        if (canvas == null || text == null) {
            return false;
        }
        final Paint.Align align = type == TEXT_ALIGN_LEFT ? Paint.Align.LEFT : (type == TEXT_ALIGN_RIGHT ? Paint.Align.RIGHT : Paint.Align.CENTER);
        final float textSize = size * mFontExpand;
        mTextPaint.setTextSize(textSize);
        mTextPaint.setTextAlign(align);
        // The outline goes first, so the text is drawn over it.
        if (mOutlineWidth > 0) {
            mOutlinePaint.setTextSize(textSize);
            mOutlinePaint.setTextAlign(align);
            mOutlinePaint.setStrokeWidth(mOutlineWidth * mFontExpand);
            canvas.drawText(text, x, y, mOutlinePaint);
        }
        canvas.drawText(text, x, y, mTextPaint);
        return true;
    }

}

/*
 * Wraps a native annotation style handle and turns its colors, size and bold/italic/underline
 * flags into Android paints for drawing and measuring multi-line annotation text, either
 * horizontally or in vertical columns. set() builds a fill paint, an optional outline stroke paint
 * and a separate measuring paint, and takes the single-line height from the measuring paint's font
 * metrics. The draw methods and the size getters all use the measuring paint's text size as line
 * pitch and pad by mOutlineWidth on each side, so measured boxes match what is drawn.
 * setFontHeight keeps all three paints and mDrawHeight in step when the size changes later.
 */
package com.sysazo.components.map3.render.ndk.palette;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Typeface;

import java.util.Arrays;

public class NTNvPaletteAnnotationPaint {
    /**
     * The typefaces are built once and shared by every instance.
     */
    private static final Typeface TYPEFACE_BOLD = Typeface.defaultFromStyle(Typeface.BOLD);
    private static final Typeface TYPEFACE_BOLD_ITALIC = Typeface.defaultFromStyle(Typeface.BOLD_ITALIC);
    private static final Typeface TYPEFACE_ITALIC = Typeface.defaultFromStyle(Typeface.ITALIC);
    private static final Typeface TYPEFACE_NOMAL = Typeface.defaultFromStyle(Typeface.NORMAL);
    // Regex matching a literal backslash followed by 'n', used as line separator
    private static final String SPLIT = "\\\\n";
    /**
     * Native handle read by every ndk getter; isValid treats 0 as no handle.
     */
    private long mInstance;
    private Paint mInPaint = null;
    private Paint mOutPaint = null;
    /**
     * Measuring paint, kept on the base typeface; getDrawWidth swaps in the fill typeface only for
     * the duration of a measurement.
     */
    private Paint mCalcPaint = null;
    /**
     * Height of one line in pixels, the ceiling of the measuring paint's bottom minus top.
     */
    private float mDrawHeight;
    /**
     * Multiplier applied to the native font size and to heights passed to setFontHeight.
     */
    private float mRatio;
    /**
     * Used both as the outline stroke width and as padding on every side of the text box.
     */
    private float mOutlineWidth;

    private native int ndkGetFontSize(long j);

    private native int ndkGetInColor(long j);

    private native int ndkGetOutColor(long j);

    private native int ndkGetOriginID(long j);

    private native float ndkGetOffsetX(long j);

    private native float ndkGetOffsetY(long j);

    private native boolean ndkIsBold(long j);

    private native boolean ndkIsBullet(long j);

    private native boolean ndkIsForce(long j);

    private native boolean ndkIsItalic(long j);

    private native boolean ndkIsUnderLine(long j);

    public NTNvPaletteAnnotationPaint(long instance) {
        // Ratio 1 and a null typeface, so the typeface comes from the native bold/italic flags.
        this(instance, 1.0f, null);
    }

    public NTNvPaletteAnnotationPaint(long instance, float ratio, Typeface typeface) {
        // Outline width defaults to 2 pixels.
        this(instance, ratio, typeface, 2.0f);
    }

    public NTNvPaletteAnnotationPaint(long instance, float ratio, Typeface typeface, float strokeWidth) {
        // Ratio and outline width must be stored before set(), because getFontSize reads mRatio
        // and createOutPaint reads mOutlineWidth.
        this.mRatio = ratio;
        this.mOutlineWidth = strokeWidth;
        set(instance, typeface);
    }

    public void set(long instance, Typeface typeface) {
        // Assigned first because every create step reads native values through this handle.
        this.mInstance = instance;
        this.mInPaint = createInPaint(typeface);
        this.mOutPaint = createOutPaint(this.mInPaint);
        // The measuring paint always starts from the base typeface; when an outline exists it
        // becomes the stroke copy, so it carries the same stroke settings as mOutPaint.
        this.mCalcPaint = createInPaint(null);
        if (this.mOutPaint != null) {
            this.mCalcPaint = createOutPaint(this.mCalcPaint);
        }
        Paint.FontMetrics fm = this.mCalcPaint.getFontMetrics();
        // For example, top -10.4 and bottom 2.7 give 13.1, rounded up to 14.
        this.mDrawHeight = (float) Math.ceil(fm.bottom - fm.top);
    }

    private Paint createInPaint(Typeface typeface) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(ndkGetInColor(this.mInstance));
        paint.setStyle(Paint.Style.FILL);
        // Native size times ratio, e.g. 12 * 1.5 = 18.
        paint.setTextSize(getFontSize());
        paint.setFilterBitmap(true);
        if (typeface == null) {
            paint.setTypeface(getBaseTypeface());
        } else {
            paint.setTypeface(typeface);
        }
        return paint;
    }

    private Paint createOutPaint(Paint inPaint) {
        int outColor = ndkGetOutColor(this.mInstance);
        // A color int of 0 is fully transparent, so no outline paint is made and callers check for
        // null.
        if (outColor == 0) {
            return null;
        }
        // Copying the fill paint carries over its text size and typeface.
        Paint paint = new Paint(inPaint);
        paint.setAntiAlias(true);
        paint.setColor(outColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.mOutlineWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setFilterBitmap(true);
        return paint;
    }

    public void drawText(Canvas canvas, String text, float posX, float posY) {
        // Lines are separated by the two characters backslash and n; split drops trailing empty
        // pieces.
        String[] drawText = text.split(SPLIT);
        // Every outline line is drawn before any fill line, so fills sit on top of all outlines.
        if (this.mOutPaint != null) {
            // First baseline is one text size plus the outline below posY; with posY 0, size 18
            // and outline 2, baselines fall at 20, 38, 56.
            float y = posY + this.mCalcPaint.getTextSize() + this.mOutlineWidth;
            for (int i = 0; i < drawText.length; i++) {
                if (isUnderLine()) {
                    // The underline sits one outline width below the baseline and spans
                    // getDrawWidth, which includes both padding edges.
                    float nextY = y + this.mOutlineWidth;
                    drawUnderline(canvas, this.mOutPaint, posX + this.mOutlineWidth, nextY, getDrawWidth(drawText[i]));
                }
                canvas.drawText(drawText[i], posX + this.mOutlineWidth, y, this.mOutPaint);
                y += this.mCalcPaint.getTextSize();
            }
        }
        float y = posY + this.mCalcPaint.getTextSize() + this.mOutlineWidth;
        for (int i = 0; i < drawText.length; i++) {
            if (isUnderLine()) {
                float nextY = y + this.mOutlineWidth;
                drawUnderline(canvas, this.mInPaint, posX + this.mOutlineWidth, nextY, getDrawWidth(drawText[i]));
            }
            canvas.drawText(drawText[i], posX + this.mOutlineWidth, y, this.mInPaint);
            y += this.mCalcPaint.getTextSize();
        }
    }

    private void drawUnderline(Canvas canvas, Paint paint, float posX, float posY, float textSize) {
        // Sets the stroke width on the paint it is given, so the fill paint's stroke width is
        // changed too; textSize here carries the line length in pixels.
        paint.setStrokeWidth(this.mOutlineWidth);
        canvas.drawLine(posX, posY, posX + textSize, posY, paint);
    }

    /**
     * Each split line becomes a column, laid out right to left, with one character per row and the
     * outline drawn before the fill for every character; no underline is drawn. With two lines,
     * size 18 and outline 2, the first column is at posX + 20 and the second at posX + 2.
     */
    public void drawVirticalText(Canvas canvas, String text, float posX, float posY) {
        String[] drawText = text.split(SPLIT);
        float x = posX + ((drawText.length - 1) * this.mCalcPaint.getTextSize()) + this.mOutlineWidth;
        for (int i = 0; i < drawText.length; i++) {
            float y = posY + this.mCalcPaint.getTextSize() + this.mOutlineWidth;
            for (int j = 0; j < drawText[i].length(); j++) {
                String word = "" + drawText[i].charAt(j);
                if (this.mOutPaint != null) {
                    canvas.drawText(word, x, y, this.mOutPaint);
                }
                canvas.drawText(word, x, y, this.mInPaint);
                y += this.mCalcPaint.getTextSize();
            }
            x -= this.mCalcPaint.getTextSize();
        }
    }

    public float getDrawHeight(String text) {
        // Three lines with line height 14, size 18 and outline 2 give 14 + 4 + 36 = 54.
        return this.mDrawHeight + (this.mOutlineWidth * 2.0f) + (this.mCalcPaint.getTextSize() * (text.split(SPLIT).length - 1));
    }

    public float getDrawWidth(String text) {
        // Measures with the fill typeface, which may be the caller's, then restores the base
        // typeface that mDrawHeight was computed with.
        this.mCalcPaint.setTypeface(this.mInPaint.getTypeface());
        float width = 0.0f;
        for (String str : text.split(SPLIT)) {
            width = Math.max(width, this.mCalcPaint.measureText(str));
        }
        this.mCalcPaint.setTypeface(getBaseTypeface());
        // Widest line plus outline padding on both sides.
        return width + (this.mOutlineWidth * 2.0f);
    }

    public float getDrawVirticalHeight(String text) {
        float height = this.mDrawHeight;
        for (String str : text.split(SPLIT)) {
            // The tallest column sets the height, and an empty line still counts as one row; "abc"
            // with size 18 and line height 14 gives 36 + 14 = 50, plus 4 padding.
            height = Math.max(height, this.mCalcPaint.getTextSize() * (str.length() - 1) + this.mDrawHeight);
        }
        return height + (this.mOutlineWidth * 2.0f);
    }

    public float getDrawVirticalWidth(String text) {
        // One column per line, each one text size wide, plus padding.
        return (this.mCalcPaint.getTextSize() * text.split(SPLIT).length) + (this.mOutlineWidth * 2.0f);
    }

    /**
     * Keeps the first limit lines, rejoins them with the same backslash-n pair and appends
     * overflow; "a\nb\nc" with limit 2 and "..." becomes "a\nb...". A limit of 0 yields only
     * overflow, and a negative limit makes copyOfRange throw.
     */
    public String omitText(String text, String overflow, int limit) {
        String[] drawText = text.split(SPLIT);
        if (drawText.length <= limit) {
            return text;
        }
        StringBuilder ret = new StringBuilder();
        String[] splitText = Arrays.copyOfRange(drawText, 0, limit);
        StringBuilder join = new StringBuilder();
        if (splitText.length > 0) {
            join.append(splitText[0]);
            for (int i = 1; i < splitText.length; i++) {
                join.append("\\n").append(splitText[i]);
            }
        }
        ret.append(join.toString()).append(overflow);
        return ret.toString();
    }

    /**
     * Maps the two native flags to one of the four cached typefaces.
     */
    private Typeface getBaseTypeface() {
        boolean bold = ndkIsBold(this.mInstance);
        boolean italic = ndkIsItalic(this.mInstance);
        if (bold && italic) {
            return TYPEFACE_BOLD_ITALIC;
        }
        if (bold) {
            return TYPEFACE_BOLD;
        }
        if (italic) {
            return TYPEFACE_ITALIC;
        }
        return TYPEFACE_NOMAL;
    }

    public boolean isBullet() {
        return ndkIsBullet(this.mInstance);
    }

    public boolean isForce() {
        return ndkIsForce(this.mInstance);
    }

    public boolean isUnderLine() {
        return ndkIsUnderLine(this.mInstance);
    }

    public int getOrigin() {
        return ndkGetOriginID(this.mInstance);
    }

    public PointF getOffset() {
        return new PointF(ndkGetOffsetX(this.mInstance), ndkGetOffsetY(this.mInstance));
    }

    public int getOutColor() {
        return ndkGetOutColor(this.mInstance);
    }

    public int getInColor() {
        return ndkGetInColor(this.mInstance);
    }

    public long getInstance() {
        return this.mInstance;
    }

    public void setFontHeight(float height) {
        // A height of 10 with ratio 2 sets every paint to 20; getFontSize still reports the native
        // size times ratio.
        float scaledHeight = height * this.mRatio;
        this.mInPaint.setTextSize(scaledHeight);
        if (this.mOutPaint != null) {
            this.mOutPaint.setTextSize(scaledHeight);
        }
        this.mCalcPaint.setTextSize(scaledHeight);
        Paint.FontMetrics fm = this.mCalcPaint.getFontMetrics();
        this.mDrawHeight = (float) Math.ceil(fm.bottom - fm.top);
    }

    public boolean isBold() {
        return ndkIsBold(this.mInstance);
    }

    public boolean isItalic() {
        return ndkIsItalic(this.mInstance);
    }

    public boolean isValid() {
        return 0 != this.mInstance;
    }

    public float getFontSize() {
        return ndkGetFontSize(this.mInstance) * this.mRatio;
    }

    public float getRatio() {
        return this.mRatio;
    }

    public void setRatio(float ratio) {
        // Affects only later set(), getFontSize and setFontHeight calls; existing paints keep
        // their size.
        this.mRatio = ratio;
    }
}

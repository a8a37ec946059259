/*
 * Holds the scale bar's density-scaled layout values and colours, and does the bar arithmetic.
 * fitRatio turns a step value into a pixel length or a too-short or too-long marker. roundedItem
 * builds a replacement value that fills maxWidth. drawRect draws one solid rectangle through a
 * shared QuadRenderer.
 */
package scalebar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;


import app.map.constant.ScreenAnchorCode;
import app.map3.ScaledOffset;
import app.map3.ScaledValue;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import java.math.BigDecimal;

import render.gl.GraphicContext;
import render.gl.QuadRenderer;

public final class ScaleBarStyle {
    public int fillColor;
    public float maxWidth;
    public float minWidth;
    public int outlineWidth;
    public PointF offset;
    public ScreenAnchorCode position = ScreenAnchorCode.BOTTOM_RIGHT;
    public float padding;
    public QuadRenderer lineRenderer;
    public PointF shift;
    public int strokeColor;
    public float strokeWidth;
    public float textSize;
    /**
     * Used as the line thickness in pixels. The cast truncates, so it is 1 at density 1.5 and 3 at
     * density 3.
     */
    public int segments;
    public int tickHeight;
    public float density;

    public ScaleBarStyle(Context context) {
        this.density = context.getResources().getDisplayMetrics().density;
        this.lineRenderer = new QuadRenderer();
        // At density 2, padding is 14, the bar width limits are 80 to 240, and tickHeight is 20.
        this.padding = this.density * 7.0f;
        this.offset = new PointF(this.density * 5.0f, this.density * 2.0f);
        this.shift = new PointF();
        this.maxWidth = this.density * 120.0f;
        this.minWidth = this.density * 40.0f;
        this.segments = (int) (this.density * 1.0f);
        this.tickHeight = (int) (this.density * 10.0f);
        this.outlineWidth = 1;
        this.textSize = this.density * 14.0f;
        this.strokeWidth = 1.0f;
        this.fillColor = -16777216;
        this.strokeColor = -1;
    }

    // Bar length for the item, or -2 when shorter than minWidth and -1 when longer than maxWidth
    public final float fitRatio(float groundResolution, ScaleItem item) {
        double itemLength = item.scale.toDouble() / groundResolution;
        if (itemLength < this.minWidth) {
            return -2.0f;
        }
        if (itemLength > this.maxWidth) {
            return -1.0f;
        }
        return (float) itemLength;
    }

    public final ScaledOffset roundedItem(float groundResolution, ScaleItem item) {
        // The value is truncated toward zero and raised to at least 1, so the label never reads 0.
        // The bar is drawn at the length of the rounded value.
        int numerator = (int) ((groundResolution * this.maxWidth) / (item.scale.unit == 2 ? 1000.0f : 1.0f));
        if (numerator == 0) {
            numerator = 1;
        }
        return new ScaledOffset(new ScaledValue(new BigDecimal(numerator), item.scale.unit), (numerator * (item.scale.unit == 2 ? 1000.0f : 1.0f)) / groundResolution);
    }

    public final void drawRect(GraphicContext gc, NTNvProjectionCamera camera, RectF pos, int fillColor) {
        // Colour channels are scaled to 0 to 1. Alpha is always drawn as 1, whatever the colour's
        // alpha.
        this.lineRenderer.drawQuad(gc, camera, null, pos.left, pos.top, pos.right, pos.bottom, ((float) Color.red(fillColor)) / 255.0f, ((float) Color.green(fillColor)) / 255.0f, ((float) Color.blue(fillColor)) / 255.0f, 1.0f);
    }
}

/*
 * Android drawing back end for native map rendering: the object registers itself as the shape,
 * text, symbol and one-way canvas of its parent. It forwards each call to a font, stroke or fill
 * helper, or to the symbol image, together with the current Android Canvas. The caller supplies
 * that Canvas through setCanvas before drawing. Paint settings made through the setters persist
 * across draws, and anti-aliasing is switched on for every helper at construction.
 */
package com.sysazo.components.map3.render.ndk.canvas;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.sysazo.components.map3.render.ndk.NTNvCanvas;
import com.sysazo.components.map3.render.ndk.palette.NTNvConcatImage;

import java.util.Map;

/**
 * Android用のNative描画用キャンバス．
 */
public class NTNvDrawCanvas extends NTNvCanvas implements NTNvCanvas.INTNvShapeCanvas, NTNvCanvas.INTNvTextCanvas,
        NTNvCanvas.INTNvSymbolCanvas, NTNvCanvas.INTNvOneWayCanvas {

    /**
     * Target of all drawing calls. It stays null until setCanvas is called.
     */
    private Canvas mCanvas = null;

    private final NTNvFontDrawCanvas mFontCanvas;
    private final NTNvStrokeDrawCanvas mStrokeCanvas;
    private final NTNvFillDrawCanvas mFillCanvas;
    private NTNvConcatImage mSymbolImage = null;
    private NTNvConcatImage mMarkImage = null;
    /**
     * Value returned by Canvas.saveLayer for the single open layer, or 0 when no layer is open.
     */
    private int saveLayerCount = 0;
    /**
     * Composites a saved layer with SRC_IN, so its content is kept only where the content
     * underneath has alpha.
     */
    private final Paint mXfermodePaint = new Paint();

    {
        mFontCanvas = new NTNvFontDrawCanvas();
        mStrokeCanvas = new NTNvStrokeDrawCanvas();
        mFillCanvas = new NTNvFillDrawCanvas();
    }

    public NTNvDrawCanvas() {
        super.setShapeCanvas(this);
        super.setTextCanvas(this);
        super.setSymbolCanvas(this);
        super.setOneWayCanvas(this);
        mXfermodePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        setAntiAlias(true);
    }

    /**
     * Returns false when no symbol image has been set. Otherwise the image decides which cell to
     * draw from type and id.
     */
    @Override
    public boolean drawOneWay(final int type, final int id, final float x, final float y, final float width, final float height, final int direction) {
        if (mSymbolImage == null) {
            return false;
        }
        return mSymbolImage.draw(mCanvas, type, id, x, y, width, height, direction);
    }

    /**
     * Only one layer level is supported. Restoring with the saved count also pops anything saved
     * after the layer, and the count is reset so saveLayer can run again.
     */
    @Override
    public boolean restoreLayer() {
        if (saveLayerCount == 0) {
            return false;
        }
        mCanvas.restoreToCount(saveLayerCount);
        saveLayerCount = 0;
        return true;
    }

    /**
     * A second call before restoreLayer returns false instead of nesting. The null bounds make the
     * layer cover the whole canvas.
     */
    @Override
    public boolean saveLayer() {
        if (saveLayerCount != 0) {
            return false;
        }
        saveLayerCount = mCanvas.saveLayer(null, mXfermodePaint);
        return true;
    }

    public void setAntiAlias(final boolean antiAlias) {
        mStrokeCanvas.setAntiAlias(antiAlias);
        mFillCanvas.setAntiAlias(antiAlias);
        mFontCanvas.setAntiAlias(antiAlias);
    }

    @Override
    public boolean drawCityText(final String text, final float x, final float y, final int type, final float size, final boolean north) {
        return mFontCanvas.drawCityText(mCanvas, text, x, y, type, size, north);
    }

    /**
     * A symbol is a one-way image drawn with direction 0.
     */
    @Override
    public boolean drawSymbol(final int type, final int id, final float x, final float y, final float width, final float height) {
        return drawOneWay(type, id, x, y, width, height, 0);
    }

    @Override
    public boolean drawText(final String text, final float x, final float y, final int type) {
        return mFontCanvas.drawText(mCanvas, text, x, y, type);
    }

    @Override
    public boolean fillPath(final Path path) {
        return mFillCanvas.fillPath(mCanvas, path);
    }

    @Override
    public boolean fillRect(final float left, final float top, final float right, final float bottom) {
        return mFillCanvas.fillRect(mCanvas, left, top, right, bottom);
    }

    public Canvas getCanvas() {
        return mCanvas;
    }

    public void setAdjustableDashIntervals(final float[] intervals) {
        mStrokeCanvas.setAdjustableDashIntervals(intervals);
    }

    /**
     * Must be called before drawing. The stroke helper returns false while this is null.
     */
    public void setCanvas(final Canvas canvas) {
        mCanvas = canvas;
    }

    public void setDensity(final float density) {
        mStrokeCanvas.setDensity(density);
    }

    public void setDrawZeroWidthLine(final boolean draw) {
        mStrokeCanvas.setDrawZeroWidthLine(draw);
    }

    @Override
    public boolean setFillColor(final int color) {
        return mFillCanvas.setFillColor(color);
    }

    public void setFontExpand(final float fontExpand) {
        mFontCanvas.setFontExpand(fontExpand);
    }

    @Override
    public boolean setFontPaint(final long fontPaint, final long textColor) {
        return mFontCanvas.setFontPaint(fontPaint, textColor);
    }

    public void setMarkImage(final NTNvConcatImage image) {
        mMarkImage = image;
    }

    @Override
    public boolean setStrokePaint(final int type, final int width, final int color) {
        return mStrokeCanvas.setStrokePaint(type, width, color);
    }

    public void setSymbolImage(final NTNvConcatImage image) {
        mSymbolImage = image;
    }

    @Override
    public boolean setTexture(final String textureId) {
        return mFillCanvas.setTexture(textureId);
    }

    public void setTextureMap(final Map<String, Bitmap> textureMap) {
        mFillCanvas.setTextureMap(textureMap);
    }

    @Override
    public boolean strokePath(final Path path) {
        return mStrokeCanvas.strokePath(mCanvas, path);
    }

}

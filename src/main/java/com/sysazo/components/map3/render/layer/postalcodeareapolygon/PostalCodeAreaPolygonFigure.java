/*
 * Polygon figure that draws through a native GL polygon kept in mNvGlPolygon, with its bounding
 * rectangle in mGeoRect. Fill colour, line colour and line width live in plain fields. Each setter
 * stores its value, forwards it to the GL polygon if one exists, then notifies the listener via
 * update(). Neither mNvGlPolygon nor mGeoRect is assigned in this class. While they are null,
 * rendering draws nothing and isInGeoRect returns false. Rendering, the setters and
 * destroyGLPolygon all lock the instance, so the polygon cannot be released between the null check
 * and the draw.
 */
package com.sysazo.components.map3.render.layer.postalcodeareapolygon;

import android.content.Context;
import android.graphics.Color;

import com.sysazo.components.common.location.NTGeoRect;
import com.sysazo.components.map3.render.ndk.gl.polygon.NTNvGLPolygon;

import app.map5.MapContext;
import app.map5.MapRenderer;

import render.gl.GraphicContext;

public abstract class PostalCodeAreaPolygonFigure extends PostalCodeAreaFigure {

    /**
     * Same RGB as the outline but with alpha 0x40 (64 of 255, about 25 percent), so the fill is
     * translucent while the 0xFF outline is opaque.
     */
    private static final int DEFAUL_CENTER_COLOR = Color.argb(0x40, 0xff, 0x00, 0x40);
    private static final int DEFAUL_OUTSIDE_OLOR = Color.argb(0xFF, 0xff, 0x00, 0x40);

    public NTNvGLPolygon mNvGlPolygon;
    public NTGeoRect mGeoRect;
    public int mColor;
    public int mLineColor;
    /**
     * Setters forward to mNvGlPolygon only when it exists. Values set while it is null stay only
     * in these fields.
     */
    public float mLineWidth;

    public PostalCodeAreaPolygonFigure(Context context, boolean isMapNoteOverlay) {
        super(context, isMapNoteOverlay);
        mColor = DEFAUL_CENTER_COLOR;
        mLineColor = DEFAUL_OUTSIDE_OLOR;
        mLineWidth = 0;
    }

    @Override
    public void onRender(GraphicContext gl, MapContext context) {
        // Uses the same lock as destroyGLPolygon and the synchronized setters, so the polygon
        // cannot be destroyed or nulled between the check and render.
        synchronized (this) {
            if (null == mNvGlPolygon) {
                return;
            }

            // Assumes the MapContext is a MapRenderer. Any other type throws ClassCastException.
            mNvGlPolygon.render(gl, ((MapRenderer) context).camera);
        }
    }

    /**
     * Release GLPolygon.
     */
    public synchronized void destroyGLPolygon() {
        // The null guard makes repeated calls harmless. mGeoRect is cleared only when a polygon
        // existed.
        if (null != mNvGlPolygon) {
            mNvGlPolygon.destroy();
            mNvGlPolygon = null;
            mGeoRect = null;
        }
    }

    @Override
    void destroy() {
        // Package-private; the layer's onDestroy reaches GL release through this call.
        destroyGLPolygon();
    }

    @Override
    public void dispose(GraphicContext gl) {
    }

    /**
     * エリアとスクリーンが重なっているかどうか判定
     *
     * @param screenRect スクリーンの地理矩形
     * @return 重なっていたらtrue
     */
    @Override
    public boolean isInGeoRect(NTGeoRect screenRect) {
        // A figure with no rectangle, whether never set or already destroyed, counts as
        // off-screen.
        if (null == mGeoRect) {
            return false;
        }

        return mGeoRect.intersects(screenRect);
    }

    /**
     * Set color.
     *
     * @param color color
     */
    public synchronized void setColor(int color) {
        mColor = color;

        if (null != mNvGlPolygon) {
            mNvGlPolygon.setColor(color);
        }
        // The listener is notified only after both the field and the GL polygon carry the new
        // value.
        update();
    }

    /**
     * Get color.
     *
     * @return color
     */
    public int getColor() {
        return mColor;
    }

    /**
     * Set line color.
     *
     * @param color line color
     */
    public synchronized void setLineColor(int color) {
        mLineColor = color;

        if (null != mNvGlPolygon) {
            mNvGlPolygon.setLineColor(color);
        }
        update();
    }

    /**
     * Get line color.
     *
     * @return line color
     */
    public int getLineColor() {
        return mLineColor;
    }

    /**
     * Set line width.
     *
     * @param lineWidth line width
     */
    public synchronized void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;

        if (null != mNvGlPolygon) {
            mNvGlPolygon.setLineWidth(lineWidth);
        }
        update();
    }

    /**
     * Get line with.
     *
     * @return line with
     */
    public float getLineWidth() {
        return mLineWidth;
    }

    /**
     * get georect for polygon.
     *
     * @return georect
     */
    public NTGeoRect getGeoRect() {
        return mGeoRect;
    }

    /**
     * Unloading keeps the GL polygon; only destroy releases it.
     */
    @Override
    public void onUnload() {
    }
}

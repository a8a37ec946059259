package com.sysazo.components.map3.render.ndk.palette;

/**
 * パレットの面描画設定（塗りの色と縁の色・幅）
 */
public class NTNvPalettePolygonPaint {

    /**
     * Zero when the palette has no polygon paint for the requested index.
     */
    private final long mInstance;

    private native long ndkCreate();

    private native void ndkSetPolygonColor(long instance, int color);

    private native void ndkSetPolygonEdge(long instance, int color, float width);

    /**
     * Creates a new native polygon paint, to be handed to the palette as a modification.
     */
    public NTNvPalettePolygonPaint() {
        mInstance = ndkCreate();
    }

    public NTNvPalettePolygonPaint(long instance) {
        mInstance = instance;
    }

    public long getNative() {
        return mInstance;
    }

    public void setPolygonColor(int color) {
        ndkSetPolygonColor(mInstance, color);
    }

    public void setPolygonEdge(int color, float width) {
        ndkSetPolygonEdge(mInstance, color, width);
    }
}

/*
 * Exposes a native palette through its handle. Paint objects are fetched by index, and annotation
 * paints can also take a text size, a typeface and a letter spacing. The palette also reports its
 * layer and mode, a serial string, code lists for a code string, concatenated symbol and mark
 * images, and a map of bitmaps keyed by string.
 */
package com.sysazo.components.map3.render.ndk.palette;

import android.graphics.Bitmap;
import android.graphics.Typeface;

import java.util.Map;

/**
 * ネイティブのパレット（地図の配色・描画設定）を表すインターフェース
 */
public interface INTNvPalette {

    void destroy();

    long getNative();

    NTNvPaletteAnnotationPaint getAnnotationPaint(long index);

    NTNvPaletteAnnotationPaint getAnnotationPaint(long index, float size, Typeface typeface);

    NTNvPaletteAnnotationPaint getAnnotationPaint(long index, float size, Typeface typeface, float letterSpacing);

    NTNvPaletteIconPaint getIconPaint(long index);

    NTNvPaletteMarkPaint getMarkPaint(long index);

    NTNvPaletteMatPaint getMatPaint(long index);

    NTNvPalettePolylinePaint getPolylinePaint(long index);

    int getLayer();

    boolean updateLayer(int layer, float value);

    int getMode();

    void setMode(int mode);

    String getSerial();

    long[] getNtjCodeList(String ntjcode);

    NTNvConcatImage getSymbolImage();

    NTNvConcatImage getMarkImage();

    Map<String, Bitmap> getTextureMap();
}

/*
 * Wraps a native palette object loaded from a byte buffer, together with two icon sheets and a map
 * of fill bitmaps. loadFromJson is the only way to get an instance: it creates the native object,
 * loads the palette bytes, builds symbol and mark NTNvConcatImage sheets from grid sizes the
 * native side reports, and then passes both cell sizes back. Paint getters wrap per-index native
 * handles in new objects on each call. destroy frees the native object and every bitmap held,
 * including those in the fill map.
 */
package com.sysazo.components.map3.render.ndk.palette;

import android.graphics.Bitmap;
import android.graphics.Typeface;

import java.util.Map;

/**
 * JSON版パレットクラス
 */
public class NTNvJsonPalette implements INTNvPalette {
    // C++インスタンスポインタ
    private long mInstance = 0;

    /**
     * Icon sheets whose grids come from the native symbol and mark icon data; null when no image
     * bytes were given, and null again after destroy.
     */
    private NTNvConcatImage mSymbolImage = null;
    private NTNvConcatImage mMarkImage = null;

    /**
     * The caller's own map, stored by reference, so destroy later recycles bitmaps the caller
     * supplied.
     */
    private Map<String, Bitmap> mTextureMap = null;

    static {
        // Loaded when the class is first initialized, so both libraries are present before the
        // constructor's ndkCreate runs.
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    /**
     * コンストラクタ
     */
    private NTNvJsonPalette() {
        // Private, so instances come only from loadFromJson.
        mInstance = ndkCreate();
    }

    /**
     * バイナリデータからのデータ読み込み
     *
     * @param iconRatio 画像アイコンの解像度倍率
     * @param palette   パレットバイナリデータ
     * @return 成功 [NTNvJsonPaletteオブジェクト:成功 null:失敗]
     */
    public static NTNvJsonPalette loadFromJson(float iconRatio, byte[] palette, byte[] symbol_bitmap, byte[] mark_bitmap, Map<String, Bitmap> fillMap) {
        NTNvJsonPalette nvpalette = new NTNvJsonPalette();
        // On a failed parse the half-built native object is freed and null is returned, so callers
        // must check for null.
        if (!nvpalette.ndkLoadFromBuffer(nvpalette.getNative(), iconRatio, palette)) {
            nvpalette.destroy();
            return null;
        }
        // テクスチャ画像を読み込み
        if (symbol_bitmap != null) {
            // The sheet's column and row counts come from the native icon data of the palette just
            // loaded, so this must follow ndkLoadFromBuffer.
            nvpalette.mSymbolImage = new NTNvConcatImage(symbol_bitmap,
                    new NTNvPLIcon(nvpalette.ndkGetSymbolIcon(nvpalette.getNative())));
        }
        if (mark_bitmap != null) {
            nvpalette.mMarkImage = new NTNvConcatImage(mark_bitmap,
                    new NTNvPLIcon(nvpalette.ndkGetMarkIcon(nvpalette.getNative())));
        }
        // アイコン画像のサイズを修正
        if (nvpalette.mSymbolImage != null && nvpalette.mMarkImage != null) {
            // Runs only when both sheets exist. It passes the symbol cell width and height, then
            // the mark cell width and height; e.g. 32, 32, 24, 24 for a 256x64 symbol sheet in 8x2
            // cells and a 96x24 mark sheet in 4x1 cells.
            nvpalette.ndkModifyIconSize(nvpalette.mInstance,
                    nvpalette.mSymbolImage.getOneWidth(),
                    nvpalette.mSymbolImage.getOneHeight(),
                    nvpalette.mMarkImage.getOneWidth(),
                    nvpalette.mMarkImage.getOneHeight());
        }
        // フィルデータ
        nvpalette.mTextureMap = fillMap;
        return nvpalette;
    }

    /**
     * リソース解放
     */
    @Override
    public void destroy() {
        // The native object is freed first and the handle zeroed, so later getter calls pass 0.
        ndkDestroy(mInstance);
        mInstance = 0;
        if (mSymbolImage != null) {
            mSymbolImage.destroy();
        }
        mSymbolImage = null;
        if (mMarkImage != null) {
            mMarkImage.destroy();
        }
        mMarkImage = null;
        if (mTextureMap != null) {
            // Each fill bitmap is recycled before the map is cleared, which empties the caller's
            // map too.
            for (String key : mTextureMap.keySet()) {
                mTextureMap.get(key).recycle();
            }
            mTextureMap.clear();
        }
        mTextureMap = null;
    }

    /**
     * 注釈描画用Paint取得
     *
     * @param index 取得するPaintのインデックス
     * @return NTNvPaletteAnnotationPaintオブジェクト
     */
    @Override
    public NTNvPaletteAnnotationPaint getAnnotationPaint(long index) {
        // Each call makes a new wrapper around the handle the native palette returns for this
        // index.
        return new NTNvPaletteAnnotationPaint(ndkGetAnnotationPaint(mInstance, index));
    }

    /**
     * 注釈描画用Paint取得
     *
     * @param index 取得するPaintのインデックス
     * @return NTNvPaletteAnnotationPaintオブジェクト
     */
    @Override
    public NTNvPaletteAnnotationPaint getAnnotationPaint(long index, float size, Typeface typeface) {
        // Uses the same native handle as the one-argument form, with text size and typeface also
        // given to the wrapper.
        return new NTNvPaletteAnnotationPaint(ndkGetAnnotationPaint(mInstance, index), size, typeface);
    }

    /**
     * 注釈描画用Paint取得
     *
     * @param index 取得するPaintのインデックス
     * @return NTNvPaletteAnnotationPaintオブジェクト
     */
    @Override
    public NTNvPaletteAnnotationPaint getAnnotationPaint(long index, float size, Typeface typeface, float letterSpacing) {
        return new NTNvPaletteAnnotationPaint(ndkGetAnnotationPaint(mInstance, index), size, typeface, letterSpacing);
    }

    /**
     * 画像アイコン描画用Paintの取得
     *
     * @param index 取得するPaintのインデックス
     * @return NTNvPaletteIconPaintオブジェクト
     */
    @Override
    public NTNvPaletteIconPaint getIconPaint(long index) {
        return new NTNvPaletteIconPaint(ndkGetIconPaint(mInstance, index));
    }

    @Override
    public int getLayer() {
        return ndkGetLayer(mInstance);
    }

    /**
     * マークアイコンデータの取得<br>
     *
     * @return NTNvConcatImageオブジェクト
     */
    @Override
    public NTNvConcatImage getMarkImage() {
        return mMarkImage;
    }

    /**
     * マーカー種別描画用Paintの取得
     *
     * @param index 取得するPaintのインデックス
     * @return NTNvPaletteMarkPaintクラス
     */
    @Override
    public NTNvPaletteMarkPaint getMarkPaint(final long index) {
        return new NTNvPaletteMarkPaint(ndkGetMarkPaint(mInstance, index));
    }

    /**
     * テクスチャ描画用Paintの取得
     *
     * @param index 取得するPaintのインデックス
     * @return NTNvPaletteMatPaintクラス
     */
    @Override
    public NTNvPaletteMatPaint getMatPaint(final long index) {
        return new NTNvPaletteMatPaint(ndkGetMatPaint(mInstance, index));
    }

    @Override
    public int getMode() {
        return ndkGetMode(mInstance);
    }

    @Override
    public long getNative() {
        return mInstance;
    }

    /**
     * NTNJコードからパレットPaintコード群を取得
     *
     * @param ntjcode NTNJコード
     * @return Paintコード群
     */
    @Override
    public long[] getNtjCodeList(String ntjcode) {
        // Returns the native array of paint codes mapped to the given code string.
        return ndkGetNtjCodeList(mInstance, ntjcode);
    }

    /**
     * ポリラインPaintの取得
     *
     * @param index 取得するPaintのインデックス
     * @return NTNvPalettePolylinePaintクラス
     */
    @Override
    public NTNvPalettePolylinePaint getPolylinePaint(final long index) {
        return new NTNvPalettePolylinePaint(ndkGetPolylinePaint(mInstance, index));
    }

    /**
     * パレットのシリアルを取得
     *
     * @return パレットシリアルを戻す
     */
    @Override
    public String getSerial() {
        // The native serial number is returned as decimal text, e.g. 42 becomes "42".
        return Integer.toString(ndkGetSerialNo(mInstance));
    }

    /**
     * シンボルアイコンデータの取得<br>
     *
     * @return NTNvConcatImageオブジェクト
     */
    @Override
    public NTNvConcatImage getSymbolImage() {
        return mSymbolImage;
    }

    /**
     * フィルテクスチャデータの取得<br>
     * キーがフィル名、バリューがBitmapとなっているMap
     *
     * @return テクスチャデータ
     */
    @Override
    public Map<String, Bitmap> getTextureMap() {
        // Returns the same map passed to loadFromJson, not a copy.
        return mTextureMap;
    }

    @Override
    public void setMode(final int mode) {
        // The native boolean result is dropped here, unlike updateLayer, which returns it.
        ndkSetMode(mInstance, mode);
    }

    @Override
    public boolean updateLayer(final int layer, final float value) {
        return ndkUpdateLayer(mInstance, layer, value);
    }

    // =========================================================================
    // Privateメソッド
    // =========================================================================
    private native long ndkCreate();

    private native boolean ndkDestroy(long instance);

    private native long ndkGetAnnotationPaint(long instance, long index);

    private native long ndkGetIconPaint(long instance, long index);

    private native int ndkGetLayer(long instance);

    private native long ndkGetMarkIcon(long instance);

    private native long ndkGetMarkPaint(long instance, long index);

    private native long ndkGetMatPaint(long instance, long index);

    private native int ndkGetMode(long instance);

    private native long[] ndkGetNtjCodeList(long instance, String code);

    private native long ndkGetPolylinePaint(long instance, long index);

    private native int ndkGetSerialNo(long instance);

    private native long ndkGetSymbolIcon(long instance);

    private native boolean ndkLoadFromBuffer(long instance, float iconRatio, byte[] palette);

    /**
     * The four sizes are the symbol cell width and height followed by the mark cell width and
     * height, in the order loadFromJson passes them.
     */
    private native boolean ndkModifyIconSize(long instance, int zeroWidth, int zeroHeight, int oneWidth, int oneHeight);

    private native boolean ndkSetMode(long instance, int mode);

    private native boolean ndkUpdateLayer(long instance, int layer, float value);

}

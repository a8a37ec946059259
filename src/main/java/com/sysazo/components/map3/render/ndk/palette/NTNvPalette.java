/*
 * Binds a native palette, built from palette bytes, to a symbol icon sheet, a mark icon sheet and
 * a name-to-bitmap fill map. Instances come only from loadFromBuffer. It parses the bytes
 * natively, cuts each supplied image into a grid whose counts the native side reports, and sends
 * the resulting cell sizes back so the native icon sizes match the images. Other methods forward
 * to native calls using the stored handle, and destroy releases the native object and recycles all
 * held bitmaps.
 */
package com.sysazo.components.map3.render.ndk.palette;

import android.graphics.Bitmap;
import android.graphics.Typeface;

import java.util.Map;

/**
 * 新Render用パレット
 *
 */
public class NTNvPalette implements INTNvPalette {
    // C++インスタンスポインタ
    private long mInstance = 0;

    /**
     * Null unless the matching image bytes were given, and null again after destroy.
     */
    private NTNvConcatImage mSymbolImage = null;
    private NTNvConcatImage mMarkImage = null;

    /**
     * Held by reference from loadFromBuffer, so once passed in, its bitmaps are recycled by this
     * palette's destroy.
     */
    private Map<String, Bitmap> mTextureMap = null;

    static {
        // Runs once at class initialization, before any native method on this class can be called.
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    /**
     * コンストラクタ
     */
    private NTNvPalette() {
        mInstance = ndkCreate();
    }

    /**
     * パレット作成
     *
     * @param iconRatio    画像アイコンの解像度倍率
     * @param paletteData  パレットバイナリ
     * @param symbol_bitmap シンボルアイコンデータ
     * @param mark_bitmap  マークアイコンデータ
     * @param fillMap      フィルデータ
     * @return NTNvPaletteオブジェクト
     */
    public static NTNvPalette loadFromBuffer(float iconRatio, byte[] paletteData,
                                             byte[] symbol_bitmap, byte[] mark_bitmap,
                                             Map<String, Bitmap> fillMap) {
        NTNvPalette palette = new NTNvPalette();
        // パレットデータを読み込み
        if (!palette.ndkLoadFromBuffer(palette.mInstance, iconRatio, paletteData)) {
            palette.destroy();
            return null;
        }
        // テクスチャ画像を読み込み
        if (symbol_bitmap != null) {
            // For example, a native grid of 8 columns and 2 rows over a 256x64 image yields 32x32
            // cells.
            palette.mSymbolImage = new NTNvConcatImage(symbol_bitmap,
                    new NTNvPLIcon(palette.ndkGetSymbolIcon(palette.mInstance)));
        }
        if (mark_bitmap != null) {
            palette.mMarkImage = new NTNvConcatImage(mark_bitmap,
                    new NTNvPLIcon(palette.ndkGetMarkIcon(palette.mInstance)));
        }
        // アイコン画像のサイズを修正
        if (palette.mSymbolImage != null && palette.mMarkImage != null) {
            // Skipped when either sheet is missing, so no sizes are sent; the arguments are the
            // symbol cell width and height, then the mark cell width and height.
            palette.ndkModifyIconSize(palette.mInstance,
                    palette.mSymbolImage.getOneWidth(),
                    palette.mSymbolImage.getOneHeight(),
                    palette.mMarkImage.getOneWidth(),
                    palette.mMarkImage.getOneHeight());
        }
        // フィルデータ
        palette.mTextureMap = fillMap;
        return palette;
    }

    /**
     * パレットリソース解放
     */
    @Override
    public void destroy() {
        // The native release comes first; with the handle zeroed, any later call forwards 0 to the
        // native side.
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
            // Each bitmap in the fill map is recycled and the map is emptied; because this is the
            // map passed to loadFromBuffer, the caller sees it empty.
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
        // A fresh wrapper is built on each call around the native paint handle for the index;
        // nothing is cached here.
        return new NTNvPaletteAnnotationPaint(ndkGetAnnotationPaint(mInstance, index));
    }

    /**
     * 注釈描画用Paint取得
     *
     * @param index     取得するPaintのインデックス
     * @param size      テキストのサイズ
     * @param typeface  テキストのタイプフェイス
     * @return NTNvPaletteAnnotationPaintオブジェクト
     */
    @Override
    public NTNvPaletteAnnotationPaint getAnnotationPaint(long index, float size, Typeface typeface) {
        return new NTNvPaletteAnnotationPaint(ndkGetAnnotationPaint(mInstance, index), size, typeface);
    }

    /**
     * 注釈描画用Paint取得
     *
     * @param index          取得するPaintのインデックス
     * @param size           テキストのサイズ
     * @param typeface       テキストのタイプフェイス
     * @param letterSpacing テキストの文字間隔
     * @return NTNvPaletteAnnotationPaintオブジェクト
     */
    @Override
    public NTNvPaletteAnnotationPaint getAnnotationPaint(long index, float size, Typeface typeface, float letterSpacing) {
        // The native handle is the same for every overload; size, typeface and letter spacing go
        // only to the wrapper's constructor.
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
        // As with the other getters, the index is passed to the native side unchanged and a new
        // wrapper is returned.
        return new NTNvPaletteIconPaint(ndkGetIconPaint(mInstance, index));
    }

    @Override
    public int getLayer() {
        return ndkGetLayer(mInstance);
    }

    /**
     * マークアイコンデータの取得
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
     * @return NTNvPaletteMarkPaintオブジェクト
     */
    @Override
    public NTNvPaletteMarkPaint getMarkPaint(final long index) {
        return new NTNvPaletteMarkPaint(ndkGetMarkPaint(mInstance, index));
    }

    /**
     * テクスチャ描画用Paintの取得
     *
     * @param index 取得するPaintのインデックス
     * @return NTNvPaletteMatPaintオブジェクト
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
     * NTNJコードからパレットのPaintコード群を取得
     *
     * @param ntjcode NTNJコード
     * @return Paintコード群
     */
    @Override
    public long[] getNtjCodeList(String ntjcode) {
        // Forwards the code string and returns the native array of paint codes as is.
        return ndkGetNtjCodeList(mInstance, ntjcode);
    }

    /**
     * ポリラインPaintの取得
     *
     * @param index Paintのインデックス
     * @return NTNvPalettePolylinePaintオブジェクト
     */
    @Override
    public NTNvPalettePolylinePaint getPolylinePaint(final long index) {
        return new NTNvPalettePolylinePaint(ndkGetPolylinePaint(mInstance, index));
    }

    /**
     * パレットのシリアルを取得
     *
     * @return パレットシリアル
     */
    @Override
    public String getSerial() {
        // The int serial is turned into decimal text, e.g. 1203 gives "1203".
        return Integer.toString(ndkGetSerialNo(mInstance));
    }

    /**
     * シンボルアイコンデータの取得
     *
     * @return NTNvConcatImageオブジェクト
     */
    @Override
    public NTNvConcatImage getSymbolImage() {
        return mSymbolImage;
    }

    /**
     * テクスチャデータの取得
     *
     * @return テクスチャデータ
     */
    @Override
    public Map<String, Bitmap> getTextureMap() {
        return mTextureMap;
    }

    @Override
    public void setMode(final int mode) {
        // The native success flag is discarded; updateLayer below returns its flag to the caller.
        ndkSetMode(mInstance, mode);
    }

    @Override
    public boolean updateLayer(final int layer, final float value) {
        return ndkUpdateLayer(mInstance, layer, value);
    }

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

    private native boolean ndkLoadFromBuffer(long instance, float iconRatio, byte[] paletteData);

    /**
     * The sizes are the symbol cell width and height followed by the mark cell width and height.
     */
    private native boolean ndkModifyIconSize(long instance, int zeroWidth, int zeroHeight,
                                             int oneWidth, int oneHeight);

    private native boolean ndkSetMode(long instance, int mode);

    private native boolean ndkUpdateLayer(long instance, int layer, float value);
}

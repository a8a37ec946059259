/*
 * Decodes an image byte array into a texSize by texSize bitmap and wraps it in a holder with a
 * final bitmap reference. create is the only way to build one, and it returns null for empty input
 * or for any decode or scaling failure.
 */
package com.sysazo.components.map3.options.access.loader.common.value.satellite;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.map.sprite.BitmapUtils;

public class NTMapSatelliteMainInfo {

    /** 衛星画像 */
    private final Bitmap mSatteliteImage;

    private NTMapSatelliteMainInfo(Bitmap satelliteImage) {
        mSatteliteImage = satelliteImage;
    }

    /**
     * 衛星地図メインデータを取得
     *
     * @param data 本体データ
     * @param texSize テクスチャサイズ
     * @return 衛星地図メインデータ
     */
    public static NTMapSatelliteMainInfo create(byte[] data, int texSize) {
        if (data == null || data.length == 0) {
            return null;
        }
        Bitmap satelliteBitmapTmp = null;
        Bitmap satelliteBitmap = null;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inMutable = true;
        opts.inPreferredConfig = BitmapUtils.bitmapConfig;
        try {
            satelliteBitmapTmp = BitmapFactory.decodeByteArray(data, 0, data.length, opts);
            // Scaling ignores aspect ratio, so a 512x256 source with texSize 256 becomes 256x256.
            // If decoding yields null, the exception that follows is swallowed and create returns
            // null.
            satelliteBitmap = Bitmap.createScaledBitmap(satelliteBitmapTmp, texSize, texSize, true);
            satelliteBitmapTmp.recycle();
        } catch (Exception e) {
            // ignore.
        }
        if (satelliteBitmap == null) {
            return null;
        }
        return new NTMapSatelliteMainInfo(satelliteBitmap);
    }

    /**
     *　衛星画像を取得する
     */
    public Bitmap getSatelliteImage() {
        return mSatteliteImage;
    }
}

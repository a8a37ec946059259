/*
 * Holds one decoded ARGB_8888 bitmap laid out as a grid of equal icon cells, whose column and row
 * counts come from the NTNvPLIcon it is given. Either constructor decodes the image and divides
 * its size by those counts to get one cell's size. draw then copies the cell at (xId, yId) onto a
 * Canvas, centred on a point, scaled and optionally rotated. destroy recycles the bitmap, after
 * which draw returns false.
 */
package com.sysazo.components.map3.render.ndk.palette;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * パレットアイコンの画像クラス<br>
 * <br>
 */
public class NTNvConcatImage {

    /**
     * Null when decoding failed or after destroy; draw checks it first.
     */
    private Bitmap mBitmap;
    /**
     * Cell size in pixels, rounded down by integer division; stays 0 if the file constructor got
     * no bitmap.
     */
    private int mOneWidth;
    private int mOneHeight;
    private final NTNvPLIcon mPLIcon;

    /**
     * ファイルからBitmapを作るコンストラクタ
     *
     * @param filepath ファイルパス
     * @param plIcon   パレットアイコンデータ
     */
    public NTNvConcatImage(String filepath, NTNvPLIcon plIcon) {
        mPLIcon = plIcon;
        // A missing file is caught and ignored, leaving the stream null.
        FileInputStream in = null;
        try {
            in = new FileInputStream(new File(filepath));
        } catch (FileNotFoundException e) {
        }
        Rect rect = new Rect();
        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inPreferredConfig = Bitmap.Config.ARGB_8888;
        mBitmap = BitmapFactory.decodeStream(in, rect, option);
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
            }
        }
        // Cell size is set only when a bitmap was decoded; e.g. a 256x64 image with 8 columns and
        // 2 rows gives 32x32 cells.
        if (mBitmap != null) {
            mOneWidth = mBitmap.getWidth() / mPLIcon.getXNum();
            mOneHeight = mBitmap.getHeight() / mPLIcon.getYNum();
        }
    }

    /**
     * バイナリデータからBitmapを作るコンストラクタ
     *
     * @param image  画像バイナリデータ
     * @param plIcon パレットアイコンデータ
     */
    public NTNvConcatImage(byte[] image, NTNvPLIcon plIcon) {
        mPLIcon = plIcon;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        mBitmap = BitmapFactory.decodeByteArray(image, 0, image.length, options);
        // The column and row counts must be nonzero here, as they divide the image size.
        mOneWidth = mBitmap.getWidth() / mPLIcon.getXNum();
        mOneHeight = mBitmap.getHeight() / mPLIcon.getYNum();
    }

    /**
     * 画像リソースの解放
     */
    public void destroy() {
        if (mBitmap != null) {
            mBitmap.recycle();
        }
        mBitmap = null;
    }

    /**
     * 画像を取得
     *
     * @return 画像を返す
     */
    public Bitmap getBitmap() {
        return mBitmap;
    }

    /**
     * x方向の個数を取得
     *
     * @return x方向の個数
     */
    public int getXNum() {
        return mPLIcon.getXNum();
    }

    /**
     * y方向の個数を取得
     *
     * @return y方向の個数
     */
    public int getYNum() {
        return mPLIcon.getYNum();
    }

    /**
     * 1コマの横幅を取得
     *
     * @return 横幅
     */
    public int getOneWidth() {
        return mOneWidth;
    }

    /**
     * 1コマの縦幅を取得
     *
     * @return 縦幅
     */
    public int getOneHeight() {
        return mOneHeight;
    }

    /**
     * 画像の横幅を取得
     *
     * @return 横幅
     */
    public int getImageWidth() {
        // Matches the decoded width only when it divides evenly; e.g. width 250 with 8 columns
        // gives 31-pixel cells and 248 here.
        return getXNum() * getOneWidth();
    }

    /**
     * 画像の縦幅を取得
     *
     * @return 縦幅
     */
    public int getImageHeigth() {
        return getYNum() * getOneHeight();
    }

    /**
     * 画像を描画<br>
     * テクスチャのサイズと描画サイズが異なる場合があるので、同じサイズの画像毎に分けられる<br>
     * 一枚の画像に格納されているアイコン画像を描画、画像の取得方法はx&yの順番に指定する<br>
     *
     * @param canvas Canvas
     * @param xId    X座標方向のコマ 座標の左端からx方向 左端0
     * @param yId    Y座標方向のコマ 座標の左端からy方向 左端0
     * @param cx     中心点X座標
     * @param cy     中心点Y座標
     * @param width  描画幅
     * @param height 描画高さ
     * @param angle  描画回転角度
     * @return 成功 [true:成功 false:失敗]
     */
    public boolean draw(Canvas canvas, final int xId, final int yId, float cx, float cy, float width, float height, int angle) {
        // ビットマップのチェック
        if (mBitmap == null || mPLIcon == null) {
            return false;
        }
        // An index equal to or above the column or row count is rejected.
        if (xId >= mPLIcon.getXNum() || yId >= mPLIcon.getYNum()) {
            return false; //添え字エラー
        }
        // ソースの短形を作成
        int left = xId * mOneWidth;
        int top = yId * mOneHeight;
        Rect rect1 = new Rect(left, top, left + mOneWidth, top + mOneHeight);
        // デスティネーションの短形を作成
        float dleft = cx - (width / 2);
        float dtop = cy - (height / 2);
        RectF rect2 = new RectF(dleft, dtop, (dleft + width), (dtop + height));

        if (angle == 0) {
            // 画像を描画
            canvas.drawBitmap(mBitmap, rect1, rect2, null);
        } else {
            // 画像を回転して表示
            canvas.save();
            // The angle is negated before Canvas.rotate, so the icon turns opposite to rotate's
            // own positive direction, about the centre point; save and restore keep the rotation
            // from affecting later drawing on the canvas.
            int degrees = -angle;
            canvas.rotate(degrees, cx, cy);
            canvas.drawBitmap(mBitmap, rect1, rect2, null);
            canvas.restore();
        }
        return true;
    }
}

/*
 * Holds the drawing settings for postal-code area polygons and their labels, and tells one
 * listener whenever a setting changes. Colours, line width, text size and zoom range live in a
 * wrapped paint-data object, while the bold and visible flags are fields of this class. Every
 * setter stores the new value and then calls update(true), so the listener always receives true.
 * The bold and visible setters skip the notice when the value is unchanged; the other setters
 * notify even when the same value is set again.
 */
package com.sysazo.components.map3.render.manager.postalcodeshapeareapolygon;

import android.content.Context;
import android.graphics.Color;

import app.map3.FloatPair;

/**
 * 郵便番号表示の条件を定義するクラスです.
 */
public class NTPostalCodeShapeAreaPolygonCondition {

    /** デフォルトポリライン幅 */
    private static final float DEFAULT_POLYLINE_WIDTH = 2.0f;
    /** デフォルトポリゴンカラー */
    private static final int DEFAULT_POLYGON_COLOR = Color.argb(127, 255, 0, 0);
    /** デフォルトポリラインカラー */
    private static final int DEFAULT_POLYLINE_COLOR = Color.argb(255, 255, 255, 0);
    /** デフォルトテキストカラー */
    private static final int DEFAULT_TEXT_COLOR = Color.BLACK;
    /** デフォルトテキストアウトラインカラー */
    private static final int DEFAULT_TEXT_OUTLINE_COLOR = Color.WHITE;
    /** デフォルトテキストサイズ */
    private static final float DEFAULT_TEXT_SIZE = 15.0f;

    /** ポリゴンの描画データ */
    private final NTPostalCodeShapeAreaPolygonPaintData mPaintData;
    /** 太字のステータス */
    private boolean mIsBold = false;
    /** ポリゴンの表示ステータス */
    private boolean mIsVisible = false;
    /** ポリゴンのステータス監視リスナー */
    private NTOnAreaPolygonStatusChangeListener mStatusChangeListener;

    /**
     * コンストラクタ
     *
     * @param mContext アプリケーションコンテキスト
     */
    public NTPostalCodeShapeAreaPolygonCondition(final Context mContext) {
        // Builds default paint data scaled for this device and delegates to the paint-data
        // constructor, so both constructors end with mPaintData set.
        this(createPolygonData(mContext));
    }

    /**
     * コンストラクタ
     *
     * @param mPaintData ポリゴンの情報データ
     */
    public NTPostalCodeShapeAreaPolygonCondition(final NTPostalCodeShapeAreaPolygonPaintData mPaintData) {
        // The object is kept by reference, not copied, so later changes made through the caller's
        // reference also change this condition without any notice.
        this.mPaintData = mPaintData;
    }

    /**
     * デフォルト状態のポリゴン情報データを生成
     *
     * @param mContext アプリケーションコンテキスト
     * @return ポリゴンの情報データ
     */
    private static NTPostalCodeShapeAreaPolygonPaintData createPolygonData(final Context mContext) {
        // The text size is given in density-independent units, so it is multiplied by the screen
        // density: 15 at density 2.0 gives 30 pixels. The paint data's own bold flag is false and
        // its zoom range is null here; getIsBold reads this class's field, not the paint data.
        return new NTPostalCodeShapeAreaPolygonPaintData(DEFAULT_POLYGON_COLOR, DEFAULT_POLYLINE_COLOR, DEFAULT_POLYLINE_WIDTH,
                DEFAULT_TEXT_COLOR, DEFAULT_TEXT_OUTLINE_COLOR, DEFAULT_TEXT_SIZE * mContext.getResources().getDisplayMetrics().density,
                false, null);
    }

    /**
     * TextMarkerの太字のステータスを取得
     *
     * @return 太字のステータス
     */
    public boolean getIsBold() {
        return mIsBold;
    }

    /**
     * TextMarkerの太字のステータスを設定
     *
     * @param mIsBold 太字のステータス
     */
    public void setIsBold(final boolean mIsBold) {
        // An unchanged value returns early so that repeated calls do not make the manager rebuild
        // its polygons.
        if (this.mIsBold == mIsBold) {
            return;
        }
        this.mIsBold = mIsBold;
        update(true);
    }

    /**
     * 郵便番号ポリライン幅を取得
     *
     * @return 郵便番号ポリライン幅
     */
    public float getLineWidth() {
        return mPaintData.getPolyLineWidth();
    }

    /**
     * 郵便番号ポリライン幅を設定
     *
     * @param lineWidth 郵便番号ポリライン幅
     */
    public void setLineWidth(final float lineWidth) {
        // No range check is made here, so any float, including zero or a negative value, is stored
        // and sent to the listener.
        mPaintData.setPolyLineWidth(lineWidth);
        update(true);
    }

    /**
     * 郵便番号ポリゴンカラーを取得
     *
     * @return 郵便番号ポリゴンカラー
     */
    public int getPolygonColor() {
        return mPaintData.getPolygonColor();
    }

    /**
     * 郵便番号ポリゴンカラーを設定
     *
     * @param color 郵便番号ポリゴンカラー
     */
    public void setPolygonColor(final int color) {
        mPaintData.setPolygonColor(color);
        update(true);
    }

    /**
     * 郵便番号ポリラインカラーを取得
     *
     * @return 郵便番号ポリラインカラー
     */
    public int getPolylineColor() {
        return mPaintData.getPolylineColor();
    }

    /**
     * 郵便番号ポリラインカラーを設定
     *
     * @param color 郵便番号ポリラインカラー
     */
    public void setPolylineColor(final int color) {
        mPaintData.setPolylineColor(color);
        update(true);
    }

    /**
     * 郵便番号テキストカラーを取得
     *
     * @return 郵便番号テキストカラー
     */
    public int getTextColor() {
        return mPaintData.getTextColorColor();
    }

    /**
     * 郵便番号テキストカラーを設定
     *
     * @param color 郵便番号テキストカラー
     */
    public void setTextColor(final int color) {
        mPaintData.setTextColor(color);
        update(true);
    }

    /**
     * 郵便番号アウトラインカラーを設定
     *
     * @param color 郵便番号テキストアウトラインカラー
     */
    public void setTextOutlineColor(final int color) {
        mPaintData.setTextOutlineColor(color);
        update(true);
    }

    /**
     * 郵便番号アウトラインカラーを取得
     *
     * @return 郵便番号テキストアウトラインカラー
     */
    public int getTextOutlineColor() {
        return mPaintData.getTextOutlineColorColor();
    }

    /**
     * 郵便番号のテキストのサイズを取得
     *
     * @return テキストのサイズ
     */
    public float getTextSize() {
        return mPaintData.getTextSize();
    }

    /**
     * 郵便番号テキストのサイズを変更
     *
     * @param textSize テキストのサイズ
     */
    public void setTextSize(final float textSize) {
        mPaintData.setTextSize(textSize);
        update(true);
    }

    /**
     * 郵便番号ポリゴン表示、非表示フラッグのステータスを取得
     *
     * @return 郵便番号ポリゴン表示、非表示フラッグのステータス
     */
    public boolean isVisible() {
        return mIsVisible;
    }

    /**
     * 郵便番号ポリゴン表示、非表示フラッグのステータスを設定
     *
     * @param mIsVisible 郵便番号ポリゴン表示、非表示フラッグのステータス
     */
    public void setVisible(final boolean mIsVisible) {
        // Like setIsBold, this skips the notice on an unchanged value. The manager's listener
        // reads isVisible() during the notice, so the field must be assigned before update runs.
        if (this.mIsVisible == mIsVisible) {
            return;
        }
        this.mIsVisible = mIsVisible;
        update(true);
    }

    /**
     * ポリゴン表示レベルを取得
     *
     * @return ポリゴン表示レベル
     */
    public FloatPair getZoomRange() {
        return mPaintData.getZoomRange();
    }

    /**
     * ポリゴン表示レベルを設定
     *
     * @param zoomRange ポリゴン表示レベル
     */
    public void setZoomRange(final FloatPair zoomRange) {
        // A null range is accepted and stored as is; the default constructor also leaves it null.
        mPaintData.setZoomRange(zoomRange);
        update(true);
    }

    /**
     * ステータス変更時に呼ばれるメソッドを設定する
     *
     * @param listener 監視リスナー
     */
    public final void setStatusChangeListener(final NTOnAreaPolygonStatusChangeListener listener) {
        // Only one listener is held; a new call replaces the previous one, and null detaches it,
        // which the manager does when it is given a different condition.
        mStatusChangeListener = listener;
    }

    /**
     * ステータス変更をリスナーに通知する
     *
     * @param isManagerCall リスナーに渡すフラグ
     */
    private void update(final boolean isManagerCall) {
        // With no listener attached, a change is only stored and nothing is redrawn until a
        // manager attaches one and refreshes.
        if (mStatusChangeListener != null) {
            mStatusChangeListener.onChangeStatus(isManagerCall);
        }
    }

    /**
     * ポリゴンのステータスを監視するリスナー
     */
    public interface NTOnAreaPolygonStatusChangeListener {
        /**
         * ポリゴンのステータス変更があった場合に呼び出されます.
         *
         * @param isManagerCall 通知元から渡されるフラグ
         */
        void onChangeStatus(final boolean isManagerCall);
    }
}

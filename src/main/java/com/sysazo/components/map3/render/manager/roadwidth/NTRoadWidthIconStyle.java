/*
 * Holds an immutable description of how the road-width marker is drawn: the resource ID, the icon
 * and label offsets, the font, size and colour, the zoom range and the screen anchor. The
 * single-argument constructor fills every field except the resource ID with the class defaults.
 * isValidZoom checks a zoom against this style's own range.
 */
package com.sysazo.components.map3.render.manager.roadwidth;

import android.graphics.PointF;
import android.graphics.Typeface;

import app.map.constant.ScreenAnchorCode;

import org.jetbrains.annotations.NotNull;

import app.map3.FloatPair;

/**
 * 道幅のスタイル
 */
public final class NTRoadWidthIconStyle {

    /**
     * -16777216 is 0xFF000000 as a signed int, which is opaque black in Android's ARGB colour
     * packing.
     */
    private static final int DEFAULT_COLOR = -16777216;
    private static final float DEFAULT_FONT_SIZE = 24.0F;
    /**
     * The default range of 15 to 24 matches NTRoadWidthCondition's default zoom range.
     */
    private static final float DEFAULT_MAX_ZOOM = 24.0F;
    private static final float DEFAULT_MIN_ZOOM = 15.0F;
    public static final Companion Companion = new Companion();
    /**
     * The single-argument constructor passes this one PointF as both offsets, so every style built
     * that way holds the same instance, and the getters return it directly.
     */
    private static final PointF DEFAULT_OFFSET = new PointF(0.0F, 0.0F);
    /**
     * Typeface.DEFAULT is the platform's default font.
     */
    private static final Typeface DEFAULT_CUSTOM_FONT = Typeface.DEFAULT;

    /**
     * 道幅における数値/文字/アイコンのリソースID
     */
    private final int resId;

    /**
     * 道幅における数値/文字/アイコンのオフセット
     */
    @NotNull
    private final PointF iconOffset;

    /**
     * 道幅における数値/文字のオフセット
     */
    @NotNull
    private final PointF labelOffset;

    /**
     * 道幅における数値/文字のフォント
     */
    @NotNull
    private final Typeface customFont;

    /**
     * 道幅における数値/文字のフォントサイズ
     */
    private final float fontSize;

    /**
     * 道幅における数値/文字の色
     */
    private final int color;

    /**
     * 道幅の表示ズーム範囲
     */
    @NotNull
    private final FloatPair zoomRange;

    /**
     * 道幅のアンカー
     */
    @NotNull
    private final ScreenAnchorCode iconGravity;

    /**
     * @param resId        道幅における数値/文字/アイコンのリソースID
     * @param iconOffset   道幅における数値/文字/アイコンのオフセット
     * @param labelOffset  道幅における数値/文字のオフセット
     * @param customFont   道幅における数値/文字のフォント
     * @param fontSize     道幅における数値/文字のフォントサイズ
     * @param color        道幅における数値/文字の色
     * @param zoomRange    道幅の表示ズーム範囲
     * @param iconGravity  道幅のアンカー
     */
    public NTRoadWidthIconStyle(
            int resId,
            @NotNull PointF iconOffset,
            @NotNull PointF labelOffset,
            @NotNull Typeface customFont,
            float fontSize,
            int color,
            @NotNull FloatPair zoomRange,
            @NotNull ScreenAnchorCode iconGravity) {
        // All values are stored as passed, without validation or copying.
        this.resId = resId;
        this.iconOffset = iconOffset;
        this.labelOffset = labelOffset;
        this.customFont = customFont;
        this.fontSize = fontSize;
        this.color = color;
        this.zoomRange = zoomRange;
        this.iconGravity = iconGravity;
    }

    /**
     * リソースID以外は既定値で生成する
     *
     * @param resId 道幅における数値/文字/アイコンのリソースID
     */
    public NTRoadWidthIconStyle(int resId) {
        // Uses zero offsets, the default font, size 24, black, zoom 15 to 24 and a CENTER anchor.
        this(resId, DEFAULT_OFFSET, DEFAULT_OFFSET, DEFAULT_CUSTOM_FONT, DEFAULT_FONT_SIZE, DEFAULT_COLOR,
                new FloatPair(DEFAULT_MIN_ZOOM, DEFAULT_MAX_ZOOM), ScreenAnchorCode.CENTER);
    }

    public int getResId() {
        return resId;
    }

    @NotNull
    public PointF getIconOffset() {
        return iconOffset;
    }

    @NotNull
    public PointF getLabelOffset() {
        return labelOffset;
    }

    @NotNull
    public Typeface getCustomFont() {
        return customFont;
    }

    public float getFontSize() {
        return fontSize;
    }

    public int getColor() {
        return color;
    }

    @NotNull
    public FloatPair getZoomRange() {
        return zoomRange;
    }

    @NotNull
    public ScreenAnchorCode getIconGravity() {
        return iconGravity;
    }

    public boolean isValidZoom(float zoom) {
        // Uses the icon's own range, so the icon can be hidden at zooms where the condition's
        // range still allows display.
        return zoomRange.inRange(zoom);
    }

    /** コンパニオン */
    public static final class Companion {
        /** @suppress */
        private Companion() {
        }
    }
}

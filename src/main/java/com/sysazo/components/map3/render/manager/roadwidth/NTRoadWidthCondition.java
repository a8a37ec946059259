/*
 * Holds the road-width display settings: the icon style, one line style per threshold band, the
 * zoom range and an optional display limit, along with a focused road ID, its line style and a
 * visibility flag that can change. The constructor requires exactly one more line style than
 * thresholds. setFocusedLine, clearFocusedLine and a real change through setVisible each call
 * update(false), which reaches the one registered listener. Without a listener, update does
 * nothing, so a change made before setOnRoadWidthsStatusChangeListener is called is never
 * reported.
 */
package com.sysazo.components.map3.render.manager.roadwidth;

import android.content.Context;

import com.sysazo.components.map3.render.manager.roadwidth.tool.NTRoadWidthLineStyle;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.map3.FloatPair;

/**
 * 道幅設定クラス
 */
public final class NTRoadWidthCondition {

    /**
     * These are used only by the three-argument constructor, which builds a zoom range from 15 to
     * 24.
     */
    private static final float DEFAULT_MIN_ZOOM = 15f;
    private static final float DEFAULT_MAX_ZOOM = 24f;

    /**
     * Companion has only a private constructor and no members, so this instance carries no
     * behaviour.
     */
    public static final Companion Companion = new Companion();

    /** 「数値（または文字）」アイコン */
    @NotNull
    private final NTRoadWidthIconStyle roadWidthIcon;

    /** 道線スタイル([0]: 〜threshold[0], [1]: threshold[0]〜threshold[1],  [n]: threshold[n-1]〜)  */
    @NotNull
    private final List<NTRoadWidthLineStyle> lineStyles;

    /** 道線の閾値リスト */
    @NotNull
    private final List<Integer> thresholds;

    /** 表示可能ズーム値の範囲([first]: 最小, [last]: 最大) */
    @NotNull
    private final FloatPair zoomRange;

    /** 表示上限 */
    @Nullable
    private final Integer maxLimit;

    /**
     * Null means no road is pinned. setFocusedLine sets it and clearFocusedLine resets it to null.
     */
    @Nullable
    private String currentFocusedRoadWidthId;

    /**
     * Starts as a default-coloured style built from the constructor's context. setFocusedLine
     * replaces it, and clearFocusedLine leaves the last value in place.
     */
    @NotNull
    private NTRoadWidthLineStyle focusedLineStyle;

    /**
     * 道幅表示する/しないのフラグ
     */
    private boolean isVisible = true;

    /** 道幅のステータス監視リスナ */
    private NTOnRoadWidthStatusChangeListener onRoadWidthStatusChangeListener;

    /**
     * The lists and pair are stored as given, and every field is assigned before the size check
     * runs. For example, thresholds [10, 20] need three line styles, one for each band the field
     * comment describes.
     */
    public NTRoadWidthCondition(
            @NotNull Context context,
            @NotNull NTRoadWidthIconStyle roadWidthIcon,
            @NotNull List<NTRoadWidthLineStyle> lineStyles,
            @NotNull List<Integer> thresholds,
            @NotNull FloatPair zoomRange,
            @Nullable Integer maxLimit) {

        this.roadWidthIcon = roadWidthIcon;
        this.lineStyles = lineStyles;
        this.thresholds = thresholds;
        this.zoomRange = zoomRange;
        this.maxLimit = maxLimit;
        focusedLineStyle = new NTRoadWidthLineStyle(context);

        // lineStylesは、thresholdsよりも1つ多い必要あり
        if (lineStyles.size() != thresholds.size() + 1) {
            throw new IllegalArgumentException("lineStylesの数は、thresholdsよりも1つ多く設定する必要があります。");
        }
    }

    /** 閾値なし、既定のズーム範囲、表示上限なしで生成する */
    public NTRoadWidthCondition(
            @NotNull Context context,
            @NotNull NTRoadWidthIconStyle roadWidthIcon,
            @NotNull List<NTRoadWidthLineStyle> lineStyles) {
        // With an empty threshold list, lineStyles must hold exactly one style, or the main
        // constructor throws IllegalArgumentException.
        this(context, roadWidthIcon, lineStyles, new ArrayList<>(),
                new FloatPair(DEFAULT_MIN_ZOOM, DEFAULT_MAX_ZOOM), null);
    }

    /** 指定のIDを固定表示しないようにする */
    public final void clearFocusedLine() {
        currentFocusedRoadWidthId = null;
        // This notifies even when no road was focused.
        update(false);
    }

    /**
     * 指定のIDを固定表示する
     *
     * @param linkId 固定表示するID
     */
    public final void setFocusedLine(@NotNull String linkId, @NotNull NTRoadWidthLineStyle focusedLineStyle) {
        this.currentFocusedRoadWidthId = linkId;
        this.focusedLineStyle = focusedLineStyle;
        // This always notifies, even when the same ID and style are set again.
        update(false);
    }

    /** 表示非表示を切り替えるフラグを切り替える */
    public final void setVisible(boolean visible) {
        // Returning early keeps a repeated value from sending another notification.
        if (isVisible == visible) {
            return;
        }

        isVisible = visible;
        update(false);
    }

    @NotNull
    public final NTRoadWidthIconStyle getRoadWidthIcon() {
        return roadWidthIcon;
    }

    @NotNull
    public final List<NTRoadWidthLineStyle> getLineStyles() {
        return lineStyles;
    }

    @NotNull
    public final List<Integer> getThresholds() {
        return thresholds;
    }

    @NotNull
    public final FloatPair getZoomRange() {
        return zoomRange;
    }

    @NotNull
    public final NTRoadWidthLineStyle getFocusedLineStyle() {
        return focusedLineStyle;
    }

    /** 指定のIDを固定表示するIDが存在しない場合はNULL */
    @Nullable
    public final String getFocusedRoadWidthId() {
        return currentFocusedRoadWidthId;
    }

    /** 道幅表示の表示上限 */
    @Nullable
    public final Integer getMaxLimit() {
        return maxLimit;
    }

    public final boolean isVisible() {
        return isVisible;
    }

    public final boolean isValidZoom(float zoom) {
        // This tests the condition's own zoom range, which is separate from the range held by the
        // icon style.
        return getZoomRange().inRange(zoom);
    }

    /** 道幅が変更されたことを通知する */
    private void update(boolean forceReset) {
        // Every caller in this class passes false, so the listener here never gets a full reset
        // request.
        if (onRoadWidthStatusChangeListener != null) {
            onRoadWidthStatusChangeListener.onChangeStatus(forceReset);
        }
    }

    /**
     * 道幅のステータス監視リスナを設定する
     *
     * @param onRoadWidthStatusChangeListener 道幅のステータス監視リスナ
     */
    public void setOnRoadWidthsStatusChangeListener(@Nullable NTOnRoadWidthStatusChangeListener onRoadWidthStatusChangeListener) {
        // Only one listener is held. A new one replaces the old one, and null stops notifications.
        this.onRoadWidthStatusChangeListener = onRoadWidthStatusChangeListener;
    }

    /** 道幅のステータスを監視するリスナ */
    public interface NTOnRoadWidthStatusChangeListener {
        /**
         * 道幅のステータスが変更された際のコールバック
         *
         * @param forceReset 道幅情報やスタイルをすべて更新するかどうか
         */
        void onChangeStatus(boolean forceReset);
    }

    /** Companion */
    public static final class Companion {
        /** @suppress */
        private Companion() {
        }
    }
}

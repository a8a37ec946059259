/*
 * Builds the painters and stroke styles that draw traffic-congestion lines on the map, sized for a
 * given zoom level and fit mode and colored for a display mode. The public createPainterHolder
 * resolves colors, display settings and per-zoom size specs, and scales the sizes from dp to
 * pixels with the screen density. The private overload then builds two painter groups through
 * createPainterGroup: a solid one for VICS and a dashed one for Probe. For each road class and
 * congestion level, createCongestionStyleList or createFineStyleList yields an outline-plus-line
 * style pair. RouteUiHelpers turns each pair into GL stroke painters, and the finished groups are
 * packed into an NTTrafficCongestionPainterHolder with the pattern offsets.
 */
package com.sysazo.components.map3.render.manager.trafficinfo.tool;

import android.content.Context;

import app.map.constant.DisplayMode;
import app.map.constant.MapFitMode;
import app.ui.RouteUiHelpers;
import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficCongestionLineColor;
import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficCongestionLineColorParam;
import com.sysazo.components.map3.render.manager.trafficinfo.tool.NTTrafficCongestionPainterHolder.NTTrafficCongestionPainterGroup;
import com.sysazo.components.map3.render.manager.trafficinfo.tool.NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineDefaultSize;
import com.sysazo.components.map3.render.manager.trafficinfo.tool.NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineDispParam;
import com.sysazo.components.map3.render.manager.trafficinfo.tool.NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineFitSize;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import map.stroke.ColorStrokeStyle;
import map.stroke.SolidStrokeStyle;
import map.stroke.StrokeStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * 渋滞線描画Painterを作成するクラス.
 *
 */
public class NTTrafficCongestionPainterCreator {

    /** デフォルトの色リスト. */
    private static final NTTrafficCongestionLineColor DEFAULT_LINE_COLOR = NTTrafficCongestionLineColor.createDefaultLineColor();

    /** 密度. */
    private final float mDensity;

    /**
     * コンストラクタ.
     *
     * @param context コンテキスト
     */
    public NTTrafficCongestionPainterCreator(Context context) {
        // The density is read once here, and every width, offset and dash length from the size
        // specs is multiplied by it. For example, a 4 dp width at density 2.0 becomes 8 px.
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Builds at most two styles in drawing order: first the outline stroke (outWidth,
     * outlineColor), then the colored stroke on top (inwidth, color). A negative width drops that
     * layer, so both negative gives an empty list. Each style's enabled flag is set to isArrow, so
     * the styles are switched off when arrows are not shown at this zoom or for this source.
     */
    private List<StrokeStyle> createCongestionStyleList(float inwidth, float outWidth, int color, int outlineColor, boolean isArrow, float[] dashIntervals, boolean needDash) {
        List<StrokeStyle> strokeStyleList = new ArrayList<>();

        // With needDash, only the colored stroke becomes a ColorStrokeStyle with the dash pattern.
        // The outline under it stays solid in both branches.
        if (needDash) {
            // A width of exactly 0 still passes the >= 0 test, so a zero-width layer is still
            // added to the list.
            if (outWidth >= 0) {
                final SolidStrokeStyle innerStyle = new SolidStrokeStyle(outWidth, outlineColor, false);
                innerStyle.enabled = isArrow;
                strokeStyleList.add(innerStyle);
            }
            if (inwidth >= 0) {
                // dashIntervals is the two-element {dash length, gap} array in pixels built in
                // createPainterHolder. The same array instance is passed to every dashed style of
                // the group.
                final ColorStrokeStyle outerStyle = new ColorStrokeStyle(inwidth, color, dashIntervals);
                outerStyle.enabled = isArrow;
                strokeStyleList.add(outerStyle);
            }
        } else {
            if (outWidth >= 0) {
                final SolidStrokeStyle innerStyle = new SolidStrokeStyle(outWidth, outlineColor, false);
                innerStyle.enabled = isArrow;
                strokeStyleList.add(innerStyle);
            }
            if (inwidth >= 0) {
                final SolidStrokeStyle outerStyle = new SolidStrokeStyle(inwidth, color, false);
                outerStyle.enabled = isArrow;
                strokeStyleList.add(outerStyle);
            }
        }
        return strokeStyleList;
    }

    /**
     * Same layer order and negative-width rule as createCongestionStyleList, for the free-flowing
     * level. It differs in two ways: the enabled flag is not touched, and the solid branch passes
     * true rather than false as the third SolidStrokeStyle argument.
     */
    private List<StrokeStyle> createFineStyleList(float inWidth, float outWidth, int color, int outlineColor, float[] dashIntervals, boolean needDash) {
        List<StrokeStyle> strokeStyleList = new ArrayList<>();

        if (needDash) {
            if (outWidth >= 0) {
                final SolidStrokeStyle innerStyle = new SolidStrokeStyle(outWidth, outlineColor, false);
                strokeStyleList.add(innerStyle);
            }
            if (inWidth >= 0) {
                final ColorStrokeStyle outerStyle = new ColorStrokeStyle(inWidth, color, dashIntervals);
                strokeStyleList.add(outerStyle);
            }
        } else {
            if (outWidth >= 0) {
                final SolidStrokeStyle innerStyle = new SolidStrokeStyle(outWidth, outlineColor, true);
                strokeStyleList.add(innerStyle);
            }
            if (inWidth >= 0) {
                final SolidStrokeStyle outerStyle = new SolidStrokeStyle(inWidth, color, true);
                strokeStyleList.add(outerStyle);
            }
        }
        return strokeStyleList;
    }

    /**
     * Painterグループを作成する.
     *
     * @param ordinaryColorParam 一般道の色設定
     * @param expressColorParam 高速の色設定
     * @param sizeParam ルートの太さ設定
     * @param dispParam 表示範囲設定
     * @return Painterグループ
     */
    private NTTrafficCongestionPainterGroup createPainterGroup(
            NTTrafficCongestionLineColorParam ordinaryColorParam,
            NTTrafficCongestionLineColorParam expressColorParam,
            NTTrafficCongestionLineSizeParam sizeParam,
            NTTrafficCongestionLineDispParam dispParam, boolean needDash, boolean enable) {

        // Ordinary and express roads get separate widths, but both take their outline color from
        // the ordinary color parameter's backgroundColor.
        final float ordinaryInWidth = sizeParam.ordinaryInWidth;
        final float ordinaryOutWidth = sizeParam.ordinaryOutWidth;
        final int outlineColor = ordinaryColorParam.backgroundColor;
        final float expressInWidth = sizeParam.expressInWidth;
        final float expressOutWidth = sizeParam.expressOutWidth;
        final float[] dashIntervals = sizeParam.dashIntervals;

        // Arrows are drawn only when the zoom-level display spec allows them and the caller
        // enabled them for this data source (VICS or Probe).
        final boolean isArrow = dispParam.isArrow && enable;

        // Painters are built for three congestion levels (super congestion, congestion, jam) on
        // each of the two road classes. Each call produces its own style list and painter list.
        final List<INTNvGLStrokePainter> congestionOrdinarySuperPainters = createCongestionPainter(ordinaryInWidth, ordinaryOutWidth, ordinaryColorParam.superCongestionColor, outlineColor, isArrow, dashIntervals, needDash);
        final List<INTNvGLStrokePainter> congestionExpressSuperPainters = createCongestionPainter(expressInWidth, expressOutWidth, expressColorParam.superCongestionColor, outlineColor, isArrow, dashIntervals, needDash);

        final List<INTNvGLStrokePainter> congestionOrdinaryPainters = createCongestionPainter(ordinaryInWidth, ordinaryOutWidth, ordinaryColorParam.congestionColor, outlineColor, isArrow, dashIntervals, needDash);
        final List<INTNvGLStrokePainter> congestionExpressPainters = createCongestionPainter(expressInWidth, expressOutWidth, expressColorParam.congestionColor, outlineColor, isArrow, dashIntervals, needDash);

        final List<INTNvGLStrokePainter> congestionOrdinaryJamPainters = createCongestionPainter(ordinaryInWidth, ordinaryOutWidth, ordinaryColorParam.jamColor, outlineColor, isArrow, dashIntervals, needDash);
        final List<INTNvGLStrokePainter> congestionExpressJamPainters = createCongestionPainter(expressInWidth, expressOutWidth, expressColorParam.jamColor, outlineColor, isArrow, dashIntervals, needDash);

        // The free-flowing painters stay null unless the display spec for this zoom shows fine
        // traffic. In that case getPainter for the fine level returns null.
        List<INTNvGLStrokePainter> ordinaryFinePainters = null;
        List<INTNvGLStrokePainter> expressFinePainters = null;
        if (dispParam.isShowFine) {
            ordinaryFinePainters = createFinePainter(ordinaryInWidth, ordinaryOutWidth, ordinaryColorParam.fineColor, outlineColor, dashIntervals, needDash);
            expressFinePainters = createFinePainter(expressInWidth, expressOutWidth, expressColorParam.fineColor, outlineColor, dashIntervals, needDash);
        }

        // The painter lists and the style lists stored below are distinct objects. The style lists
        // are rebuilt with the same arguments rather than taken from the painters' inputs, so both
        // sets carry identical widths, colors and enabled flags.
        NTTrafficCongestionPainterGroup painterGroup = new NTTrafficCongestionPainterGroup();

        painterGroup.setOrdinaryPainter(congestionOrdinarySuperPainters, congestionOrdinaryPainters, congestionOrdinaryJamPainters, ordinaryFinePainters);
        painterGroup.setExpressPainter(congestionExpressSuperPainters, congestionExpressPainters, congestionExpressJamPainters, expressFinePainters);

        List<StrokeStyle> congestionOrdinarySuperStyle = createCongestionStyleList(ordinaryInWidth, ordinaryOutWidth, ordinaryColorParam.superCongestionColor, outlineColor, isArrow, dashIntervals, needDash);
        List<StrokeStyle> congestionOrdinaryStyle = createCongestionStyleList(ordinaryInWidth, ordinaryOutWidth, ordinaryColorParam.congestionColor, outlineColor, isArrow, dashIntervals, needDash);
        List<StrokeStyle> congestionOrdinaryJamStyle = createCongestionStyleList(ordinaryInWidth, ordinaryOutWidth, ordinaryColorParam.jamColor, outlineColor, isArrow, dashIntervals, needDash);
        painterGroup.setOrdinaryStyleList(congestionOrdinarySuperStyle, congestionOrdinaryStyle, congestionOrdinaryJamStyle);

        List<StrokeStyle> congestionExpressSuperStyle = createCongestionStyleList(expressInWidth, expressOutWidth, expressColorParam.superCongestionColor, outlineColor, isArrow, dashIntervals, needDash);
        List<StrokeStyle> congestionExpressStyle = createCongestionStyleList(expressInWidth, expressOutWidth, expressColorParam.congestionColor, outlineColor, isArrow, dashIntervals, needDash);
        List<StrokeStyle> congestionExpressJamStyle = createCongestionStyleList(expressInWidth, expressOutWidth, expressColorParam.jamColor, outlineColor, isArrow, dashIntervals, needDash);
        painterGroup.setExpressStyleList(congestionExpressSuperStyle, congestionExpressStyle, congestionExpressJamStyle);

        // The fine style lists are set only under the same isShowFine condition as the fine
        // painters, so both stay null together when fine traffic is hidden.
        if (dispParam.isShowFine) {
            List<StrokeStyle> fineOrdinaryStyle = createFineStyleList(ordinaryInWidth, ordinaryOutWidth, ordinaryColorParam.fineColor, outlineColor, dashIntervals, needDash);
            List<StrokeStyle> fineExpressStyle = createFineStyleList(expressInWidth, expressOutWidth, expressColorParam.fineColor, outlineColor, dashIntervals, needDash);
            painterGroup.setFineOrdinaryStyleList(fineOrdinaryStyle);
            painterGroup.setFineExpressStyleList(fineExpressStyle);
        }
        return painterGroup;
    }

    /**
     * Painterホルダーを作成する.
     *
     * @param zoomLevel               ズームレベル
     * @param mapDisplayType          地図の表示タイプ
     * @param mapFitMode              ルート拡大モード
     * @param vicsArrowAllowed        矢印表示可否(VICS)
     * @param probeArrowAllowed       矢印表示可否(Probe)
     * @return Painterホルダー
     */
    public NTTrafficCongestionPainterHolder createPainterHolder(
            int zoomLevel, DisplayMode mapDisplayType, MapFitMode mapFitMode,
            boolean vicsArrowAllowed, boolean probeArrowAllowed) {
        // Delegates with the static default color set.
        return createPainterHolder(zoomLevel, mapDisplayType, mapFitMode, DEFAULT_LINE_COLOR, vicsArrowAllowed, probeArrowAllowed);
    }

    /**
     * Painterホルダーを作成する.
     *
     * @param zoomLevel               ズームレベル
     * @param mapDisplayType          地図の表示タイプ
     * @param mapFitMode              ルート拡大モード
     * @param lineColor               渋滞線の色設定
     * @param vicsArrowAllowed        矢印表示可否(VICS)
     * @param probeArrowAllowed       矢印表示可否(Probe)
     * @return Painterホルダー
     */
    public NTTrafficCongestionPainterHolder createPainterHolder(
            int zoomLevel, DisplayMode mapDisplayType, MapFitMode mapFitMode, NTTrafficCongestionLineColor lineColor,
            boolean vicsArrowAllowed, boolean probeArrowAllowed) {
        // Colors depend only on the display mode. Sizes and visibility depend on the zoom level.
        final NTTrafficCongestionLineColorParam ordinaryColorParam = lineColor.getOrdinaryLineColorParam(mapDisplayType);
        final NTTrafficCongestionLineColorParam expressColorParam = lineColor.getExpressLineColorParam(mapDisplayType);

        final NTTrafficCongestionLineDispParam dispParam = NTTrafficCongestionLineDispParam.findParamSpec(zoomLevel);

        // The fields of sizeParam are all set in either branch below, with the same formulas. The
        // branches differ only in which size table they read: the default table or the fit table
        // for route-fit mode.
        NTTrafficCongestionLineSizeParam sizeParam = new NTTrafficCongestionLineSizeParam();
        if (mapFitMode == MapFitMode.DEFAULT) {
            final NTTrafficCongestionLineDefaultSize sizeSpec = NTTrafficCongestionLineDefaultSize.findSizeSpec(zoomLevel);
            // The spec for the next zoom level is used only to compute how far the pattern offset
            // changes per zoom step. If no next spec exists (NONE), the current spec is reused,
            // which makes the variation 0.
            NTTrafficCongestionLineDefaultSize nextSizeSpec = NTTrafficCongestionLineDefaultSize.findSizeSpec(zoomLevel + 1);
            if (nextSizeSpec == NTTrafficCongestionLineDefaultSize.NONE) {
                nextSizeSpec = sizeSpec;
            }

            sizeParam.ordinaryInWidth = sizeSpec.ordinaryInWidth * mDensity;
            sizeParam.ordinaryOutWidth = sizeSpec.ordinaryOutWidth * mDensity;

            sizeParam.expressInWidth = sizeSpec.expressInWidth * mDensity;
            sizeParam.expressOutWidth = sizeSpec.expressOutWidth * mDensity;

            sizeParam.ordinaryOffset = sizeSpec.ordinaryOffset * mDensity;
            // Variation is the offset difference to the next zoom level, in pixels. For example,
            // offsets of 3 dp at this zoom and 5 dp at the next, with density 2, give
            // ordinaryOffset 6 px and ordinaryVariation 4 px.
            sizeParam.ordinaryVariation = (nextSizeSpec.ordinaryOffset - sizeSpec.ordinaryOffset) * mDensity;

            sizeParam.expressOffset = sizeSpec.expressOffset * mDensity;
            sizeParam.expressVariation = (nextSizeSpec.expressOffset - sizeSpec.expressOffset) * mDensity;

            // The dash pattern is {dash length, gap}, both scaled by density. For example, 6 dp
            // and 4 dp at density 1.5 give {9, 6}.
            sizeParam.dashIntervals = new float[] {sizeSpec.dashLength * mDensity, sizeSpec.dashInterval * mDensity};
        } else {
            // Fit mode uses its own size table with the same NONE fallback for the next zoom
            // level.
            final NTTrafficCongestionLineFitSize sizeSpec = NTTrafficCongestionLineFitSize.findSizeSpec(zoomLevel);
            NTTrafficCongestionLineFitSize nextSizeSpec = NTTrafficCongestionLineFitSize.findSizeSpec(zoomLevel + 1);
            if (nextSizeSpec == NTTrafficCongestionLineFitSize.NONE) {
                nextSizeSpec = sizeSpec;
            }

            sizeParam.ordinaryInWidth = sizeSpec.ordinaryInWidth * mDensity;
            sizeParam.ordinaryOutWidth = sizeSpec.ordinaryOutWidth * mDensity;

            sizeParam.expressInWidth = sizeSpec.expressInWidth * mDensity;
            sizeParam.expressOutWidth = sizeSpec.expressOutWidth * mDensity;

            sizeParam.ordinaryOffset = sizeSpec.ordinaryOffset * mDensity;
            sizeParam.ordinaryVariation = (nextSizeSpec.ordinaryOffset - sizeSpec.ordinaryOffset) * mDensity;

            sizeParam.expressOffset = sizeSpec.expressOffset * mDensity;
            sizeParam.expressVariation = (nextSizeSpec.expressOffset - sizeSpec.expressOffset) * mDensity;

            sizeParam.dashIntervals = new float[] {sizeSpec.dashLength * mDensity, sizeSpec.dashInterval * mDensity};
        }

        return createPainterHolder(ordinaryColorParam, expressColorParam, dispParam, sizeParam, vicsArrowAllowed, probeArrowAllowed);
    }

    private NTTrafficCongestionPainterHolder createPainterHolder(final NTTrafficCongestionLineColorParam ordinaryColorParam,
                                                                 final NTTrafficCongestionLineColorParam expressColorParam,
                                                                 final NTTrafficCongestionLineDispParam dispParam,
                                                                 final NTTrafficCongestionLineSizeParam sizeParam,
                                                                 boolean vicsEnable, boolean probeEnable) {
        // VICS lines are drawn solid (needDash false) and Probe lines dashed (needDash true). Both
        // groups otherwise share the same colors, sizes and display spec; only the arrow enable
        // flag differs.
        final NTTrafficCongestionPainterGroup vicsPainterGroup = createPainterGroup(ordinaryColorParam, expressColorParam, sizeParam, dispParam, false, vicsEnable);
        final NTTrafficCongestionPainterGroup probePainterGroup = createPainterGroup(ordinaryColorParam, expressColorParam, sizeParam, dispParam, true, probeEnable);

        NTTrafficCongestionPainterHolder painterHolder = NTTrafficCongestionPainterHolder.createPainterHolder(vicsPainterGroup, probePainterGroup);
        // The list of road classes shown individually comes from the display spec for this zoom
        // level and is passed through unchanged.
        painterHolder.setShowDetailRoadTypeList(dispParam.detailRoadTypeList);

        // Painter作成時と一緒にオフセット値も設定しておく.
        painterHolder.setOffset(sizeParam.ordinaryOffset, sizeParam.ordinaryVariation, sizeParam.expressOffset, sizeParam.expressVariation);
        return painterHolder;
    }

    /**
     * 渋滞線Painterを作成する.
     *
     * @param inWidth 幅(内側)
     * @param outWidth 幅(外側)
     * @param lineColor 渋滞の色
     * @return 作成した渋滞線Painter
     */
    private List<INTNvGLStrokePainter> createCongestionPainter(float inWidth, float outWidth, int lineColor, int outLineColor, boolean isArrow, float[] dashIntervals, boolean needDash) {
        // The style list is handed to RouteUiHelpers, which turns it into the GL stroke painters
        // for this level and road class.
        List<StrokeStyle> congestionStyleList = createCongestionStyleList(inWidth, outWidth, lineColor, outLineColor, isArrow, dashIntervals, needDash);
        return RouteUiHelpers.collectStrokePainters(congestionStyleList);
    }

    /**
     * Fine-level counterpart of createCongestionPainter, built from createFineStyleList.
     */
    private List<INTNvGLStrokePainter> createFinePainter(float inWidth, float outWidth, int color, int outlineColor, float[] dashIntervals, boolean needDash) {
        return RouteUiHelpers.collectStrokePainters(createFineStyleList(inWidth, outWidth, color, outlineColor, dashIntervals, needDash));
    }

}

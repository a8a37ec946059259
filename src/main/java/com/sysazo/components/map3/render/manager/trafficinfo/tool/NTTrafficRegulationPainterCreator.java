/*
 * Builds a painter holder for traffic regulation lines at a given zoom level. The public entry
 * picks colors for the display mode and reads the current and next zoom entries from the
 * regulation default or fit size table. It multiplies every value by the screen density and
 * records each offset's change toward the next zoom as a variation. The private overload then
 * turns the widths into two stroke-painter lists, one for ordinary and one for express roads, and
 * stores the offsets on the new holder.
 */
package com.sysazo.components.map3.render.manager.trafficinfo.tool;

import android.content.Context;

import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficRegulationLineColor;
import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficRegulationLineColorParam;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import app.ui.RouteUiHelpers;

import java.util.ArrayList;
import java.util.List;

import map.stroke.SolidStrokeStyle;

import app.map.constant.MapFitMode;
import app.map.constant.DisplayMode;

public class NTTrafficRegulationPainterCreator {

    /**
     * Shared by every instance and used by the overload that takes no color argument.
     */
    private static final NTTrafficRegulationLineColor DEFAULT_LINE_COLOR = NTTrafficRegulationLineColor.createDefaultLineColor();
    /**
     * Display density, read once at construction. Table values are multiplied by it, so with
     * density 2.0 a table width of 4.0 becomes 8.0.
     */
    private final float mDensity;

    public NTTrafficRegulationPainterCreator(Context context) {
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Both road types share the base and background colors and differ only in widths. Ordinary
     * painters go first to match the group constructor's parameter order.
     */
    private NTTrafficRegulationPainterHolder.NTTrafficRegulationPainterGroup createPainterGroup(NTTrafficRegulationLineColorParam lineColorParam, NTTrafficRegulationLineSizeParam regulationLineSizeParam) {
        List<INTNvGLStrokePainter> normalStyles = createRegulationColorStyle(regulationLineSizeParam.ordinaryInWidth, regulationLineSizeParam.ordinaryOutWidth, lineColorParam.baseColor, lineColorParam.backgroundColor);
        List<INTNvGLStrokePainter> expressStyles = createRegulationColorStyle(regulationLineSizeParam.expressInWidth, regulationLineSizeParam.expressOutWidth, lineColorParam.baseColor, lineColorParam.backgroundColor);
        return new NTTrafficRegulationPainterHolder.NTTrafficRegulationPainterGroup(normalStyles, expressStyles);
    }

    /**
     * Adds the background stroke at outWidth before the base stroke at inWidth. A width of exactly
     * zero passes the >= 0 check and still adds a stroke; only a negative width skips one.
     */
    private List<INTNvGLStrokePainter> createRegulationColorStyle(float inWidth, float outWidth, int baseColor, int backgroundColor) {
        List styles = new ArrayList<>();
        if (outWidth >= 0.0f) {
            styles.add(new SolidStrokeStyle(outWidth, backgroundColor));
        }
        if (inWidth >= 0.0f) {
            styles.add(new SolidStrokeStyle(inWidth, baseColor));
        }
        return RouteUiHelpers.collectStrokePainters(styles);
    }

    public NTTrafficRegulationPainterHolder createPainterHolder(int zoomLevel, DisplayMode mapDisplayMode, MapFitMode mapFitMode) {
        return createPainterHolder(zoomLevel, mapDisplayMode, mapFitMode, DEFAULT_LINE_COLOR);
    }

    public NTTrafficRegulationPainterHolder createPainterHolder(int zoomLevel, DisplayMode mapDisplayMode, MapFitMode mapFitMode, NTTrafficRegulationLineColor lineColor) {
        NTTrafficRegulationLineColorParam lineColorParam = lineColor.getLineColorParam(mapDisplayMode);
        NTTrafficRegulationLineSizeParam sizeParam = new NTTrafficRegulationLineSizeParam();
        // Any fit mode other than DEFAULT, including null, takes the fit-size branch.
        if (mapFitMode == MapFitMode.DEFAULT) {
            NTTrafficRegulationZoomSpecLineStyle.NTTrafficRegulationLineDefaultSize currentSize = NTTrafficRegulationZoomSpecLineStyle.NTTrafficRegulationLineDefaultSize.findSizeSpec(zoomLevel);
            NTTrafficRegulationZoomSpecLineStyle.NTTrafficRegulationLineDefaultSize nextSize = NTTrafficRegulationZoomSpecLineStyle.NTTrafficRegulationLineDefaultSize.findSizeSpec(zoomLevel + 1);
            // When the next zoom has no entry, reusing the current one makes both variations zero
            // instead of a difference against NONE's values.
            if (nextSize == NTTrafficRegulationZoomSpecLineStyle.NTTrafficRegulationLineDefaultSize.NONE) {
                nextSize = currentSize;
            }

            sizeParam.ordinaryInWidth = currentSize.ordinaryInWidth * mDensity;
            sizeParam.ordinaryOutWidth = currentSize.ordinaryOutWidth * mDensity;
            sizeParam.expressInWidth = currentSize.expressInWidth * mDensity;
            sizeParam.expressOutWidth = currentSize.expressOutWidth * mDensity;
            sizeParam.ordinaryOffset = currentSize.ordinaryOffset * mDensity;
            // The variation is the offset step to the next zoom, in pixels. For example, table
            // offsets of 4.5 at this zoom and 6.5 at the next, with density 2.0, give an offset of
            // 9.0 and a variation of 4.0.
            sizeParam.ordinaryVariation = (nextSize.ordinaryOffset - currentSize.ordinaryOffset) * mDensity;
            sizeParam.expressOffset = currentSize.expressOffset * mDensity;
            sizeParam.expressVariation = (nextSize.expressOffset - currentSize.expressOffset) * mDensity;
        } else {
            // Mirrors the default branch field for field, but reads the fit table.
            NTTrafficRegulationZoomSpecLineStyle.NTTrafficRegulationLineFitSize currentFitSize = NTTrafficRegulationZoomSpecLineStyle.NTTrafficRegulationLineFitSize.findSizeSpec(zoomLevel);
            NTTrafficRegulationZoomSpecLineStyle.NTTrafficRegulationLineFitSize nextFitSize = NTTrafficRegulationZoomSpecLineStyle.NTTrafficRegulationLineFitSize.findSizeSpec(zoomLevel + 1);
            if (nextFitSize == NTTrafficRegulationZoomSpecLineStyle.NTTrafficRegulationLineFitSize.NONE) {
                nextFitSize = currentFitSize;
            }

            sizeParam.ordinaryInWidth = currentFitSize.ordinaryInWidth * mDensity;
            sizeParam.ordinaryOutWidth = currentFitSize.ordinaryOutWidth * mDensity;
            sizeParam.expressInWidth = currentFitSize.expressInWidth * mDensity;
            sizeParam.expressOutWidth = currentFitSize.expressOutWidth * mDensity;
            sizeParam.ordinaryOffset = currentFitSize.ordinaryOffset * mDensity;
            sizeParam.ordinaryVariation = (nextFitSize.ordinaryOffset - currentFitSize.ordinaryOffset) * mDensity;
            sizeParam.expressOffset = currentFitSize.expressOffset * mDensity;
            sizeParam.expressVariation = (nextFitSize.expressOffset - currentFitSize.expressOffset) * mDensity;
        }

        return createPainterHolder(lineColorParam, sizeParam);
    }

    /**
     * Offsets are set only here, after the holder is built. A holder made any other way keeps all
     * four offsets at zero until setOffset is called.
     */
    private NTTrafficRegulationPainterHolder createPainterHolder(NTTrafficRegulationLineColorParam lineColorParam, NTTrafficRegulationLineSizeParam regulationLineSizeParam) {
        NTTrafficRegulationPainterHolder holder = NTTrafficRegulationPainterHolder.createPainterHolder(createPainterGroup(lineColorParam, regulationLineSizeParam));
        holder.setOffset(regulationLineSizeParam.ordinaryOffset, regulationLineSizeParam.ordinaryVariation, regulationLineSizeParam.expressOffset, regulationLineSizeParam.expressVariation);
        return holder;
    }
}

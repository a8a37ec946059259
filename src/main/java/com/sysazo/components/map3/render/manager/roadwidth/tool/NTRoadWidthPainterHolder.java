/*
 * Owns the GL stroke painters for road-width lines. It keeps one inner and one outer painter per
 * line style, in maps that preserve insertion order, plus one inner and one outer painter for the
 * focused line. Each painter is built from the colour and width that a line style gives for that
 * side. onUnload forwards the unload to every painter and keeps them all. dispose destroys them
 * with the given graphic context, empties both maps and clears the focused pair.
 */
package com.sysazo.components.map3.render.manager.roadwidth.tool;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeSolidPainter;

import render.gl.GraphicContext;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * PainterHolder
 */
public final class NTRoadWidthPainterHolder {

    /**
     * Only returned by getContext; it plays no part in creating painters.
     */
    @NonNull
    private final Context context;


    /**
     * Keys are compared by instance, because NTRoadWidthLineStyle does not override equals.
     * Lookups therefore need the same style object that was added.
     */
    @NonNull
    private Map<NTRoadWidthLineStyle, INTNvGLStrokePainter> inLinePainterMap = new LinkedHashMap<>();

    @NonNull
    private Map<NTRoadWidthLineStyle, INTNvGLStrokePainter> outLinePainterMap = new LinkedHashMap<>();

    @Nullable
    private INTNvGLStrokePainter focusedInLinePainter;

    @Nullable
    private INTNvGLStrokePainter focusedOutLinePainter;


    public NTRoadWidthPainterHolder(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Adding the same style instance again replaces its entry in the map.
     */
    public void addInLinePainter(@NotNull NTRoadWidthLineStyle lineStyle) {
        final INTNvGLStrokePainter painter = createPainter(lineStyle.getInColor(), lineStyle.getInWidth());
        inLinePainterMap.put(lineStyle, painter);
    }

    public void addOutLinePainter(@NotNull NTRoadWidthLineStyle lineStyle) {
        final INTNvGLStrokePainter painter = createPainter(lineStyle.getOutColor(), lineStyle.getOutWidth());
        outLinePainterMap.put(lineStyle, painter);
    }

    /**
     * gc may be null and is passed through unchanged to each painter's destroy. After this call
     * the maps are empty and the focused fields are null, so a second call destroys nothing.
     */
    public void dispose(@Nullable GraphicContext gc) {
        for (INTNvGLStrokePainter painter : inLinePainterMap.values()) {
            destroyPainter(gc, painter);
        }
        inLinePainterMap.clear();

        for (INTNvGLStrokePainter painter : outLinePainterMap.values()) {
            destroyPainter(gc, painter);
        }
        outLinePainterMap.clear();

        // destroyPainter skips null, which covers a focused painter that was never created.
        destroyPainter(gc, focusedInLinePainter);
        focusedInLinePainter = null;

        destroyPainter(gc, focusedOutLinePainter);
        focusedOutLinePainter = null;
    }

    /**
     * Unlike dispose, this leaves every painter and map entry in place, so the same painters
     * remain available afterwards.
     */
    public void onUnload() {
        for (INTNvGLStrokePainter painter : inLinePainterMap.values()) {
            unloadPainter(painter);
        }
        for (INTNvGLStrokePainter painter : outLinePainterMap.values()) {
            unloadPainter(painter);
        }
        unloadPainter(focusedInLinePainter);
        unloadPainter(focusedOutLinePainter);
    }

    @NonNull
    private INTNvGLStrokePainter createPainter(int brendColor, float width) {
        // Each call builds a new painter; nothing is cached or shared between styles.
        return new NTNvGLStrokeSolidPainter(brendColor, width, false);
    }


    private void destroyPainter(@Nullable final GraphicContext gc,
                                @Nullable final INTNvGLStrokePainter painter) {
        if (painter == null) {
            return;
        }
        painter.destroy(gc);
    }

    private void unloadPainter(@Nullable final INTNvGLStrokePainter painter) {
        if (painter != null) {
            painter.onUnload();
        }
    }

    /**
     * The inner and outer focused painters are created separately, so a caller normally calls both
     * with the same style.
     */
    public void createFocusedInLinePainter(@NotNull NTRoadWidthLineStyle focusedLineStyle) {
        this.focusedInLinePainter = createPainter(focusedLineStyle.getInColor(), focusedLineStyle.getInWidth());
    }

    public void createFocusedOutLinePainter(@NotNull NTRoadWidthLineStyle focusedLineStyle) {
        this.focusedOutLinePainter = createPainter(focusedLineStyle.getOutColor(), focusedLineStyle.getOutWidth());
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    /**
     * This returns the live map, not a copy.
     */
    @NonNull
    public Map<NTRoadWidthLineStyle, INTNvGLStrokePainter> getInLinePainterMap() {
        return inLinePainterMap;
    }

    @NonNull
    public Map<NTRoadWidthLineStyle, INTNvGLStrokePainter> getOutLinePainterMap() {
        return outLinePainterMap;
    }

    @Nullable
    public INTNvGLStrokePainter getFocusedInLinePainter() {
        return focusedInLinePainter;
    }

    @Nullable
    public INTNvGLStrokePainter getFocusedOutLinePainter() {
        return focusedOutLinePainter;
    }

    /**
     * dispose and onUnload walk only the current maps, so painters in a replaced map are no longer
     * reached by them.
     */
    public void setInLinePainterMap(@NonNull Map<NTRoadWidthLineStyle, INTNvGLStrokePainter> inLinePainterMap) {
        this.inLinePainterMap = inLinePainterMap;
    }

    public void setOutLinePainterMap(@NonNull Map<NTRoadWidthLineStyle, INTNvGLStrokePainter> outLinePainterMap) {
        this.outLinePainterMap = outLinePainterMap;
    }

    public void setFocusedInLinePainter(@Nullable INTNvGLStrokePainter focusedInLinePainter) {
        this.focusedInLinePainter = focusedInLinePainter;
    }

    public void setFocusedOutLinePainter(@Nullable INTNvGLStrokePainter focusedOutLinePainter) {
        this.focusedOutLinePainter = focusedOutLinePainter;
    }
}

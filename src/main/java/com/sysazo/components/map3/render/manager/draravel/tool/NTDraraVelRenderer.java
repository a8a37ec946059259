/*
 * Turns one pending batch of DraraVel point features into drawable text and icon objects, using
 * palettes that a listener supplies. A caller queues a task with addRendererTask, which accepts it
 * only while no other task is pending. createAnnotationTask then reads the task's features and
 * asks the listener for the current and draw palettes of the default region. It updates the draw
 * palette's layer from the task's mesh scale and zoom, then builds one DraraVelObject per usable
 * feature. The task is cleared only on success, so a missing listener or palette leaves it pending
 * for a later call.
 */
package com.sysazo.components.map3.render.manager.draravel.tool;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PointF;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.options.access.loader.common.value.draravel.parse.NTDraraVelPointFeature;
import com.sysazo.components.map3.options.access.loader.common.value.draravel.parse.NTDraraVelProperty;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTMapRegion;
import com.sysazo.components.map3.render.manager.draravel.type.NTDraraVelObjects;
import com.sysazo.components.map3.render.manager.draravel.type.NTDraraVelObjectsData;
import com.sysazo.components.map3.render.ndk.palette.INTNvPalette;
import com.sysazo.components.map3.render.ndk.palette.NTNvConcatImage;
import com.sysazo.components.map3.render.ndk.palette.NTNvPaletteAnnotationPaint;
import com.sysazo.components.map3.render.ndk.palette.NTNvPaletteIconPaint;
import com.sysazo.components.map3.render.ndk.palette.NTNvPaletteMatPaint;

import kotlin.jvm.internal.Intrinsics;

import app.map.sprite.BitmapUtils;

import app.map3.MeshLevelKey;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import draravel.DraraVelIcon;
import draravel.DraraVelObject;
import draravel.DraraVelPoint;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NTDraraVelRenderer {

    public static final Companion Companion = new Companion(null);
    private static final int DRAWING_MAX_LINE = 2;
    private static final int INVALID_ICON_POS = 0xFFFF;
    private static final float DEFAULT_OUTLINE_WIDTH = 2.0f;
    private static final NTMapRegion DEFAULT_REGION = NTMapRegion.DEFAULT;
    /**
     * Marker passed to omitText, together with the limit 2, when the spot name is shortened.
     */
    private static final String ROUND_TEXT = "...";
    private static final int MINUS_ICON_POS = -1;
    /**
     * Base outline width, multiplied by the factor f; for example, f = 1.5 gives 3.0, which also
     * shifts the text offset x by 3.0.
     */
    private float outlineWidth = 2.0f;
    /**
     * Text ratio passed to getAnnotationPaint and replaced by changeStringRatio.
     */
    private float ratio = 1.0f;
    private NTDraraVelRendererListener listener;
    private NTDraraVelRendererTask rendererTask;

    /**
     * Features whose code throws NumberFormatException produce no object, so the output can be
     * shorter than the input. An object can still end up with empty text and icon lists when
     * neither paint qualifies. Empty input returns a fresh ArrayList; otherwise the result is a
     * LinkedList.
     */
    private final List<DraraVelObject> createNoteAnnotationObject(List<NTDraraVelPointFeature> featurePointList, INTNvPalette currentPalette, INTNvPalette drawPalette, float f) {
        if (featurePointList.isEmpty()) {
            return new ArrayList();
        }
        List linkedList = new LinkedList();
        for (NTDraraVelPointFeature feature : featurePointList) {
            DraraVelObject draraVelObject = new DraraVelObject(null, null, 3, null);
            NTDraraVelProperty property = feature.getProperty();
            NTGeoLocation geoLoc = feature.getLocation();
            List textList = new LinkedList();
            List iconList = new LinkedList();
            long code;
            try {
                code = (long) property.getNtjCode();
            } catch (NumberFormatException unused) {
                // features without a numeric code are skipped
                continue;
            }
            // The lock is reentrant when this is reached from createAnnotationTask, which already
            // holds it, and it keeps the ratio and outlineWidth reads under the same lock as
            // changeStringRatio.
            synchronized (this) {
                float correctOutline = f * this.outlineWidth;
                NTNvPaletteAnnotationPaint annotationPaint = drawPalette.getAnnotationPaint(code, this.ratio, null, correctOutline);
                Intrinsics.checkNotNullExpressionValue(annotationPaint, "drawPalette.getAnnotatio\u2026io, null, correctOutline)");
                // A text entry is added only for a valid annotation paint; otherwise the feature
                // gets no label text.
                if (annotationPaint.isValid()) {
                    NTNvPaletteMatPaint matPaint = drawPalette.getMatPaint(code);
                    Intrinsics.checkNotNullExpressionValue(matPaint, "drawPalette.getMatPaint(code)");
                    Bitmap textBitmap = createTextBitmap(annotationPaint, matPaint, feature.getProperty());
                    int origin = annotationPaint.getOrigin();
                    boolean isBullet = annotationPaint.isBullet();
                    boolean isForce = annotationPaint.isForce();
                    // Text is pushed right by the scaled outline width on top of the palette
                    // offset; for example, offset (4, -2) with f = 1 gives (6, -2).
                    PointF pointF = new PointF(correctOutline + annotationPaint.getOffset().x, annotationPaint.getOffset().y);
                    textList.add(new DraraVelIcon(textBitmap, origin, isBullet, isForce, pointF, geoLoc, property));
                }
            }
            synchronized (this) {
                NTNvPaletteIconPaint iconPaint = drawPalette.getIconPaint(code);
                Intrinsics.checkNotNullExpressionValue(iconPaint, "drawPalette.getIconPaint(code)");
                // An icon is added only if the paint is valid, its atlas position passes
                // checkIconPos, and its scale is not zero or negative.
                if (iconPaint.isValid() && !checkIconPos(iconPaint.getIconPos()) && !(iconPaint.getScale() <= 0.0f)) {
                    Point iconPos = iconPaint.getIconPos();
                    Intrinsics.checkNotNullExpressionValue(iconPos, "iconPaint.iconPos");
                    NTNvConcatImage symbolImage = currentPalette.getSymbolImage();
                    Intrinsics.checkNotNullExpressionValue(symbolImage, "currentPalette.symbolImage");
                    // The icon cell size comes from the current palette's symbol image, while the
                    // position, scale and offset come from the draw palette.
                    float oneWidth = (float) symbolImage.getOneWidth();
                    NTNvConcatImage symbolImage1 = currentPalette.getSymbolImage();
                    Intrinsics.checkNotNullExpressionValue(symbolImage1, "currentPalette.symbolImage");
                    float oneHeight = (float) symbolImage1.getOneHeight();
                    float iconWidth = oneWidth;
                    float iconHeight = oneHeight;
                    float scale = iconPaint.getScale();
                    PointF offset = iconPaint.getOffset();
                    Intrinsics.checkNotNullExpressionValue(offset, "iconPaint.offset");
                    iconList.add(new DraraVelPoint(iconPos, iconWidth, iconHeight, scale, offset, geoLoc, property));
                }
            }
            draraVelObject.textList = textList;
            draraVelObject.iconList = iconList;
            linkedList.add(draraVelObject);
        }
        return linkedList;
    }

    /**
     * Sizes the bitmap to the text plus padding on each side, fills it with the mat, then draws
     * the text inset by the padding. For example, text of 40.6 x 12.3 with padding 3 gives 46.6 x
     * 18.3, truncated to 46 x 18.
     */
    private final Bitmap createTextMatBitmap(NTNvPaletteAnnotationPaint annotationPaint, NTNvPaletteMatPaint matPaint, String str) {
        float drawWidth = annotationPaint.getDrawWidth(str);
        float drawHeight = annotationPaint.getDrawHeight(str);
        int padding = matPaint.getPadding();
        float doublePadding = (float) (padding * 2);
        float bitmapWidth = drawWidth + doublePadding;
        float bitmapHeight = drawHeight + doublePadding;
        Bitmap bitmap = Bitmap.createBitmap((int) bitmapWidth, (int) bitmapHeight, BitmapUtils.bitmapConfig);
        Canvas canvas = new Canvas();
        canvas.setBitmap(bitmap);
        matPaint.draw(canvas, 0.0f, 0.0f, bitmapWidth, bitmapHeight);
        float inset = (float) padding;
        annotationPaint.drawText(canvas, str, inset, inset);
        Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
        return bitmap;
    }

    /**
     * The spot name first goes through omitText, then takes the mat path when the mat paint is
     * valid. Otherwise the bitmap is the rounded text size, so 40.6 x 12.3 becomes 41 x 12, with
     * the text drawn at the origin.
     */
    private final Bitmap createTextBitmap(NTNvPaletteAnnotationPaint annotationPaint, NTNvPaletteMatPaint matPaint, NTDraraVelProperty property) {
        String omitText = annotationPaint.omitText(property.getSpotName(), ROUND_TEXT, 2);
        if (matPaint.isValid()) {
            Intrinsics.checkNotNullExpressionValue(omitText, "omitSpotName");
            return createTextMatBitmap(annotationPaint, matPaint, omitText);
        }
        Canvas canvas = new Canvas();
        float drawWidth = annotationPaint.getDrawWidth(omitText);
        float drawHeight = annotationPaint.getDrawHeight(omitText);
        Bitmap bitmap = Bitmap.createBitmap(Math.round(drawWidth), Math.round(drawHeight), BitmapUtils.bitmapConfig);
        Intrinsics.checkNotNullExpressionValue(bitmap, "Bitmap.createBitmap(Math\u2026mapHandler.BITMAP_CONFIG)");
        canvas.setBitmap(bitmap);
        annotationPaint.drawText(canvas, omitText, 0.0f, 0.0f);
        return bitmap;
    }

    /**
     * Returns false while a task is pending, so a new task never replaces one that
     * createAnnotationTask has not consumed or destroy has not cleared.
     */
    public final synchronized boolean addRendererTask(NTDraraVelRendererTask task) {
        if (this.rendererTask != null) {
            return false;
        }
        this.rendererTask = task;
        return true;
    }

    /**
     * Takes effect on the next object build, since ratio is read under the same lock.
     */
    public final synchronized void changeStringRatio(float f) {
        this.ratio = f;
    }

    /**
     * Returns null and keeps the task when there is no task, no listener, or either palette is
     * null. On success it clears the task and tags the result with j and the task's mesh palette
     * level; f scales the outline width.
     */
    public final synchronized NTDraraVelObjectsData createAnnotationTask(long j, float f) {
        NTDraraVelRendererTask rendererTask = this.rendererTask;
        if (rendererTask == null) {
            return null;
        }
        List pointFeatureList = rendererTask.getMainInfo().getPointFeatureList();
        NTDraraVelObjects result = new NTDraraVelObjects();
        NTDraraVelRendererListener listener = this.listener;
        if (listener == null) {
            return null;
        }
        Intrinsics.checkNotNullExpressionValue(DEFAULT_REGION, "DEFAULT_REGION");
        INTNvPalette currentPalette = listener.getCurrentPalette(DEFAULT_REGION);
        INTNvPalette drawPalette = null;
        if (currentPalette != null && (listener = this.listener) != null) {
            NTDraraVelRendererListener listener1 = listener;
            Intrinsics.checkNotNullExpressionValue(DEFAULT_REGION, "DEFAULT_REGION");
            INTNvPalette palette = listener1.getDrawPalette(DEFAULT_REGION);
            if (palette != null) {
                drawPalette = palette;
            } else {
                return null;
            }
        } else {
            return null;
        }
        // Runs before createNoteAnnotationObject, which reads every paint from this same draw
        // palette.
        drawPalette.updateLayer(rendererTask.getMeshScale(), rendererTask.getMeshZoom());
        result.setNoteList(createNoteAnnotationObject(pointFeatureList, currentPalette, drawPalette, f));
        NTDraraVelObjectsData data = new NTDraraVelObjectsData(j, result, rendererTask.getMeshPaletteLevel());
        // Clearing here lets addRendererTask accept the next task.
        this.rendererTask = null;
        return data;
    }

    public final synchronized boolean hasRendererTask() {
        return this.rendererTask != null;
    }

    /**
     * True only when a task is pending and its mesh palette level equals meshLevel.
     */
    public final synchronized boolean isWaitingRendererTask(MeshLevelKey meshLevel) {
        Intrinsics.checkNotNullParameter(meshLevel, "meshLevel");
        NTDraraVelRendererTask rendererTask = this.rendererTask;
        return rendererTask != null && Intrinsics.areEqual(rendererTask.getMeshPaletteLevel(), meshLevel);
    }

    /**
     * The listener supplies both palettes; without one, createAnnotationTask returns null and
     * leaves the task pending.
     */
    public final void setListener(NTDraraVelRendererListener listener) {
        this.listener = listener;
    }

    /**
     * Drops any pending task without producing output, after which addRendererTask can accept a
     * new one.
     */
    public final synchronized void destroy() {
        this.rendererTask = null;
    }

    /**
     * True when the position is unusable because a coordinate equals 0xFFFF or is negative; for
     * example, (3, -1) and (0xFFFF, 0) are rejected while (0, 0) is kept.
     */
    private final boolean checkIconPos(Point point) {
        return point.x == 0xFFFF || point.y == 0xFFFF || point.x <= -1 || point.y <= -1;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * createAnnotationTask always asks for the default region and requests the draw palette only
     * after the current palette is non-null.
     */
    public interface NTDraraVelRendererListener {
        INTNvPalette getCurrentPalette(NTMapRegion region);

        INTNvPalette getDrawPalette(NTMapRegion region);
    }

}

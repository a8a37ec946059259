/*
 * Holds at most one pending annotation task and turns its main JSON into per-region annotation
 * objects when createAnnotationTask is called. addRendererTask fills the single slot and
 * createAnnotationTask or destroy empties it, so a new task is accepted only after the previous
 * one is built or dropped. For each region the listener supplies two palettes: the draw palette,
 * after updateLayer with the task's mesh scale and zoom, gives text and icon paints, and the
 * current palette gives the symbol image whose cell size goes on icon overlays. The ratio and
 * typeface set here are read during each build.
 */
package com.sysazo.components.map3.render.manager.annotation.tool;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Typeface;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.NTMapAnnotationMainInfo;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.parse.INTMapAnnotationData;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTMapRegion;
import com.sysazo.components.map3.render.manager.annotation.type.NTMapAnnotationObjects;
import com.sysazo.components.map3.render.manager.annotation.type.NTMapAnnotationObjectsData;
import com.sysazo.components.map3.render.ndk.palette.INTNvPalette;
import com.sysazo.components.map3.render.ndk.palette.NTNvConcatImage;
import com.sysazo.components.map3.render.ndk.palette.NTNvPaletteAnnotationPaint;
import com.sysazo.components.map3.render.ndk.palette.NTNvPaletteIconPaint;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.map.sprite.BitmapUtils;
import app.map3.MeshLevelKey;
import map.annotation.AnnotationGroup;
import map.annotation.ImageOverlay;
import map.annotation.RegionOverlay;

/**
 * Turns the single pending task's annotation JSON into note objects (texts and icons), one entry
 * per region of the mesh. At most one task waits at a time.
 */
public final class NTMapAnnotationRenderer {

    /**
     * Member of the main JSON holding the annotation array; when it is missing no groups are
     * built.
     */
    private static final String KEY_ANNOTATIONS = "annotations";
    private static final String TYPE_TEXT = "text";
    private static final String TYPE_ICON = "icon";
    /**
     * Given to omitText together with the line limit; the returned string is what gets measured
     * and drawn.
     */
    private static final String ROUND_TEXT = "...";
    private static final int DRAWING_MAX_LINE = 2;
    private static final int INVALID_ICON_POS = 0xFFFF;

    /**
     * Passed to getAnnotationPaint for every text; stays 1.0 until changeStringRatio sets it.
     */
    private float mRatio = 1.0f;
    /**
     * Also passed to getAnnotationPaint; null until setExternalCharTypeface is called.
     */
    private Typeface mExternalCharTypeface;
    private NTMapAnnotationRendererListener mListener;
    /**
     * The single pending task slot; null means addRendererTask will accept a task.
     */
    private NTMapAnnotationRendererTask mRendererTask;

    /**
     * When either method returns null for a region, that region gets no entry in the build.
     */
    public interface NTMapAnnotationRendererListener {
        /**
         * Palette whose symbol image gives the cell width and height stored on icon overlays.
         */
        INTNvPalette getCurrentPalette(NTMapRegion region);

        /**
         * Palette that gives text and icon paints by ntj code; its layer is updated with the
         * task's mesh scale and zoom before any paint is read.
         */
        INTNvPalette getDrawPalette(NTMapRegion region);
    }

    public void setListener(NTMapAnnotationRendererListener listener) {
        mListener = listener;
    }

    /**
     * Only one task may wait. A new task is refused with false.
     */
    public synchronized boolean addRendererTask(NTMapAnnotationRendererTask task) {
        // The waiting task is kept and the new one is not stored, so the caller must offer it
        // again later.
        if (mRendererTask != null) {
            return false;
        }
        mRendererTask = task;
        return true;
    }

    public synchronized boolean hasRendererTask() {
        return mRendererTask != null;
    }

    /**
     * True only when the pending task belongs to the given mesh palette level.
     */
    public synchronized boolean isWaitingRendererTask(MeshLevelKey meshLevel) {
        return mRendererTask != null && mRendererTask.getMeshPaletteLevel().equals(meshLevel);
    }

    public synchronized void changeStringRatio(float ratio) {
        mRatio = ratio;
    }

    public synchronized void setExternalCharTypeface(Typeface typeface) {
        mExternalCharTypeface = typeface;
    }

    /**
     * Drops any pending task. The listener stays set.
     */
    public synchronized void destroy() {
        mRendererTask = null;
    }

    /**
     * Builds one entry per region of the pending task's mesh. Returns null when there is no task;
     * the task is cleared after the build, and requestId is passed through into every entry.
     */
    public synchronized List<NTMapAnnotationObjectsData> createAnnotationTask(long requestId) {
        NTMapAnnotationRendererTask task = mRendererTask;
        if (task == null) {
            return null;
        }
        // Without a listener or a main info group the list stays empty, yet the task is still
        // cleared below, so its data is dropped.
        List<NTMapAnnotationObjectsData> ret = new ArrayList<NTMapAnnotationObjectsData>();
        if (mListener != null && task.getMainResult() != null && task.getMainResult().getMainInfoGroup() != null) {
            for (Map.Entry<String, NTMapAnnotationMainInfo> entry : task.getMainResult().getMainInfoGroup().getMainInfoMap().entrySet()) {
                // Each key of the main info map becomes one region; entries follow the map's
                // iteration order.
                NTMapRegion region = new NTMapRegion(entry.getKey());
                INTNvPalette currentPalette = mListener.getCurrentPalette(region);
                INTNvPalette drawPalette = mListener.getDrawPalette(region);
                // Skipped regions make the result shorter than the main info map.
                if (currentPalette == null || drawPalette == null || entry.getValue() == null) {
                    continue;
                }
                // Called before createNoteAnnotationObject reads any paint from this palette.
                drawPalette.updateLayer(task.getMeshScale(), task.getMeshZoom());
                NTMapAnnotationObjects objects = new NTMapAnnotationObjects();
                // The mesh scale goes in as the zoom parameter, which each text overlay stores.
                objects.setNoteList(createNoteAnnotationObject(entry.getValue().getMainJson(), currentPalette, drawPalette, region, task.getMeshScale()));
                ret.add(new NTMapAnnotationObjectsData(requestId, objects, task.getMeshPaletteLevel(), region));
            }
        }
        // Emptying the slot lets addRendererTask accept the next task.
        mRendererTask = null;
        return ret;
    }

    /**
     * Annotations of one name form one group; a text gives an image overlay when its paint is
     * valid, an icon gives a region overlay when its paint is valid and its position is usable.
     */
    private List<AnnotationGroup> createNoteAnnotationObject(JsonObject mainJson, INTNvPalette currentPalette,
            INTNvPalette drawPalette, NTMapRegion region, int zoom) {
        // Keeps groups in order of each name's first annotation. Example: names A, B, A give
        // groups [A with two items, B].
        Map<String, AnnotationGroup> groupMap = new LinkedHashMap<String, AnnotationGroup>();
        // Gson returns null for a missing member, so a missing array or a null JSON gives an empty
        // list.
        JsonArray annotations = mainJson == null ? null : mainJson.getAsJsonArray(KEY_ANNOTATIONS);
        if (annotations == null) {
            return new ArrayList<AnnotationGroup>();
        }
        for (JsonElement element : annotations) {
            // Entries that are not objects, such as plain numbers or strings, are skipped.
            if (!element.isJsonObject()) {
                continue;
            }
            JsonAnnotationData data = new JsonAnnotationData(element.getAsJsonObject());
            String name = data.getName();
            AnnotationGroup group = groupMap.get(name);
            // The group is made before the paint checks, so a name whose annotations are all
            // skipped still yields an empty group; a null name is a valid key in this map.
            if (group == null) {
                group = new AnnotationGroup();
                group.name = name;
                group.imageOverlays = new LinkedList<ImageOverlay>();
                group.regionOverlays = new LinkedList<RegionOverlay>();
                groupMap.put(name, group);
            }
            if (TYPE_TEXT.equals(data.getType())) {
                NTNvPaletteAnnotationPaint paint = drawPalette.getAnnotationPaint(data.getNtjCode(), mRatio, mExternalCharTypeface);
                // A text needs a name because the name is the string drawn into its bitmap.
                if (paint == null || !paint.isValid() || name == null) {
                    continue;
                }
                ImageOverlay.ImageOverlayBuilder builder = new ImageOverlay.ImageOverlayBuilder();
                builder.bitmap = createTextBitmap(paint, name);
                builder.annotationData = data;
                builder.anchor = new PointF(paint.getOffset().x, paint.getOffset().y);
                builder.zoom = zoom;
                builder.clickable = true;
                builder.visible = true;
                group.imageOverlays.add(new ImageOverlay(builder));
            } else if (TYPE_ICON.equals(data.getType())) {
                NTNvPaletteIconPaint iconPaint = drawPalette.getIconPaint(data.getNtjCode());
                // checkIconPos returns true for an unusable position, so true skips the icon; a
                // scale of zero or below skips it too. Unlike texts, icons with a null name are
                // still added.
                if (iconPaint == null || !iconPaint.isValid() || checkIconPos(iconPaint.getIconPos()) || iconPaint.getScale() <= 0.0f) {
                    continue;
                }
                NTNvConcatImage symbolImage = currentPalette.getSymbolImage();
                RegionOverlay.RegionOverlayBuilder builder = new RegionOverlay.RegionOverlayBuilder();
                builder.anchor = iconPaint.getIconPos();
                builder.annotationData = data;
                // The overlay keeps the cell size of the current palette's symbol image and the
                // icon paint's scale; the manager cuts the icon out of the sheet with them.
                builder.zoomMin = symbolImage.getOneWidth();
                builder.zoomMax = symbolImage.getOneHeight();
                builder.alpha = iconPaint.getScale();
                builder.region = region;
                builder.point = iconPaint.getOffset();
                group.regionOverlays.add(new RegionOverlay(builder));
            }
        }
        // A new list of the groups in insertion order.
        return new ArrayList<AnnotationGroup>(groupMap.values());
    }

    private Bitmap createTextBitmap(NTNvPaletteAnnotationPaint paint, String text) {
        // The same shortened string sizes the bitmap and is drawn, so the bitmap matches what is
        // drawn.
        String omitText = paint.omitText(text, ROUND_TEXT, DRAWING_MAX_LINE);
        // Sizes are rounded and raised to at least 1 because Bitmap.createBitmap rejects zero
        // sizes; e.g. a width of 0.4 rounds to 0 and becomes 1, while 12.6 becomes 13.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, Math.round(paint.getDrawWidth(omitText))),
                Math.max(1, Math.round(paint.getDrawHeight(omitText))), BitmapUtils.bitmapConfig);
        Canvas canvas = new Canvas();
        canvas.setBitmap(bitmap);
        // Drawn at 0,0; the paint's offset goes onto the overlay as its anchor instead.
        paint.drawText(canvas, omitText, 0.0f, 0.0f);
        return bitmap;
    }

    /**
     * A coordinate equal to 0xFFFF or below zero marks an icon position as invalid.
     */
    private boolean checkIconPos(Point point) {
        // A null point is also unusable, and one bad coordinate is enough; e.g. (10, -1) fails on
        // y.
        return point == null || point.x == INVALID_ICON_POS || point.y == INVALID_ICON_POS || point.x < 0 || point.y < 0;
    }

    /**
     * One annotation of the main JSON, read by the names of {@link INTMapAnnotationData}'s members.
     */
    private static final class JsonAnnotationData implements INTMapAnnotationData {

        /**
         * The raw annotation object; each getter reads its member on demand, so nothing is checked
         * at construction.
         */
        private final JsonObject mJson;

        JsonAnnotationData(JsonObject json) {
            mJson = json;
        }

        private String getString(String key) {
            JsonElement e = mJson.get(key);
            // A missing member or JSON null gives null instead of an exception.
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        private long getLong(String key) {
            JsonElement e = mJson.get(key);
            // A missing member or JSON null gives 0; the int getters cast this long, so a value
            // outside the int range keeps only its low 32 bits.
            return e == null || e.isJsonNull() ? 0L : e.getAsLong();
        }

        /**
         * Not part of the interface; serves as both the group key and the drawn text.
         */
        String getName() {
            return getString("name");
        }

        @Override
        public String getType() {
            return getString("type");
        }

        @Override
        public String getAppearance() {
            return getString("appearance");
        }

        @Override
        public String getNodeId() {
            return getString("nodeId");
        }

        @Override
        public long getNtjCode() {
            // Used to look up both text and icon paints; 0 when absent.
            return getLong("ntjCode");
        }

        @Override
        public int getPriority() {
            return (int) getLong("priority");
        }

        @Override
        public int getAngle() {
            return (int) getLong("angle");
        }

        @Override
        public int getLat() {
            return (int) getLong("lat");
        }

        @Override
        public int getLon() {
            return (int) getLong("lon");
        }
    }
}

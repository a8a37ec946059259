/*
 * Decides when the map has finished a full render for the current camera state by counting renders
 * per layer type against per-type thresholds. A caller sets each threshold with setLayerThreshold
 * and reports each render with markRendered. Once every layer type that counts in the current
 * render mode reaches its threshold, ready latches true, and later marks and camera changes are
 * ignored. While not ready, onCameraChanged puts thresholds back to unset so they can be set again
 * for the new zoom level or client area. Per-type scores are stored separately and filtered by the
 * same render-mode rule.
 */
package app.map.layer;

import android.graphics.RectF;

import app.map.constant.RenderDataType;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;


public final class RenderTracker {

    /**
     * Shared default observer, assigned in the constructor.
     */
    public static final CommonUtils EMPTY_STATE = new CommonUtils();
    public final RenderDataType renderMode;
    public CommonUtils observer;
    public RectF clientRect;
    public boolean ready;
    /**
     * Together with clientRect, this is the last camera state seen; both start at zero, and a
     * change in either resets the thresholds.
     */
    public float tileZoomLevel;

    /**
     * One LayerCounter per LayerType in enum order; no entries are added or removed after
     * construction.
     */
    public final LinkedHashMap layerCounters;
    /**
     * Score per LayerType, starting at 0f; putScore overwrites entries.
     */
    public final LinkedHashMap layerScores;

    public RenderTracker(RenderDataType mapRenderMode) {

        this.renderMode = mapRenderMode;

        // Initialize counters for each layer type
        LayerType[] typesCounter = LayerType.values();
        int countersCapacity = MapsKt.mapCapacity(typesCounter.length);
        // mapCapacity gives a size that fits all types without rehashing; the floor of 16 matches
        // the default HashMap capacity.
        if (countersCapacity < 16) countersCapacity = 16;
        LinkedHashMap counterMap = new LinkedHashMap(countersCapacity);

        for (LayerType type : typesCounter) {
            counterMap.put(type, new LayerCounter());
        }
        this.layerCounters = counterMap;

        // Initialize scores for each layer type
        LayerType[] typesScore = LayerType.values();
        int scoresCapacity = MapsKt.mapCapacity(typesScore.length);
        if (scoresCapacity < 16) scoresCapacity = 16;
        LinkedHashMap scoreMap = new LinkedHashMap(scoresCapacity);

        for (LayerType type : typesScore) {
            scoreMap.put(type, 0f);
        }
        // The cast requires MapsKt.toMap to return a LinkedHashMap; any other map type throws
        // ClassCastException here.
        this.layerScores = (LinkedHashMap) MapsKt.toMap(scoreMap);

        // Initialize observer and client rect
        this.observer = EMPTY_STATE;
        this.clientRect = new RectF(0f, 0f, 0f, 0f);
    }

    public final void onCameraChanged(NTNvProjectionCamera camera) {
        // Runs only before ready latches, and only when the zoom level or client rect actually
        // changed. Counts are kept, so renders already reported still count toward the new
        // thresholds.
        if (!ready && (this.tileZoomLevel != camera.getTileZoomLevel() || !Intrinsics.areEqual(this.clientRect, camera.getClientRect()))) {

            // Reset all thresholds to MAX when camera state changes
            for (Object obj : this.layerCounters.entrySet()) {
                Map.Entry entry = (Map.Entry) obj;
                LayerCounter counter = (LayerCounter) entry.getValue();
                counter.threshold = Integer.MAX_VALUE;
            }

            // Stored after the reset so that a repeat of the same camera state does not reset
            // again.
            this.tileZoomLevel = camera.getTileZoomLevel();
            RectF rect = camera.getClientRect();
            // Throws NullPointerException with this message if the camera returns a null rect.
            Intrinsics.checkNotNullExpressionValue(rect, "camera.clientRect");
            this.clientRect = rect;
        }

        System.nanoTime();
    }

    public final void collectScores() {

        System.nanoTime();

        LinkedHashMap scores = this.layerScores;
        LinkedHashMap filtered = new LinkedHashMap();

        // Keeps only the layers renderable in the current mode, in enum order; in VECTOR mode,
        // MAP_VECTOR and ANNOTATION remain.
        for (Object obj : scores.entrySet()) {
            Map.Entry entry = (Map.Entry) obj;
            if (this.isRenderable((LayerType) entry.getKey())) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }

        int size = filtered.size();
        ArrayList scoreValues = new ArrayList(size);

        for (Object obj : filtered.entrySet()) {
            Map.Entry entry = (Map.Entry) obj;
            float score = ((Number) entry.getValue()).floatValue();
            scoreValues.add(Float.valueOf(score));
        }

        // Walk the layer scores with an index overflow check
        Iterator it = scoreValues.iterator();
        int index = 0;
        while (it.hasNext()) {
            ((Number) it.next()).floatValue();
            // Counts the entries and throws through throwCountOverflow if the int index wraps
            // negative.
            if (++index < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
        }

        // Throws NullPointerException if observer was set to null.
        CommonUtils o = this.observer;
        Objects.requireNonNull(o);
    }

    public final boolean isRenderable(LayerType layerType) {
        // Switches on the ordinal, so the case numbers must follow the enum declaration order;
        // reordering LayerType changes the mapping.
        switch (layerType.ordinal()) {
            case 0: // MAP_TILE
                return this.renderMode == RenderDataType.RASTER;

            case 1: // MAP_VECTOR
                return this.renderMode == RenderDataType.VECTOR;

            case 2: // ANNOTATION
                return true;

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final void markRendered(LayerType layerType) {
        // Once ready is true it stays true, so later marks change nothing.
        if (this.ready) {
            return;
        }

        // Increment counter for this layer type
        LayerCounter counter = (LayerCounter) this.layerCounters.get(layerType);
        // Null only when layerType itself is null, since the constructor fills in every type.
        if (counter != null) {
            counter.count++;
        }

        // Check if all required layers are ready
        for (Object obj : this.layerCounters.entrySet()) {
            Map.Entry entry = (Map.Entry) obj;
            LayerType key = (LayerType) entry.getKey();
            LayerCounter value = (LayerCounter) entry.getValue();

            // A renderable type whose threshold is still MAX_VALUE blocks readiness, because its
            // count stays below it. Example in VECTOR mode with thresholds MAP_VECTOR 3 and
            // ANNOTATION 1: after three vector marks and one annotation mark, every check passes
            // and ready is set. MAP_TILE is skipped whatever its counter holds.
            if (this.isRenderable(key) && value.count < value.threshold) {
                return; // Not all layers ready yet
            }
        }

        // All layers ready - mark as ready
        this.ready = true;
        CommonUtils o = this.observer;
        Objects.requireNonNull(o);
    }

    public final void setLayerThreshold(LayerType layerType, int threshold) {
        LayerCounter counter = (LayerCounter) this.layerCounters.get(layerType);
        if (counter == null) return;

        // Only set threshold if it hasn't been set yet (still at MAX value)
        if (counter.threshold != Integer.MAX_VALUE || threshold <= 0) return;
        counter.threshold = threshold;
    }

    public final void putScore(LayerType layerType, float score) {
        this.layerScores.put(layerType, Float.valueOf(score));
    }


    public enum LayerType {
        MAP_TILE,
        MAP_VECTOR,
        ANNOTATION
    }

    public static final class LayerCounter {
        public int count;
        /**
         * MAX_VALUE means the threshold has not been set yet.
         */
        public int threshold = Integer.MAX_VALUE;
    }
}

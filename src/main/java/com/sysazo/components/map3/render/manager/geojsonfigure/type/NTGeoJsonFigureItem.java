package com.sysazo.components.map3.render.manager.geojsonfigure.type;

import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigureCondition;
import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigureLineInfo;
import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigurePolygonInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.geojson.MultiSegmentBatch;
import app.geojson.PolygonFigure;
import app.geojson.LineFigure;

import render.gl.GraphicContext;

/**
 * Groups the line and polygon figures of one GeoJSON item by their style info. Polygon info keys
 * match by instance, so two infos with equal settings give two entries.
 */
public class NTGeoJsonFigureItem {

    /**
     * Property.
     */
    private NTGeoJsonFigureCondition mCondition;

    /**
     * Map of polyline.
     */
    private Map<NTGeoJsonFigureLineInfo, MultiSegmentBatch> mSegmentsMap;

    /**
     * Map of polygon.
     */
    private Map<NTGeoJsonFigurePolygonInfo, List<PolygonFigure>> mPolygonMap;

    public NTGeoJsonFigureItem(NTGeoJsonFigureCondition condition) {
        mCondition = condition;
        mSegmentsMap = new HashMap<>();
        mPolygonMap = new HashMap<>();
    }

    /**
     * Return the property of item.
     *
     * @return Property of item.
     */
    public NTGeoJsonFigureCondition getCondition() {
        return mCondition;
    }

    /**
     * Returns a set of informations about polylines.
     *
     * @return Set of informations about polylines.
     */
    public Set<NTGeoJsonFigureLineInfo> getLineInfoList() {
        // Returns the live key view of the map, not a copy, so later adds and destroy show through
        // it.
        return mSegmentsMap.keySet();
    }

    /**
     * Returns location segments for polyline.
     *
     * @param lineInfo Information about polyline
     * @return Location segments of polyline.
     */
    public MultiSegmentBatch getMultiSegment(NTGeoJsonFigureLineInfo lineInfo) {
        // Null when no segment was added for this info, or after destroy.
        return mSegmentsMap.get(lineInfo);
    }

    /**
     * Returns a set of informations about polygons.
     *
     * @return Set of informations about polygons.
     */
    public Set<NTGeoJsonFigurePolygonInfo> getPolygonInfoList() {
        return mPolygonMap.keySet();
    }

    /**
     * Returns location segments for polygon.
     *
     * @param polygonInfo Information about polygon.
     * @return Location segments of polygon.
     */
    public List<PolygonFigure> getPolygonList(NTGeoJsonFigurePolygonInfo polygonInfo) {
        return mPolygonMap.get(polygonInfo);
    }

    /**
     * Add location segments for polygon.
     *
     * @param polygonInfo Information about polygon
     * @param polygon Location segments of polygon
     */
    public synchronized void addPolygon(NTGeoJsonFigurePolygonInfo polygonInfo, PolygonFigure polygon) {
        // A null figure or info is dropped silently.
        if (polygon == null || polygonInfo == null) {
            return;
        }
        if (mPolygonMap.containsKey(polygonInfo)) {
            // The value is never null here, because entries are only put with a fresh list that
            // already holds one polygon.
            Objects.requireNonNull(mPolygonMap.get(polygonInfo)).add(polygon);
        } else {
            List<PolygonFigure> polygonList = new ArrayList<>();
            polygonList.add(polygon);
            mPolygonMap.put(polygonInfo, polygonList);
        }
    }

    /**
     * Add location segments for polyline.
     *
     * @param lineInfo Information about polyline.
     * @param segment Location segments of polyline.
     */
    public synchronized void addSegment(NTGeoJsonFigureLineInfo lineInfo, LineFigure segment) {
        if (segment == null || lineInfo == null) {
            return;
        }
        // Each segment goes into both the batch's multiSegment and its locationSegments list.
        // destroy walks locationSegments to destroy every figure.
        if (mSegmentsMap.containsKey(lineInfo)) {
            MultiSegmentBatch body = mSegmentsMap.get(lineInfo);
            body.multiSegment.addSegment(segment);
            body.locationSegments.add(segment);
        } else {
            MultiSegmentBatch body = new MultiSegmentBatch();
            body.multiSegment.addSegment(segment);
            body.locationSegments.add(segment);
            mSegmentsMap.put(lineInfo, body);
        }
    }

    /**
     * Sets a value indicating whether or not the item is clickable.
     *
     * @param set True if the item is clickable.
     */
    public void setClickable(boolean set) {
        // The effective flag is the condition's clickable flag AND set, so set true cannot turn it
        // on when the condition is not clickable.
        for (MultiSegmentBatch body : mSegmentsMap.values()) {
            boolean visible = getCondition().isClickable() && set;
            if (body.visible == visible) {
                continue;
            }
            body.visible = visible;
        }
        for (List<PolygonFigure> polygonList : mPolygonMap.values()) {
            for (PolygonFigure polygon : polygonList) {
                boolean clickable = getCondition().isClickable() && set;
                polygon.clickable = clickable;
            }
        }
    }

    /**
     * Unload GeoJson figure.
     */
    public synchronized void unload() {
        // Only polygons are unloaded, and map entries stay, unlike destroy.
        for (Map.Entry<NTGeoJsonFigurePolygonInfo, List<PolygonFigure>> info : mPolygonMap.entrySet()) {
            for (PolygonFigure polygon : info.getValue()) {
                polygon.unload();
            }
        }
    }

    /**
     * Destroy GeoJson figure.
     */
    public synchronized void destroy() {
        // Each figure is destroyed before its list is cleared and the batch is destroyed.
        // Afterwards both maps are empty, and the add methods can refill them.
        for (Map.Entry<NTGeoJsonFigureLineInfo, MultiSegmentBatch> info : mSegmentsMap.entrySet()) {
            MultiSegmentBatch body = info.getValue();
            for (LineFigure figure : body.locationSegments) {
                figure.destroy();
            }
            body.locationSegments.clear();
            body.multiSegment.destroy();
        }
        mSegmentsMap.clear();

        for (Map.Entry<NTGeoJsonFigurePolygonInfo, List<PolygonFigure>> info : mPolygonMap.entrySet()) {
            for (PolygonFigure polygon : info.getValue()) {
                polygon.release();
            }
        }
        mPolygonMap.clear();
    }

    /**
     * Dispose GeoJson figure.
     */
    public synchronized void dispose(GraphicContext graphicContext) {
        // Only polygons are disposed, and both maps keep their entries.
        for (Map.Entry<NTGeoJsonFigurePolygonInfo, List<PolygonFigure>> info : mPolygonMap.entrySet()) {
            for (PolygonFigure polygon : info.getValue()) {
                polygon.dispose(graphicContext);
            }
        }
    }
}

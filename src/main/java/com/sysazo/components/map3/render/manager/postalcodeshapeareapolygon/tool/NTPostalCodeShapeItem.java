/*
 * Collects the polygon figures that make up one postal code's area, together with the text marker
 * that labels it, and frees their GL resources together in dispose. Figures are appended in add
 * order and never removed here. The label is set separately and may be null.
 */
package com.sysazo.components.map3.render.manager.postalcodeshapeareapolygon.tool;

import com.sysazo.components.map3.render.manager.postalcodeshapeareapolygon.NTPostalCodeShapeAreaPolygonFigure;

import java.util.ArrayList;
import java.util.List;

import app.map5.MapComponent;

import map.typhoon.TextMarker;

import render.gl.GraphicContext;

/**
 * 郵便番号ポリゴンアイテム: the polygon figures of one postal code and its postal code label.
 */
public class NTPostalCodeShapeItem {
    private final MapComponent mContext;
    private final List<NTPostalCodeShapeAreaPolygonFigure> mPolygonList = new ArrayList<>();
    private TextMarker mTextLocationTag;

    public NTPostalCodeShapeItem(MapComponent context) {
        mContext = context;
    }

    public synchronized void addPolygon(NTPostalCodeShapeAreaPolygonFigure polygon) {
        mPolygonList.add(polygon);
    }

    public List<NTPostalCodeShapeAreaPolygonFigure> getPolygonList() {
        return mPolygonList;
    }

    public void setTextLocationTag(TextMarker tag) {
        mTextLocationTag = tag;
    }

    public TextMarker getTextLocationTag() {
        return mTextLocationTag;
    }

    /**
     * Releases the GL polygons of every figure and the label images.
     */
    public synchronized void dispose(GraphicContext gl) {
        // Both calls run for each figure, with dispose given the GL context before
        // destroyGLPolygon.
        for (NTPostalCodeShapeAreaPolygonFigure polygon : mPolygonList) {
            polygon.dispose(gl);
            polygon.destroyGLPolygon();
        }
        // The label may never have been set, hence the null check. The list and the label stay
        // referenced after disposal.
        if (mTextLocationTag != null) {
            mTextLocationTag.release();
        }
    }
}

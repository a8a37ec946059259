/*
 * Holds, as a plain mutable value, the style of one set of postal-code polygons: fill colour, line
 * colour and width, text colour, outline colour and size, a bold flag, and a zoom range. The
 * Condition class reads and writes it through the getters and setters, and the manager builds a
 * snapshot of it for each request set. No setter checks or copies its value, and nothing here
 * reports a change.
 */
package com.sysazo.components.map3.render.manager.postalcodeshapeareapolygon;

import app.map3.FloatPair;

/**
 * ポリゴンの情報データ
 */
public class NTPostalCodeShapeAreaPolygonPaintData {

    private int mPolygonColor;
    public int mPolylineColor;
    public float mPolylineWidth;
    private int mTextColor;
    public int mTextOutlineColor;
    public float mTextSize;
    /**
     * No getter or setter reads or writes this flag; the Condition keeps its own bold state.
     */
    public boolean mIsBold;
    /**
     * May be null; the Condition's Context constructor passes null here.
     */
    private FloatPair mZoomRange;

    /**
     * Every value is stored as given, with no range or null check.
     */
    public NTPostalCodeShapeAreaPolygonPaintData(int polygonColor, int polylineColor, float polylineWidth,
                                                 int textColor, int textOutlineColor, float textSize,
                                                 boolean isBold, FloatPair zoomRange) {
        mPolygonColor = polygonColor;
        mPolylineColor = polylineColor;
        mPolylineWidth = polylineWidth;
        mTextColor = textColor;
        mTextOutlineColor = textOutlineColor;
        mTextSize = textSize;
        mIsBold = isBold;
        mZoomRange = zoomRange;
    }

    public float getPolyLineWidth() {
        return mPolylineWidth;
    }

    public int getPolygonColor() {
        return mPolygonColor;
    }

    public int getPolylineColor() {
        return mPolylineColor;
    }

    public int getTextColorColor() {
        return mTextColor;
    }

    public int getTextOutlineColorColor() {
        return mTextOutlineColor;
    }

    public float getTextSize() {
        return mTextSize;
    }

    public FloatPair getZoomRange() {
        return mZoomRange;
    }

    public void setPolyLineWidth(float polyLineWidth) {
        mPolylineWidth = polyLineWidth;
    }

    public void setPolygonColor(int polygonColor) {
        mPolygonColor = polygonColor;
    }

    public void setPolylineColor(int polylineColor) {
        mPolylineColor = polylineColor;
    }

    public void setTextColor(int textColor) {
        mTextColor = textColor;
    }

    public void setTextOutlineColor(int textOutlineColor) {
        mTextOutlineColor = textOutlineColor;
    }

    public void setTextSize(float textSize) {
        mTextSize = textSize;
    }

    public void setZoomRange(FloatPair zoomRange) {
        mZoomRange = zoomRange;
    }
}

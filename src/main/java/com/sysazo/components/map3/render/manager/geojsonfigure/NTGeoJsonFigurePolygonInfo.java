package com.sysazo.components.map3.render.manager.geojsonfigure;

import android.graphics.Color;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

/**
 * Style settings for one group of GeoJSON polygons. Every setter goes through an observable
 * delegate, so the listener hears only about values that really change. The class keeps identity
 * equals and hashCode, so as a map key it matches by instance, not by content.
 */
public final class NTGeoJsonFigurePolygonInfo {
    /**
     * Half-transparent red: alpha 0x7f is 127 of 255.
     */
    private static final int DEFAULT_POLYGON_COLOR = Color.argb(0x7f, 0xff, 0x00, 0x00);
    /**
     * Opaque yellow.
     */
    private static final int DEFAULT_POLYLINE_COLOR = Color.argb(0xff, 0xff, 0xff, 0x00);

    private static final float DEFAULT_POLYLINE_WIDTH = 2.0F;

    public interface NTOnGeoJsonFigurePolygonInfoChangeStatusListener {
        void onChangeStatus();
    }

    /**
     * Only one listener is held. Setting another replaces it, and null turns notifications off.
     */
    private NTOnGeoJsonFigurePolygonInfoChangeStatusListener mOnChangeStatusListener;

    /**
     * Whether or not the item is visible.
     */
    private final ReadWriteProperty isVisibleDelegate;

    /**
     * Priority of the item.
     */
    private final ReadWriteProperty priorityDelegate;

    /**
     * Fill color of polygon.
     */
    private final ReadWriteProperty polygonColorDelegate;

    /**
     * Color of polyline.
     */
    private final ReadWriteProperty polylineColorDelegate;

    /**
     * Width of polyline.
     */
    private final ReadWriteProperty polylineWidthDelegate;

    /**
     * Resource id of texture for polygon.
     */
    private final ReadWriteProperty polygonTextureResIdDelegate;

    /**
     * Each delegate starts at its default: visible, priority 0, the two default colors, width 2.0
     * and no texture (null). Both value arguments receive the same default.
     */
    public NTGeoJsonFigurePolygonInfo() {
        this.isVisibleDelegate = new NTGeoJsonFigurePolygonInfo$$special$$inlined$observableChange$1(
                Boolean.TRUE, Boolean.TRUE, this);
        this.priorityDelegate = new NTGeoJsonFigurePolygonInfo$$special$$inlined$observableChange$2(0, 0, this);
        this.polygonColorDelegate = new NTGeoJsonFigurePolygonInfo$$special$$inlined$observableChange$3(
                DEFAULT_POLYGON_COLOR, DEFAULT_POLYGON_COLOR, this);
        this.polylineColorDelegate = new NTGeoJsonFigurePolygonInfo$$special$$inlined$observableChange$4(
                DEFAULT_POLYLINE_COLOR, DEFAULT_POLYLINE_COLOR, this);
        this.polylineWidthDelegate = new NTGeoJsonFigurePolygonInfo$$special$$inlined$observableChangeWithValidate$1(
                DEFAULT_POLYLINE_WIDTH, DEFAULT_POLYLINE_WIDTH, this);
        this.polygonTextureResIdDelegate = new NTGeoJsonFigurePolygonInfo$$special$$inlined$observableChange$5(
                null, null, this);
    }

    /**
     * Does nothing while no listener is set. Otherwise it runs synchronously on the thread that
     * called the setter.
     */
    final void update() {
        if (mOnChangeStatusListener != null) {
            mOnChangeStatusListener.onChangeStatus();
        }
    }

    public void setOnChangeStatusListener(NTOnGeoJsonFigurePolygonInfoChangeStatusListener listener) {
        mOnChangeStatusListener = listener;
    }

    /**
     * Returns a value indicating whether or not the item is visible.
     *
     * @return True if the item is visible.
     */
    public boolean isVisible() {
        // The index into $$delegatedProperties must follow the order of the array built in the
        // static block; 0 is isVisible, and 1 to 5 follow it.
        return (boolean) isVisibleDelegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Set a value indicating whether or not the item is visible.
     *
     * @param value Value indicating whether or not the item is visible.
     */
    public void setVisible(boolean value) {
        isVisibleDelegate.setValue(this, $$delegatedProperties[0], value);
    }

    /**
     * Returns the priority of the item.
     *
     * @return Priority value.
     */
    public int getPriority() {
        return (int) priorityDelegate.getValue(this, $$delegatedProperties[1]);
    }

    /**
     * Sets the priority of the item.
     *
     * @param value Priority value.
     */
    public void setPriority(int value) {
        priorityDelegate.setValue(this, $$delegatedProperties[1], value);
    }

    /**
     * Returns the fill color of the polygon.
     *
     * @return The fill color of the polygon.
     */
    public int getPolygonColor() {
        return (int) polygonColorDelegate.getValue(this, $$delegatedProperties[2]);
    }

    /**
     * Sets the fill color of the polygon.
     *
     * @param value Fill color of the polygon.
     */
    public void setPolygonColor(int value) {
        polygonColorDelegate.setValue(this, $$delegatedProperties[2], value);
    }

    /**
     * Returns the color of the polyline.
     *
     * @return The color of the polyline.
     */
    public int getPolylineColor() {
        return (int) polylineColorDelegate.getValue(this, $$delegatedProperties[3]);
    }

    /**
     * Sets the color of the polyline.
     *
     * @param value The color of the polyline.
     */
    public void setPolylineColor(int value) {
        polylineColorDelegate.setValue(this, $$delegatedProperties[3], value);
    }

    /**
     * Returns the width of the polyline.
     *
     * @return The width of the polyline.
     */
    public float getPolylineWidth() {
        return (float) polylineWidthDelegate.getValue(this, $$delegatedProperties[4]);
    }

    /**
     * Sets the width of the polyline. Negative values are ignored.
     *
     * @param value The width of the polyline.
     */
    public void setPolylineWidth(float value) {
        // A negative or NaN width leaves the old width in place and sends no notification.
        polylineWidthDelegate.setValue(this, $$delegatedProperties[4], value);
    }

    /**
     * Returns resource id of texture for polygon.
     *
     * @return Resource id of texture.
     */
    public Integer getPolygonTextureResId() {
        return (Integer) polygonTextureResIdDelegate.getValue(this, $$delegatedProperties[5]);
    }

    /**
     * Sets resource id of texture for polygon.
     *
     * @param value Resource id of texture.
     */
    public void setPolygonTextureResId(Integer value) {
        // Null is accepted. Setting null when the value is already null sends no notification.
        polygonTextureResIdDelegate.setValue(this, $$delegatedProperties[5], value);
    }

    /**
     * Holds one property descriptor per delegate, in the order that the getters and setters index
     * by. Reordering the array changes which descriptor each delegate receives.
     */
    public static final KProperty[] $$delegatedProperties;

    static {
        // Each entry pairs a property name with its JVM getter signature. Go by the quoted name of
        // each entry, not by the local variable holding it.
        final MutablePropertyReference1Impl kPropertyvis = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(NTGeoJsonFigurePolygonInfo.class), "isVisible", "isVisible()Z");
        final MutablePropertyReference1Impl kPropertyprio = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(NTGeoJsonFigurePolygonInfo.class), "priority", "getPriority()I");
        final MutablePropertyReference1Impl kPropertystrokeColor = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(NTGeoJsonFigurePolygonInfo.class), "polygonColor", "getPolygonColor()I");
        final MutablePropertyReference1Impl kPropertyfillColor = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(NTGeoJsonFigurePolygonInfo.class), "polylineColor", "getPolylineColor()I");
        final MutablePropertyReference1Impl kPropertyzindex = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(NTGeoJsonFigurePolygonInfo.class), "polylineWidth", "getPolylineWidth()F");
        final MutablePropertyReference1Impl kPropertyresId = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(NTGeoJsonFigurePolygonInfo.class), "polygonTextureResId", "getPolygonTextureResId()Ljava/lang/Integer;");
        $$delegatedProperties = new KProperty[]{
                kPropertyvis,
                kPropertyprio,
                kPropertystrokeColor,
                kPropertyfillColor,
                kPropertyzindex,
                kPropertyresId
        };
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}

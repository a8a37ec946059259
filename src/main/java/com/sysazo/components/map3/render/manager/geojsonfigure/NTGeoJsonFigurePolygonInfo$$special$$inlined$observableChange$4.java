/*
 * Holds the polyline color for NTGeoJsonFigurePolygonInfo as an ARGB int, starting at the class
 * default. After a setValue that alters it, this delegate calls the owner's update().
 */
package com.sysazo.components.map3.render.manager.geojsonfigure;

import java.util.Objects;

import kotlin.properties.ObservableProperty;

import kotlin.reflect.KProperty;

public final class NTGeoJsonFigurePolygonInfo$$special$$inlined$observableChange$4 extends ObservableProperty<Object> {
    public final Object $initialValue;
    public final NTGeoJsonFigurePolygonInfo this$0;

    public NTGeoJsonFigurePolygonInfo$$special$$inlined$observableChange$4(Object initialValue, Object value, NTGeoJsonFigurePolygonInfo polygonInfo) {
        super(value);
        this.$initialValue = initialValue;
        this.this$0 = polygonInfo;
    }

    @Override
    public void afterChange(KProperty<?> property, Object oldValue, Object newValue) {
        // Assigning the color already held makes no call, so repeated identical setPolylineColor
        // calls never notify the owner's listener.
        if (!Objects.equals(oldValue, newValue)) {
            this.this$0.update();
        }
    }
}

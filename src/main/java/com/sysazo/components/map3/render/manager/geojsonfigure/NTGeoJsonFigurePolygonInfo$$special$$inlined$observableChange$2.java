/*
 * Holds the priority value for NTGeoJsonFigurePolygonInfo, starting at 0. ObservableProperty
 * stores it, and this delegate calls the owner's update() after a setValue that changes it.
 */
package com.sysazo.components.map3.render.manager.geojsonfigure;

import java.util.Objects;

import kotlin.properties.ObservableProperty;

import kotlin.reflect.KProperty;

public final class NTGeoJsonFigurePolygonInfo$$special$$inlined$observableChange$2 extends ObservableProperty<Object> {
    public final Object $initialValue;
    public final NTGeoJsonFigurePolygonInfo this$0;

    public NTGeoJsonFigurePolygonInfo$$special$$inlined$observableChange$2(Object initialValue, Object value, NTGeoJsonFigurePolygonInfo polygonInfo) {
        super(value);
        this.$initialValue = initialValue;
        this.this$0 = polygonInfo;
    }

    @Override
    public void afterChange(KProperty<?> property, Object oldValue, Object newValue) {
        // Boxed Integers are compared by value, so setting 5 over 5 calls no update(), while going
        // from 0 to 5 does.
        if (!Objects.equals(oldValue, newValue)) {
            this.this$0.update();
        }
    }
}

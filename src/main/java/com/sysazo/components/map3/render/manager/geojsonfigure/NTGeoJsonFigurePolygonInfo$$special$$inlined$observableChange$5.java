/*
 * Holds the nullable polygon texture resource id for NTGeoJsonFigurePolygonInfo, starting at null.
 * A setValue that changes it makes this delegate call the owner's update().
 */
package com.sysazo.components.map3.render.manager.geojsonfigure;

import java.util.Objects;

import kotlin.properties.ObservableProperty;

import kotlin.reflect.KProperty;

public final class NTGeoJsonFigurePolygonInfo$$special$$inlined$observableChange$5 extends ObservableProperty<Object> {
    public final Object $initialValue;
    public final NTGeoJsonFigurePolygonInfo this$0;

    public NTGeoJsonFigurePolygonInfo$$special$$inlined$observableChange$5(Object initialValue, Object value, NTGeoJsonFigurePolygonInfo polygonInfo) {
        super(value);
        this.$initialValue = initialValue;
        this.this$0 = polygonInfo;
    }

    @Override
    public void afterChange(KProperty<?> property, Object oldValue, Object newValue) {
        // Objects.equals handles null: null to null makes no call, while null to an id, or an id
        // back to null, calls update().
        if (!Objects.equals(oldValue, newValue)) {
            this.this$0.update();
        }
    }
}

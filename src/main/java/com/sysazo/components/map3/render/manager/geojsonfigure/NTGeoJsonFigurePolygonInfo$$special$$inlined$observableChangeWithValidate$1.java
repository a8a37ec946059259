/*
 * Holds the polyline width for NTGeoJsonFigurePolygonInfo, starting at 2.0.
 * ObservableProperty.setValue stores a value and runs afterChange only when beforeChange returns
 * true.
 */
package com.sysazo.components.map3.render.manager.geojsonfigure;

import java.util.Objects;

import kotlin.properties.ObservableProperty;

import kotlin.reflect.KProperty;

public final class NTGeoJsonFigurePolygonInfo$$special$$inlined$observableChangeWithValidate$1 extends ObservableProperty<Object> {
    public final Object $initialValue;
    public final NTGeoJsonFigurePolygonInfo this$0;

    public NTGeoJsonFigurePolygonInfo$$special$$inlined$observableChangeWithValidate$1(Object initialValue, Object value, NTGeoJsonFigurePolygonInfo polygonInfo) {
        super(value);
        this.$initialValue = initialValue;
        this.this$0 = polygonInfo;
    }

    @Override
    public void afterChange(KProperty<?> property, Object oldValue, Object newValue) {
        // Equal widths, such as 2.0 over 2.0, pass validation but still skip update().
        if (!Objects.equals(oldValue, newValue)) {
            this.this$0.update();
        }
    }

    // Rejects negative widths.
    @Override
    public boolean beforeChange(KProperty<?> property, Object oldValue, Object newValue) {
        // Setting -1.5 returns false, which keeps 2.0 and calls no update(). NaN also fails this
        // comparison, while 0.0 passes.
        return ((Number) newValue).floatValue() >= 0.0f;
    }
}

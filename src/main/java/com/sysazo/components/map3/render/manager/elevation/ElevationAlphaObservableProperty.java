/*
 * Kotlin observable delegate for the elevation alpha of an NTElevationCondition: each write is
 * passed through coerceInFloat with bounds 0 and 1 before it is stored, and any real change
 * notifies the owning condition.
 */
package com.sysazo.components.map3.render.manager.elevation;

import app.util.UtilsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ElevationAlphaObservableProperty extends ObservableProperty<Float> {
    public final Object initialValue;
    public final NTElevationCondition condition;

    @Override
    public void afterChange(KProperty<?> property, Float oldValue, Float newValue) {
        Intrinsics.checkNotNullParameter(property, "property");

        // Compares the stored values after bounding, so writing 1.5 when the value is already 1.0
        // stores 1.0 again and sends no update.
        if (!Intrinsics.areEqual(oldValue, newValue)){
            condition.update(false);
        }
    }

    @Override
    public void setValue(Object initialValue, KProperty<?> property, Float value) {
        Intrinsics.checkNotNullParameter(property, "property");
        super.setValue(initialValue, property, UtilsKt.coerceInFloat(((Number) value).floatValue(),
                0.0f, 1.0f));
    }

    public ElevationAlphaObservableProperty(Object initialValue, Object initialValue2, NTElevationCondition condition) {
        super((Float) initialValue2);
        this.initialValue = initialValue;
        this.condition = condition;
    }
}

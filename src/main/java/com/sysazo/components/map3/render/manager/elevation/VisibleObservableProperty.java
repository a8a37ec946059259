/*
 * Kotlin observable delegate for the visibility flag of an NTElevationCondition; it starts from
 * the second constructor argument and notifies the condition whenever the flag actually changes.
 */
package com.sysazo.components.map3.render.manager.elevation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class VisibleObservableProperty extends ObservableProperty<Boolean> {
    public final Object initialValue;
    public final NTElevationCondition condition;

    @Override
    public void afterChange(KProperty<?> property, Boolean oldValue, Boolean newValue) {
        Intrinsics.checkNotNullParameter(property, "property");

        // Repeating the current value sends nothing; a change always calls update with false, so
        // the manager's listener only invalidates and does not clear caches.
        if (!Intrinsics.areEqual(oldValue, newValue)){
            condition.update(false);
        }
    }

    public VisibleObservableProperty(Object initialValue, Object initialValue2, NTElevationCondition condition) {
        super((Boolean) initialValue2);
        this.initialValue = initialValue;
        this.condition = condition;
    }
}

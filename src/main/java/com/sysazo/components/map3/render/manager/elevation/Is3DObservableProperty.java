/*
 * Kotlin observable delegate for the 3D flag of an NTElevationCondition; it starts from the second
 * constructor argument and tells the condition whenever the flag actually changes.
 */
package com.sysazo.components.map3.render.manager.elevation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class Is3DObservableProperty extends ObservableProperty<Boolean> {
    public final Object initialValue;
    public final NTElevationCondition condition;

    @Override
    public void afterChange(KProperty<?> property, Boolean oldValue, Boolean newValue) {
        Intrinsics.checkNotNullParameter(property, "property");

        // Writing the same value again sends nothing; a change always reports false to the
        // condition's listener.
        if (!Intrinsics.areEqual(oldValue, newValue)){
            condition.update(false);
        }
    }

    public Is3DObservableProperty(Object initialValue, Object initialValue2, NTElevationCondition condition) {
        super((Boolean) initialValue2);
        this.initialValue = initialValue;
        this.condition = condition;
    }
}

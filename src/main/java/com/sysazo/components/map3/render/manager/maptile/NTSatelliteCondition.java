/*
 * Holds one float setting, the tile zoom correction, and tells a single optional listener when it
 * changes. The setter sends each value through an observable delegate. The delegate raises
 * negative input to 0 before storing it, and it calls the listener only when the stored value
 * actually differs from the previous one. The listener is set through setListenerInternal and read
 * back through the getter that the change handler uses.
 */
package com.sysazo.components.map3.render.manager.maptile;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Intrinsics;


public final class NTSatelliteCondition {

    public interface OnChangeStatusListener {
        void onChangeStatus();
    }

    /**
     * This single property reference is the KProperty argument that the getter and the setter pass
     * to the delegate, at index 0.
     */
    public static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(NTSatelliteCondition.class, "tileZoomCorrection", "getTileZoomCorrection()F", 0))};

    /**
     * The delegate starts at 0.0, so getTileZoomCorrection returns 0 until a setter call stores
     * something else.
     */
    private final ReadWriteProperty tileZoomCorrectionDelegate = new ObservableProperty<Float>(Float.valueOf(0.0f)) {
        @Override

        public void afterChange(KProperty property, Float value2, Float value1) {
            // The old and new boxed values are compared, so a no-op set fires nothing. For
            // example, with 0 stored, setting -2 is clamped to 0 and no callback runs.
            if (!Intrinsics.areEqual(value2, value1)) {
                OnChangeStatusListener onChangeStatusListener = NTSatelliteCondition.this.getListener$android_map3_inhouseRelease();
                if (onChangeStatusListener != null) {
                    onChangeStatusListener.onChangeStatus();
                }
            }
        }

        @Override
        public void setValue(Object thisRef, KProperty property, Float value) {
            float tileZoomCorrection;
            float newTileZoomCorrection = ((Number) value).floatValue();
            // This clamp keeps the stored correction at 0 or above. An input of -0.5 stores 0, and
            // 1.25 is stored as is.
            if (newTileZoomCorrection < 0.0f) {
                tileZoomCorrection = 0.0f;
            } else {
                tileZoomCorrection = newTileZoomCorrection;
            }
            super.setValue(thisRef, property, tileZoomCorrection);
        }
    };

    /**
     * While this is null, changes are still stored, but no one is notified.
     */
    private OnChangeStatusListener listener;

    /*
     * getter/setter
     */

    public final float getTileZoomCorrection() {
        return ((Number) tileZoomCorrectionDelegate.getValue(this, $$delegatedProperties[0])).floatValue();
    }

    public final void setTileZoomCorrection(float tileZoomCorrection) {
        tileZoomCorrectionDelegate.setValue(this, $$delegatedProperties[0], tileZoomCorrection);
    }

    public final OnChangeStatusListener getListener$android_map3_inhouseRelease() {
        return this.listener;
    }

    public final void setListenerInternal(OnChangeStatusListener listener) {
        this.listener = listener;
    }
}

/*
 * Holds the elevation display settings (visibility, 3D mode and alpha) as Kotlin delegated
 * properties and forwards each real change to one status listener. Each delegate calls update on
 * this object after a change, which reaches whatever listener was last set; NTElevationManager
 * installs that listener and reads the values on each camera update. Visibility and 3D start
 * false, and alpha starts at DEFAULT_ALPHA.
 */
package com.sysazo.components.map3.render.manager.elevation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class NTElevationCondition {

    /** 既定の透過率 */
    private static final float DEFAULT_ALPHA = 0.7f;

    /**
     * Index order matters: 0 is visibility, 1 is 3D and 2 is alpha, and each getter and setter
     * below passes its own index to its delegate.
     */
    public static final KProperty[] delegatedProperties = new KProperty[] {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(NTElevationCondition.class), "isVisible", "isVisible()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(NTElevationCondition.class), "is3D", "is3D()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(NTElevationCondition.class), "elevationAlpha",
                    "getElevationAlpha()F"))
    };

    public static final Companion Companion = new Companion(null);

    /** 表示状態の変更を受け取るリスナ定義. */
    public interface NTOnElevationStatusChangeListener {
        void onChangeStatus(boolean visibility);
    }

    /**
     * Only one listener is kept; setting another replaces it and null detaches it.
     */
    private NTOnElevationStatusChangeListener statusChangeListener;

    private final ReadWriteProperty<Object, Boolean> visibleDelegate =
            new VisibleObservableProperty(false, false, this);
    public final boolean isVisible() {
        return visibleDelegate.getValue(this, delegatedProperties[0]);
    }
    public final void setVisible(boolean value) {
        visibleDelegate.setValue(this, delegatedProperties[0], value);
    }

    private final ReadWriteProperty<Object, Boolean> is3DDelegate =
            new Is3DObservableProperty(false, false, this);
    public final boolean is3D() {
        return is3DDelegate.getValue(this, delegatedProperties[1]);
    }
    public final void set3D(boolean value) {
        is3DDelegate.setValue(this, delegatedProperties[1], value);
    }

    private final ReadWriteProperty<Object, Float> elevationAlphaDelegate =
            new ElevationAlphaObservableProperty(DEFAULT_ALPHA, DEFAULT_ALPHA, this);
    public final float getElevationAlpha() {
        return elevationAlphaDelegate.getValue(this, delegatedProperties[2]);
    }
    public final void setElevationAlpha(float value) {
        elevationAlphaDelegate.setValue(this, delegatedProperties[2], value);
    }

    /**
     * With no listener set the change is dropped; the delegates in this package always pass false
     * here.
     */
    final void update(boolean property) {
        if (this.statusChangeListener != null) {
            this.statusChangeListener.onChangeStatus(property);
        }
    }

    public final void setStatusChangeListener(NTOnElevationStatusChangeListener statusChangeListener) {
        this.statusChangeListener = statusChangeListener;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

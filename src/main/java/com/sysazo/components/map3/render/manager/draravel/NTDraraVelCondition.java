/*
 * Keeps two observable settings for the DraraVel layer and tells one registered listener when
 * either of them really changes. The settings are a visibility flag that starts at true and a zoom
 * range that starts at 10 to 17. Each setter goes through a Kotlin ObservableProperty delegate.
 * Its afterChange compares the old and new values with Intrinsics.areEqual and calls update(false)
 * only when they differ, and update forwards to the listener if one is set. The static block must
 * fill $$delegatedProperties before any getter or setter runs; index 0 serves isVisible and index
 * 1 serves zoomRange.
 */
package com.sysazo.components.map3.render.manager.draravel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import app.map3.FloatPair;
import kotlin.jvm.internal.Intrinsics;

public final class NTDraraVelCondition {

    /**
     * The constructor uses this instance itself as the initial zoom range, while
     * setZoomRangeDefault sets a new FloatPair built from it.
     */
    private static final FloatPair DEFAULT_ZOOM_RANGE = new FloatPair(10.0f, 17.0f);

    private final ReadWriteProperty isVisible$delegate;
    private final ReadWriteProperty zoomRange$delegate;
    private NTOnDraraVelStatusChangeListener statusChangeListener;

    public final boolean isVisible() {
        return ((Boolean) this.isVisible$delegate.getValue(this, $$delegatedProperties[0])).booleanValue();
    }

    public final void setVisible(boolean z) {
        this.isVisible$delegate.setValue(this, $$delegatedProperties[0], Boolean.valueOf(z));
    }

    public final FloatPair getZoomRange() {
        return (FloatPair) this.zoomRange$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final void setZoomRange(FloatPair floatPair) {
        Intrinsics.checkNotNullParameter(floatPair, "<set-?>");
        this.zoomRange$delegate.setValue(this, $$delegatedProperties[1], floatPair);
    }

    /**
     * Delegates to FloatPair.inRange on the current range, so whether the bounds count as inside
     * follows that method.
     */
    public final boolean isValidZoom(float f) {
        return getZoomRange().inRange(f);
    }

    /**
     * Notifies the listener only if the new pair is not equal to the current one by equals.
     */
    public final void setZoomRangeDefault() {
        setZoomRange(new FloatPair(DEFAULT_ZOOM_RANGE));
    }

    public final void setOnDraraVelStatusChangeListener(NTOnDraraVelStatusChangeListener listener) {
        this.statusChangeListener = listener;
    }

    /**
     * Both delegates here call this with false, and it does nothing when no listener is
     * registered.
     */
    final void update(boolean z) {
        NTOnDraraVelStatusChangeListener listener = this.statusChangeListener;
        if (listener != null) {
            listener.onChangeStatus(this, z);
        }
    }

    public interface NTOnDraraVelStatusChangeListener {
        void onChangeStatus(NTDraraVelCondition condition, boolean z);
    }

    public NTDraraVelCondition() {
        // ObservableProperty stores the new value before afterChange runs, so a listener that
        // calls isVisible sees the updated flag.
        this.isVisible$delegate = new ObservableProperty<Boolean>(true) {
            @Override
            public void afterChange(KProperty<?> property, Boolean oldValue, Boolean newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                // Setting the same value again is filtered out here, so the listener hears only
                // real changes.
                if (!Intrinsics.areEqual(oldValue, newValue)) {
                    NTDraraVelCondition.this.update(false);
                }
            }
        };
        FloatPair initialRange = DEFAULT_ZOOM_RANGE;
        this.zoomRange$delegate = new ObservableProperty<FloatPair>(initialRange) {
            @Override
            public void afterChange(KProperty<?> property, FloatPair oldValue, FloatPair newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                if (!Intrinsics.areEqual(oldValue, newValue)) {
                    NTDraraVelCondition.this.update(false);
                }
            }
        };
    }

    static {
        // These references are passed as the KProperty argument to the delegates; this order fixes
        // index 0 for isVisible and index 1 for zoomRange.
        KProperty[] properties = new KProperty[2];
        MutablePropertyReference1Impl propertyImpl = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(NTDraraVelCondition.class), "isVisible", "isVisible()Z");
        properties[0] = propertyImpl;
        MutablePropertyReference1Impl propertyImpl2 = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(NTDraraVelCondition.class), "zoomRange", "getZoomRange()Lcom/sysazo/components/map3/type/NTZoomRange;");
        properties[1] = propertyImpl2;
        $$delegatedProperties = properties;
        Companion = new Companion(null);
    }

    public static final KProperty[] $$delegatedProperties;
    public static final Companion Companion;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

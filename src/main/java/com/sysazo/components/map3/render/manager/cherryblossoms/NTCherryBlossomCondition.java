/*
 * Holds the context and the settings objects for the cherry blossom display, plus a visibility
 * flag kept in a Kotlin ObservableProperty. Setting the flag to a different value runs
 * afterChange, which calls update and so the listener, if one is set. The static block builds the
 * KProperty that is passed to the delegate on every get and set. The second constructor swaps in
 * default settings objects according to bits in a mask.
 */
package com.sysazo.components.map3.render.manager.cherryblossoms;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class NTCherryBlossomCondition {

    public interface NTCherryBlossomStatusChangeListener {
        void onChangeStatus(boolean visible);
    }

    private final Context            context;
    private final NTCherryBlossomBlurredCircleSettings blurredCircleSettings;
    private final NTCherryBlossomIconSettings          iconSettings;
    private final NTCherryBlossom3DModelSettings       modelSettings;
    private final NTCherryBlossomZoomSettings          zoomSettings;
    /**
     * Optional; while it is null, update does nothing.
     */
    private NTCherryBlossomStatusChangeListener statusChangeListener;

    /**
     * Starts as TRUE; afterChange runs only after the new value has been stored.
     */
    private final ReadWriteProperty visibleDelegate;
    /**
     * Holds one entry, the reference for isVisible, created in the static block.
     */
    private static final KProperty[] delegatedProperties;

    public NTCherryBlossomCondition(final Context context, final NTCherryBlossomBlurredCircleSettings blurredCircleSettings, final NTCherryBlossomIconSettings iconSettings, final NTCherryBlossom3DModelSettings modelSettings, final NTCherryBlossomZoomSettings zoomSettings) {
        // Only context and zoomSettings are checked, so the other three settings may be null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(zoomSettings, "zoomSettings");
        this.context = context;
        this.blurredCircleSettings = blurredCircleSettings;
        this.iconSettings = iconSettings;
        this.modelSettings = modelSettings;
        this.zoomSettings = zoomSettings;
        Boolean initialValue = Boolean.TRUE;
        this.visibleDelegate = (ReadWriteProperty)(new ObservableProperty<Boolean>(initialValue) {
            @Override
            protected void afterChange(KProperty<?> property, Boolean oldValue, Boolean newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                // Setting the same value again triggers no notification.
                if (!Intrinsics.areEqual(oldValue, newValue)) {
                    // Passes false to the listener whichever way the flag changed; the new value
                    // itself is not forwarded.
                    update(false);
                }
            }
        });
    }

    /**
     * Bit value 2 replaces blurredCircleSettings and bit value 16 replaces zoomSettings with new
     * default instances; other bits leave their arguments as given. For example, a mask of 18
     * replaces both.
     */
    public NTCherryBlossomCondition(Context context, NTCherryBlossomBlurredCircleSettings blurredCircleSettings, NTCherryBlossomIconSettings iconSettings, NTCherryBlossom3DModelSettings modelSettings, NTCherryBlossomZoomSettings zoomSettings, int defaultMask, DefaultConstructorMarker marker) {
        this(context,
                (defaultMask & 2) != 0 ? new NTCherryBlossomBlurredCircleSettings() : blurredCircleSettings,
                iconSettings, modelSettings,
                (defaultMask & 16) != 0 ? new NTCherryBlossomZoomSettings() : zoomSettings);
    }

    public final NTCherryBlossomBlurredCircleSettings getBlurredCircleSettings() {
        return this.blurredCircleSettings;
    }

    public final Context getContext() {
        return this.context;
    }

    public final NTCherryBlossomIconSettings getIconSettings() {
        return this.iconSettings;
    }

    public final NTCherryBlossom3DModelSettings getModelSettings() {
        return this.modelSettings;
    }

    public final NTCherryBlossomZoomSettings getZoomSettings() {
        return this.zoomSettings;
    }

    public final void setOnStatusChangeListener( final  NTCherryBlossomStatusChangeListener listener) {
        this.statusChangeListener = listener;
    }

    public final boolean isVisible() {
        // Reads the Boolean stored in the delegate and unboxes it to the primitive result.
        return (Boolean)this.visibleDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void setVisible(boolean visible) {
        // The boolean is boxed and stored, and afterChange then decides whether to notify.
        this.visibleDelegate.setValue(this, delegatedProperties[0], visible);
    }

    /**
     * Also callable directly, which forwards the given value unchanged to the listener.
     */
    public final void update(boolean enable) {
        NTCherryBlossomStatusChangeListener listener = this.statusChangeListener;
        if (listener != null) {
            listener.onChangeStatus(enable);
        }
    }

    static {
        // Runs once when the class loads, before any instance can use delegatedProperties.
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl visibleProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(NTCherryBlossomCondition.class),
                "isVisible"
                , "isVisible()Z");
        properties[0] = Reflection.mutableProperty1(visibleProperty);
        delegatedProperties = properties;
    }

}

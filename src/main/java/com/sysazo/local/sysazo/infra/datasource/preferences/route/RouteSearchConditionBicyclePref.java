package com.sysazo.local.sysazo.infra.datasource.preferences.route;

import java.util.Objects;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import prefdelegates.BooleanPreference;
import prefdelegates.PreferenceDelegate;

import app.prefs.PrefsStore;

import kotlin.reflect.KProperty;

import app.route.repository.RouteHighwayToggleStore;
import jvminternal.ReflectionSupport;

/**
 * Singleton for bicycle search conditions: "use_bicycle" (default true) and "use_share_cycle"
 * (default false).
 */
public final class RouteSearchConditionBicyclePref extends PrefsStore implements RouteHighwayToggleStore {

    public static final KProperty<Object>[] properties;
    public static final RouteSearchConditionBicyclePref instance;
    public static final BooleanPreference useBicycle;
    public static final BooleanPreference useShareCycle;
    public static final String prefName;

    /**
     * The highway accessors read and write use_share_cycle (index 1). The toll accessors use
     * use_bicycle (index 0).
     */
    @Override
    public final Object getHighwayEnabled() {
        return ((Boolean) useShareCycle.getValue(this, properties[1])).booleanValue();
    }

    @Override
    public final Object getTollEnabled() {
        return ((Boolean) useBicycle.getValue(this, properties[0])).booleanValue();
    }

    @Override
    public final String getTag() {
        return prefName;
    }

    @Override
    public final void setHighwayEnabled(boolean z) {
        useShareCycle.setValue(this, properties[1], z);
    }

    @Override
    public final void setTollEnabled(boolean z) {
        useBicycle.setValue(this, properties[0], z);
    }

    private RouteSearchConditionBicyclePref() {
        super(null, null, 3, null);
    }

    static {
        // The array is published to properties before its slots are filled. The accessors index
        // into it, so index 0 must stay useBicycle and index 1 must stay useShareCycle.
        KProperty[] kPropertyArr = new KProperty[2];
        properties = kPropertyArr;
        kPropertyArr[0] = new MutablePropertyReference1Impl(RouteSearchConditionBicyclePref.class, "useBicycle", "getUseBicycle()Z", 0);
        Objects.requireNonNull(ReflectionSupport.factory);
        properties[1] = new MutablePropertyReference1Impl(RouteSearchConditionBicyclePref.class, "useShareCycle", "getUseShareCycle()Z", 0);
        instance = new RouteSearchConditionBicyclePref();
        prefName = "route_search_condition_bicycle";
        PreferenceDelegate delegate = PrefsStore.newBoolValue$default(instance, true, "use_bicycle", false, 4, null);
        delegate.bind(instance, properties[0]);
        useBicycle = (BooleanPreference) delegate;
        PreferenceDelegate delegate2 = PrefsStore.newBoolValue$default(instance, false, "use_share_cycle", false, 4, null);
        delegate2.bind(instance, properties[1]);
        useShareCycle = (BooleanPreference) delegate2;
    }
}

package com.sysazo.local.sysazo.infra.datasource.preferences.route;

import java.util.Objects;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import prefdelegates.BooleanPreference;
import prefdelegates.PreferenceDelegate;

import app.prefs.PrefsStore;

import kotlin.reflect.KProperty;

import app.route.repository.RouteFlagStore;
import jvminternal.ReflectionSupport;

/**
 * Singleton for the bus condition "use_express_bus", default true, exposed as the flag of
 * RouteFlagStore.
 */
public final class RouteSearchConditionBusPref extends PrefsStore implements RouteFlagStore {

    public static final KProperty<Object>[] properties;
    public static final RouteSearchConditionBusPref instance;
    public static final BooleanPreference useExpressBus;
    public static final String prefName;

    @Override
    public final Object getFlagEnabled() {
        return ((Boolean) useExpressBus.getValue(this, properties[0])).booleanValue();
    }

    @Override
    public final String getTag() {
        return prefName;
    }

    @Override
    public final void setFlagEnabled(boolean z) {
        useExpressBus.setValue(this, properties[0], z);
    }

    private RouteSearchConditionBusPref() {
        super(null, null, 3, null);
    }

    static {
        // The single property slot must be set before binding, and both accessors use index 0.
        KProperty[] kPropertyArr = new KProperty[1];
        properties = kPropertyArr;
        kPropertyArr[0] = new MutablePropertyReference1Impl(RouteSearchConditionBusPref.class, "useExpressBus", "getUseExpressBus()Z", 0);
        Objects.requireNonNull(ReflectionSupport.factory);
        instance = new RouteSearchConditionBusPref();
        prefName = "route_search_condition_bus";
        PreferenceDelegate delegate = PrefsStore.newBoolValue$default(instance, true, "use_express_bus", false, 4, null);
        delegate.bind(instance, properties[0]);
        useExpressBus = (BooleanPreference) delegate;
    }
}

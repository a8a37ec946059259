package com.sysazo.local.sysazo.infra.datasource.preferences.route;

import java.util.Objects;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import prefdelegates.BooleanPreference;
import prefdelegates.PreferenceDelegate;

import app.prefs.PrefsStore;

import kotlin.reflect.KProperty;

import app.route.repository.RouteAvoidanceStore;
import jvminternal.ReflectionSupport;

/**
 * Singleton for car search conditions with three keys: "use_car" (default false), "use_taxi"
 * (default true) and "use_car_custom" (default false).
 */
public final class RouteSearchConditionCarPref extends PrefsStore implements RouteAvoidanceStore {

    public static final KProperty<Object>[] properties;
    public static final RouteSearchConditionCarPref instance;
    public static final BooleanPreference useCar;
    public static final BooleanPreference useCarCustom;
    public static final BooleanPreference useTaxi;
    public static final String prefName;

    /**
     * The avoidance accessors map onto the keys as follows: toll to use_car (index 0), highway to
     * use_taxi (index 1), ferry to use_car_custom (index 2).
     */
    @Override
    public final Object getAvoidFerry() {
        return ((Boolean) useCarCustom.getValue(this, properties[2])).booleanValue();
    }

    @Override
    public final Object getAvoidHighway() {
        return ((Boolean) useTaxi.getValue(this, properties[1])).booleanValue();
    }

    @Override
    public final Object getAvoidToll() {
        return ((Boolean) useCar.getValue(this, properties[0])).booleanValue();
    }

    @Override
    public final String getTag() {
        return prefName;
    }

    @Override
    public final void setAvoidFerry(boolean z) {
        useCarCustom.setValue(this, properties[2], z);
    }

    @Override
    public final void setAvoidHighway(boolean z) {
        useTaxi.setValue(this, properties[1], z);
    }

    @Override
    public final void setAvoidToll(boolean z) {
        useCar.setValue(this, properties[0], z);
    }

    private RouteSearchConditionCarPref() {
        super(null, null, 3, null);
    }

    static {
        KProperty[] kPropertyArr = new KProperty[3];
        properties = kPropertyArr;
        kPropertyArr[0] = new MutablePropertyReference1Impl(RouteSearchConditionCarPref.class, "useCar", "getUseCar()Z", 0);
        Objects.requireNonNull(ReflectionSupport.factory);
        properties[1] = new MutablePropertyReference1Impl(RouteSearchConditionCarPref.class, "useTaxi", "getUseTaxi()Z", 0);
        properties[2] = new MutablePropertyReference1Impl(RouteSearchConditionCarPref.class, "useCarCustom", "getUseCarCustom()Z", 0);
        // The instance is created after all property refs exist and before the delegates, which
        // are bound to it.
        instance = new RouteSearchConditionCarPref();
        prefName = "route_search_condition_car";
        PreferenceDelegate delegate = PrefsStore.newBoolValue$default(instance, false, "use_car", false, 4, null);
        delegate.bind(instance, properties[0]);
        useCar = (BooleanPreference) delegate;
        PreferenceDelegate delegate2 = PrefsStore.newBoolValue$default(instance, true, "use_taxi", false, 4, null);
        delegate2.bind(instance, properties[1]);
        useTaxi = (BooleanPreference) delegate2;
        PreferenceDelegate delegate3 = PrefsStore.newBoolValue$default(instance, false, "use_car_custom", false, 4, null);
        delegate3.bind(instance, properties[2]);
        useCarCustom = (BooleanPreference) delegate3;
    }
}

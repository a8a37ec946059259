/*
 * Stores three route-search switches for car travel (plain car, taxi and custom car) as booleans
 * in the Kotpref store route_search_condition_car, exposed through RouteCarConditionStore. The
 * static initializer fills the three property references and creates the singleton. It then
 * creates one boolean delegate per key and registers each against its reference, and every
 * accessor reads or writes through that delegate.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences.route;

import java.util.Objects;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import com.chibatching.kotpref.pref.BooleanPref;
import com.chibatching.kotpref.pref.AbstractPref;

import com.chibatching.kotpref.KotprefModel;

import kotlin.reflect.KProperty;

import app.route.repository.RouteCarConditionStore;

public final class RouteSearchConditionCarPref extends KotprefModel implements RouteCarConditionStore {

    /**
     * Same array as kPropertyArr in the static block. The accessors index into it directly, so its
     * order must stay in step with the delegates created below.
     */
    public static final KProperty<Object>[] properties;
    public static final RouteSearchConditionCarPref instance;
    public static final BooleanPref useCar;
    public static final BooleanPref useCarCustom;
    public static final BooleanPref useTaxi;
    public static final String prefName;

    /**
     * The accessors map onto the keys as follows: car to use_car (index 0), taxi to
     * use_taxi (index 1), custom car to use_car_custom (index 2).
     */
    @Override
    public final boolean getUseCarCustom() {
        return useCarCustom.getValue(this, properties[2]).booleanValue();
    }

    @Override
    public final boolean getUseTaxi() {
        return useTaxi.getValue(this, properties[1]).booleanValue();
    }

    @Override
    public final boolean getUseCar() {
        return useCar.getValue(this, properties[0]).booleanValue();
    }

    @Override
    public final String getKotprefName() {
        return prefName;
    }

    @Override
    public final void setUseCarCustom(boolean z) {
        useCarCustom.setValue(this, properties[2], z);
    }

    @Override
    public final void setUseTaxi(boolean z) {
        useTaxi.setValue(this, properties[1], z);
    }

    @Override
    public final void setUseCar(boolean z) {
        useCar.setValue(this, properties[0], z);
    }

    private RouteSearchConditionCarPref() {
        super();
    }

    static {
        KProperty[] kPropertyArr = new KProperty[3];
        properties = kPropertyArr;
        kPropertyArr[0] = new MutablePropertyReference1Impl(RouteSearchConditionCarPref.class, "useCar", "getUseCar()Z", 0);
        properties[1] = new MutablePropertyReference1Impl(RouteSearchConditionCarPref.class, "useTaxi", "getUseTaxi()Z", 0);
        properties[2] = new MutablePropertyReference1Impl(RouteSearchConditionCarPref.class, "useCarCustom", "getUseCarCustom()Z", 0);
        instance = new RouteSearchConditionCarPref();
        prefName = "route_search_condition_car";
        // Defaults are use_car false, use_taxi true and use_car_custom false, so with nothing
        // saved only taxi is on; all three commit according to getCommitAllPropertiesByDefault().
        AbstractPref delegate = instance.booleanPref(false, "use_car", instance.getCommitAllPropertiesByDefault());
        delegate.provideDelegate(instance, properties[0]);
        useCar = (BooleanPref) delegate;
        AbstractPref delegate2 = instance.booleanPref(true, "use_taxi", instance.getCommitAllPropertiesByDefault());
        delegate2.provideDelegate(instance, properties[1]);
        useTaxi = (BooleanPref) delegate2;
        AbstractPref delegate3 = instance.booleanPref(false, "use_car_custom", instance.getCommitAllPropertiesByDefault());
        delegate3.provideDelegate(instance, properties[2]);
        useCarCustom = (BooleanPref) delegate3;
    }
}

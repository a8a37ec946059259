/*
 * Stores two route-search switches, whether to use a bicycle and whether to use a share cycle, as
 * booleans in the Kotpref store route_search_condition_bicycle. They are exposed through
 * RouteBicycleConditionStore. Each accessor goes through its delegate with the matching reference
 * from properties, which the static initializer fills before it creates the delegates.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences.route;

import java.util.Objects;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import com.chibatching.kotpref.pref.BooleanPref;
import com.chibatching.kotpref.pref.AbstractPref;

import com.chibatching.kotpref.KotprefModel;

import kotlin.reflect.KProperty;

import app.route.repository.RouteBicycleConditionStore;

public final class RouteSearchConditionBicyclePref extends KotprefModel implements RouteBicycleConditionStore {

    /**
     * Serves as the holder of the property references passed as the key on every read and write.
     */
    public static final KProperty<Object>[] properties;
    public static final RouteSearchConditionBicyclePref instance;
    public static final BooleanPref useBicycle;
    public static final BooleanPref useShareCycle;
    public static final String prefName;

    /**
     * The share-cycle accessors read and write use_share_cycle (index 1). The bicycle accessors use
     * use_bicycle (index 0).
     */
    @Override
    public final boolean getUseShareCycle() {
        return useShareCycle.getValue(this, properties[1]).booleanValue();
    }

    @Override
    public final boolean getUseBicycle() {
        return useBicycle.getValue(this, properties[0]).booleanValue();
    }

    @Override
    public final String getKotprefName() {
        return prefName;
    }

    @Override
    public final void setUseShareCycle(boolean z) {
        useShareCycle.setValue(this, properties[1], z);
    }

    @Override
    public final void setUseBicycle(boolean z) {
        useBicycle.setValue(this, properties[0], z);
    }

    private RouteSearchConditionBicyclePref() {
        super();
    }

    static {
        KProperty[] kPropertyArr = new KProperty[2];
        properties = kPropertyArr;
        kPropertyArr[0] = new MutablePropertyReference1Impl(RouteSearchConditionBicyclePref.class, "useBicycle", "getUseBicycle()Z", 0);
        // Written through properties rather than kPropertyArr, but both name the same array.
        properties[1] = new MutablePropertyReference1Impl(RouteSearchConditionBicyclePref.class, "useShareCycle", "getUseShareCycle()Z", 0);
        instance = new RouteSearchConditionBicyclePref();
        prefName = "route_search_condition_bicycle";
        // use_bicycle defaults to true and use_share_cycle to false, so with nothing saved the
        // bicycle is on and the share cycle is off.
        AbstractPref delegate = instance.booleanPref(true, "use_bicycle", instance.getCommitAllPropertiesByDefault());
        delegate.provideDelegate(instance, properties[0]);
        useBicycle = (BooleanPref) delegate;
        AbstractPref delegate2 = instance.booleanPref(false, "use_share_cycle", instance.getCommitAllPropertiesByDefault());
        delegate2.provideDelegate(instance, properties[1]);
        useShareCycle = (BooleanPref) delegate2;
    }
}

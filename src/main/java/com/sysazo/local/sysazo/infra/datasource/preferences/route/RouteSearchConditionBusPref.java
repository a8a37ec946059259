/*
 * Keeps one route-search switch for express buses as a boolean under use_express_bus in the
 * Kotpref store route_search_condition_bus, exposed through RouteFlagStore as getFlagEnabled and
 * setFlagEnabled.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences.route;

import java.util.Objects;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import com.chibatching.kotpref.pref.BooleanPref;
import com.chibatching.kotpref.pref.AbstractPref;

import com.chibatching.kotpref.KotprefModel;

import kotlin.reflect.KProperty;

import app.route.repository.RouteFlagStore;

public final class RouteSearchConditionBusPref extends KotprefModel implements RouteFlagStore {

    public static final KProperty<Object>[] properties;
    public static final RouteSearchConditionBusPref instance;
    public static final BooleanPref useExpressBus;
    public static final String prefName;

    @Override
    public final boolean getFlagEnabled() {
        return useExpressBus.getValue(this, properties[0]).booleanValue();
    }

    @Override
    public final String getKotprefName() {
        return prefName;
    }

    @Override
    public final void setFlagEnabled(boolean z) {
        useExpressBus.setValue(this, properties[0], z);
    }

    private RouteSearchConditionBusPref() {
        super();
    }

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        properties = kPropertyArr;
        kPropertyArr[0] = new MutablePropertyReference1Impl(RouteSearchConditionBusPref.class, "useExpressBus", "getUseExpressBus()Z", 0);
        instance = new RouteSearchConditionBusPref();
        prefName = "route_search_condition_bus";
        // Defaults to true, so getFlagEnabled reports express buses as enabled until
        // setFlagEnabled(false) is stored. The single reference at properties[0] must exist before
        // provideDelegate uses it.
        AbstractPref delegate = instance.booleanPref(true, "use_express_bus", instance.getCommitAllPropertiesByDefault());
        delegate.provideDelegate(instance, properties[0]);
        useExpressBus = (BooleanPref) delegate;
    }
}

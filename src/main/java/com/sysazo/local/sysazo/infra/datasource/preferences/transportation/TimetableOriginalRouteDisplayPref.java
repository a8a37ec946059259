/*
 * Persists one boolean flag under is_open_original_route in the timetable_original_route_display
 * preference file and exposes it through ReadyStateHolder. The static block builds the property
 * table, the single INSTANCE and the boolean preference, then binds that preference to index 0.
 * awaitReady reads the flag and setReady writes it, both through that binding.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences.transportation;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import app.timetable2.ReadyStateHolder;

import com.chibatching.kotpref.KotprefModel;

import com.chibatching.kotpref.pref.AbstractPref;
import com.chibatching.kotpref.pref.BooleanPref;

import kotlin.reflect.KProperty;

@SuppressWarnings("unchecked")
public final class TimetableOriginalRouteDisplayPref extends KotprefModel implements ReadyStateHolder {

    public static final KProperty<Object>[] $$delegatedProperties;

    public static final TimetableOriginalRouteDisplayPref INSTANCE;

    public static final String tag;

    public static final BooleanPref isOpenOriginalRoutePref;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new MutablePropertyReference1Impl(TimetableOriginalRouteDisplayPref.class, "isOpenOriginalRoute", "isOpenOriginalRoute()Z", 0);
        $$delegatedProperties = properties;
        INSTANCE = new TimetableOriginalRouteDisplayPref();
        tag = "timetable_original_route_display";
        // Defaults to false, so awaitReady reports false until setReady(true) has been stored.
        AbstractPref pref = INSTANCE.booleanPref(false, "is_open_original_route", INSTANCE.getCommitAllPropertiesByDefault());
        pref.provideDelegate(INSTANCE, $$delegatedProperties[0]);
        isOpenOriginalRoutePref = (BooleanPref) pref;
    }

    private TimetableOriginalRouteDisplayPref() {
        super();
    }

    @Override
    public final String getKotprefName() {
        return tag;
    }

    @Override
    public Object awaitReady() {
        // The stored flag is returned as a boxed Boolean object to fit the interface's Object
        // return type.
        return Boolean.valueOf(isOpenOriginalRoutePref.getValue(this, $$delegatedProperties[0]).booleanValue());
    }

    @Override
    public void setReady(boolean z) {
        // Replaces any earlier value under the same key, using the commit setting chosen when the
        // preference was created.
        isOpenOriginalRoutePref.setValue(this, $$delegatedProperties[0], z);
    }

}

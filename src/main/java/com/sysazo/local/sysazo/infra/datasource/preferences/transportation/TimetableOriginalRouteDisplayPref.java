package com.sysazo.local.sysazo.infra.datasource.preferences.transportation;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import app.timetable2.ReadyStateHolder;

import app.prefs.d_2;

import x4.a_2;
import x4.c_2;

import kotlin.reflect.KProperty;

/**
 * Singleton holding one boolean flag under the key is_open_original_route within the tag
 * timetable_original_route_display.
 */
@SuppressWarnings("unchecked")
public final class TimetableOriginalRouteDisplayPref extends d_2 implements ReadyStateHolder {

    public static final KProperty<Object>[] $$delegatedProperties;

    public static final TimetableOriginalRouteDisplayPref INSTANCE;

    public static final String tag;

    public static final c_2 isOpenOriginalRoutePref;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new MutablePropertyReference1Impl(TimetableOriginalRouteDisplayPref.class, "isOpenOriginalRoute", "isOpenOriginalRoute()Z", 0);
        $$delegatedProperties = properties;
        // INSTANCE must be created before the pref, because the pref is built from and bound to
        // INSTANCE; swapping the order would pass null.
        INSTANCE = new TimetableOriginalRouteDisplayPref();
        tag = "timetable_original_route_display";
        a_2 pref = d_2.B3(INSTANCE, false, "is_open_original_route", false, 4, null);
        pref.d(INSTANCE, $$delegatedProperties[0]);
        isOpenOriginalRoutePref = (c_2) pref;
    }

    private TimetableOriginalRouteDisplayPref() {
        super(null, null, 3, null);
    }

    @Override
    public final String D3() {
        return tag;
    }

    @Override
    public Object getReady() {
        // Unboxes and reboxes the stored flag, so the result is a Boolean.
        return Boolean.valueOf(((Boolean) isOpenOriginalRoutePref.getValue(this, $$delegatedProperties[0])).booleanValue());
    }

    @Override
    public void setReady(boolean z) {
        isOpenOriginalRoutePref.setValue(this, $$delegatedProperties[0], z);
    }

}

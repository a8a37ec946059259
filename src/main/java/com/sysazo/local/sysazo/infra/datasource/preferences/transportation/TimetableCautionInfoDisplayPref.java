package com.sysazo.local.sysazo.infra.datasource.preferences.transportation;

import java.util.Set;

import kotlin.jvm.internal.PropertyReference1Impl;

import app.timetable2.DismissedKeyStore;

import app.prefs.c_2;
import app.prefs.d_2;

import x4.h_2;

import kotlin.reflect.KProperty;

/**
 * Singleton store for a set of string ids, kept under the tag timetable_caution_info_display.
 */
@SuppressWarnings("unchecked")
public final class TimetableCautionInfoDisplayPref extends d_2 implements DismissedKeyStore {

    public static final KProperty<Object>[] $$delegatedProperties;

    public static final TimetableCautionInfoDisplayPref INSTANCE;

    public static final String tag;

    public static final h_2 idsPref;

    static {
        // Slot 0 is the only property, and every read of idsPref passes this same slot, so the
        // array and those reads must stay in step.
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(TimetableCautionInfoDisplayPref.class, "ids", "getIds()Ljava/util/Set;", 0);
        $$delegatedProperties = properties;
        INSTANCE = new TimetableCautionInfoDisplayPref();
        tag = "timetable_caution_info_display";
        h_2 pref = new h_2(new c_2());
        KProperty<Object> property = $$delegatedProperties[0];
        // Bind the set preference to its property and register it with the model
        pref.a = property;
        INSTANCE.b.put(property.getName(), pref);
        idsPref = pref;
    }

    private TimetableCautionInfoDisplayPref() {
        super(null, null, 3, null);
    }

    @Override
    public final String D3() {
        return tag;
    }

    @Override
    public boolean contains(String id) {
        // The cast assumes the stored value is a Set of String.
        final Set<String> ids = (Set<String>) idsPref.getValue(this, $$delegatedProperties[0]);
        return ids.contains(id);
    }

    @Override
    public void remove(String id) {
        final Set<String> ids = (Set<String>) idsPref.getValue(this, $$delegatedProperties[0]);
        ids.add(id);
    }

}

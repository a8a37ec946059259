/*
 * Keeps a persistent set of string ids in a Kotpref preference model and exposes it through
 * DismissedKeyStore. The static block creates the property table, then the single INSTANCE, then
 * the set preference, and binds the preference to index 0. Both contains and remove read the set
 * through that same binding.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences.transportation;

import java.util.Set;

import kotlin.jvm.internal.PropertyReference1Impl;

import app.timetable2.DismissedKeyStore;

import com.chibatching.kotpref.KotprefModel;

import com.chibatching.kotpref.pref.AbstractStringSetPref;
import com.chibatching.kotpref.pref.StringSetPref;
import java.util.LinkedHashSet;

import kotlin.reflect.KProperty;

@SuppressWarnings("unchecked")
public final class TimetableCautionInfoDisplayPref extends KotprefModel implements DismissedKeyStore {

    /**
     * Holds one reference, for ids, and every getValue call must pass index 0 so the delegate
     * matches the property it was bound to.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    public static final TimetableCautionInfoDisplayPref INSTANCE;

    public static final String tag;

    public static final StringSetPref idsPref;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(TimetableCautionInfoDisplayPref.class, "ids", "getIds()Ljava/util/Set;", 0);
        $$delegatedProperties = properties;
        INSTANCE = new TimetableCautionInfoDisplayPref();
        // Names the preference file returned by getKotprefName, so changing it would leave ids
        // already stored under the old name out of reach.
        tag = "timetable_caution_info_display";
        // The empty LinkedHashSet default makes contains return false for every id until some are
        // stored; no explicit key is passed here.
        AbstractStringSetPref pref = INSTANCE.stringSetPref(new LinkedHashSet<>(), (String) null, INSTANCE.getCommitAllPropertiesByDefault());
        KProperty<Object> property = $$delegatedProperties[0];
        // Bind the set preference to its property and register it with the model
        pref.provideDelegate(INSTANCE, property);
        idsPref = (StringSetPref) pref;
    }

    private TimetableCautionInfoDisplayPref() {
        super();
    }

    @Override
    public final String getKotprefName() {
        return tag;
    }

    @Override
    public boolean contains(String id) {
        // StringSetPref gives the stored value as a Set of String.
        final Set<String> ids = idsPref.getValue(this, $$delegatedProperties[0]);
        return ids.contains(id);
    }

    @Override
    public void remove(String id) {
        // Reads the same stored set that contains checks.
        final Set<String> ids = idsPref.getValue(this, $$delegatedProperties[0]);
        ids.add(id);
    }

}

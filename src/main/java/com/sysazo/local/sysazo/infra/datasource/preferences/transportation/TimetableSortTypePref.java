/*
 * Stores the timetable sort order as an enum preference and serves it through TimetableSortStore,
 * both for writing and as a stream of changes. The static block builds the property table, the
 * single INSTANCE and an enum-valued preference bound to index 0. setSortType writes through that
 * binding, while observeSortType wraps a SortTypeReference in LiveData and then in a Flow, so
 * observers read through the same delegate that the setter writes.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences.transportation;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableSortType;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Reflection;

import app.timetable2.TimetableSortStore;

import com.chibatching.kotpref.KotprefModel;

import com.chibatching.kotpref.enumpref.EnumValuePref;

import com.chibatching.kotpref.livedata.KotprefLiveDataExtensionsKt;

import kotlin.reflect.KProperty;
import androidx.lifecycle.FlowLiveDataConversions;

@SuppressWarnings({"unchecked"})
public final class TimetableSortTypePref extends KotprefModel implements TimetableSortStore {

    public static final KProperty<Object>[] $$delegatedProperties;

    public static final TimetableSortTypePref INSTANCE;

    public static final String tag;

    public static final EnumValuePref<TimetableSortType> sortTypePref;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new MutablePropertyReference1Impl(TimetableSortTypePref.class, "sortType", "getSortType()Lcom/sysazo/local/sysazo/domainmodel/transportation/timetable/TimetableSortType;", 0);
        $$delegatedProperties = properties;
        INSTANCE = new TimetableSortTypePref();
        tag = "timetable_sort_type";
        // Defaults to DEPARTURE_TIME when nothing is stored; the enum's Kotlin class is passed so
        // stored values can be turned back into constants, and the final false is a commit flag
        // set directly rather than taken from getCommitAllPropertiesByDefault.
        EnumValuePref<TimetableSortType> pref = new EnumValuePref<>(Reflection.getOrCreateKotlinClass(TimetableSortType.class), TimetableSortType.DEPARTURE_TIME, "pref_key_timetable_sort_type", false);
        pref.provideDelegate(INSTANCE, $$delegatedProperties[0]);
        sortTypePref = pref;
    }

    private TimetableSortTypePref() {
        super();
    }

    @Override
    public final String getKotprefName() {
        return tag;
    }

    @Override
    public void setSortType(TimetableSortType type) {
        // Writes under pref_key_timetable_sort_type, which observers created by observeSortType
        // read through the same delegate.
        sortTypePref.setValue(this, $$delegatedProperties[0], type);
    }

    @Override
    public Flow<TimetableSortType> observeSortType() {
        // A new SortTypeReference bound to INSTANCE is made on each call; asLiveData watches this
        // model's preference for that property, and asFlow turns the LiveData updates into a Flow.
        return FlowLiveDataConversions.asFlow(KotprefLiveDataExtensionsKt.asLiveData(this, new SortTypeReference(INSTANCE)));
    }
}

/*
 * Wraps the sortType preference of a TimetableSortTypePref as a readable property reference, so
 * observeSortType can pass it to the LiveData helper.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences.transportation;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableSortType;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

// Bound reference to the sortType property of a TimetableSortTypePref
public final class SortTypeReference extends MutablePropertyReference0Impl {

    public SortTypeReference(Object obj) {
        super(obj, TimetableSortTypePref.class, "sortType", "getSortType()Lcom/sysazo/local/sysazo/domainmodel/transportation/timetable/TimetableSortType;", 0);
    }

    @Override
    public Object get() {
        // The receiver given to the constructor is cast back here, so it must be a
        // TimetableSortTypePref or get throws ClassCastException.
        TimetableSortTypePref pref = (TimetableSortTypePref) this.receiver;
        return TimetableSortTypePref.sortTypePref.getValue(pref, TimetableSortTypePref.$$delegatedProperties[0]);
    }
}

/*
 * Builds a hashable key from a set of bus types by joining their codes, sorted, with dots, so two
 * sets holding the same codes give equal keys and equal hashes whatever the set's iteration order.
 */
package com.sysazo.components.map3.options.access.loader.common.value.busroute;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

import app.map.constant.BusType;

/**
 * バス経路種別を示すキーオブジェクト
 */
public class NTBusRouteKey {

    private String mValue;

    public NTBusRouteKey(Set<BusType> set) {
        ArrayList<String> list = new ArrayList<>();
        for (BusType type :  set) {
            list.add(type.code);
        }
        // Sorting removes any dependence on set order; for example codes "b" then "a" still give
        // "a.b", and an empty set gives an empty string.
        Collections.sort(list);
        mValue = TextUtils.join(".", list);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof NTBusRouteKey) {
            return equals((NTBusRouteKey) o);
        }
        return false;
    }

    private boolean equals(NTBusRouteKey key) {
        return mValue.equals(key.mValue);
    }

    public String getCourseTypeValue() {
        return mValue;
    }

    @Override
    public int hashCode() {
        return mValue.hashCode();
    }
}

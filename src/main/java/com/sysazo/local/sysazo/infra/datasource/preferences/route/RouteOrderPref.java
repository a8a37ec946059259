/*
 * Persists one ordered list of RouteOrder values per route search mode and serves it through
 * RouteSearchModeStore. Each list is kept as a single string joined with comma-space, with one
 * string preference each for TOTALNAVI, TRANSFER and BUS in the Kotpref store route_order.
 * setModeList turns a list into that string and writes it for the given mode. getModeState reads
 * the string back and maps each piece to the RouteOrder whose api value equals it. Modes other
 * than those three are never stored.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences.route;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;


import app.util.UtilsKt;

import com.chibatching.kotpref.pref.AbstractPref;
import com.chibatching.kotpref.pref.StringPref;

import com.chibatching.kotpref.KotprefModel;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import app.map.layer.CommonUtils;

import app.datasource.route.RouteOrderLabelFunction;

import app.analytics.mapping.RouteOrderKt;

import app.traffic3.RouteSearchModeStore;

import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;

public final class RouteOrderPref extends KotprefModel implements RouteSearchModeStore {

    /**
     * Index 0 is the TOTALNAVI list, 1 the TRANSFER list and 2 the BUS list; both switches below
     * rely on this mapping.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final RouteOrderPref instance;
    public static final StringPref busRouteOrderList;
    public static final StringPref totalNaviRouteOrderList;
    public static final StringPref transferRouteOrderList;
    public static final String prefName;

    static {
        KProperty[] kPropertyArr = new KProperty[3];
        $$delegatedProperties = kPropertyArr;
        kPropertyArr[0] = new MutablePropertyReference1Impl(RouteOrderPref.class, "totalNaviRouteOrderList", "getTotalNaviRouteOrderList()Ljava/lang/String;", 0);
        kPropertyArr[1] = new MutablePropertyReference1Impl(RouteOrderPref.class, "transferRouteOrderList", "getTransferRouteOrderList()Ljava/lang/String;", 0);
        kPropertyArr[2] = new MutablePropertyReference1Impl(RouteOrderPref.class, "busRouteOrderList", "getBusRouteOrderList()Ljava/lang/String;", 0);
        instance = new RouteOrderPref();
        prefName = "route_order";
        // All three lists start from the string CommonUtils.joinRouteOrders() returns, so a mode
        // that has never been saved reads back whatever orders that string parses to in
        // getModeState.
        AbstractPref totalNaviDelegate = instance.stringPref(CommonUtils.joinRouteOrders(), "totalnavi_route_order_list", instance.getCommitAllPropertiesByDefault());
        totalNaviDelegate.provideDelegate(instance, $$delegatedProperties[0]);
        totalNaviRouteOrderList = (StringPref) totalNaviDelegate;
        AbstractPref transferDelegate = instance.stringPref(CommonUtils.joinRouteOrders(), "transfer_route_order_list", instance.getCommitAllPropertiesByDefault());
        transferDelegate.provideDelegate(instance, $$delegatedProperties[1]);
        transferRouteOrderList = (StringPref) transferDelegate;
        AbstractPref busDelegate = instance.stringPref(CommonUtils.joinRouteOrders(), "bus_route_order_list", instance.getCommitAllPropertiesByDefault());
        busDelegate.provideDelegate(instance, $$delegatedProperties[2]);
        busRouteOrderList = (StringPref) busDelegate;
    }

    private RouteOrderPref() {
        super();
    }

    @Override
    public final String getKotprefName() {
        return prefName;
    }

    @Override
    public final void setModeList(RouteSearchMode routeSearchMode, List list) {
        String joinToString$default;
        // Null elements are dropped before joining, and each element becomes text through
        // RouteOrderLabelFunction. The limit of -1 means no truncation, so the "..." marker is
        // never added. An empty list is written as an empty string.
        joinToString$default = CollectionsKt.joinToString(CollectionsKt.filterNotNull(list), ", ", "", "", -1, "...", RouteOrderLabelFunction.instance);
        // Only the three stored modes are written; any other mode falls through to default and the
        // call has no effect.
        switch (routeSearchMode) {
            case TOTALNAVI:
                totalNaviRouteOrderList.setValue(this, $$delegatedProperties[0], joinToString$default);
                break;
            case TRANSFER:
                transferRouteOrderList.setValue(this, $$delegatedProperties[1], joinToString$default);
                break;
            case BUS:
                busRouteOrderList.setValue(this, $$delegatedProperties[2], joinToString$default);
                break;
            default:
                break;
        }
    }

    @Override
    public final Object getModeState(RouteSearchMode routeSearchMode) {
        String str;
        switch (routeSearchMode) {
            case TOTALNAVI:
                str = totalNaviRouteOrderList.getValue(this, $$delegatedProperties[0]);
                break;
            case TRANSFER:
                str = transferRouteOrderList.getValue(this, $$delegatedProperties[1]);
                break;
            case BUS:
                str = busRouteOrderList.getValue(this, $$delegatedProperties[2]);
                break;
            default:
                // A mode without a stored list reports a single RECOMMEND entry without reading
                // preferences.
                return CollectionsKt.listOf(RouteOrder.RECOMMEND);
        }
        RouteOrder[] values = RouteOrder.values();
        ArrayList arrayList = new ArrayList();
        // entries that match no known order are skipped
        for (String value : (Iterable<String>) StringsKt.split(str, new String[]{", "}, false, 0)) {
            RouteOrder routeOrder = null;
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                RouteOrder candidate = values[i];
                if (Intrinsics.areEqual(RouteOrderKt.toApiValue(candidate), value)) {
                    routeOrder = candidate;
                    break;
                }
                i++;
            }
            // A piece that appears twice adds two entries, so duplicates stay in the result in
            // their stored order.
            if (routeOrder != null) {
                arrayList.add(routeOrder);
            }
        }
        return CollectionsKt.toList(arrayList);
    }
}

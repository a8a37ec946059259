/*
 * Persists UI state in the ui_state preference file and serves it through RouteSearchController:
 * the selected home tab, three tab indices, a route-summary order for each of three search modes,
 * and the dark-mode choice. Tabs and orders are written as string keys from RouteOrderLabels and
 * read back by scanning the enum constants for the one whose key matches, with a default when none
 * does. The static block builds the property table and INSTANCE before binding each preference to
 * its index, because binding needs both, and every accessor passes that same fixed index.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences.ui;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import routeorder.RouteOrderLabels;

import app.navigation4.RouteSearchController;

import kotlin.jvm.internal.Reflection;

import app.tabs.MainTab;

import com.sysazo.local.sysazo.domainmodel.ui.DarkModeType;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.pref.IntPref;

import com.chibatching.kotpref.enumpref.EnumValuePref;

import com.chibatching.kotpref.pref.AbstractPref;
import com.chibatching.kotpref.pref.StringPref;

import kotlin.reflect.KProperty;

@SuppressWarnings({"unchecked"})
public final class UiStatePref extends KotprefModel implements RouteSearchController {

    // Eight references; indices 0 to 7 follow the order of the preference fields below, and each
    // getter and setter passes the index of its own preference.
    public static final KProperty<Object>[] $$delegatedProperties;

    public static final UiStatePref INSTANCE;

    // Preference-file name returned by getKotprefName; changing it would hide values already
    // stored under ui_state.
    public static final String tag;

    public static final StringPref topBottomTabPref;

    public static final IntPref poiSearchTopTabIndexPref;

    public static final IntPref valdeVanAndHistoryTabIndexPref;

    public static final IntPref transportationTopTabIndexPref;

    public static final StringPref routeSummaryOrderTotalnaviPref;

    public static final StringPref routeSummaryOrderTransferPref;

    public static final StringPref routeSummaryOrderBusPref;

    public static final EnumValuePref<DarkModeType> darkModeTypePref;

    static {
        KProperty[] properties = new KProperty[8];
        properties[0] = new MutablePropertyReference1Impl(UiStatePref.class, "topBottomTab", "getTopBottomTab()Ljava/lang/String;", 0);
        properties[1] = new MutablePropertyReference1Impl(UiStatePref.class, "poiSearchTopTabIndex", "getPoiSearchTopTabIndex()I", 0);
        properties[2] = new MutablePropertyReference1Impl(UiStatePref.class, "valdeVanAndHistoryTabIndex", "getValdeVanAndHistoryTabIndex()I", 0);
        properties[3] = new MutablePropertyReference1Impl(UiStatePref.class, "transportationTopTabIndex", "getTransportationTopTabIndex()I", 0);
        properties[4] = new MutablePropertyReference1Impl(UiStatePref.class, "routeSummaryOrderTotalnavi", "getRouteSummaryOrderTotalnavi()Ljava/lang/String;", 0);
        properties[5] = new MutablePropertyReference1Impl(UiStatePref.class, "routeSummaryOrderTransfer", "getRouteSummaryOrderTransfer()Ljava/lang/String;", 0);
        properties[6] = new MutablePropertyReference1Impl(UiStatePref.class, "routeSummaryOrderBus", "getRouteSummaryOrderBus()Ljava/lang/String;", 0);
        properties[7] = new MutablePropertyReference1Impl(UiStatePref.class, "darkModeType", "getDarkModeType()Lcom/sysazo/local/sysazo/domainmodel/ui/DarkModeType;", 0);
        $$delegatedProperties = properties;
        INSTANCE = new UiStatePref();
        tag = "ui_state";
        // Tabs and route orders are stored as string keys from RouteOrderLabels, not as enum names,
        // so homeTabKey and routeOrderKey must keep producing the keys already stored.
        AbstractPref topBottomTab = INSTANCE.stringPref(RouteOrderLabels.homeTabKey(MainTab.TOTALNAVI), "top_bottom_tab", INSTANCE.getCommitAllPropertiesByDefault());
        topBottomTab.provideDelegate(INSTANCE, $$delegatedProperties[0]);
        topBottomTabPref = (StringPref) topBottomTab;
        // The three tab indices default to 0 and are stored as plain ints with no range check, so
        // any int written is read back unchanged.
        AbstractPref poiSearchTopTabIndex = INSTANCE.intPref(0, "poi_search_top_tab_index", INSTANCE.getCommitAllPropertiesByDefault());
        poiSearchTopTabIndex.provideDelegate(INSTANCE, $$delegatedProperties[1]);
        poiSearchTopTabIndexPref = (IntPref) poiSearchTopTabIndex;
        // Stored under route_bookmark_and_history_tab_index, an explicit key, so renaming the
        // field or property does not move the stored data.
        AbstractPref valdeVanAndHistoryTabIndex = INSTANCE.intPref(0, "route_bookmark_and_history_tab_index", INSTANCE.getCommitAllPropertiesByDefault());
        valdeVanAndHistoryTabIndex.provideDelegate(INSTANCE, $$delegatedProperties[2]);
        valdeVanAndHistoryTabIndexPref = (IntPref) valdeVanAndHistoryTabIndex;
        AbstractPref transportationTopTabIndex = INSTANCE.intPref(0, "transportation_top_tab_index", INSTANCE.getCommitAllPropertiesByDefault());
        transportationTopTabIndex.provideDelegate(INSTANCE, $$delegatedProperties[3]);
        transportationTopTabIndexPref = (IntPref) transportationTopTabIndex;
        // RECOMMEND supplies the default key for all three search modes, matching the fallback in
        // getRouteSummaryOrder, so an unset mode and an unmatched key give the same order.
        RouteOrder order = RouteOrder.RECOMMEND;
        AbstractPref routeSummaryOrderTotalnavi = INSTANCE.stringPref(RouteOrderLabels.routeOrderKey(order), "route_summary_order_totalnavi", INSTANCE.getCommitAllPropertiesByDefault());
        routeSummaryOrderTotalnavi.provideDelegate(INSTANCE, $$delegatedProperties[4]);
        routeSummaryOrderTotalnaviPref = (StringPref) routeSummaryOrderTotalnavi;
        AbstractPref routeSummaryOrderTransfer = INSTANCE.stringPref(RouteOrderLabels.routeOrderKey(order), "route_summary_order_transfer", INSTANCE.getCommitAllPropertiesByDefault());
        routeSummaryOrderTransfer.provideDelegate(INSTANCE, $$delegatedProperties[5]);
        routeSummaryOrderTransferPref = (StringPref) routeSummaryOrderTransfer;
        AbstractPref routeSummaryOrderBus = INSTANCE.stringPref(RouteOrderLabels.routeOrderKey(order), "route_summary_order_bus", INSTANCE.getCommitAllPropertiesByDefault());
        routeSummaryOrderBus.provideDelegate(INSTANCE, $$delegatedProperties[6]);
        routeSummaryOrderBusPref = (StringPref) routeSummaryOrderBus;
        // Defaults to FOLLOW_SYSTEM and passes false as the commit flag directly instead of the
        // model default.
        EnumValuePref<DarkModeType> darkModeType = new EnumValuePref<>(Reflection.getOrCreateKotlinClass(DarkModeType.class), DarkModeType.FOLLOW_SYSTEM, "dark_mode_type", false);
        darkModeType.provideDelegate(INSTANCE, $$delegatedProperties[7]);
        darkModeTypePref = darkModeType;
    }

    private UiStatePref() {
        super();
    }

    @Override
    public final String getKotprefName() {
        return tag;
    }

    @Override
    public void setTopBottomTab(MainTab mainTab) {
        // Stores the tab's label key, not its enum name; getTopBottomTab maps the key back to a
        // MainTab.
        topBottomTabPref.setValue(this, $$delegatedProperties[0], RouteOrderLabels.homeTabKey(mainTab));
    }

    @Override
    public void setPoiSearchTopTabIndex(int i) {
        poiSearchTopTabIndexPref.setValue(this, $$delegatedProperties[1], i);
    }

    @Override
    public void setValdeVanAndHistoryTabIndex(int i) {
        valdeVanAndHistoryTabIndexPref.setValue(this, $$delegatedProperties[2], i);
    }

    @Override
    public void setTransportationTopTabIndex(int i) {
        transportationTopTabIndexPref.setValue(this, $$delegatedProperties[3], i);
    }

    @Override
    public void setRouteSummaryOrder(RouteSearchMode searchMode, RouteOrder routeOrder) {
        // The key is computed once and written only to the preference for searchMode; a mode
        // outside the three cases stores nothing, and a null searchMode throws
        // NullPointerException at the switch.
        final var key = RouteOrderLabels.routeOrderKey(routeOrder);
        switch (searchMode) {
            case TOTALNAVI:
                routeSummaryOrderTotalnaviPref.setValue(this, $$delegatedProperties[4], key);
                break;
            case TRANSFER:
                routeSummaryOrderTransferPref.setValue(this, $$delegatedProperties[5], key);
                break;
            case BUS:
                routeSummaryOrderBusPref.setValue(this, $$delegatedProperties[6], key);
                break;
            default:
                break;
        }
    }

    @Override
    public Object getRouteSummaryOrder(final RouteSearchMode searchMode) {
        String str;
        switch (searchMode) {
            case TOTALNAVI:
                str = routeSummaryOrderTotalnaviPref.getValue(this, $$delegatedProperties[4]);
                break;
            case TRANSFER:
                str = routeSummaryOrderTransferPref.getValue(this, $$delegatedProperties[5]);
                break;
            case BUS:
                str = routeSummaryOrderBusPref.getValue(this, $$delegatedProperties[6]);
                break;
            // A mode outside the three handled ones gets RECOMMEND without any preference being
            // read.
            default:
                return RouteOrder.RECOMMEND;
        }
        RouteOrder routeOrder = null;
        // Scans the RouteOrder constants for the first whose key equals the stored string; for
        // example, after setRouteSummaryOrder(BUS, o) the BUS string equals routeOrderKey(o), so
        // the scan stops at o. Intrinsics.areEqual accepts null on either side.
        for (final RouteOrder it : RouteOrder.values()) {
            if (Intrinsics.areEqual(RouteOrderLabels.routeOrderKey(it), str)) {
                routeOrder = it;
                break;
            }
        }
        // A stored string that no current constant maps to falls back to RECOMMEND instead of
        // failing.
        if (routeOrder == null) {
            routeOrder = RouteOrder.RECOMMEND;
        }
        return routeOrder;
    }

    @Override
    public Object getDarkModeType() {
        // Returns the stored DarkModeType, or FOLLOW_SYSTEM when none has been set.
        return darkModeTypePref.getValue(this, $$delegatedProperties[7]);
    }

    @Override
    public void setDarkModeType(DarkModeType darkModeType) {
        darkModeTypePref.setValue(this, $$delegatedProperties[7], darkModeType);
    }

    @Override
    public Object getTransportationTopTabIndex() {
        // Unboxes the stored value and boxes it again as an Integer for the interface's Object
        // return type; it is 0 when unset.
        return ((Number) transportationTopTabIndexPref.getValue(this, $$delegatedProperties[3])).intValue();
    }

    @Override
    public Object getTopBottomTab() {
        MainTab mainTab = null;
        // The stored key is read again on each pass and through INSTANCE; that is this same
        // object, because the private constructor runs only once, in the static block.
        for (final MainTab mainTab2 : MainTab.values()) {
            if (Intrinsics.areEqual(RouteOrderLabels.homeTabKey(mainTab2), topBottomTabPref.getValue(INSTANCE, $$delegatedProperties[0]))) {
                mainTab = mainTab2;
                break;
            }
        }
        // An unmatched key falls back to TOTALNAVI, the tab whose key is also the stored default.
        if (mainTab == null) {
            mainTab = MainTab.TOTALNAVI;
        }
        return mainTab;
    }

    @Override
    public Object getPoiSearchTopTabIndex() {
        // Same unbox-and-box pattern as getTransportationTopTabIndex, with 0 when unset.
        return ((Number) poiSearchTopTabIndexPref.getValue(this, $$delegatedProperties[1])).intValue();
    }

    @Override
    public Object getValdeVanAndHistoryTabIndex() {
        // Reads index 2, stored under route_bookmark_and_history_tab_index, and returns 0 when
        // unset.
        return ((Number) valdeVanAndHistoryTabIndexPref.getValue(this, $$delegatedProperties[2])).intValue();

    }
}

/*
 * Assembles a NodeSearchTopInputArg from a search type, a layout mode and a search input only when
 * invoked, then returns a ToNodeSearchTop direction. startSearchWith creates this object only in
 * its NodeSearch branch, and that is what lets invoke narrow the stored type.
 */
package com.sysazo.local.sysazo.poi.ui.result;

import com.sysazo.local.sysazo.uicommon.parameter.poi.NodeSearchTopInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import app.poi.result.NavDirections;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class NodeSearchTopDestination extends Lambda implements Function1 {
    public final PoiSearchType searchType;
    public final PoiSearchResultLayoutMode mode;
    public final PoiSearchInput searchInput;

    public NodeSearchTopDestination(PoiSearchType searchType, PoiSearchResultLayoutMode mode, PoiSearchInput searchInput) {
        super(1);
        this.searchType = searchType;
        this.mode = mode;
        this.searchInput = searchInput;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((NavDirections.Companion) o, "$this$navigate");
        // The cast fails with ClassCastException unless searchType is a NodeSearch screen type;
        // none of the three fields is null-checked here.
        NodeSearchTopInputArg arg = new NodeSearchTopInputArg((PoiSearchType.ScreenType.NodeSearch) searchType, mode, searchInput);
        return new NavDirections.ToNodeSearchTop(arg);
    }
}

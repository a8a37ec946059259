/*
 * Fragment that drives address drill-down during a POI search. Each address response chosen from
 * the list leads to one of four outcomes: a deeper address list, a building-name list, a result
 * sent back to the caller, or POI detail. Its search type and list input are parsed lazily through
 * argsLazy, and getInput and getSearchType expose them to the base class. Route searches,
 * PoiSearch with a navigation id and HomeOfficeSearch send a PoiSelection to their navigation id;
 * other search types open POI detail. Navigation uses lambdas that receive the
 * AddressNavDirections companion.
 */
package com.sysazo.local.sysazo.poi.ui.address;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;

import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.address.AddressLevel;
import com.sysazo.local.sysazo.domainmodel.poi.address.AddressListResponse;
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;
import com.sysazo.local.sysazo.uicommon.parameter.poi.AddressListInput;
import com.sysazo.local.sysazo.uicommon.parameter.poi.BuildingNameListInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import addressext.AddressResponseKt;

import app.poi.address.AddressNavDirections;
import app.poi.address.AddressSearchAddressListFragmentArgs;
import app.poi.address.HiltAddressSearchAddressListFragment;

import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavOptions;

import app.poi.PoiSelection;
import util.Checks;


public final class AddressSearchAddressListFragment extends HiltAddressSearchAddressListFragment implements FragmentValueSender, FragmentKeyedSender {
    public static final int defaultFlags;
    /**
     * getDirections returns this companion; the navigation lambdas cast their argument to this
     * type.
     */
    public final AddressNavDirections.Companion navigatorCompanion = AddressNavDirections.Companion;
    /**
     * Parses AddressSearchAddressListFragmentArgs from the Bundle when the value is first
     * requested, and throws through FragmentArgumentsProvider if the fragment has no arguments.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(AddressSearchAddressListFragmentArgs.class), new FragmentArgumentsProvider(this));

    static {
        defaultFlags = 0;
    }

    @Override
    public final void sendResult(Fragment fragment, Object result, Integer requestCode, boolean clearCurrentDialog, String key) {
        // Results must be PoiSelection; any other type fails the cast.
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (PoiSelection) result, requestCode, clearCurrentDialog, key);
    }

    @Override
    public final void sendResultWithKey(Fragment fragment, Object result, Integer requestCode, String key) {
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (PoiSelection) result, requestCode, key);
    }

    @Override
    public final AddressListInput getInput() {
        // Each call reads through argsLazy, so it throws when the fragment has no arguments
        // Bundle.
        return getArgs().input;
    }

    @Override
    public final PoiSearchType getSearchType() {
        return getArgs().searchType;
    }

    @Override
    public final void showAddressList(AddressListResponse address, boolean allowBuildingList) {
        Intrinsics.checkNotNullParameter(address, "address");
        // The branches are tried in order. An address that is neither at LOT level nor marked as
        // the end opens a deeper list. Otherwise the building list opens, when allowed and not a
        // HomeOfficeSearch. Otherwise a result is sent or detail opens. A null end flag counts as
        // not ended, because only Boolean.TRUE stops the drill-down.
        if (address.getLastLevelInfo().getLevel() != AddressLevel.LOT && !Intrinsics.areEqual(address.getAddressIsEnd(), Boolean.TRUE)) {
            // The next list's input takes the response converted to a POI as its parent, plus the
            // last level reached; the two middle fields are null.
            AddressListInput.Address input = new AddressListInput.Address(AddressResponseKt.toPoi(address), null, null,
                    address.getLastLevelInfo().getLevel());
            final class ToAddressListNavigation extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object o) {
                    Intrinsics.checkNotNullParameter((AddressNavDirections.Companion) o, "$this$navigate");
                    AddressSearchAddressListFragment fragment = AddressSearchAddressListFragment.this;
                    int flags = AddressSearchAddressListFragment.defaultFlags;
                    PoiSearchType searchType = fragment.getArgs().searchType;
                    // The Address input is captured from the enclosing method, while the search
                    // type is read fresh from the arguments when invoke runs.
                    AddressListInput.Address addressInput = input;
                    Intrinsics.checkNotNullParameter(searchType, "searchType");
                    Intrinsics.checkNotNullParameter(addressInput, "input");
                    return new AddressNavDirections.ToAddressListAction(searchType, addressInput);
                }

                public ToAddressListNavigation() {
                    super(1);
                }
            }
            sendWithOptions(this, null, new ToAddressListNavigation());
        } else if (allowBuildingList && !(getArgs().searchType instanceof PoiSearchType.HomeOfficeSearch)) {
            final class ToBuildingNameListNavigation extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object o) {
                    Intrinsics.checkNotNullParameter((AddressNavDirections.Companion) o, "$this$navigate");
                    AddressSearchAddressListFragment fragment = AddressSearchAddressListFragment.this;
                    int flags = AddressSearchAddressListFragment.defaultFlags;
                    PoiSearchType searchType = fragment.getArgs().searchType;
                    // The building list is seeded with the current address as a POI and false;
                    // showEmpty instead uses the parent POI and true.
                    BuildingNameListInputArg arg = new BuildingNameListInputArg(AddressResponseKt.toPoi(address), false);
                    Intrinsics.checkNotNullParameter(searchType, "searchType");
                    return new AddressNavDirections.ToBuildingNameListAction(searchType, arg);
                }

                public ToBuildingNameListNavigation() {
                    super(1);
                }
            }
            sendWithOptions(this, null, new ToBuildingNameListNavigation());
        } else {
            PoiSearchType searchType = getArgs().searchType;
            // These three branches mirror showPoi but send the converted address POI. For a route
            // search, the result also pairs it with the route POI type.
            if (searchType instanceof PoiSearchType.RoutePoiSearchType) {
                PoiSearchType.RoutePoiSearchType routeSearchType;
                FragmentKeyedSender.FragmentSendHelper.sendResult$default(this, this,
                        new PoiSelection.RoutePoiSelection(new PoiSelectResult.RoutePoiSelectResult.PoiResult(AddressResponseKt.toPoi(address),
                        (routeSearchType = (PoiSearchType.RoutePoiSearchType) searchType).getRoutePoiType())),
                        routeSearchType.getNavigationId(), false, null, 12, null);
            } else if (searchType instanceof PoiSearchType.PoiSearch && ((PoiSearchType.PoiSearch) searchType).getNavigationId() != null) {
                FragmentKeyedSender.FragmentSendHelper.sendResult$default(this, this,
                        new PoiSelection.ResultPoiSelection(AddressResponseKt.toPoi(address)),
                        ((PoiSearchType.PoiSearch) searchType).getNavigationId(), false, null, 12, null);
            } else if (searchType instanceof PoiSearchType.HomeOfficeSearch) {
                FragmentKeyedSender.FragmentSendHelper.sendResult$default(this, this,
                        new PoiSelection.ResultPoiSelection(AddressResponseKt.toPoi(address)),
                        ((PoiSearchType.HomeOfficeSearch) searchType).getNavigationId(), false, null, 12, null);
            } else {
                // Detail level is derived from the response's last level via Checks.isDetailLevel.
                // The remaining nulls, false values and the final integer are passed unchanged to
                // the factory.
                PoiDetailInputArg.PoiArg poiArg = PoiDetailInputArg.Companion.createPoiArg$default(PoiDetailInputArg.Companion,
                        AddressResponseKt.toPoi(address), getArgs().searchType, null,
                        Checks.isDetailLevel(address.getLastLevelInfo().getLevel()), false, null, null, null, null, false, null,
                        null, null, null, null, false, null, null, null, null, 1048564);
                // This branch always pushes detail with NavigateToPoiDetail; unlike showPoi, it
                // has no for-result path.
                sendWithOptions(this, null, new NavigateToPoiDetail(poiArg));
            }
        }
    }

    @Override
    public final void showPoi(BasePoi poi, boolean forResult) {
        BasePoi selectedPoi = poi;
        Intrinsics.checkNotNullParameter(poi, "poi");
        PoiSearchType searchType = getArgs().searchType;
        // The result checks are the same as in showAddressList, so a POI chosen directly and an
        // address chosen from the list reach the caller the same way.
        if (searchType instanceof PoiSearchType.RoutePoiSearchType) {
            PoiSearchType.RoutePoiSearchType routeSearchType;
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(this, this,
                    new PoiSelection.RoutePoiSelection(new PoiSelectResult.RoutePoiSelectResult.PoiResult(poi,
                    (routeSearchType = (PoiSearchType.RoutePoiSearchType) searchType).getRoutePoiType())),
                    routeSearchType.getNavigationId(), false, null, 12, null);
        } else if (searchType instanceof PoiSearchType.PoiSearch && ((PoiSearchType.PoiSearch) searchType).getNavigationId() != null) {
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(this, this, new PoiSelection.ResultPoiSelection(poi),
                    ((PoiSearchType.PoiSearch) searchType).getNavigationId(), false, null, 12, null);
        } else if (searchType instanceof PoiSearchType.HomeOfficeSearch) {
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(this, this, new PoiSelection.ResultPoiSelection(poi),
                    ((PoiSearchType.HomeOfficeSearch) searchType).getNavigationId(), false, null, 12, null);
        } else {
            // Only Poi.Address values carry an address level. For any other POI, isDetailLevel
            // receives null.
            Poi.Address addressPoi = (Poi.Address) (!(poi instanceof Poi.Address) ? null : selectedPoi);
            boolean detailLevel = Checks.isDetailLevel(addressPoi != null ? addressPoi.addressLevel : null);
            PoiDetailInputArg.PoiArg poiArg = PoiDetailInputArg.Companion.createPoiArg$default(PoiDetailInputArg.Companion, poi,
                    getArgs().searchType, null, detailLevel, false, null, null, null, null, false, null, null, null,
                    null, null, false, null, null, null, null, 1048564);
            // With forResult, detail opens through sendToRequestCode$default using
            // NavigateToPoiDetailPopUpTo. Otherwise NavigateToPoiDetailPush pushes it through
            // sendWithOptions.
            if (forResult) {
                FragmentValueSender.FragmentValueSendHelper.sendToRequestCode$default(this, this, 0, true,
                        new NavigateToPoiDetailPopUpTo(poiArg), 1, null);
            } else {
                sendWithOptions(this, null, new NavigateToPoiDetailPush(poiArg));
            }
        }
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int requestCode, boolean clearCurrentDialog, Function1 navigate) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, requestCode, clearCurrentDialog, navigate);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions transactionOp, Function1 navigate) {
        // Every navigation in this class passes a null NavOptions here.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, transactionOp, navigate);
    }

    @Override
    public final Object getDirections() {
        return navigatorCompanion;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public final void showEmpty() {
        // On an empty list, the screen falls back to the building-name list of the parent POI.
        // This needs the input argument to be an AddressListInput.Address.
        final class ToParentBuildingNameListNavigation extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((AddressNavDirections.Companion) o, "$this$navigate");
                AddressSearchAddressListFragment fragment = AddressSearchAddressListFragment.this;
                int flags = AddressSearchAddressListFragment.defaultFlags;
                PoiSearchType searchType = fragment.getArgs().searchType;
                AddressListInput input = AddressSearchAddressListFragment.this.getArgs().input;
                AddressListInput.Address address = (AddressListInput.Address) (!(input instanceof AddressListInput.Address)
                        ? null : input);
                if (address == null) {
                    String className;
                    // The error message names the input's runtime class, or the text "null" when
                    // there is no input or the class has no simple name.
                    if (input == null || (className = ((ClassReference) Reflection.getOrCreateKotlinClass(input.getClass())).getSimpleName()) == null) {
                        className = "null";
                    }
                    String message = ("Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(AddressListInput.Address.class)).toString();
                    throw new IllegalArgumentException(message);
                }
                BasePoi parentPoi = address.getParentPoi();
                // The building list is seeded from the parent of the current address level, not
                // from the address itself.
                BuildingNameListInputArg arg = new BuildingNameListInputArg(parentPoi, true);
                Intrinsics.checkNotNullParameter(searchType, "searchType");
                return new AddressNavDirections.ToBuildingNameListAction(searchType, arg);
            }

            public ToParentBuildingNameListNavigation() {
                super(1);
            }
        }
        this.sendWithOptions(this, null, new ToParentBuildingNameListNavigation());
    }

    public final AddressSearchAddressListFragmentArgs getArgs() {
        // Same lazy read as getInput and getSearchType; the cast relies on argsLazy being built
        // for this args class.
        return (AddressSearchAddressListFragmentArgs) this.argsLazy.getValue();
    }
}

package com.sysazo.local.sysazo.poi.ui.address;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavOptions;

import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.domainmodel.poi.address.AddressLevel;
import com.sysazo.local.sysazo.domainmodel.poi.address.AddressListResponse;
import com.sysazo.local.sysazo.uicommon.parameter.poi.AddressListInput;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableAddressListInputType;

import java.util.List;

import addressext.AddressResponseKt;

import app.fragment.result.FragmentValueSender;
import app.poi.address.AddressNavigationAction;
import app.poi.address.HiltFragmentBase;
import app.poi.address.TimetableAddressListFragmentArgs;
import app.poi.address.TimetableNavDirections;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Address list of the timetable search. A railroad search picks a prefecture and goes on to its
 * companies; a bus search drills down address levels and goes on to the bus stops of the chosen
 * address.
 */
public final class TimetableAddressListFragment extends HiltFragmentBase implements FragmentValueSender {
    public final TimetableNavDirections.Companion navigatorCompanion = TimetableNavDirections.Companion;
    /**
     * Nav args come from the fragment's Bundle on first access.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(TimetableAddressListFragmentArgs.class), new FragmentArgumentsProvider(this));

    @Override
    public final AddressListInput getInput() {
        return getArgs().addressListInput;
    }

    /**
     * The timetable lists search nodes (stations and bus stops).
     */
    @Override
    public final PoiSearchType getSearchType() {
        return PoiSearchType.DefaultNodeSearch.INSTANCE;
    }

    @Override
    public final void showAddressList(AddressListResponse address, boolean allowBuildingList) {
        Intrinsics.checkNotNullParameter(address, "address");
        final TimetableAddressListInputType inputType = getArgs().inputType;
        // A railroad search ends at the prefecture: its companies come next.
        if (inputType == TimetableAddressListInputType.RAILROAD) {
            sendWithOptions(this, null, new ToCompanyListNavigation(AddressResponseKt.toPoi(address)));
        } else if (address.getLastLevelInfo().getLevel() != AddressLevel.LOT && !Intrinsics.areEqual(address.getAddressIsEnd(), Boolean.TRUE)) {
            // Drills down, as the address search does, until the LOT level or an ended address.
            final AddressListInput.Address input = new AddressListInput.Address(AddressResponseKt.toPoi(address), null, null,
                    address.getLastLevelInfo().getLevel());
            final class ToAddressListNavigation extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object o) {
                    Intrinsics.checkNotNullParameter((TimetableNavDirections.Companion) o, "$this$navigate");
                    return new TimetableNavDirections.ToAddressList(inputType, input);
                }

                public ToAddressListNavigation() {
                    super(1);
                }
            }
            sendWithOptions(this, null, new ToAddressListNavigation());
        } else {
            sendWithOptions(this, null, new AddressNavigationAction(AddressResponseKt.toPoi(address)));
        }
    }

    /**
     * A POI picked directly (the parent row, or an address that cannot be drilled further) goes to
     * the companies of a railroad search or the bus stops of a bus search.
     */
    @Override
    public final void showPoi(BasePoi poi, boolean cantDrillDown) {
        Intrinsics.checkNotNullParameter(poi, "poi");
        if (getArgs().inputType == TimetableAddressListInputType.RAILROAD) {
            sendWithOptions(this, null, new ToCompanyListNavigation(poi));
        } else {
            sendWithOptions(this, null, new AddressNavigationAction(poi));
        }
    }

    /**
     * The timetable lists have no building names to fall back on, so an empty list stays as it is.
     */
    @Override
    public final void showEmpty() {
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int requestCode, boolean clearCurrentDialog, Function1 navigate) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, requestCode, clearCurrentDialog, navigate);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions transactionOp, Function1 navigate) {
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

    public final TimetableAddressListFragmentArgs getArgs() {
        return (TimetableAddressListFragmentArgs) this.argsLazy.getValue();
    }

    /**
     * Builds the direction to the company list of the captured prefecture.
     */
    public static final class ToCompanyListNavigation extends Lambda implements Function1 {
        public final BasePoi prefecture;

        public ToCompanyListNavigation(BasePoi prefecture) {
            super(1);
            this.prefecture = prefecture;
        }

        @Override
        public final Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((TimetableNavDirections.Companion) o, "$this$navigate");
            return new TimetableNavDirections.ToTimetableCompanyList(this.prefecture);
        }
    }
}

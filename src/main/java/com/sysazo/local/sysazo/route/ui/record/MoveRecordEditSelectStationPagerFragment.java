/*
 * Pager screen for picking a station in a move record, titled for departure or arrival according
 * to its navigation input. The input is read lazily from the arguments bundle and handed to the
 * pager adapter, while a tab mediator links the tab row to the pager. When the input carries no
 * SydeLia parameter, the pager is moved to its second page once a posted task runs.
 */
package com.sysazo.local.sysazo.route.ui.record;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayoutMediator;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditSelectStationPagerInputArg;

import app.databinding.RouteFragmentMoveRecordEditSelectStationPagerBinding;

import app.combine.FragmentDialogs;

import androidx.navigation.NavArgsLazy;
import kotlin.jvm.internal.Reflection;

import congestion.ui.CongestionMarker;
import congestion.ui.UiMarker;

import app.moverecord.ui.BaseMoveRecordEditSelectStationPagerFragment;
import app.moverecord.ui.MoveRecordEditSelectStationPagerAdapter;
import app.moverecord.ui.MoveRecordEditSelectStationPagerFragmentArgs;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import app.galdebex.nav.FareTabConfigurator;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class MoveRecordEditSelectStationPagerFragment extends BaseMoveRecordEditSelectStationPagerFragment
        implements UiMarker, CongestionMarker {
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{new PropertyReference1Impl(MoveRecordEditSelectStationPagerFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentMoveRecordEditSelectStationPagerBinding;", 0)};
    /**
     * Parsed on the first getPagerState call; StationPagerArgumentsProvider throws if the fragment
     * has no arguments by then.
     */
    public final NavArgsLazy pagerStateLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(MoveRecordEditSelectStationPagerFragmentArgs.class),
            new StationPagerArgumentsProvider(this));
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, RouteFragmentMoveRecordEditSelectStationPagerBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

    public MoveRecordEditSelectStationPagerFragment() {
        super(R.layout.route_fragment_move_record_edit_select_station_pager);
    }

    public final MoveRecordEditSelectStationPagerFragmentArgs getPagerState() {
        return (MoveRecordEditSelectStationPagerFragmentArgs) pagerStateLazy.getValue();
    }

    public final RouteFragmentMoveRecordEditSelectStationPagerBinding getBinding() {
        return (RouteFragmentMoveRecordEditSelectStationPagerBinding) bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Any input other than Departure, not only an explicit arrival, gets the arrival title.
        FragmentDialogs.setActionBarTitleRes(this, getPagerState().input instanceof MoveRecordEditSelectStationPagerInputArg.Departure ? R.string.route_move_record_edit_select_station_title_departure : R.string.route_move_record_edit_select_station_title_arrival);
        getBinding().viewPager.setAdapter(new MoveRecordEditSelectStationPagerAdapter(this, getPagerState().input));
        // attach() must come after setAdapter, since the mediator builds its tabs from the
        // adapter's pages.
        new TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager, new FareTabConfigurator(this, 1)).attach();
        if (getPagerState().input.getSydeLiaParameter() == null) {
            // Posted rather than set directly, so the page change runs after this method returns
            // with the adapter already installed; index 1 is the second page.
            getBinding().viewPager.post(() -> getBinding().viewPager.setCurrentItem(1));
        }
    }
}

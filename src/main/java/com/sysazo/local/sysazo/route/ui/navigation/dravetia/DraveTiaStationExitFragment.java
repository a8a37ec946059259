/*
 * Lists station exits in a RecyclerView. onViewCreated reads a Gateway array from the navigation
 * args, which are parsed lazily from the fragment's arguments through ArgumentsProvider. It turns
 * each gateway into a StationExitItem, feeds the list to a GroupieAdapter and adds a divider
 * decoration. The binding is taken from the view inflated from the layout passed to the
 * superclass.
 */
package com.sysazo.local.sysazo.route.ui.navigation.dravetia;

import com.xwray.groupie.GroupieAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.list.ListDividerDecoration;

import by.kirich1409.viewbindingdelegate.CreateMethod;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.detail.Gateway;

import app.dravetia.NoOpAction;
import app.dravetia.DraveTiaStationExitFragmentArgs;
import app.dravetia.DraveTiaStationExitFragmentBase;

import app.databinding.RecyclerBinding;

import androidx.navigation.NavArgsLazy;

import kotlin.reflect.KProperty;

import app.route.contents.StationExitItem;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.PropertyReference1Impl;


import congestion.ui.CongestionMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class DraveTiaStationExitFragment extends DraveTiaStationExitFragmentBase implements CongestionMarker {

    /**
     * Property keys for bindingDelegate.getValue; slot 0 is the binding reference created in the
     * static block.
     */
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * BIND attaches to the already inflated view, so the binding can only be read once the view
     * exists.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, RecyclerBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    public final NavArgsLazy argsLazy = new NavArgsLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DraveTiaStationExitFragmentArgs.class), new ArgumentsProvider(this));

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(DraveTiaStationExitFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentRouteContentsStationExitBinding;", 0);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
    }

    public DraveTiaStationExitFragment() {
        super(R.layout.route_fragment_route_contents_station_exit);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = ((RecyclerBinding) this.bindingDelegate.getValue(this, delegatedProperties[0])).recyclerView;
        GroupieAdapter itemAdapter = new GroupieAdapter();
        // The first read of argsLazy parses the arguments and throws if the fragment has none; an
        // empty gateway array yields an empty list.
        Gateway[] gateways = ((DraveTiaStationExitFragmentArgs) this.argsLazy.getValue()).getGatewayList();
        // One list item per station exit, showing its name and nearby spots.
        ArrayList arrayList = new ArrayList<>(gateways.length);
        for (Gateway gateway : gateways) {
            // Every item shares the single NoOpAction instance.
            arrayList.add(new StationExitItem(gateway.getName(), gateway.getAroundSpotNames(), NoOpAction.INSTANCE));
        }
        itemAdapter.update(arrayList);
        // The list is filled before the adapter is attached, and the divider decoration is added
        // right after, using the fragment's context.
        recyclerView.setAdapter(itemAdapter);
        ((RecyclerBinding) this.bindingDelegate.getValue(this, delegatedProperties[0])).recyclerView.addItemDecoration(new ListDividerDecoration(getContext()));
    }
}

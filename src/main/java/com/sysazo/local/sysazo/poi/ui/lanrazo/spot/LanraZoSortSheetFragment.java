/*
 * Presents a sort-type chooser whose view model is built from viewModelFactory and the sort type
 * in the navigation arguments, by way of the SortSheet provider classes. When the view is created,
 * the view model is bound to the layout and its events are observed. Each event is a
 * LanraZoSortType and is sent back as a keyed result. LanraZoListFragment watches its back stack
 * entry's saved state for that type under the name FragmentKeyedSender.Companion.nameOf gives.
 * sendResult and sendResultWithKey narrow the result to LanraZoSortType before calling the shared
 * helpers.
 */
package com.sysazo.local.sysazo.poi.ui.lanrazo.spot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import kotlin.LazyKt;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoSortType;

import app.binding.StatusBinding;

import app.combine.FlowExtKt;

import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;

import app.lanrazo.edit.LanraZoSortSheetFragmentArgs;
import app.lanrazo.edit.LanraZoSortSheetHiltBase;
import app.lanrazo.edit.LanraZoSortSheetViewModel;

import app.fragment.result.FragmentKeyedSender;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Lambda;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.LazyThreadSafetyMode;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

/**
 * Sheet for choosing a My Spot sort type. The type in its arguments is the initial one, and each
 * selection is sent back to the previous screen as a LanraZoSortType result.
 */
public final class LanraZoSortSheetFragment extends LanraZoSortSheetHiltBase
        implements FragmentKeyedSender {

    /**
     * Kotlin property metadata for the binding delegate. Index 0 is passed to binding.getValue in
     * onViewCreated.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(LanraZoSortSheetFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/poi/databinding/PoiFragmentMySpotSortSheetBinding;", 0);
        $$delegatedProperties = properties;
    }

    /**
     * Read by SortSheetViewModelFactoryProvider when the view model is first created, so it has to
     * be set before that first read.
     */
    public LanraZoSortSheetViewModel.LanraZoSortSheetViewModelFactory viewModelFactory;

    /**
     * On first read it calls SortSheetArgumentsProvider and parses the Bundle. A sheet without
     * arguments throws IllegalStateException at that point.
     */
    public final NavArgsLazy argsDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(LanraZoSortSheetFragmentArgs.class), new SortSheetArgumentsProvider(this));

    public final ViewModelLazy viewModelDelegate;

    public final ViewBindingProperty binding;

    public LanraZoSortSheetFragment() {
        LanraZoSortSheetViewModel.Companion factory = LanraZoSortSheetViewModel.Companion;
        SortSheetViewModelFactoryProvider viewModelFactoryProducer = new SortSheetViewModelFactoryProvider(factory, this);
        SortSheetFragmentProvider ownerProvider = new SortSheetFragmentProvider(this);
        // The sheet itself is the store owner. It is looked up once through this unsynchronized
        // lazy and shared by the store provider and the extras provider.
        Lazy owningStoreLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SortSheetOwnerProvider(ownerProvider));
        // The view model is created on its first read, in onViewCreated. It comes from the sheet's
        // own store and uses the factory that SortSheetViewModelFactoryProvider returns.
        viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LanraZoSortSheetViewModel.class),
                new SortSheetViewModelStoreProvider(owningStoreLazy), new SortSheetCreationExtrasProvider(owningStoreLazy),
                viewModelFactoryProducer);
        // Binds the inflated view reflectively as StatusBinding on first access.
        binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, StatusBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    @Override
    public final void sendResult(Fragment self, Object result, Integer requestCode, boolean isPop, String key) {
        // The result must be a LanraZoSortType, or the cast throws ClassCastException.
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(self, (LanraZoSortType) result, requestCode, isPop, key);
    }

    @Override
    public final void sendResultWithKey(Fragment self, Object result, Integer requestCode, String key) {
        // Makes the same cast as sendResult, so any non-LanraZoSortType result throws
        // ClassCastException here too.
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, self, (LanraZoSortType) result, requestCode, key);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sends the selected sort type back to the previous screen.
        final class SortTypeSelectedHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                // Each event is cast to LanraZoSortType, and an event of any other type throws
                // ClassCastException.
                LanraZoSortType type = (LanraZoSortType) o;
                LanraZoSortSheetFragment fragment = LanraZoSortSheetFragment.this;
                // Sent with a null request code and a null key, and with false for isPop.
                FragmentKeyedSender.FragmentSendHelper.sendResult$default(fragment, fragment, type, null, false, null,
                        14, null);
                // The Function1 contract needs a return value, and Unit is all the handler
                // returns.
                return Unit.INSTANCE;
            }

            SortTypeSelectedHandler() {
                super(1);
            }
        }
        // Observes the events with this fragment, using the same helper that the list screen uses
        // for its flows.
        FlowExtKt.observeInViewLifecycle(((LanraZoSortSheetViewModel) viewModelDelegate.getValue()).events, this,
                new SortTypeSelectedHandler());
        ((StatusBinding) binding.getValue(this, $$delegatedProperties[0]))
                .setItem((LanraZoSortSheetViewModel) viewModelDelegate.getValue());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. The binding delegate later binds this returned view.
        View view = inflater.inflate(R.layout.poi_fragment_my_spot_sort_sheet, null);
        return view;
    }
}

/*
 * Shows navigation and map settings in a bottom sheet dialog as a four-section list. The view
 * model is built lazily by an assisted factory that combines viewModelFactory with the input
 * navigation argument. Its UI state flow drives MapNavigationSettingItemsBuilder, which fills the
 * sections, and its event flow goes to MapNavigationSettingEventHandler. A text size value from
 * the current back-stack entry's saved state goes to MapTextSizeObserver. viewModelFactory must be
 * assigned before the view model is first read in onViewCreated.
 */
package com.sysazo.local.sysazo.map.parts;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.ntdomainmodel.map.MapTextSize;

import kotlin.LazyKt;

import app.ui.binding2.MapSettingBaseBinding;

import app.ui.list.ListDividerDecoration;

import app.combine.FlowExtKt;

import androidx.navigation.NavArgsLazy;

import java.util.List;
import java.util.Objects;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.GroupieViewHolder;

import app.ui.listitem.ListItemConfig;
import app.ui.listitem.SectionTitleItem;

import androidx.navigation.NavOptions;
import kotlin.Lazy;

import app.map.ui.BaseNavigationSettingSheet;
import app.map.ui.MapHouseLayerDialogShowListener;
import app.map.ui.MapNavigationSettingEventHandler;
import app.map.ui.MapNavigationSettingFragmentArgs;
import app.map.ui.MapNavigationSettingItemsBuilder;
import app.map.ui.MapNavigationSettingViewModel;
import app.map.ui.MapSettingNavigation;
import app.map.ui.MapTextSizeObserver;

import congestion.ui.CongestionMarker;
import congestion.ui.UiMarker;

import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.LazyThreadSafetyMode;

import app.text.ColorValue;
import app.text.UiText;


import by.kirich1409.viewbindingdelegate.CreateMethod;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import com.xwray.groupie.Section;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;

public final class MapNavigationSettingFragment extends BaseNavigationSettingSheet implements UiMarker, FragmentValueSender, CongestionMarker {
    /**
     * Holds one entry; getBinding passes entry 0 to the binding delegate.
     */
    public static final KProperty<Object>[] bindingProperties;
    /**
     * Not assigned in this class; ViewModelFactoryProvider throws an uninitialized-property error
     * if the view model is requested while this is still null, so it must be set from outside
     * before onViewCreated.
     */
    public MapNavigationSettingViewModel.MapNavigationSettingViewModelFactory viewModelFactory;
    public final MapSettingNavigation.MapSettingNavigationCompanion stateHolder = MapSettingNavigation.Companion;
    /**
     * Binds the fragment's existing view to MapSettingBaseBinding on first access;
     * CreateMethod.BIND means it binds a view rather than inflating one.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, MapSettingBaseBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * Parses MapNavigationSettingFragmentArgs from the fragment's arguments on first read; a null
     * bundle makes ArgumentsProvider throw.
     */
    public final NavArgsLazy argsViewModel = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(MapNavigationSettingFragmentArgs.class), new ArgumentsProvider(this));
    /**
     * Only the lazy holder is created at construction; the view model is built on the first
     * getSettingViewModel call.
     */
    public final ViewModelLazy settingViewModel;

    // Property reference read by the binding delegate.
    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(MapNavigationSettingFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/map/databinding/MapFragmentSettingBinding;", 0);
        Reflection.property1(bindingReference);
        properties[0] = bindingReference;
        bindingProperties = properties;
    }

    /**
     * Wires the view model lazy: store and extras come from ownerLazy, which resolves to this
     * fragment, and the factory comes from ViewModelFactoryProvider. No provider runs here; each
     * runs only when the view model is first requested.
     */
    public MapNavigationSettingFragment() {
        MapNavigationSettingViewModel.MapNavigationSettingViewModelCompanion companion = MapNavigationSettingViewModel.Companion;
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(companion, this);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // Lazily resolves the view model store owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(fragmentProvider));
        settingViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MapNavigationSettingViewModel.class), new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy), factoryProvider);
    }

    /**
     * Builds one section header: the title is the given string resource, drawn in the theme's
     * colorOnSurfaceSecondary attribute color with the BACKGROUND type. onViewCreated calls it
     * once per section.
     */
    public final SectionTitleItem createHeaderItem(int titleRes) {
        return new SectionTitleItem(new ListItemConfig(new UiText.Resource(titleRes), new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecondary), 0, ListItemConfig.BackgroundType.BACKGROUND, null, null, null, null, 500));
    }

    /**
     * Usable only while the fragment's view exists, since the delegate binds that view.
     */
    public final MapSettingBaseBinding getBinding() {
        return (MapSettingBaseBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    public final MapNavigationSettingViewModel getSettingViewModel() {
        return (MapNavigationSettingViewModel) this.settingViewModel.getValue();
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public final Object getDirections() {
        return this.stateHolder;
    }

    /**
     * Uses a Material bottom sheet dialog with the setting layout as content and
     * MapHouseLayerDialogShowListener run when it shows.
     */
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        View contentView = View.inflate(requireContext(), R.layout.map_fragment_setting, null);
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(requireContext(), R.style.ThemeOverlay_MaterialComponents_BottomSheetDialog);
        dialog.setContentView(contentView);
        dialog.setOnShowListener(new MapHouseLayerDialogShowListener(dialog, 0));
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflating with a null parent means no container layout params are applied to the root.
        View inflate = layoutInflater.inflate(R.layout.map_fragment_setting, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…p_fragment_setting, null)");
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlinx.coroutines.flow.Flow textSizeFlow;
        Intrinsics.checkNotNullParameter(view, "view");
        // The base sheet runs its setup before this fragment adds its own listeners and observers.
        super.onViewCreated(view, bundle);
        // Tapping the toolbar's navigation icon closes the sheet.
        getBinding().toolbar.setNavigationOnClickListener(v -> dismiss());
        // Events are collected only while the view lifecycle is active.
        FlowExtKt.observeInViewLifecycle(getSettingViewModel().eventFlow, this, new MapNavigationSettingEventHandler(this));
        MapSettingBaseBinding binding = getBinding();
        getSettingViewModel();
        binding.updateViews();
        SectionTitleItem createHeaderItem = createHeaderItem(R.string.navigation_setting);
        Section itemBinder = new Section(createHeaderItem);
        SectionTitleItem createHeaderItem2 = createHeaderItem(R.string.map_setting);
        Section itemBinder2 = new Section(createHeaderItem2);
        SectionTitleItem createHeaderItem3 = createHeaderItem(R.string.other);
        Section itemBinder3 = new Section(createHeaderItem3);
        // Only this third section hides its header while it has no items; the other three always
        // show their header.
        itemBinder3.setHideWhenEmpty(true);
        SectionTitleItem createHeaderItem4 = createHeaderItem(R.string.help);
        Section itemBinder4 = new Section(createHeaderItem4);
        // Adding order sets the on-screen order: navigation, map, other, help. The items builder
        // below receives the same sections in that order.
        GroupAdapter<GroupieViewHolder> customerListAdapterCallback = new GroupieAdapter();
        customerListAdapterCallback.add(itemBinder);
        customerListAdapterCallback.add(itemBinder2);
        customerListAdapterCallback.add(itemBinder3);
        customerListAdapterCallback.add(itemBinder4);
        RecyclerView recyclerView = getBinding().settingsRecyclerView;
        recyclerView.setAdapter(customerListAdapterCallback);
        // Without an item animator, changes the builder makes to the sections appear without the
        // default RecyclerView animations.
        recyclerView.setItemAnimator(null);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        recyclerView.addItemDecoration(new ListDividerDecoration(context));
        // Observed in the view lifecycle, so updates stop when the view is destroyed and restart
        // with a new view. The state is null until the view model's setup job publishes it.
        FlowExtKt.observeInViewLifecycle(kotlinx.coroutines.flow.FlowKt.filterNotNull(getSettingViewModel().uiStateFlow), this, new MapNavigationSettingItemsBuilder(this, itemBinder, itemBinder2, itemBinder3, itemBinder4));
        // The text size result is read under a key derived from MapTextSize, from the saved state
        // of the back-stack entry that getCurrentBackStackEntry() returns.
        String str = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(MapTextSize.class));
        // The entry may be null; then handle stays null and no text size is observed.
        NavBackStackEntry backStackEntry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle handle = backStackEntry == null ? null : backStackEntry.getSavedStateHandle();
        if (handle == null) {
            textSizeFlow = null;
        } else {
            // filterNotNull drops nulls, so MapTextSizeObserver runs only once a value is stored
            // under the key; it also receives the handle and the key.
            textSizeFlow = kotlinx.coroutines.flow.FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(handle.getLiveData(str)));
        }
        if (textSizeFlow != null) {
            FlowExtKt.observeInViewLifecycle(textSizeFlow, this, new MapTextSizeObserver(handle, str, this));
        }
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int requestCode, boolean flag, Function1 function1) {
        // Delegates to FragmentValueSendHelper with this fragment as the sender.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, requestCode, flag, function1);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions fragmentTransactionOp, Function1 function1) {
        // Delegates to FragmentValueSendHelper's sendIfAllowed with this fragment and the given
        // navigation options.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, fragmentTransactionOp, function1);
    }
}

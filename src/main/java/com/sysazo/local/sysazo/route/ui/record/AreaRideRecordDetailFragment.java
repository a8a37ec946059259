/*
 * Shows an area ride record's detail: two lists and map parts backed by a fragment-scoped
 * AreaRideRecordDetailViewModel, plus two permission-related ViewModels scoped to the activity.
 * The constructor only sets up lazies; the fragment's own ViewModel is built on the first
 * getViewModel call from the injected viewModelFactory and the navigation input, so both must be
 * available by then. onViewCreated wires adapters and collectors to the ViewModel's streams and
 * fills text from the input. On back press it sends an AreaRideRecordDetailNavResult holding the
 * current bottom sheet state and achievements through FragmentSendHelper.
 */
package com.sysazo.local.sysazo.route.ui.record;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.GroupieAdapter;

import kotlin.LazyKt;

import by.kirich1409.viewbindingdelegate.CreateMethod;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.permission.ActivityRecognitionPermissionViewModel;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;

import app.combine.FlowExtKt;

import congestion.ui.UiMarker;

import app.databinding.MapPartsBinding;

import app.ui.list.ListDividerDecoration;

import app.route.fare.FareObserver;


import androidx.navigation.NavArgsLazy;

import java.util.List;
import java.util.Objects;

import androidx.navigation.NavOptions;
import kotlin.Lazy;

import app.map.control.MapInitOption;
import app.map.control.MapPartsVisibility;

import app.moverecord.ui.AreaRideDetailDismiss;
import app.moverecord.ui.AreaRideLocationPermissionCheck;
import app.moverecord.ui.AreaRideRecordDetailArgs;
import app.moverecord.ui.AreaRideRecordDetailEventHandler;
import app.moverecord.ui.AreaRideRecordDetailViewModel;
import app.moverecord.ui.BaseAreaRideRecordDetailFragment;
import app.moverecord.ui.BoardedSectionsBuilder;
import app.moverecord.ui.RecordNavigationDirections;

import app.navigation.result.AreaRideRecordDetailNavResult;

import kotlin.jvm.functions.Function1;

import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;
import kotlin.LazyThreadSafetyMode;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class AreaRideRecordDetailFragment extends BaseAreaRideRecordDetailFragment implements UiMarker, FragmentKeyedSender, FragmentValueSender {

    /**
     * Property references used as the key when reading bindingDelegate; index 0 is the binding
     * property.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(AreaRideRecordDetailFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteAreaRideRecordDetailFragmentBinding;", 0);
        Reflection.property1(bindingReference);
        properties[0] = bindingReference;
        $$delegatedProperties = properties;
    }

    public AreaRideRecordDetailFragment() {
        super(R.layout.route_area_ride_record_detail_fragment);
        AreaRideRecordDetailViewModel.Companion viewModelCompanion = AreaRideRecordDetailViewModel.Companion;
        // The companion serves as the AssistedViewModelFactory; DetailViewModelFactoryProvider
        // hands it the injected viewModelFactory and getInputArg().input.
        DetailViewModelFactoryProvider factoryProvider = new DetailViewModelFactoryProvider(viewModelCompanion, this);
        DetailFragmentOwnerProvider ownerProvider = new DetailFragmentOwnerProvider(this);
        // The owner is resolved lazily and shared by the store and extras producers
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DetailViewModelStoreOwnerProvider(ownerProvider));
        // Created on the first getViewModel call in this fragment's own store, because
        // DetailFragmentOwnerProvider returns the fragment itself as the owner.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AreaRideRecordDetailViewModel.class),
                new DetailViewModelStoreProvider(ownerLazy), new DetailCreationExtrasProvider(ownerLazy), factoryProvider);
        // Store, extras and factory all come from requireActivity, so this ViewModel is shared
        // with anything else using the activity's store, and the lazy must first be read while the
        // fragment is attached.
        locationSettingViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LocationSettingViewModel.class),
                new ActivityViewModelStoreProvider(this), new ActivityCreationExtrasProvider(this),
                new ActivityViewModelFactoryProvider(this));
        // Scoped to the activity just like locationSettingViewModel, through its own set of
        // provider instances.
        activityRecognitionViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ActivityRecognitionPermissionViewModel.class),
                new ActivityViewModelStoreProvider2(this), new ActivityCreationExtrasProvider2(this),
                new ActivityViewModelFactoryProvider2(this));
        // The binding attaches to the existing view (CreateMethod.BIND), so it is readable only
        // after the view is created.
        bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, MapPartsBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
        // Map options are built once here and returned unchanged by each getOption call.
        recordSettings = new MapInitOption(false, false,
                null, false, true, true, true, 57);
        // Layer visibility is built once and returned by each getLayerOptions call.
        mapSettings = new MapPartsVisibility(false, false,
                false, false, false, 761);
    }

    /**
     * If this is still unset at the first getViewModel call, DetailViewModelFactoryProvider throws
     * UninitializedPropertyAccessException.
     */
    public AreaRideRecordDetailViewModel.AssistedFactory viewModelFactory;

    /**
     * Returned by getDirections as this fragment's navigation directions object.
     */
    public final RecordNavigationDirections.Companion companion = RecordNavigationDirections.Companion;

    /**
     * Parses the arguments on first read; DetailArgumentsProvider throws IllegalStateException
     * when the fragment has no arguments.
     */
    public final NavArgsLazy inputArgLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AreaRideRecordDetailArgs.class),
            new DetailArgumentsProvider(this));

    public final AreaRideRecordDetailArgs getInputArg() {
        return (AreaRideRecordDetailArgs) inputArgLazy.getValue();
    }

    public final ViewModelLazy viewModel;

    public final AreaRideRecordDetailViewModel getViewModel() {
        return (AreaRideRecordDetailViewModel) viewModel.getValue();
    }

    public final ViewModelLazy locationSettingViewModel;

    public final ViewModelLazy activityRecognitionViewModel;

    public final ViewBindingProperty bindingDelegate;

    /**
     * Reads the binding through the delegate, keyed by the binding property reference; usable only
     * once the view exists.
     */
    public final MapPartsBinding getBinding() {
        return (MapPartsBinding) bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final MapInitOption recordSettings;

    @Override
    public final MapInitOption getOption() {
        return recordSettings;
    }

    public final MapPartsVisibility mapSettings;

    @Override
    public final MapPartsVisibility getLayerOptions() {
        return mapSettings;
    }

    /**
     * Casts the result to AreaRideRecordDetailNavResult, so any other type fails with
     * ClassCastException.
     */
    @Override
    public final void sendResult(Fragment destination, Object result,
                                        Integer requestCode, boolean closePresent, String formPage) {
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(destination, (AreaRideRecordDetailNavResult) result, requestCode, closePresent, formPage);
    }

    /**
     * Applies the same cast as sendResult and passes this fragment as the sender to
     * sendWhenViewCreated.
     */
    @Override
    public final void sendResultWithKey(Fragment destination, Object result, Integer requestCode, String formPage) {
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, destination, (AreaRideRecordDetailNavResult) result, requestCode, formPage);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets data-binding expressions observe LiveData on the view's lifecycle, so their updates
        // stop once the view is destroyed.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        final GroupieAdapter secondAdapter = new GroupieAdapter();
        final RecyclerView secondListView = getBinding().secondListView;
        secondListView.setAdapter(secondAdapter);
        Context context2 = secondListView.getContext();
        secondListView.addItemDecoration(new ListDividerDecoration(context2));
        // Observed with the view lifecycle owner, so FareObserver stops getting achievement-line
        // updates when the view is destroyed, and the next onViewCreated registers it again.
        getViewModel().getAchievementLine().observe(getViewLifecycleOwner(), new FareObserver(secondAdapter, 1));
        final GroupieAdapter adapter = new GroupieAdapter();
        final RecyclerView listView = getBinding().listView;
        listView.setAdapter(adapter);
        Context context = listView.getContext();
        listView.addItemDecoration(new ListDividerDecoration(context));
        // The main list gets its own adapter, filled from the achievements stream by
        // BoardedSectionsBuilder, separate from the achievement line in the second list.
        FlowExtKt.observeInViewLifecycle(getViewModel().achievements, this,
                new BoardedSectionsBuilder(adapter, this));
        // Bottom sheet events and the location permission state each get their own handler, both
        // registered through observeInViewLifecycle with this fragment.
        FlowExtKt.observeInViewLifecycle(getViewModel().bottomSheetEventFlow, this,
                new AreaRideRecordDetailEventHandler(this));
        FlowExtKt.observeInViewLifecycle(getViewModel().getLocationPermissionFlow(), this,
                new AreaRideLocationPermissionCheck(this));
        // Any result under this key dismisses the detail via AreaRideDetailDismiss, whatever the
        // bundle holds; the listener is tied to this fragment's lifecycle.
        androidx.fragment.app.FragmentKt.setFragmentResultListener(this, "key_add_record_finished",
                (key, bundle) -> new AreaRideDetailDismiss(this).invoke());
        // The binding gets both ViewModels only after every observer is in place.
        getBinding().setStateViewModel(getViewModel());
        getBinding().setMapPartsViewModel(getMapPartsViewModel());
        // The footer and hint texts come straight from the navigation input: the link's name and
        // the company name.
        getBinding().footerView.setText(getInputArg().input.getLink().getName());
        getBinding().hintView.setText(getInputArg().input.getCompanyName());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The callback is created enabled, so while it is active it takes the back press in place
        // of the dispatcher's default behaviour.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                // Takes the bottom sheet state and the achievements list as they are at the moment
                // back is pressed.
                AreaRideRecordDetailNavResult navResult = new AreaRideRecordDetailNavResult(
                        getViewModel().bottomSheetState.getValue(),
                        (List) getViewModel().achievements.getValue());
                // Sends the result with this fragment as both sender and destination.
                FragmentKeyedSender.FragmentSendHelper.sendResult$default(AreaRideRecordDetailFragment.this, AreaRideRecordDetailFragment.this,
                        navResult, null, false, null, 14, null);
            }
        });
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int id, boolean flag, Function1 block) {
        // Delegates to FragmentValueSendHelper with this fragment as the sender.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, id, flag, block);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions target, Function1 block) {
        // Delegates to FragmentValueSendHelper, passing this fragment as the sender along with the
        // given options.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, target, block);
    }

    @Override
    public final Object getDirections() {
        return companion;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }
}

/*
 * Shows a map screen for registering or updating a home or office place, driven by a
 * HomeAndOfficeEditMapViewModel built from the navigation input. The constructor wires the lazy
 * ViewModels and view binding. onViewCreated then binds them to the layout, listens for navigation
 * events and for place-selection results handed back through the current back stack entry's saved
 * state, and sets the title and map centre. A chosen place goes through confirmRegisterFromPoi,
 * which checks the country, location and address before offering a registration dialog.
 */
package com.sysazo.local.sysazo.mypage.ui.poi;

import app.map.layer.CommonUtils;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.SavedStateHandle;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyHomeOffice;
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;
import app.lanrazo.MyPlaceType;
import app.mypage.homeandoffice.HiltFragmentBase;
import app.mypage.homeandoffice.HomeAndOfficeEditMapViewModel;
import app.mypage.homeandoffice.HomeAndOfficeEditMapFragmentArgs;
import app.mypage.homeandoffice.HomeAndOfficeNavArgs;
import app.mypage.homeandoffice.HomeOfficeActionHandler;
import app.mypage.homeandoffice.DestinationResultHandler;
import app.mypage.homeandoffice.PoiSelectResultHandler;
import app.mypage.homeandoffice.RegisterHomeOfficeAction;
import app.mypage.binding.MapPartsBinding;
import app.map.control.MapPartsVisibility;
import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;
import app.poi.PoiSelection;
import app.combine.FlowExtKt;
import app.combine.FragmentDialogs;
import app.combine.SnackbarHelper;
import app.text.UiText;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.navigation.NavArgsLazy;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import androidx.navigation.NavOptions;
import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.LazyKt;

import java.util.List;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;

public final class HomeAndOfficeEditMapFragment extends HiltFragmentBase implements FragmentValueSender {

    /**
     * Must be assigned before getViewModel is first called; otherwise MapViewModelFactoryProvider
     * throws an uninitialized-property exception.
     */
    public HomeAndOfficeEditMapViewModel.ViewModelFactory viewModelFactory;
    public final HomeAndOfficeNavArgs.Companion analyticsScreen = HomeAndOfficeNavArgs.Companion;
    /**
     * One shared visibility configuration, returned unchanged by getLayerOptions.
     */
    public final MapPartsVisibility uiConfig = new MapPartsVisibility(false, false, false, false, false, 1021);
    /**
     * The arguments are parsed only on first access; if the fragment has no arguments,
     * FragmentArgumentsProvider throws at that point.
     */
    public final NavArgsLazy<HomeAndOfficeEditMapFragmentArgs> inputStateDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(HomeAndOfficeEditMapFragmentArgs.class), new FragmentArgumentsProvider(this));
    public final ViewModelLazy locationSettingViewModelDelegate;
    public final ViewBindingProperty bindingDelegate;
    public final ViewModelLazy mapViewModelDelegate;

    /**
     * Property reference passed to the binding delegate's getValue each time the binding is
     * fetched.
     */
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{new PropertyReference1Impl(HomeAndOfficeEditMapFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/mypage/databinding/MyPageFragmentHomeAndOfficeEditMapBinding;", 0)};

    public HomeAndOfficeEditMapFragment() {
        super(R.layout.my_page_fragment_home_and_office_edit_map);
        HomeAndOfficeEditMapViewModel.Companion viewModelFactory = HomeAndOfficeEditMapViewModel.Companion;
        MapViewModelFactoryProvider mapViewModelFactoryProvider = new MapViewModelFactoryProvider(viewModelFactory, this);
        ParentFragmentProvider parentFragmentProvider = new ParentFragmentProvider(this);
        // The owner chain resolves to this fragment itself, so the edit-map ViewModel lives in
        // this fragment's own store. Thread-safety mode NONE assumes access from the main thread
        // only.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(parentFragmentProvider));
        // Store and extras come from the lazy owner, and the factory comes from
        // MapViewModelFactoryProvider, which needs viewModelFactory and the navigation input.
        this.mapViewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeAndOfficeEditMapViewModel.class), new OwnerViewModelStoreProvider(ownerLazy), new OwnerCreationExtrasProvider(ownerLazy), mapViewModelFactoryProvider);
        // Scoped to the activity, so the location-setting state is shared with other fragments of
        // the same activity.
        this.locationSettingViewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LocationSettingViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityCreationExtrasProvider(this), new ActivityViewModelFactoryProvider(this));
        // The binding is made with the BIND method on the existing inflated view, not by inflating
        // a new one.
        this.bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, MapPartsBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    public final HomeAndOfficeEditMapViewModel getViewModel() {
        return (HomeAndOfficeEditMapViewModel) this.mapViewModelDelegate.getValue();
    }

    public final HomeAndOfficeEditMapFragmentArgs getInputState() {
        return this.inputStateDelegate.getValue();
    }

    @Override
    public final List<Integer> getAllowedIds() {
        // Returns null; any filtering by allowed ids is left to the base or helper code.
        return null;
    }

    @Override
    public final Object getDirections() {
        // Returns the nav-args companion object kept in analyticsScreen.
        return this.analyticsScreen;
    }

    @Override
    public final MapPartsVisibility getLayerOptions() {
        return this.uiConfig;
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int destinationId, boolean popUp, Function1 callback) {
        // Both send methods hand this fragment, the target and the callback to the shared helper.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, destinationId, popUp, callback);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions directions, Function1 callback) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, directions, callback);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((MapPartsBinding) this.bindingDelegate.getValue(this, bindingProperties[0])).setLifecycleOwner(getViewLifecycleOwner());
        // Navigation events from the ViewModel are collected only while the view lifecycle is
        // active and handled by HomeOfficeActionHandler.
        FlowExtKt.observeInViewLifecycle(getViewModel().getNavigationFlow(), this, new HomeOfficeActionHandler(this));
        // Results from the selection screens arrive through the previous back stack entry
        FragmentKeyedSender.KeyResolver keyResolver = FragmentKeyedSender.Companion;
        // Result keys are derived from the result class, so sender and receiver must use the same
        // class to match.
        String nameOf = keyResolver.nameOf(Reflection.getOrCreateKotlinClass(PoiSelection.class));
        Flow flowWrapper = null;
        NavBackStackEntry previousEntry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        // With no current back stack entry the flow stays null and this result is never observed.
        SavedStateHandle poiSelectionHandle = previousEntry != null ? previousEntry.getSavedStateHandle() : null;
        if (poiSelectionHandle != null) {
            // filterNotNull drops the null emitted when the key has no value yet, so the handler
            // sees only real results.
            flowWrapper = FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(poiSelectionHandle.getLiveData(nameOf)));
        }
        if (flowWrapper != null) {
            // The handler receives the handle and key together with the fragment, so it can act on
            // that same entry.
            FlowExtKt.observeInViewLifecycle(flowWrapper, this, new DestinationResultHandler(poiSelectionHandle, nameOf, this));
        }
        String nameOf2 = keyResolver.nameOf(Reflection.getOrCreateKotlinClass(PoiSelectResult.class));
        Flow flowWrapper2 = null;
        NavBackStackEntry previousEntry2 = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle poiResultHandle = previousEntry2 != null ? previousEntry2.getSavedStateHandle() : null;
        if (poiResultHandle != null) {
            // Same pattern as above, for the PoiSelectResult key.
            flowWrapper2 = FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(poiResultHandle.getLiveData(nameOf2)));
        }
        if (flowWrapper2 != null) {
            FlowExtKt.observeInViewLifecycle(flowWrapper2, this, new PoiSelectResultHandler(poiResultHandle, nameOf2, this));
        }
        ((MapPartsBinding) this.bindingDelegate.getValue(this, bindingProperties[0])).setViewModel(getViewModel());
        ((MapPartsBinding) this.bindingDelegate.getValue(this, bindingProperties[0])).setMapPartsViewModel(getMapPartsViewModel());
        // The remaining setup assumes the binding and ViewModel are ready, so it runs after the
        // result observers are registered.
        SnackbarHelper.observeSnackbarEvents(this, getViewModel());
        setupActionBarTitle();
        setupCenterLocation();
        // getMapViewModel and its map controller come from the base class.
        getMapViewModel().mapUseCase.getMapController().refreshMap();
        ((LocationSettingViewModel) this.locationSettingViewModelDelegate.getValue()).requestLocation(true, true);
    }

    // Offers to register the selected place as home or office; places outside Japan only get a notice dialog.
    public static final void confirmRegisterFromPoi(HomeAndOfficeEditMapFragment fragment, BasePoi basePoi) {
        // Any POI with no country code is treated as outside Japan and gets only the notice
        // dialog.
        boolean isInJapan;
        boolean isAddressEmpty;
        CountryCode countryOrNull = basePoi.countryOrNull();
        if (countryOrNull == null || !CommonUtils.isJapan(countryOrNull)) {
            isInJapan = false;
        } else {
            isInJapan = true;
        }
        if (isInJapan) {
            NTGeoLocation location = basePoi.getLocation();
            String addressName = basePoi.getAddressName();
            // A Japanese POI without a location, or with a null or empty address name, falls
            // through to a plain return, and no dialog is shown.
            if (location != null) {
                if (addressName == null || addressName.length() == 0) {
                    isAddressEmpty = true;
                } else {
                    isAddressEmpty = false;
                }
                if (!isAddressEmpty) {
                    HomeAndOfficeEditMapViewModel mapViewModel = fragment.getViewModel();
                    NTGeoLocation poiLocation = basePoi.getLocation();
                    if (poiLocation != null) {
                        // The map is centred on the place before the dialog opens, so the user
                        // sees the spot being confirmed.
                        mapViewModel.setCenterLocation(poiLocation);
                    }
                    // The dialog shows the raw address as its message; its positive button runs
                    // RegisterHomeOfficeAction with the location and address checked above.
                    FragmentDialogs.showCommonDialog$default(fragment, null, new UiText.Resource(R.string.my_page_confirm_register_or_update_home_and_office_from_node_or_address_dialog_title), null, UiText.Companion.raw(addressName), new UiText.Resource(R.string.register), new RegisterHomeOfficeAction(fragment, location, addressName), new UiText.Resource(R.string.my_page_confirm_register_or_update_home_and_office_from_node_or_address_dialog_negative_button), null, null, null, null, 32645);
                    return;
                }
                return;
            }
            return;
        }
        // Only a close button is given here, so nothing is registered for non-Japanese places.
        FragmentDialogs.showCommonDialog$default(fragment, null, new UiText.Resource(R.string.my_page_home_and_office_address_not_japan_dialog_title), null, new UiText.Resource(R.string.my_page_home_and_office_address_not_japan_dialog_message), null, null, new UiText.Resource(R.string.close), null, null, null, null, 32693);
    }

    private final void setupActionBarTitle() {
        // The title follows the enum ordinal of the place type: 0 selects the home label and 1 the
        // office/school label.
        MyPlaceType type = getInputState().input.getType();
        int ordinal = type.ordinal();
        UiText subtitle;
        if (ordinal == 0) {
            subtitle = UiText.Companion.format(R.string.my_page_register_home_and_office, new UiText.Resource(R.string.my_home));
        } else if (ordinal == 1) {
            subtitle = UiText.Companion.format(R.string.my_page_register_home_and_office, new UiText.Resource(R.string.office_school));
        } else {
            // Any further MyPlaceType constant would reach this throw until a branch is added for
            // it.
            throw new NoWhenBranchMatchedException();
        }
        FragmentDialogs.setActionBarSubtitleText(this, subtitle);
    }

    private final void setupCenterLocation() {
        HomeAndOfficeEditMapViewModel mapViewModel = getViewModel();
        MyHomeOffice registeredHomeOffice = getInputState().input.getRegisteredHomeOffice();
        // A null location is passed when no home or office is registered yet, leaving the
        // ViewModel to choose a default centre.
        mapViewModel.setupCenterLocation(registeredHomeOffice != null ? registeredHomeOffice.location : null);
    }
}

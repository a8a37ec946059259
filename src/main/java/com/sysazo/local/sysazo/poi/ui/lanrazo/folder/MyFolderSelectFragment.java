/*
 * Screen listing folder items with a title that depends on whether the input argument is a
 * NewFolder or an EditFolder. The constructor wires lazies for the fragment-scoped
 * MyFolderSelectViewModel, built by FolderViewModelFactoryCreator from viewModelFactory and the
 * navigation input, for the parsed arguments and for the view binding. onViewCreated sets the
 * title, feeds folder items into a Groupie list, routes view model events to
 * MyFolderSelectEventHandler, listens on the current back stack entry's SavedStateHandle for a
 * MyFolderRegistrationParameter value and wires snackbars. The four sender overrides pass straight
 * through to helpers in FragmentValueSender and FragmentKeyedSender.
 */
package com.sysazo.local.sysazo.poi.ui.lanrazo.folder;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.SavedStateHandle;

import com.xwray.groupie.GroupieAdapter;

import kotlin.LazyKt;

import app.binding.PoiFragmentMyFolderSelectBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderRegistrationParameter;
import com.sysazo.local.sysazo.uicommon.parameter.poi.MyFolderSelectInputArg;

import kotlin.NoWhenBranchMatchedException;

import app.combine.FlowExtKt;
import app.combine.FragmentDialogs;
import app.combine.SnackbarHelper;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import androidx.navigation.NavArgsLazy;

import java.util.List;
import java.util.Objects;

import androidx.navigation.NavOptions;
import kotlin.Lazy;

import congestion.ui.CongestionMarker;
import congestion.ui.UiMarker;

import app.myfolder.HiltFragmentBase;
import app.myfolder.MyFolderEditNavigation;
import app.myfolder.MyFolderRegistrationHandler;
import app.myfolder.MyFolderSelectEventHandler;
import app.myfolder.MyFolderSelectFragmentArgs;
import app.myfolder.MyFolderSelectViewModel;
import app.myfolder.MyFolderSelectViewModel.MyFolderSelectFactory;
import app.myfolder.ResultHandler;

import app.lanrazo.MyFolderSelectResult;

import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.PropertyReference1Impl;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.LazyThreadSafetyMode;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import androidx.navigation.NavBackStackEntry;

public final class MyFolderSelectFragment extends HiltFragmentBase implements UiMarker, CongestionMarker, FragmentValueSender, FragmentKeyedSender {
    /**
     * Holds the single KProperty that keys every read of the binding from bindingDelegate.
     */
    public static final KProperty<Object>[] bindingProperties;
    public static final Companion Companion;
    public final ViewBindingProperty bindingDelegate;
    /**
     * Returned from getDirections as this sender's navigation object.
     */
    public final MyFolderEditNavigation.Companion navigation;
    public final NavArgsLazy navArgsLazy;
    public final ViewModelLazy viewModel;
    /**
     * Left unset by the constructor; if it is still null when the view model is first read,
     * FolderViewModelFactoryCreator throws.
     */
    public MyFolderSelectFactory viewModelFactory;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(MyFolderSelectFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/poi/databinding/PoiFragmentMyFolderSelectBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        bindingProperties = properties;
        Companion = new Companion();
    }

    public final MyFolderSelectViewModel getViewModel() {
        return (MyFolderSelectViewModel) this.viewModel.getValue();
    }

    /**
     * NavArgsLazy parses the Bundle on the first call and returns the cached arguments afterwards.
     */
    public final MyFolderSelectFragmentArgs getArgs() {
        return (MyFolderSelectFragmentArgs) this.navArgsLazy.getValue();
    }

    public MyFolderSelectFragment() {
        super(R.layout.poi_fragment_my_folder_select);
        this.navigation = MyFolderEditNavigation.Companion;
        // The owner chain resolves to this fragment, so the view model is kept in the fragment's
        // own ViewModelStore.
        OwnerFragmentGetter ownerProvider = new OwnerFragmentGetter(this);
        // Unsynchronized lazy shared by the store and extras getters, so both see the same owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerGetter(ownerProvider));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MyFolderSelectViewModel.class), new OwnerViewModelStoreGetter(ownerLazy), new OwnerCreationExtrasGetter(ownerLazy), new FolderViewModelFactoryCreator(MyFolderSelectViewModel.Companion, this));
        // Nothing is parsed here; a missing Bundle surfaces only when getArgs is first called.
        this.navArgsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(MyFolderSelectFragmentArgs.class), new ArgumentsGetter(this));
        // BIND attaches the binding to the view already inflated from the layout given to super.
        this.bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, PoiFragmentMyFolderSelectBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    @Override // app.fragment.result.FragmentValueSender
    public final void sendWithOptions(Fragment fragment, NavOptions navOptions, Function1 function1) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, navOptions, function1);
    }

    @Override // app.fragment.result.FragmentValueSender
    public final void sendToRequestCode(Fragment fragment, int i, boolean z, Function1 function1) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, i, z, function1);
    }

    @Override // app.fragment.result.FragmentKeyedSender
    public final void sendResult(Fragment fragment, Object result, Integer num, boolean z, String str) {
        // Casts result to MyFolderSelectResult, so a value of any other type throws
        // ClassCastException; unlike sendResultWithKey, this fragment is not passed to the helper.
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (MyFolderSelectResult) result, num, z, str);
    }

    @Override // app.fragment.result.FragmentKeyedSender
    public final void sendResultWithKey(Fragment fragment, Object result, Integer num, String str) {
        // Uses the same cast, but passes this fragment along with the target.
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (MyFolderSelectResult) result, num, str);
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public final Object getDirections() {
        return this.navigation;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle state) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, state);
        ((PoiFragmentMyFolderSelectBinding) this.bindingDelegate.getValue(this, bindingProperties[0])).setLifecycleOwner(getViewLifecycleOwner());
        Companion companion = Companion;
        MyFolderSelectInputArg input = getArgs().input;
        Objects.requireNonNull(companion);
        int titleRes;
        // NewFolder selects the select-folder title and EditFolder the change-folder title; any
        // other subtype throws NoWhenBranchMatchedException.
        if (input instanceof MyFolderSelectInputArg.NewFolder) {
            titleRes = R.string.poi_my_spot_select_folder;
        } else {
            if (!(input instanceof MyFolderSelectInputArg.EditFolder)) {
                throw new NoWhenBranchMatchedException();
            }
            titleRes = R.string.poi_my_spot_change_folder;
        }
        FragmentDialogs.setActionBarTitleRes(this, titleRes);
        GroupieAdapter myFolderSelectAdapter = new GroupieAdapter();
        PoiFragmentMyFolderSelectBinding binding = (PoiFragmentMyFolderSelectBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
        binding.recyclerView.setAdapter(myFolderSelectAdapter);
        // Each folder item list from the view model is handed to ResultHandler, which updates this
        // adapter.
        FlowExtKt.observeInViewLifecycle(getViewModel().getFolderItems(), this, new ResultHandler(myFolderSelectAdapter));
        FlowExtKt.observeInViewLifecycle(getViewModel().getEvents(), this, new MyFolderSelectEventHandler(this));
        // The key is derived from the MyFolderRegistrationParameter class, so a value stored under
        // that class name in this handle is what gets picked up.
        String keyFor = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(MyFolderRegistrationParameter.class));
        // The current back stack entry may be null, for example when the controller has no entry,
        // so the handle lookup below is guarded.
        NavBackStackEntry previousEntry = androidx.navigation.fragment.NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        Flow flowWrapper = null;
        SavedStateHandle savedStateHandle = previousEntry != null ? previousEntry.getSavedStateHandle() : null;
        if (savedStateHandle != null) {
            // filterNotNull drops null values, so MyFolderRegistrationHandler receives only stored
            // parameters.
            flowWrapper = FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(savedStateHandle.getLiveData(keyFor)));
        }
        // With no entry or handle, no registration listener is attached.
        if (flowWrapper != null) {
            FlowExtKt.observeInViewLifecycle(flowWrapper, this, new MyFolderRegistrationHandler(savedStateHandle, keyFor, this));
        }
        // Snackbar events from the view model are shown through this fragment.
        SnackbarHelper.observeSnackbarEvents(this, getViewModel());
        ((PoiFragmentMyFolderSelectBinding) this.bindingDelegate.getValue(this, bindingProperties[0])).setViewModel(getViewModel());
    }

    public static final class Companion {}
}

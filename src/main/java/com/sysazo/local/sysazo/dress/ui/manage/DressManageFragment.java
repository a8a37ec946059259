/*
 * Runs the dress manage screen from lazy delegates: a fragment-scoped DressManageViewModel, the
 * activity-scoped DressViewModel and the view binding, none created until first read.
 * onViewCreated gives the binding the manage view model and a new Groupie adapter, then routes
 * four streams (UI model, dialog events, messages and results) to their own handler objects, each
 * given this fragment. It also listens on the current back stack entry for the download progress
 * dialog's result. As a FragmentValueSender it forwards both send calls to FragmentValueSendHelper
 * and supplies its directions companion and allowed-id list.
 */
package com.sysazo.local.sysazo.dress.ui.manage;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.FragmentKt;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.dress.DressViewModel;
import com.xwray.groupie.GroupieAdapter;

import dress.databinding.DressManageBinding;

import app.combine.FlowExtKt;
import app.combine.SnackbarHelper;
import app.dress4.DressDownloadProgressHandler;
import app.dress4.DressManageEventHandler;
import app.dress4.DressManageFragmentHilt;
import app.dress4.DressManageUiStateRenderer;
import app.dress4.DressNavigationArgs;
import app.dress4.ReloadListHandler;
import app.dress4.SyviNexResultHandler;
import app.fragment.result.FragmentValueSender;
import app.snackbar.SnackbarMessage;
import app.text.UiText;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

/**
 * Dress manage screen: lists the owned dress items, applies, downloads, edits or deletes them, and
 * passes dress-up results on to the activity's DressViewModel.
 */
public final class DressManageFragment extends DressManageFragmentHilt implements FragmentValueSender {
    /**
     * Static and shared by all instances; the KProperty in slot 0 is what the delegate's getValue
     * signature needs.
     */
    public static final KProperty<Object>[] propertyRefs;

    static {
        // Slot 0 is the binding property used by bindingDelegate.getValue.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(DressManageFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/dress/databinding/DressFragmentManageBinding;", 0);
        properties[0] = Reflection.property1(bindingReference);
        propertyRefs = properties;
    }

    /** Returned by getDirections; the navigation lambdas receive it and build their directions. */
    public final DressNavigationArgs.Companion navigator = DressNavigationArgs.Companion;
    /**
     * Read only through getManageViewModel; the store, extras and factory lambdas all resolve
     * through ownerLazy to this fragment, so the view model outlives a destroyed view.
     */
    public final ViewModelLazy manageViewModelLazy;
    /** Shared with the activity, so applied dress results reach every screen that shows the dress. */
    public final Lazy dressViewModel;
    /**
     * CreateMethod.BIND binds the view the base class inflated from the constructor's layout id;
     * reading it before that view exists fails.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, DressManageBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

    public DressManageFragment() {
        super(R.layout.dress_fragment_manage);
        // Scoped to this fragment, so the view model is kept while the fragment stays on the back
        // stack.
        Function0 ownerProducer = () -> this;
        // No locking is needed: the lazy only casts this fragment to ViewModelStoreOwner and is
        // read from fragment callbacks on the main thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) () -> (ViewModelStoreOwner) ownerProducer.invoke());
        this.manageViewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(DressManageViewModel.class),
                (Function0) () -> ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore(),
                (Function0) () -> {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                    CreationExtras extras = null;
                    HasDefaultViewModelProviderFactory factoryOwner;
                    // This fragment implements HasDefaultViewModelProviderFactory, so this branch
                    // is the one taken; the null path covers only other owner types.
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        extras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    // A missing extras object is replaced by CreationExtras.Empty, so the provider
                    // always gets a non-null value.
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                },
                (Function0) () -> {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    // With this fragment as owner, the first call returns its default factory; the
                    // fallback to this fragment's own factory is used only when the owner gives
                    // none.
                    if (factoryOwner == null
                            || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                        defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
                    }
                    return defaultViewModelProviderFactory;
                });
        // Activity scoped, as activityViewModels would give.
        this.dressViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(DressViewModel.class),
                (Function0) () -> requireActivity().getViewModelStore(),
                (Function0) () -> requireActivity().getDefaultViewModelCreationExtras(),
                (Function0) () -> requireActivity().getDefaultViewModelProviderFactory());
    }

    /**
     * Shows the download failure as a snackbar on this screen's view.
     */
    public static final void showDownloadError(DressManageFragment fragment) {
        // requireView throws IllegalStateException if the fragment has no view, so this may only
        // be called while the view is alive.
        View requireView = fragment.requireView();
        Intrinsics.checkNotNullExpressionValue(requireView, "requireView()");
        // The snackbar is anchored to this screen's root view and shows the common
        // communicate-failure string resource.
        SnackbarHelper.showSnackbarSimple(fragment, requireView, new SnackbarMessage(new UiText.Resource(R.string.common_communicate_fail), null, 0, 6, null));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The first read binds the view created from the constructor's layout; the same binding is
        // returned while the view lives.
        DressManageBinding binding = (DressManageBinding) this.bindingDelegate.getValue(this, propertyRefs[0]);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getManageViewModel());
        // A new adapter per view means a view recreated from the back stack starts empty until the
        // renderer receives the next UI model.
        GroupieAdapter adapter = new GroupieAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The list is rebuilt from each UI model: backup header for free users, the list item,
        // then the owned items.
        FlowExtKt.observeInViewLifecycle(getManageViewModel().getDressUiModel(), this, new DressManageUiStateRenderer(adapter, this));
        // Dialog events, messages and results each have their own handler, and each handler is
        // given this fragment so it can act on the screen.
        FlowExtKt.observeInViewLifecycle(getManageViewModel().getDialogEvents(), this, new DressManageEventHandler(this));
        FlowExtKt.observeInViewLifecycle(getManageViewModel().observeMessage(), this, new ReloadListHandler(this));
        FlowExtKt.observeInViewLifecycle(getManageViewModel().observeResult(), this, new SyviNexResultHandler(this));
        // Result of the download progress dialog, handed back through the saved state handle
        NavBackStackEntry currentBackStackEntry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        // When the controller has no current entry this is null, and the dialog result is not
        // observed for this view.
        SavedStateHandle savedStateHandle = currentBackStackEntry != null ? currentBackStackEntry.getSavedStateHandle() : null;
        if (savedStateHandle != null) {
            // The key must match the one the progress dialog writes under; filterNotNull drops
            // null values, and the handler also gets the handle itself.
            Flow resultFlow = FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(savedStateHandle.getLiveData("DressDownloadProgressDialog")));
            FlowExtKt.observeInViewLifecycle(resultFlow, this, new DressDownloadProgressHandler(savedStateHandle, this));
        }
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int i, boolean z, Function1 function1) {
        // The request code, flag and callback are passed through unchanged with this fragment as
        // the sender.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, i, z, function1);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions navOptions, Function1 function1) {
        // sendIfAllowed receives this fragment as sender, through which it can reach getDirections
        // and getAllowedIds.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, navOptions, function1);
    }

    @Override
    public final Object getDirections() {
        // The companion is returned, not a built NavDirections, so the caller picks the
        // destination.
        return this.navigator;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        // No id list is given; what null means is left to FragmentValueSendHelper.
        return null;
    }

    public final DressManageViewModel getManageViewModel() {
        // The first call creates or fetches the view model from this fragment's store through the
        // lambdas above; later calls return the same instance.
        return (DressManageViewModel) this.manageViewModelLazy.getValue();
    }
}

/*
 * Runs the dress detail screen: it reads DressDetailFragmentArgs from its arguments, builds a
 * fragment-scoped DressDetailViewModel from an assisted factory and the args' input, and looks up
 * the activity-scoped DressViewModel. onViewCreated hands the detail view model to the data
 * binding and routes its events, messages and results to three handler objects, each given this
 * fragment. It then listens on the current back stack entry for the download progress dialog's
 * result. As a FragmentValueSender it forwards both send calls to FragmentValueSendHelper and
 * supplies the directions companion and allowed-id list the helper reads.
 */
package com.sysazo.local.sysazo.dress.ui.detail;

import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.FragmentKt;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.dress.DressViewModel;
import dress.databinding.DressDetailBindingBase;
import app.combine.FlowExtKt;
import app.combine.SnackbarHelper;
import app.dress.detail.DressDetailEventHandler;
import app.dress.detail.DressDetailFragmentArgs;
import app.dress.detail.DressDetailFragmentBase;
import app.dress.detail.DressDetailFragmentDirections;
import app.dress.detail.DressDetailRetryHandler;
import app.dress.detail.DressDetailViewModel;
import app.dress.detail.DressDownloadStateHandler;
import app.dress.detail.SyviNexResultHandler;
import app.fragment.result.FragmentValueSender;
import app.snackbar.SnackbarMessage;
import app.text.UiText;
import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import androidx.databinding.DataBindingUtil;

/**
 * Dress detail screen: shows one dress item of the input's product id, downloads, applies or
 * customizes it, and passes dress-up results on to the activity's DressViewModel.
 */
public final class DressDetailFragment extends DressDetailFragmentBase implements FragmentValueSender {
    /**
     * Static and shared by all instances; bindingDelegate.getValue needs this KProperty as its
     * second argument.
     */
    public static final KProperty<Object>[] propertyRefs;

    static {
        // Slot 0 is the binding property used by bindingDelegate.getValue.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(DressDetailFragment.class, "binding", "getBinding()Ldress/databinding/DressDetailBindingBase;", 0);
        properties[0] = Reflection.property1(bindingReference);
        propertyRefs = properties;
    }

    /** Returned by getDirections; the navigation lambdas receive it and build their directions. */
    public final DressDetailFragmentDirections.Companion navigator = DressDetailFragmentDirections.Companion;
    /**
     * Read only inside the detailViewModelLazy factory lambda; it is null until assigned from
     * outside this class, so it must be set before getDetailViewModel is first called.
     */
    public DressDetailViewModel.DressDetailViewModelAssistedFactory viewModelFactory;
    /**
     * Turns the arguments bundle into DressDetailFragmentArgs on first read; a fragment created
     * without arguments makes that read throw IllegalStateException naming the fragment.
     */
    public final NavArgsLazy navArgs;
    public final ViewModelLazy detailViewModelLazy;
    /** Shared with the activity, so applied dress results reach every screen that shows the dress. */
    public final Lazy dressViewModelDelegate;
    /**
     * Unlike the other dress screens, the binding comes from DataBindingUtil.bind on requireView,
     * so reading it before the view exists throws from requireView.
     */
    public final ViewBindingProperty bindingDelegate;

    public DressDetailFragment() {
        super(R.layout.dress_fragment_detail);
        this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(DressDetailFragmentArgs.class), () -> {
            Bundle arguments = getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + this + " has null arguments");
            }
            return arguments;
        });
        // Scoped to this fragment. The factory is read when the view model is first used, so
        // injection must come first.
        this.detailViewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(DressDetailViewModel.class),
                () -> getViewModelStore(),
                () -> getDefaultViewModelCreationExtras(),
                () -> DressDetailViewModel.Companion.create(viewModelFactory, ((DressDetailFragmentArgs) navArgs.getValue()).input));
        // Activity scoped, as activityViewModels would give.
        this.dressViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(DressViewModel.class),
                () -> requireActivity().getViewModelStore(),
                () -> requireActivity().getDefaultViewModelCreationExtras(),
                () -> requireActivity().getDefaultViewModelProviderFactory());
        this.bindingDelegate = FragmentViewBindings.viewBindingFragment(this, (DressDetailFragment fragment) -> (DressDetailBindingBase) DataBindingUtil.bind(fragment.requireView()));
    }

    /**
     * Shows the download failure as a snackbar on this screen's view.
     */
    public static final void showDownloadError(DressDetailFragment fragment) {
        // requireView throws IllegalStateException when the fragment has no view, so this may only
        // run while the view is alive; the check after it only restates the non-null contract.
        View requireView = fragment.requireView();
        Intrinsics.checkNotNullExpressionValue(requireView, "requireView()");
        SnackbarHelper.showSnackbarSimple(fragment, requireView, new SnackbarMessage(new UiText.Resource(R.string.common_communicate_fail), null, 0, 6, null));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The first read binds the view created from the constructor's layout; the same binding is
        // returned for later reads while this view lives.
        DressDetailBindingBase binding = (DressDetailBindingBase) this.bindingDelegate.getValue(this, propertyRefs[0]);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The layout's expressions read from the detail view model, the same instance that the
        // three observers below get from getDetailViewModel.
        binding.setViewModel(getDetailViewModel());
        // Events, retry messages and results each go to their own handler, and each handler is
        // given this fragment so it can act on the screen.
        FlowExtKt.observeInViewLifecycle(getDetailViewModel().getEvents(), this, new DressDetailEventHandler(this));
        FlowExtKt.observeInViewLifecycle(getDetailViewModel().observeMessage(), this, new DressDetailRetryHandler(this));
        FlowExtKt.observeInViewLifecycle(getDetailViewModel().observeResult(), this, new SyviNexResultHandler(this));
        // Result of the download progress dialog, handed back through the saved state handle
        NavBackStackEntry currentBackStackEntry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        // getCurrentBackStackEntry returns null when the controller has no destination; then the
        // dialog result is simply not observed.
        SavedStateHandle savedStateHandle = currentBackStackEntry != null ? currentBackStackEntry.getSavedStateHandle() : null;
        if (savedStateHandle != null) {
            // The key must match the one the progress dialog writes its result under;
            // filterNotNull skips null values so the handler sees only real results, and the
            // handler also gets the handle itself.
            Flow resultFlow = FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(savedStateHandle.getLiveData("DressDownloadProgressDialog")));
            FlowExtKt.observeInViewLifecycle(resultFlow, this, new DressDownloadStateHandler(savedStateHandle, this));
        }
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int i, boolean z, Function1 function1) {
        // Passes the request code, flag and callback through unchanged, adding this fragment as
        // the sender.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, i, z, function1);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions navOptions, Function1 function1) {
        // sendIfAllowed receives this fragment, through which it can reach getDirections and
        // getAllowedIds.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, navOptions, function1);
    }

    @Override
    public final Object getDirections() {
        // The companion is returned rather than a ready NavDirections, so the caller builds the
        // destination it needs.
        return this.navigator;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        // Returns null rather than a list of ids; how null is treated is decided in
        // FragmentValueSendHelper.
        return null;
    }

    public final DressDetailViewModel getDetailViewModel() {
        // The first call runs the factory lambda, which reads navArgs and viewModelFactory, so it
        // fails if the arguments are missing or the factory was never set.
        return (DressDetailViewModel) this.detailViewModelLazy.getValue();
    }
}

/*
 * Sets up the memo editor. The view model is built by an injected factory from the navigation
 * input, the layout is attached with data binding, and an activity-result launcher created at
 * construction routes picked images to ResultCallback. onViewCreated wires scroll changes,
 * snackbars and the view model's event stream to their handlers, and watches the back-stack
 * entry's SavedStateHandle for the image dialog's result. confirmExit chooses between returning a
 * SaveResult with the pop and a plain pop, based on whether the memo was saved. viewModelFactory
 * must be assigned before the view model is first read.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.originalroute;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteKey;

import java.util.List;

import app.combine.FlowExtKt;
import app.combine.SnackbarHelper;
import app.databinding2.RouteMemoEditBinding;
import app.dialog.DialogSpec;
import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;
import app.originalroute.MemoEventHandler;
import app.originalroute.MemoScrollChangeListener;
import app.originalroute.MemoStateObserver;
import app.originalroute.OriginalRouteEditMemoFragmentArgs;
import app.originalroute.OriginalRouteEditMemoFragmentBase;
import app.originalroute.OriginalRouteEditMemoImageDialogDirections;
import app.originalroute.OriginalRouteEditMemoViewModel;
import app.originalroute.ResultCallback;
import app.util.UtilsKt;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import editresult.SaveResult;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Memo editor for one section of an original route: the section's summary, the memo text and up
 * to five images. Deleting the memo saves the route without it and goes back to the edit screen
 * with the saved route.
 */
public final class OriginalRouteEditMemoFragment extends OriginalRouteEditMemoFragmentBase implements FragmentValueSender, FragmentKeyedSender {
    public static final KProperty<Object>[] bindingProperties;

    /**
     * Not set by this class; the view-model provider throws if it is still null when the view
     * model is first requested.
     */
    public OriginalRouteEditMemoViewModel.OriginalRouteEditMemoFactory viewModelFactory;
    /**
     * Returned by getDirections as this sender's directions object; it is the image dialog's
     * directions companion.
     */
    public final OriginalRouteEditMemoImageDialogDirections.Companion screenKey;
    /**
     * Parses OriginalRouteEditMemoFragmentArgs from the fragment arguments through
     * FragmentArgumentsGetter on the first getInputHolder call.
     */
    public final NavArgsLazy inputHolderDelegate;
    public final ViewModelLazy viewModelDelegate;
    public final ViewBindingProperty bindingDelegate;
    /**
     * Registered in the constructor because AndroidX only allows activity-result registration
     * before the fragment is created; registering later throws.
     */
    public final ActivityResultLauncher activityLauncher;

    static {
        // getBinding reads index 0 of this array.
        KProperty[] properties = new KProperty[1];
        properties[0] = Reflection.property1(new PropertyReference1Impl(OriginalRouteEditMemoFragment.class, "binding", "getBinding()Lapp/databinding2/RouteMemoEditBinding;", 0));
        bindingProperties = properties;
    }

    public OriginalRouteEditMemoFragment() {
        super(R.layout.transportation_fragment_original_route_edit_memo);
        this.screenKey = OriginalRouteEditMemoImageDialogDirections.Companion;
        this.inputHolderDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(OriginalRouteEditMemoFragmentArgs.class), new FragmentArgumentsGetter(this));
        final class MemoViewModelFactoryProvider extends Lambda implements Function0 {
            public MemoViewModelFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                OriginalRouteEditMemoViewModel.OriginalRouteEditMemoFactory factory = OriginalRouteEditMemoFragment.this.viewModelFactory;
                // viewModelFactory must be set by injection before the view model is first
                // requested.
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                // The navigation input goes into the factory, so the first view-model read also
                // parses the arguments.
                return OriginalRouteEditMemoViewModel.Companion.create(factory, OriginalRouteEditMemoFragment.this.getInputHolder().input);
            }
        }
        // The view-model store and the creation extras are both taken from the owner this lazy
        // yields, so the view model lives in that owner's store.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerGetter(new OwnerFragmentGetter(this)));
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OriginalRouteEditMemoViewModel.class), new OwnerViewModelStoreGetter(ownerLazy), new OwnerCreationExtrasGetter(ownerLazy), new MemoViewModelFactoryProvider());
        final class MemoBinder extends Lambda implements Function1 {
            public MemoBinder() {
                super(1);
            }

            @Override
            public final Object invoke(Object view) {
                return DataBindingUtil.bind((View) view);
            }
        }
        final class RequireViewGetter extends Lambda implements Function1 {
            public RequireViewGetter() {
                super(1);
            }

            @Override
            public final Object invoke(Object fragment) {
                // requireView throws IllegalStateException when the fragment has no view, so
                // getBinding only works while the view exists.
                return ((Fragment) fragment).requireView();
            }
        }
        this.bindingDelegate = FragmentViewBindings.viewBindingFragment(this, new MemoBinder(), new RequireViewGetter());
        // Images picked from the document picker come back to ResultCallback's memo branch.
        this.activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 0));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RouteMemoEditBinding binding = getBinding();
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getViewModel());
        // Scroll changes of the memo's scroll view go to MemoScrollChangeListener, which holds
        // this fragment.
        binding.scrollView.setOnScrollChangeListener(new MemoScrollChangeListener(this));
        SnackbarHelper.observeSnackbarEvents(this, getViewModel());
        // Observed with the view lifecycle, so events emitted while no view exists are not handled
        // here.
        FlowExtKt.observeInViewLifecycle(getViewModel().getEventStream(), this, new MemoEventHandler(this));

        // The image preview dialog sends its result to this entry's SavedStateHandle, under the key
        // of the result's class.
        String imageKey = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(DialogSpec.Preset.class));
        NavBackStackEntry entry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        // With no current back-stack entry there is no handle, and the image result is not
        // observed for this view.
        SavedStateHandle imageState = entry != null ? entry.getSavedStateHandle() : null;
        if (imageState != null) {
            // filterNotNull skips the empty value the live data holds before any result is set;
            // MemoStateObserver receives the handle and the key together with each value.
            Flow imageFlow = FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(imageState.getLiveData(imageKey)));
            FlowExtKt.observeInViewLifecycle(imageFlow, this, new MemoStateObserver(imageState, imageKey, this));
        }
    }

    /**
     * Leaves the memo editor. After a save the saved sections and route key go back to the edit
     * screen with the pop; otherwise the screen is only popped.
     */
    public final void confirmExit() {
        OriginalRouteEditMemoViewModel viewModel = getViewModel();
        if (viewModel.getMemoSaved()) {
            OriginalRouteKey routeKey = viewModel.getSavedRouteKey().getValue();
            // The result pairs the current route sections with the saved key's value and is sent
            // with no request code and no key.
            sendResult(this, new SaveResult(viewModel.getRouteSectionsState().getValue(), routeKey.value), null, false, null);
        } else {
            UtilsKt.hasBackStackEntries(this);
        }
    }

    @Override
    public final void sendResult(Fragment fragment, Object result, Integer requestCode, boolean flag, String key) {
        // The result must be a SaveResult; any other object fails this cast before sending.
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (SaveResult) result, requestCode, flag, key);
    }

    @Override
    public final void sendResultWithKey(Fragment fragment, Object result, Integer requestCode, String key) {
        // Same cast as sendResult, with this fragment also passed as the sender.
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (SaveResult) result, requestCode, key);
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int requestCode, boolean flag, Function1 builder) {
        // Delegates to the value-sender helper with this fragment as the sender.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, requestCode, flag, builder);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions directions, Function1 builder) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, directions, builder);
    }

    @Override
    public final Object getDirections() {
        return this.screenKey;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    public final RouteMemoEditBinding getBinding() {
        // Reads the binding delegate through the single property stored in bindingProperties.
        return (RouteMemoEditBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    public final OriginalRouteEditMemoFragmentArgs getInputHolder() {
        return (OriginalRouteEditMemoFragmentArgs) this.inputHolderDelegate.getValue();
    }

    public final OriginalRouteEditMemoViewModel getViewModel() {
        return (OriginalRouteEditMemoViewModel) this.viewModelDelegate.getValue();
    }
}

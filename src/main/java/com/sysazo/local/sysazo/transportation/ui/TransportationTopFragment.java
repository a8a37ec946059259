/*
 * Hosts the top screen of the public transport search as a tabbed pager. It holds one view model
 * scoped to this fragment, built by an injected assisted factory from the navigation input
 * argument, and two view models scoped to the host activity. On view creation it binds the pager
 * and tabs, then routes these flows to handler objects that observe only during the view
 * lifecycle: feature flags paired with dress state, tab selection events, UI state and location
 * setting results. It also starts a pager setup coroutine. Resume logs an analytics event and
 * hides the action bar title, and pause shows the title again.
 */
package com.sysazo.local.sysazo.transportation.ui;

import androidx.lifecycle.LifecycleOwnerKt;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;

import app.common.AppUtils;
import app.databinding2.DressBinding;
import app.navigation.HiltInjectedFragment;
import app.navigation.LocationPermissionHandler;
import transportation.TransportationDirections;
import app.navigation.SetupPagerCoroutine;
import app.navigation.TabIndexHandler;
import app.navigation.TrafficInfoTabInitializer;
import app.navigation.TransportationEventHandler;
import app.navigation.TransportationTopFragmentArgs;
import app.navigation.TransportationTopPagerAdapter;
import app.navigation.TransportationTopViewModel;
import app.navigation.TransportationTopViewModel.TransportationTopViewModelAssistedFactory;
import app.fragment.result.FragmentValueSender;
import app.combine.FlowExtKt;

import kotlin.coroutines.EmptyCoroutineContext;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.uicommon.dress.DressViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.TransportationTopInputArg;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;

import congestion.ui.CongestionMarker;
import congestion.ui.UiMarker;

import kotlinx.coroutines.BuildersKt;

import kotlin.Lazy;

import java.util.List;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;

import androidx.navigation.NavOptions;
import androidx.navigation.NavArgsLazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.FlowLiveDataConversions;
import kotlin.jvm.internal.Intrinsics;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

/**
 * 公共交通検索のトップフラグメント
 */
public final class TransportationTopFragment extends HiltInjectedFragment implements UiMarker, CongestionMarker, FragmentValueSender {

    /**
     * Property references used as keys when the binding delegate is read; filled once in the
     * static initializer, with index 0 standing for the binding.
     */
    public static final KProperty<Object>[] propertyDelegates;

    /**
     * Must be injected before the transportation view model is first read, because the factory
     * producer in the constructor throws when this is still null.
     */
    public TransportationTopViewModelAssistedFactory viewModelFactory;
    /**
     * Handed out unchanged by getDirections.
     */
    public final TransportationDirections.Companion tabKeyProvider = TransportationDirections.Companion;
    /**
     * Lazily binds DressBinding to the view that the base class inflates from the layout passed to
     * the super constructor.
     */
    public final ViewBindingProperty binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, DressBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * Assigned in the constructor rather than inline because its factory producer needs both
     * viewModelFactory and navArgs from this instance.
     */
    public final ViewModelLazy transportationViewModel;
    /**
     * Store, creation extras and factory all come from requireActivity(), so this instance is
     * shared by every fragment of the same activity and outlives this fragment; reading it before
     * the fragment is attached throws from requireActivity.
     */
    public final ViewModelLazy locationSettingViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LocationSettingViewModel.class), new Function0() {
        @Override
        public final Object invoke() {
            return TransportationTopFragment.this.requireActivity().getViewModelStore();
        }
    }, new Function0() {
        @Override
        public final Object invoke() {
            return TransportationTopFragment.this.requireActivity().getDefaultViewModelCreationExtras();
        }
    }, new Function0() {
        @Override
        public final Object invoke() {
            return TransportationTopFragment.this.requireActivity().getDefaultViewModelProviderFactory();
        }
    });
    /**
     * Scoped to the activity in the same way as locationSettingViewModel, so dress state set
     * elsewhere in the activity is seen here.
     */
    public final ViewModelLazy dressViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DressViewModel.class), new Function0() {
        @Override
        public final Object invoke() {
            return TransportationTopFragment.this.requireActivity().getViewModelStore();
        }
    }, new Function0() {
        @Override
        public final Object invoke() {
            return TransportationTopFragment.this.requireActivity().getDefaultViewModelCreationExtras();
        }
    }, new Function0() {
        @Override
        public final Object invoke() {
            return TransportationTopFragment.this.requireActivity().getDefaultViewModelProviderFactory();
        }
    });
    /**
     * Parses the arguments Bundle into TransportationTopFragmentArgs on first read; a fragment
     * created without arguments fails here with IllegalStateException.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(TransportationTopFragmentArgs.class), new Function0() {
        @Override
        public final Object invoke() {
            Bundle arguments = TransportationTopFragment.this.getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + TransportationTopFragment.this + " has null arguments");
            }
            return arguments;
        }
    });

    static {
        // One slot, because binding is the only property read through a delegate.
        final KProperty[] delegates = new KProperty[1];
        delegates[0] = new PropertyReference1Impl(TransportationTopFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/transportation/databinding/TransportationFragmentTopBinding;", 0);
        propertyDelegates = delegates;
    }

    public TransportationTopFragment() {
        // The layout id lets the base Fragment inflate the view, which the binding property then
        // binds instead of inflating its own.
        super(R.layout.transportation_fragment_top);
        final TransportationTopViewModel.Companion factory = TransportationTopViewModel.Companion;
        // Runs only when no TransportationTopViewModel exists yet in this fragment's store, for
        // example on first access, and passes the navigation input to the companion's create
        // together with the injected factory.
        final Function0 factoryProducer = new Function0() {
            @Override
            public final Object invoke() {
                TransportationTopViewModelAssistedFactory viewModelFactory = TransportationTopFragment.this.viewModelFactory;
                if (viewModelFactory == null) {
                    // Throws UninitializedPropertyAccessException naming the field; the following
                    // throw is never reached and only ends the branch for the compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    
                    throw null;
                }
                final TransportationTopInputArg input = ((TransportationTopFragmentArgs) TransportationTopFragment.this.navArgs.getValue()).input;
                return factory.create(viewModelFactory, input);
            }
        };
        // The owner is the fragment itself, not the activity, so this view model is cleared when
        // the fragment is removed.
        final Function0 ownerProducer = new Function0() {
            @Override
            public final Object invoke() {
                return TransportationTopFragment.this;
            }
        };
        // NONE mode does no locking, which relies on the view model being read only from the main
        // thread.
        final Lazy lazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (ViewModelStoreOwner)ownerProducer.invoke();
            }
        });
        this.transportationViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TransportationTopViewModel.class), new Function0() {
            @Override
            public final Object invoke() {
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                
                // A Fragment implements HasDefaultViewModelProviderFactory, so its own default
                // extras are normally used; CreationExtras.Empty is the fallback for an owner
                // without them.
                CreationExtras value = null;
                ViewModelStoreOwner viewModelOwner = (ViewModelStoreOwner) lazy.getValue();
                boolean o2 = viewModelOwner instanceof HasDefaultViewModelProviderFactory;
                HasDefaultViewModelProviderFactory o3;
                if (o2) {
                    o3 = (HasDefaultViewModelProviderFactory) viewModelOwner;
                }
                else {
                    o3 = null;
                }
                if (o3 != null) {
                    value = o3.getDefaultViewModelCreationExtras();
                }
                if (value == null) {
                    return CreationExtras.Empty.INSTANCE;
                }
                return value;
            }
        }, factoryProducer);
    }

    /**
     * Reads the binding delegate with this fragment and the reference stored in
     * propertyDelegates[0].
     */
    public final DressBinding getBinding() {
        return (DressBinding)this.binding.getValue(this, TransportationTopFragment.propertyDelegates[0]);
    }

    /**
     * The first call creates the view model through factoryProducer; later calls return the same
     * instance from the fragment's store.
     */
    public final TransportationTopViewModel getViewModel() {
        return (TransportationTopViewModel)this.transportationViewModel.getValue();
    }

    /**
     * Turns the action bar title back on, undoing onResume while this screen is not in front.
     */
    @Override
    public final void onPause() {
        super.onPause();
        final FragmentActivity activity = this.getActivity();
        androidx.appcompat.app.AppCompatActivity appCompatActivity;
        if (activity instanceof androidx.appcompat.app.AppCompatActivity) {
            appCompatActivity = (androidx.appcompat.app.AppCompatActivity)activity;
        }
        else {
            appCompatActivity = null;
        }
        // The host must be an AppCompatActivity; otherwise, or when detached and the activity is
        // null, this throws IllegalArgumentException, for example "Cast failed null to ..." when
        // the activity is null.
        if (appCompatActivity == null) {
            String simpleName;
            if (activity != null) {
                simpleName = ((ClassReference) Reflection.getOrCreateKotlinClass(activity.getClass())).getSimpleName();
                if (simpleName == null) {
                    simpleName = "null";
                }
            }
            else {
                simpleName = "null";
            }
            final String concatStrings = "Cast failed " + simpleName + " to " + Reflection.getOrCreateKotlinClass(androidx.appcompat.app.AppCompatActivity.class);
            throw new IllegalArgumentException(concatStrings.toString());
        }
        final androidx.appcompat.app.ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
        // An activity without a support action bar is skipped silently.
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(true);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        final TransportationTopViewModel viewModel = this.getViewModel();
        // Logged on every resume, so returning from another screen or from the background logs the
        // TRANSPORTATION top view again.
        final FirebaseEvent.Event.ShowTop showTop = new FirebaseEvent.Event.ShowTop(FirebaseEvent.Event.ShowTop.Selection.TRANSPORTATION);
        viewModel.getAnalyticsTracker().logFirebaseEvent(showTop);
        final FragmentActivity activity = this.getActivity();
        androidx.appcompat.app.AppCompatActivity appCompatActivity;
        if (activity instanceof androidx.appcompat.app.AppCompatActivity) {
            appCompatActivity = (androidx.appcompat.app.AppCompatActivity)activity;
        }
        else {
            appCompatActivity = null;
        }
        // Same host check and exception as in onPause.
        if (appCompatActivity == null) {
            String simpleName;
            if (activity != null) {
                simpleName = ((ClassReference) Reflection.getOrCreateKotlinClass(activity.getClass())).getSimpleName();
                if (simpleName == null) {
                    simpleName = "null";
                }
            }
            else {
                simpleName = "null";
            }
            final String concatStrings = "Cast failed " + simpleName + " to " + Reflection.getOrCreateKotlinClass(androidx.appcompat.app.AppCompatActivity.class);
            throw new IllegalArgumentException(concatStrings.toString());
        }
        final androidx.appcompat.app.ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
        if (supportActionBar != null) {
            // Hides the title while this screen is shown; the tab layout stands in as the visible
            // header.
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Uses the view's lifecycle owner so that data binding observes LiveData only while the
        // view exists, not for the whole fragment lifetime.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        // The child fragment manager keeps the page fragments nested under this fragment, so they
        // are restored and destroyed with it.
        getBinding().viewPager.setAdapter(new TransportationTopPagerAdapter(this.getChildFragmentManager(), this.requireContext()));
        // Page changes reach the view model's listener, which sits alongside the tab layout's own
        // listener set up on the next line.
        getBinding().viewPager.addOnPageChangeListener(this.getViewModel().getPageChangeListener());
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);
        // Feature flags and the activity-wide dress state, converted from LiveData to a Flow, are
        // paired and handed to TrafficInfoTabInitializer, which receives this fragment.
        FlowExtKt.observeInViewLifecycle(FlowExtKt.combineToPair(this.getViewModel().getFeatureFlags(), FlowLiveDataConversions.asFlow(((DressViewModel) this.dressViewModel.getValue()).dressState)), this, new TrafficInfoTabInitializer(this));
        // Launched in the view lifecycle scope, so the pager setup coroutine is cancelled when the
        // view is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> SetupPagerCoroutine.INSTANCE.run(this, $completion));
        // Tab selection events drive the location permission handling.
        FlowExtKt.observeInViewLifecycle(this.getViewModel().getTabSelectionEvents(), this, new LocationPermissionHandler(this));
        // Each UI state is passed to TabIndexHandler together with this fragment.
        FlowExtKt.observeInViewLifecycle(this.getViewModel().getUiState(), this, new TabIndexHandler(this));
        // Results from the shared location setting view model are passed to
        // TransportationEventHandler.
        FlowExtKt.observeInViewLifecycle(((LocationSettingViewModel) this.locationSettingViewModel.getValue()).getSettingResults(), this, new TransportationEventHandler(this));
        final DressBinding topBinding = getBinding();
        getViewModel();
        // Called only after the pager, the tabs and every observer above are set up.
        topBinding.onPageReady();
        // Gives layout expressions the activity-scoped dress view model, so they show the same
        // dress state as other screens.
        this.getBinding().setViewModel((DressViewModel) this.dressViewModel.getValue());
    }

    @Override
    public final void sendToRequestCode(final Fragment fragment, final int n, final boolean b, Function1 function1) {
        // Passes this fragment as the sender, along with the target fragment, the request code n,
        // the flag b and the callback, to the shared helper.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, n, b, function1);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, final NavOptions fragmentTransactionOp, final Function1 function1) {
        // Sending goes through the helper's sendIfAllowed with the given navigation options.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, fragmentTransactionOp, function1);
    }

    @Override
    public final List<Integer> getAllowedIds() {
        // Returns null rather than a list of ids.
        return null;
    }

    @Override
    public final Object getDirections() {
        // Returns the TransportationDirections companion held in tabKeyProvider.
        return this.tabKeyProvider;
    }
}

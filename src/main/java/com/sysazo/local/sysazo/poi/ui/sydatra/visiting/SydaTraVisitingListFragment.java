/*
 * Shows the visitings of one customer through VisitingListViewModel, created lazily in this
 * fragment's own view model store by an injected factory and the input read from the navigation
 * arguments. onViewCreated attaches a GroupieAdapter to the binding's recycler view, passes each
 * emitted list to SydaTraVisitingListUpdateLambda and each event to
 * SydaTraVisitingListClickLambda, then triggers fetchVisitingList. The nested providers give the
 * view model lazy its owner, store, extras and factory, and give argsLazy the fragment's argument
 * bundle; the factory reads the input through getArgs.
 */
package com.sysazo.local.sysazo.poi.ui.sydatra.visiting;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavOptions;

import com.xwray.groupie.GroupieAdapter;
import app.binding.ButtonListBinding;
import app.combine.FlowExtKt;
import app.fragment.result.FragmentValueSender;
import app.sydatra.visiting.HiltBaseFragment;
import app.sydatra.visiting.SydaTraNavDirections;
import app.sydatra.visiting.SydaTraVisitingListClickLambda;
import app.sydatra.visiting.SydaTraVisitingListFragmentArgs;
import app.sydatra.visiting.SydaTraVisitingListUpdateLambda;
import app.sydatra.visiting.VisitingListViewModel;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import com.sysazo.local.sysazo.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The visitings of one customer, unvisited ones first. Each row can be switched to visited, edited
 * or deleted; the title shows the customer's name once fetched.
 */
public final class SydaTraVisitingListFragment extends HiltBaseFragment implements FragmentValueSender {

    /**
     * The only entry is the binding property, and index 0 is passed to every bindingDelegate
     * lookup.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(SydaTraVisitingListFragment.class, "binding", "getBinding()Lapp/binding/ButtonListBinding;", 0))};
    public static final Companion Companion = new Companion();
    /**
     * Must be set before the view model is first read, which happens in onViewCreated.
     */
    public VisitingListViewModel.VisitingListFactoryRef viewModelFactory;
    /**
     * Parsed on first read through getArgs, which the view model factory calls; the bundle comes
     * from ArgumentsProvider.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SydaTraVisitingListFragmentArgs.class), new ArgumentsProvider(this));
    /**
     * With CreateMethod.BIND the binding is made from the fragment's existing view, so it is valid
     * only after the view is created.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, ButtonListBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * Set once in the constructor; holds no view model until its first getValue.
     */
    public final ViewModelLazy viewModel;

    public SydaTraVisitingListFragment() {
        // Only the layout goes to the base class; injected fields are not touched during
        // construction.
        super(R.layout.poi_fragment_my_visit_visiting_list);
        // Feeds the owner lazy with this fragment, so the store used is this fragment's own and
        // the view model is kept there, not in the activity.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // One owner lazy is shared by the store, extras and factory providers.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // The owner lazy uses LazyThreadSafetyMode.NONE, so its first read must stay on one
        // thread; the store and extras providers read it, while the factory provider reads the
        // fragment's fields.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VisitingListViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this));
    }

    /**
     * Static so that ViewModelFactoryProvider can read the arguments of the fragment it holds;
     * throws IllegalStateException when that fragment has no arguments.
     */
    public static final SydaTraVisitingListFragmentArgs getArgs(SydaTraVisitingListFragment fragment) {
        return (SydaTraVisitingListFragmentArgs) fragment.argsLazy.getValue();
    }

    /**
     * Goes through the view model lazy: the first call per fragment instance needs
     * viewModelFactory set and the arguments present.
     */
    public final VisitingListViewModel getViewModel() {
        return (VisitingListViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // A null view throws here, before the base class runs.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ButtonListBinding binding = (ButtonListBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
        // A fresh adapter per view creation, set on the recycler view before the observers start
        // so updates have a target.
        GroupieAdapter adapter = new GroupieAdapter();
        binding.recyclerView.setAdapter(adapter);
        // This is the first getViewModel in this method; each emitted visiting list goes to
        // SydaTraVisitingListUpdateLambda together with the adapter.
        FlowExtKt.observeInViewLifecycle(getViewModel().getVisitingListFlow(), this, new SydaTraVisitingListUpdateLambda(this, adapter));
        // Events from the view model go to SydaTraVisitingListClickLambda, which is given this
        // fragment.
        FlowExtKt.observeInViewLifecycle(getViewModel().getEvents(), this, new SydaTraVisitingListClickLambda(this));
        // Fetched on every view creation, so a return from the edit screen shows the saved state.
        getViewModel().fetchVisitingList();
        // The layout's item variable is the view model itself; with the view lifecycle owner set
        // next, bound expressions follow it only while this view lives.
        binding.setItem(getViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int n, boolean z, Function1 function1) {
        // Delegates to the shared helper with this fragment as the sender; the other values pass
        // through unchanged.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, n, z, function1);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions navOptions, Function1 function1) {
        // This fragment only supplies itself, the target, the options and the value function; the
        // helper decides whether anything is sent.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, navOptions, function1);
    }

    @Override
    public final Object getDirections() {
        // Returns the companion object of SydaTraNavDirections, not a directions instance.
        return SydaTraNavDirections.Companion;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    /**
     * Has no members; the static Companion field is its single instance.
     */
    public static final class Companion {
    }

    /**
     * Returns the fragment given to it, unchanged; it is the owner producer wrapped by
     * OwnerProvider.
     */
    public static final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
        public final Fragment $this_viewModels;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.$this_viewModels = fragment;
        }

        @Override
        public final Fragment invoke() {
            return this.$this_viewModels;
        }
    }

    /**
     * Casts the producer's result to ViewModelStoreOwner; here that result is the fragment.
     */
    public static final class OwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
        public final Function0 $ownerProducer;

        public OwnerProvider(Function0 function0) {
            super(0);
            this.$ownerProducer = function0;
        }

        @Override
        public final ViewModelStoreOwner invoke() {
            return (ViewModelStoreOwner) this.$ownerProducer.invoke();
        }
    }

    /**
     * Reads the shared owner lazy, so the owner is resolved once and the same one serves the
     * extras.
     */
    public static final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final Lazy $owner$delegate;

        public ViewModelStoreProvider(Lazy lazy) {
            super(0);
            this.$owner$delegate = lazy;
        }

        @Override
        public final ViewModelStore invoke() {
            return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
        }
    }

    public static final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
        public final Lazy $owner$delegate;

        public CreationExtrasProvider(Lazy lazy) {
            super(0);
            this.$owner$delegate = lazy;
        }

        @Override
        public final CreationExtras invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
            // For a Fragment this check passes, since androidx Fragment implements
            // HasDefaultViewModelProviderFactory, so the fragment's default extras are returned.
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            CreationExtras extras = factoryOwner == null ? null : factoryOwner.getDefaultViewModelCreationExtras();
            // Any other owner, or a null result, falls back to CreationExtras.Empty, so this never
            // returns null.
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
    }

    /**
     * Creates the view model with the input of the navigation arguments, through the injected
     * assisted factory.
     */
    public static final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        public final SydaTraVisitingListFragment this$0;

        public ViewModelFactoryProvider(SydaTraVisitingListFragment fragment) {
            super(0);
            this.this$0 = fragment;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            // Read only when the view model is being made, so injection must finish before the
            // first getViewModel in onViewCreated.
            VisitingListViewModel.VisitingListFactoryRef factory = this.this$0.viewModelFactory;
            if (factory != null) {
                // For example, if the fragment was given no arguments, getArgs throws
                // IllegalStateException before create is called.
                return VisitingListViewModel.Companion.create(factory, getArgs(this.this$0).input);
            }
            // Throws UninitializedPropertyAccessException naming viewModelFactory; the throw null
            // never runs and only ends the method without a return.
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
    }

    public static final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
        public final Fragment $this_navArgs;

        public ArgumentsProvider(Fragment fragment) {
            super(0);
            this.$this_navArgs = fragment;
        }

        @Override
        public final Bundle invoke() {
            // The bundle is handed to NavArgsLazy unchanged.
            Bundle arguments = this.$this_navArgs.getArguments();
            if (arguments != null) {
                return arguments;
            }
            // A missing bundle is an error, reported with the fragment's toString in the message.
            throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
        }
    }
}

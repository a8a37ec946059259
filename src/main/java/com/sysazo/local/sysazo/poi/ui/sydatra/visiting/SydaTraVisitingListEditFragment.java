/*
 * Builds a list-edit screen around VisitingListEditViewModel, which is created lazily in this
 * fragment's own view model store. The first read of the view model runs ViewModelFactoryProvider,
 * which needs both the injected viewModelFactory and the key parsed from the navigation arguments
 * by argsLazy. In onViewCreated the view binding gets a GroupieAdapter, non-null UI states go to
 * VisitingListUiBuilder to fill it, events go to ListEditEventLambda, and a fetch is started. The
 * small provider classes supply the owner, store, extras, factory and argument bundle that the two
 * lazies ask for.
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
import app.binding.VisitEditBinding;
import app.combine.FlowExtKt;
import app.fragment.result.FragmentValueSender;
import app.sydatra.visiting.ListEditEventLambda;
import app.sydatra.visiting.SydaTraListEditFragmentBase;
import app.sydatra.visiting.SydaTraVisitingEditNavDirections;
import app.sydatra.visiting.VisitingListEditFragmentArgs;
import app.sydatra.visiting.VisitingListEditViewModel;
import app.sydatra.visiting.VisitingListUiBuilder;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import com.sysazo.local.sysazo.R;

import kotlinx.coroutines.flow.FlowKt;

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
 * Edits the visitings of one customer as a checklist: rows are checked one by one or all at once,
 * and the checked visitings are then edited or deleted together.
 */
public final class SydaTraVisitingListEditFragment extends SydaTraListEditFragmentBase implements FragmentValueSender {

    /**
     * The only entry is the binding property, and index 0 is passed to every bindingDelegate
     * lookup.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(SydaTraVisitingListEditFragment.class, "binding", "getBinding()Lapp/binding/VisitEditBinding;", 0))};
    /**
     * Must be set before the view model is first read, which happens in onViewCreated.
     */
    public VisitingListEditViewModel.Factory viewModelFactory;
    /**
     * Parses VisitingListEditFragmentArgs from the bundle that ArgumentsProvider returns, on the
     * first getValue; until then no argument is read, so a fragment without arguments fails only
     * when the key is needed.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(VisitingListEditFragmentArgs.class), new ArgumentsProvider(this));
    /**
     * With CreateMethod.BIND the binding is made from the fragment's existing view, so it can be
     * read only once the view exists, as in onViewCreated.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, VisitEditBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * Nothing is created here; the first getValue asks the providers for store, factory and extras
     * and then gets or creates the view model in that store.
     */
    public final ViewModelLazy viewModel;

    /**
     * Only the layout goes to the base class; the view model lazy is just wired up, so no injected
     * field is read during construction.
     */
    public SydaTraVisitingListEditFragment() {
        super(R.layout.poi_fragment_my_visit_visiting_list_edit);
        // Returns this fragment itself, so the view model is scoped to this screen's store and not
        // to its activity or navigation graph.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // One owner lazy is shared by the store, extras and factory providers.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // The owner lazy uses LazyThreadSafetyMode.NONE, without locking, so the view model must
        // first be read from one thread, which onViewCreated does on the main thread.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VisitingListEditViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this));
    }

    /**
     * Later calls return the cached instance; the first call per fragment instance throws if
     * viewModelFactory is unset or the fragment has no arguments.
     */
    public final VisitingListEditViewModel getViewModel() {
        return (VisitingListEditViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // A null view throws here, before the base class or the binding is touched.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        VisitEditBinding binding = (VisitEditBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
        // A new adapter is made for each view creation, so a recreated view never keeps rows bound
        // to an old RecyclerView.
        GroupieAdapter adapter = new GroupieAdapter();
        binding.itemList.setAdapter(adapter);
        // filterNotNull drops null states, so VisitingListUiBuilder only gets a real state; this
        // first getViewModel call is also where the view model is created if the store lacks it.
        FlowExtKt.observeInViewLifecycle(FlowKt.filterNotNull(getViewModel().getUiStateFlow()), this, new VisitingListUiBuilder(adapter, this));
        // Events from the view model are passed to ListEditEventLambda, which is given this
        // fragment.
        FlowExtKt.observeInViewLifecycle(getViewModel().getEvents(), this, new ListEditEventLambda(this));
        // Started on each view creation, after the adapter and both observers are set up.
        getViewModel().fetchCustomerListOrFromCache();
        // Layout expressions read the view model through this variable; with the view lifecycle
        // owner set next, their observed values update only while the view is alive.
        binding.setViewModel(getViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int n, boolean z, Function1 function1) {
        // Delegates to the shared helper with this fragment as the sender; the request code, the
        // boolean and the value function pass through unchanged.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, n, z, function1);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions navOptions, Function1 function1) {
        // The helper receives the target, the navigation options and the value function; whether
        // anything is sent is decided there.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, navOptions, function1);
    }

    @Override
    public final Object getDirections() {
        // Returns the companion object of the edit directions class rather than a built directions
        // instance.
        return SydaTraVisitingEditNavDirections.Companion;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    /**
     * Returns the same fragment it was built with; OwnerProvider calls it to get the view model
     * store owner.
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
     * Casts whatever the wrapped producer returns to ViewModelStoreOwner; here that is the
     * fragment, which is an owner.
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
     * Reads the shared owner lazy, so the store comes from the same owner the extras use.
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
            // An androidx Fragment implements HasDefaultViewModelProviderFactory, so for this
            // fragment the check passes and its default extras, which carry its arguments, are
            // used.
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            CreationExtras extras = factoryOwner == null ? null : factoryOwner.getDefaultViewModelCreationExtras();
            // Any other owner, or a null result, falls back to CreationExtras.Empty, so the
            // provider never returns null.
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
    }

    /**
     * Creates the view model with the customer key of the navigation arguments, through the
     * injected assisted factory.
     */
    public static final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        public final SydaTraVisitingListEditFragment this$0;

        public ViewModelFactoryProvider(SydaTraVisitingListEditFragment fragment) {
            super(0);
            this.this$0 = fragment;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            // Read when the view model is created, not at construction, so injection may happen
            // any time before the first getViewModel call.
            VisitingListEditViewModel.Factory factory = this.this$0.viewModelFactory;
            if (factory != null) {
                // The key comes from argsLazy, so a fragment without arguments throws
                // IllegalStateException here through ArgumentsProvider.
                return VisitingListEditViewModel.Companion.create(factory, ((VisitingListEditFragmentArgs) this.this$0.argsLazy.getValue()).key);
            }
            // Throws UninitializedPropertyAccessException naming the field; the throw null after
            // it never runs and only lets the method end without a return.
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
            // The bundle is returned as it is, for NavArgsLazy to parse.
            Bundle arguments = this.$this_navArgs.getArguments();
            if (arguments != null) {
                return arguments;
            }
            // A missing bundle is an error rather than being parsed as empty arguments; the
            // message names the fragment by its toString.
            throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
        }
    }
}

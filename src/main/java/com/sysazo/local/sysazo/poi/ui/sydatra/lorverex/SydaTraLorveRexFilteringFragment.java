/*
 * Builds the division filtering screen from a view model that is created only when first read. The
 * constructor wires that lazy creation. The owner lazy resolves to this fragment, and the store,
 * creation-extras and factory providers draw on it, so the view model lives in this fragment's own
 * store. The factory provider combines the injected viewModelFactory with the division list from
 * the navigation arguments. onViewCreated attaches a Groupie adapter, routes the filter state to
 * FilterListRenderer and the events to TrackingModeFilterHandler, and binds the view model into
 * the layout. The two sender overrides hand a division array to FragmentSendHelper.
 */
package com.sysazo.local.sysazo.poi.ui.sydatra.lorverex;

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

import com.xwray.groupie.GroupieAdapter;
import app.binding.SydaTraDailyFilteringBinding;
import app.combine.FlowExtKt;
import app.fragment.result.FragmentKeyedSender;
import app.sydatra.BaseHiltFragment;
import app.sydatra.FilterListRenderer;
import app.sydatra.SydaTraLorveRexFilteringFragmentArgs;
import app.sydatra.SydaTraLorveRexFilteringViewModel;
import app.sydatra.TrackingModeFilterHandler;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingDivision;

import kotlin.Lazy;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Lets the user choose which divisions the daily visitings screen shows. The chosen divisions are
 * sent back as an array, as a keyed fragment result.
 */
public final class SydaTraLorveRexFilteringFragment extends BaseHiltFragment implements FragmentKeyedSender {

    /**
     * The only entry is the binding property, and index 0 is passed to every bindingDelegate
     * lookup.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(SydaTraLorveRexFilteringFragment.class, "binding", "getBinding()Lapp/binding/SydaTraDailyFilteringBinding;", 0))};
    /**
     * Must be set before the view model is first read, which happens in onViewCreated.
     */
    public SydaTraLorveRexFilteringViewModel.ViewModelAssistedFactory viewModelFactory;
    /**
     * Nothing is read at construction. The arguments bundle is only fetched through
     * ArgumentsProvider when getValue is first called, which here happens inside
     * ViewModelFactoryProvider.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SydaTraLorveRexFilteringFragmentArgs.class), new ArgumentsProvider(this));
    /**
     * CreateMethod.BIND attaches to the fragment's existing view rather than inflating one, so the
     * delegate must only be read once the view exists, as in onViewCreated.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, SydaTraDailyFilteringBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * The first getValue asks the owner's store for the view model, and the factory is used only
     * if the store holds no instance yet. Later reads return the cached one.
     */
    public final ViewModelLazy viewModel;

    public SydaTraLorveRexFilteringFragment() {
        super(R.layout.poi_fragment_my_visit_daily_visitings_filtering);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // One owner lazy is shared by the store, extras and factory providers.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // LazyThreadSafetyMode.NONE adds no locking, so ownerLazy and everything reading it must
        // be used from one thread only.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SydaTraLorveRexFilteringViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this));
    }

    /**
     * Every call goes through the lazy, so the first call creates or fetches the instance and
     * later calls return that same object.
     */
    public final SydaTraLorveRexFilteringViewModel getViewModel() {
        return (SydaTraLorveRexFilteringViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // onViewCreated runs for each new view, so each view gets a fresh adapter and fresh
        // observers, and none of them outlives its view.
        SydaTraDailyFilteringBinding binding = (SydaTraDailyFilteringBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
        GroupieAdapter adapter = new GroupieAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The filter state and the event flow are collected through observeInViewLifecycle with
        // this fragment, which ties both collections to the view's lifecycle rather than to the
        // fragment's.
        FlowExtKt.observeInViewLifecycle(getViewModel().getFilterState(), this, new FilterListRenderer(adapter, this));
        FlowExtKt.observeInViewLifecycle(getViewModel().getEvents(), this, new TrackingModeFilterHandler(this));
        binding.setViewModel(getViewModel());
        // The view's lifecycle owner, not the fragment, is set here so that bound LiveData in the
        // layout stops updating when the view is destroyed even if the fragment stays.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public final void sendResult(Fragment fragment, Object obj, Integer num, boolean z, String str) {
        // The value is cast to the division array. Any other type throws ClassCastException.
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (SydaTraVisitingDivision[]) obj, num, z, str);
    }

    @Override
    public final void sendResultWithKey(Fragment fragment, Object obj, Integer num, String str) {
        // Unlike sendResult, this path passes this fragment to the helper as well as the target.
        // The argument is cast to the division array in the same way.
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (SydaTraVisitingDivision[]) obj, num, str);
    }

    /**
     * Returns the fragment it was built with. Used as the owner producer, it makes this fragment,
     * not its activity, the scope of the view model.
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
     * A producer that returns anything other than a ViewModelStoreOwner makes this cast throw
     * ClassCastException.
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

    public static final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final Lazy $owner$delegate;

        public ViewModelStoreProvider(Lazy lazy) {
            super(0);
            this.$owner$delegate = lazy;
        }

        @Override
        public final ViewModelStore invoke() {
            // The view model is kept in this store, so it survives a configuration change for as
            // long as this fragment's store does.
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
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            CreationExtras extras = factoryOwner == null ? null : factoryOwner.getDefaultViewModelCreationExtras();
            // An owner that does not implement HasDefaultViewModelProviderFactory, or one that
            // returns null extras, gives CreationExtras.Empty, so the view model lazy never
            // receives null.
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
    }

    /**
     * Creates the view model with the divisions of the navigation arguments checked, through the
     * injected assisted factory.
     */
    public static final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        public final SydaTraLorveRexFilteringFragment this$0;

        public ViewModelFactoryProvider(SydaTraLorveRexFilteringFragment fragment) {
            super(0);
            this.this$0 = fragment;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            SydaTraLorveRexFilteringViewModel.ViewModelAssistedFactory factory = this.this$0.viewModelFactory;
            if (factory != null) {
                // toSet drops duplicate divisions and keeps first-seen order, so a divisionList of
                // [A, A, B] reaches the view model as {A, B}.
                return SydaTraLorveRexFilteringViewModel.Companion.create(factory, ArraysKt.toSet(((SydaTraLorveRexFilteringFragmentArgs) this.this$0.argsLazy.getValue()).getDivisionList()));
            }
            // Reached only when viewModelFactory was never injected. This call always throws, so
            // the throw null after it is never executed.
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
            Bundle arguments = this.$this_navArgs.getArguments();
            if (arguments != null) {
                return arguments;
            }
            // The exception message names the fragment through its toString, so a screen opened
            // without arguments shows which fragment it was.
            throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
        }
    }
}

/*
 * Builds the daily visitings sheet, which has three Groupie lists: map cards in a pager, a second
 * list of rows, and a first list of division labels. The constructor sets up lazy view model
 * creation scoped to this fragment, using the injected viewModelFactory and the single division
 * from the navigation arguments. onViewCreated subscribes the card and row adapters to the same
 * result flow, the label adapter to the division filter and the events to LorveRexEventHandler. It
 * then listens on the current back stack entry's saved state for a division array from the
 * filtering screen. Only after all observers are attached does it ask the view model to fetch the
 * customer summaries. The FragmentValueSender overrides delegate to FragmentValueSendHelper with
 * this fragment and its directions.
 */
package com.sysazo.local.sysazo.poi.ui.sydatra.lorverex;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptions;

import com.xwray.groupie.GroupieAdapter;
import app.binding.SydaTraLorveRexBinding;
import app.combine.FlowExtKt;
import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;
import androidx.navigation.fragment.NavHostFragment;
import app.sydatra.BaseHiltBottomSheet;
import app.sydatra.DivisionListMapper;
import app.sydatra.LorveRexEventHandler;
import app.sydatra.LorveRexListMapper;
import app.sydatra.LorveRexResultHandler;
import app.sydatra.SelectedDivisionsHandler;
import app.sydatra.SydaTraLorveRexDirections;
import app.sydatra.SydaTraLorveRexFragmentArgs;
import app.viewmodel.factory.AssistedViewModelFactory;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSummary;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingDivision;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import kotlinx.coroutines.flow.Flow;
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
import lorverex.SydaTraLorveRexViewModel;

/**
 * The daily visitings screen of one division: the visitings as map cards and as a list, with the
 * filtered divisions as removable labels. Filtering results come back through saved state.
 */
public final class SydaTraLorveRexFragment extends BaseHiltBottomSheet implements FragmentValueSender {

    /**
     * The only entry is the binding property, and index 0 is passed to every bindingDelegate
     * lookup.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(SydaTraLorveRexFragment.class, "binding", "getBinding()Lapp/binding/SydaTraLorveRexBinding;", 0))};
    /**
     * This is the very same array object as $$delegatedProperties, not a copy, so both names reach
     * the one binding property.
     */
    public static final KProperty<Object>[] bindingProperties = $$delegatedProperties;
    /**
     * Must be set before the view model is first read, which happens in onViewCreated.
     */
    public SydaTraLorveRexViewModel.DivisionFilterViewModelKey viewModelFactory;
    /**
     * Bundle parsing is deferred until the factory provider first reads the division. A fragment
     * started without arguments fails there with IllegalStateException.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SydaTraLorveRexFragmentArgs.class), new ArgumentsProvider(this));
    /**
     * Binds to the view that already exists rather than inflating one, so getBinding is only
     * usable from onViewCreated on.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, SydaTraLorveRexBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * Filled by the constructor. The view model itself is only created or fetched on the first
     * getValue.
     */
    public final ViewModelLazy viewModel;

    public SydaTraLorveRexFragment() {
        super(R.layout.poi_fragment_my_visit_daily_visitings);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // One owner lazy is shared by the store, extras and factory providers.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // With LazyThreadSafetyMode.NONE there is no locking around the shared owner, so the
        // providers must be called from one thread.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SydaTraLorveRexViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this));
    }

    public final SydaTraLorveRexViewModel getViewModel() {
        return (SydaTraLorveRexViewModel) this.viewModel.getValue();
    }

    public final SydaTraLorveRexBinding getBinding() {
        // Every caller goes through the delegate with $$delegatedProperties[0] as the property.
        return (SydaTraLorveRexBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Builds the detail argument of the customer's POI, carrying the customer summary so the
     * detail screen shows the visiting information.
     */
    public static final PoiDetailInputArg createPoiDetailInputArg(SydaTraLorveRexFragment fragment, SydaTraCustomerSummary summary) {
        // A null summary fails this check before summary.poi is read, so no argument is built from
        // it.
        Intrinsics.checkNotNullParameter(summary, "summary");
        // The POI comes from summary.poi and the search type is a new PoiSearch built with null.
        // The whole summary also goes into the argument, which leaves the remaining options at
        // null or false.
        return PoiDetailInputArg.Companion.createPoiArg$default(PoiDetailInputArg.Companion, summary.poi, new PoiSearchType.PoiSearch(null), null, false, false, null, null, null, null, false, null, null, null, null, null, false, null, null, summary, null, 785916);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        SydaTraLorveRexBinding binding = getBinding();
        // Cards on the map pager, rows in the list, and one label per filtered division.
        GroupieAdapter cardAdapter = new GroupieAdapter();
        binding.pager.setAdapter(cardAdapter);
        GroupieAdapter listAdapter = new GroupieAdapter();
        binding.secondList.setAdapter(listAdapter);
        GroupieAdapter labelAdapter = new GroupieAdapter();
        binding.firstList.setAdapter(labelAdapter);
        // The card and row adapters collect the same result flow separately, so each emitted
        // result reaches both the pager and the second list.
        FlowExtKt.observeInViewLifecycle(getViewModel().getResultUiModelFlow(), this, new LorveRexListMapper(cardAdapter, this));
        FlowExtKt.observeInViewLifecycle(getViewModel().getResultUiModelFlow(), this, new LorveRexResultHandler(listAdapter, this));
        // The division filter drives only the label adapter of the first list, independently of
        // the result flow.
        FlowExtKt.observeInViewLifecycle(getViewModel().getDivisionFilter(), this, new DivisionListMapper(labelAdapter, this));
        FlowExtKt.observeInViewLifecycle(getViewModel().getEventFlow(), this, new LorveRexEventHandler(this));
        // The filtering screen sends the chosen divisions back as an array, under the key of its
        // class.
        String key = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(SydaTraVisitingDivision[].class));
        NavBackStackEntry entry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        // If there is no current back stack entry, there is no handle, and a filtering result is
        // then not observed on this view.
        SavedStateHandle savedStateHandle = entry == null ? null : entry.getSavedStateHandle();
        if (savedStateHandle != null) {
            // The handle's LiveData is turned into a Flow, and filterNotNull drops null values, so
            // SelectedDivisionsHandler only receives a delivered array.
            Flow flow = FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(savedStateHandle.getLiveData(key)));
            // The handler gets the handle and the key along with this fragment, so it has what it
            // needs to reach the stored entry again.
            FlowExtKt.observeInViewLifecycle(flow, this, new SelectedDivisionsHandler(savedStateHandle, key, this));
        }
        // Runs on every view creation, and only after every collector above is attached.
        getViewModel().fetchCustomerSummaryListOrFromCache();
        binding.setItem(getViewModel());
        // The view's lifecycle owner lets LiveData bound in the layout stop with the view rather
        // than with the fragment.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int n, boolean z, Function1 function1) {
        // Passes this fragment as the sender together with the target, request code, flag and
        // callback.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, n, z, function1);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions navOptions, Function1 function1) {
        // Forwards to sendIfAllowed with this fragment, so the allowed ids and directions it may
        // read come from the overrides below.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, navOptions, function1);
    }

    @Override
    public final Object getDirections() {
        // Returns the directions companion object, not an instance.
        return SydaTraLorveRexDirections.Companion;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    /**
     * Hands back this fragment, so the view model store used is this fragment's own, not its
     * activity's.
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

    public static final class OwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
        public final Function0 $ownerProducer;

        public OwnerProvider(Function0 function0) {
            super(0);
            this.$ownerProducer = function0;
        }

        @Override
        public final ViewModelStoreOwner invoke() {
            // Casts whatever the producer gives. Anything other than a ViewModelStoreOwner throws
            // ClassCastException here.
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
            // Resolving ownerLazy here is what first runs OwnerProvider, if nothing else has done
            // so yet.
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
            // Falls back to CreationExtras.Empty when the owner offers no default factory or
            // returns null extras, so a non-null value is always returned.
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
    }

    /**
     * Creates the view model with the division of the navigation arguments, through the injected
     * assisted factory.
     */
    public static final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        public final SydaTraLorveRexFragment this$0;

        public ViewModelFactoryProvider(SydaTraLorveRexFragment fragment) {
            super(0);
            this.this$0 = fragment;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            SydaTraLorveRexViewModel.DivisionFilterViewModelKey factory = this.this$0.viewModelFactory;
            if (factory != null) {
                // Only the one division argument goes to the factory, whereas the filtering screen
                // passes a whole set.
                return AssistedViewModelFactory.AssistedViewModelFactoryKt.create(factory, ((SydaTraLorveRexFragmentArgs) this.this$0.argsLazy.getValue()).division);
            }
            // Reached only when viewModelFactory was never injected. The call always throws, so
            // throw null is never executed.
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
            // A fragment created without arguments ends up here with an IllegalStateException that
            // includes its toString.
            throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
        }
    }
}

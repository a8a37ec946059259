/*
 * Shows road search results for a word across pager tabs and searches again when a new word comes
 * back from the search top. The view model is built lazily by an assisted factory from the search
 * word in the navigation arguments, so viewModelFactory and the arguments must both be available
 * at the first getViewModel call. onViewCreated sets a two-page adapter, observes the results
 * LiveData, and collects the actions flow into SearchEventHandler. It also watches the current
 * back stack entry's saved state under a key derived from String and passes each non-null word to
 * SearchWordObserver. The two send methods forward to FragmentValueSendHelper with this fragment
 * as sender.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.search;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.FragmentKt;

import com.sysazo.local.sysazo.R;

import java.util.List;

import app.combine.FlowExtKt;
import app.databinding2.TabPagerBinding;
import app.di.ObserverDispatcher;
import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;
import app.timetable.multilink.MultiLinkTimetablePagerAdapter;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import trafficinfo.search.RoadSearchResultFragmentArgs;
import trafficinfo.search.RoadSearchResultFragmentBase;
import trafficinfo.search.SearchEventHandler;
import trafficinfo.search.SearchWordObserver;
import trafficinfo.search.TrafficInformationNavDirections;
import trafficinfo.search.TrafficRoadSearchResultViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Results of a road search by word, in one tab per road type. A word chosen again on the search
 * top comes back through the saved state and searches anew.
 */
public final class TrafficInformationRoadSearchResultFragment extends RoadSearchResultFragmentBase implements FragmentValueSender {
    /**
     * Property reference for getBinding; index 0 must match the binding getter.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{new PropertyReference1Impl(TrafficInformationRoadSearchResultFragment.class, "binding", "getBinding()Lapp/databinding2/TabPagerBinding;", 0)};
    /**
     * Must be assigned from outside before the view model is first read. If it is still null then,
     * the factory lambda throws UninitializedPropertyAccessException.
     */
    public TrafficRoadSearchResultViewModel.SearchResultAssistedFactory viewModelFactory;
    /**
     * The arguments are read lazily. A missing bundle throws IllegalStateException naming this
     * fragment.
     */
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(RoadSearchResultFragmentArgs.class), new Function0<Bundle>() {
        @Override
        public final Bundle invoke() {
            Bundle arguments = TrafficInformationRoadSearchResultFragment.this.getArguments();
            if (arguments != null) {
                return arguments;
            }
            throw new IllegalStateException("Fragment " + TrafficInformationRoadSearchResultFragment.this + " has null arguments");
        }
    });
    /**
     * Stored in this fragment's ViewModelStore, so the pages and later views see the same
     * instance.
     */
    public final ViewModelLazy viewModel;
    public final ViewBindingProperty binding;

    public TrafficInformationRoadSearchResultFragment() {
        super(R.layout.transportation_fragment_traffic_information_road_search_result);
        // Scoped to this fragment; the list pages share it through their parent.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TrafficRoadSearchResultViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                return TrafficInformationRoadSearchResultFragment.this.getViewModelStore();
            }
        }, new Function0<CreationExtras>() {
            @Override
            public final CreationExtras invoke() {
                return TrafficInformationRoadSearchResultFragment.this.getDefaultViewModelCreationExtras();
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                // Read at first creation, not in the constructor, where the field is still unset.
                TrafficRoadSearchResultViewModel.SearchResultAssistedFactory factory = TrafficInformationRoadSearchResultFragment.this.viewModelFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                // The search word is taken from the arguments at this moment only. Words chosen
                // later reach the existing view model through SearchWordObserver, not through a
                // new instance.
                return TrafficRoadSearchResultViewModel.Companion.create(factory, ((RoadSearchResultFragmentArgs) TrafficInformationRoadSearchResultFragment.this.args.getValue()).searchWord);
            }
        });
        // Binds the view already inflated from the layout passed to the base class.
        this.binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, TabPagerBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    public final TabPagerBinding getBinding() {
        return (TabPagerBinding) this.binding.getValue(this, $$delegatedProperties[0]);
    }

    public final TrafficRoadSearchResultViewModel getViewModel() {
        return (TrafficRoadSearchResultViewModel) this.viewModel.getValue();
    }

    @Override
    public final Object getDirections() {
        // Typed as Object because this class implements the raw FragmentValueSender.
        return TrafficInformationNavDirections.Companion;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions options, Function1 directions) {
        // Passes straight to the shared helper, which receives this fragment as the sender. No
        // screen-specific sending logic lives here.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, options, directions);
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int container, boolean z, Function1 function1) {
        // Forwards the container and flag unchanged to the helper's request-code path.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, container, z, function1);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // One list page per road type; the tabs are titled with their counts when results arrive.
        getBinding().pager.setAdapter(new MultiLinkTimetablePagerAdapter(this, 2));
        // Observed with the view lifecycle owner, so a recreated view receives the latest results
        // again. The dispatcher gets this fragment as its target.
        getViewModel().getResults().observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 15));
        // Actions are collected only while the view is alive and are handled by SearchEventHandler
        // against this fragment.
        FlowExtKt.observeInViewLifecycle(getViewModel().getActions(), this, new SearchEventHandler(this));

        // A word chosen on the search top comes back under a key derived from String.
        String resultKey = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(String.class));
        // Uses the controller's current entry when the view is created. If there is none, no word
        // listener is set up and words from the search top are not observed.
        NavBackStackEntry backStackEntry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle savedStateHandle = backStackEntry != null ? backStackEntry.getSavedStateHandle() : null;
        if (savedStateHandle != null) {
            // filterNotNull drops the empty state, so only an actual word reaches the observer.
            // The observer also gets the handle and the key.
            Flow words = FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(savedStateHandle.getLiveData(resultKey)));
            FlowExtKt.observeInViewLifecycle(words, this, new SearchWordObserver(savedStateHandle, resultKey, this));
        }
        // The view lifecycle owner is set so bound LiveData follows the view. The view model is
        // then set on the binding.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().setViewModel(getViewModel());
    }
}

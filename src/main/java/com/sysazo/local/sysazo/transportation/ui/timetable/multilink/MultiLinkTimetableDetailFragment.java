package com.sysazo.local.sysazo.transportation.ui.timetable.multilink;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;

import com.sysazo.local.sysazo.R;

import androidx.navigation.NavOptions;

import app.databinding2.TabbedFragmentBinding;
import app.fragment.result.FragmentValueSender;
import app.timetable.multilink.HiltMultiLinkDetailFragment;
import app.timetable.multilink.MultiLinkTimetableDetailArgs;
import app.timetable.multilink.TimetableNavDirections;
import app.viewmodel.factory.ViewModelCreator;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableDetailInput;
import app.timetable.multilink.MultiLinkTimetableDetailViewModel;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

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

/**
 * Timetable of several links of one node, one page per day type. The view model is built from the
 * injected factory and the navigation input; the handlers that take this fragment drive the screen.
 */
public final class MultiLinkTimetableDetailFragment extends HiltMultiLinkDetailFragment implements FragmentValueSender<TimetableNavDirections.Companion> {
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{new PropertyReference1Impl(MultiLinkTimetableDetailFragment.class, "binding", "getBinding()Lapp/databinding2/TabbedFragmentBinding;", 0)};
    public ViewModelCreator<MultiLinkTimetableDetailViewModel, MultiLinkTimetableDetailInput> viewModelFactory;
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(MultiLinkTimetableDetailArgs.class), new Function0<Bundle>() {
        @Override
        public final Bundle invoke() {
            // Navigation arguments are required; a fragment created without a bundle fails on the
            // first getNavArgs() call.
            Bundle arguments = MultiLinkTimetableDetailFragment.this.getArguments();
            if (arguments != null) {
                return arguments;
            }
            throw new IllegalStateException("Fragment " + MultiLinkTimetableDetailFragment.this + " has null arguments");
        }
    });
    public final ViewModelLazy viewModel;
    public final ViewBindingProperty binding;

    public MultiLinkTimetableDetailFragment() {
        super(R.layout.transportation_fragment_multi_link_timetable_detail);
        Function0<ViewModelProvider.Factory> factoryProducer = new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                MultiLinkTimetableDetailFragment fragment = MultiLinkTimetableDetailFragment.this;
                final ViewModelCreator<MultiLinkTimetableDetailViewModel, MultiLinkTimetableDetailInput> assistedFactory = fragment.viewModelFactory;
                if (assistedFactory == null) {
                    // Reached only when viewModelFactory was never injected.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                final MultiLinkTimetableDetailArgs args = fragment.getNavArgs();
                return new ViewModelProvider.Factory() {
                    @Override
                    public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
                        return (T) assistedFactory.create(args.input);
                    }
                };
            }
        };
        // The store owner is this fragment itself, so the view model lives with this screen.
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewModelStoreOwner>() {
            @Override
            public final ViewModelStoreOwner invoke() {
                return MultiLinkTimetableDetailFragment.this;
            }
        });
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MultiLinkTimetableDetailViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
            }
        }, new Function0<CreationExtras>() {
            @Override
            public final CreationExtras invoke() {
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) owner.getValue());
                HasDefaultViewModelProviderFactory hasDefaultFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                CreationExtras creationExtras = hasDefaultFactory != null ? hasDefaultFactory.getDefaultViewModelCreationExtras() : null;
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            }
        }, factoryProducer);
        // The layout is a data-binding layout, so the binding is made by DataBindingUtil.
        this.binding = FragmentViewBindings.viewBindingFragment(this, new Function1<Fragment, TabbedFragmentBinding>() {
            @Override
            public final TabbedFragmentBinding invoke(Fragment fragment) {
                return (TabbedFragmentBinding) DataBindingUtil.bind(fragment.requireView());
            }
        });
    }

    // The navigate lambdas receive the directions' companion.
    @Override
    public final TimetableNavDirections.Companion getDirections() {
        return TimetableNavDirections.Companion;
    }

    // No source id is checked before navigating.
    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    // Navigates through the value sender, so the directions lambdas get the companion.
    public final void navigate(Fragment fragment, NavOptions navOptions, Function1 actionProvider) {
        sendWithOptions(fragment, navOptions, actionProvider);
    }

    public final TabbedFragmentBinding getBinding() {
        return (TabbedFragmentBinding) this.binding.getValue(this, delegatedProperties[0]);
    }

    public final MultiLinkTimetableDetailArgs getNavArgs() {
        return (MultiLinkTimetableDetailArgs) this.navArgs.getValue();
    }

    public final MultiLinkTimetableDetailViewModel getViewModel() {
        return (MultiLinkTimetableDetailViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TabbedFragmentBinding binding = getBinding();
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getViewModel());
        // One page per day type; UpdateTab attaches the day type tabs to this pager.
        binding.pager.setAdapter(new app.timetable.multilink.MultiLinkTimetablePagerAdapter(this, 0));
        // The tab picked is the day type the view model focuses when the tabs are set again.
        binding.tabs.addOnTabSelectedListener(new app.timetable.multilink.DayTypeTabListener(this));
        app.combine.FlowExtKt.observeInViewLifecycle(getViewModel().getEventFlow(), this, new app.timetable.multilink.TimetableDetailEventHandler(this));
        // A view made again (back from the line choice or filter edit) gets the day type tabs of the timetable already loaded.
        getViewModel().updateTab();
        // The arrival times' flag shows the departure-arrival timetable's induction page in the container that shows for it.
        getViewModel().routeLiveData.observe(getViewLifecycleOwner(), new androidx.lifecycle.CaseDispatchingObserver(this, 16));
        // Results of the date-time picker, sort sheet and filter edit, each under its type's key.
        observeResult(org.threeten.bp.ZonedDateTime.class, (handle, key) -> new app.timetable.multilink.DetailTimeSelectHandler(handle, key, this));
        observeResult(com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableSortType.class, (handle, key) -> new app.timetable.multilink.DetailSortTypeHandler(handle, key, this));
        observeResult(com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter.class, (handle, key) -> new app.timetable.multilink.DetailFilterJoinHandler(handle, key, this));
    }

    // A result stored on the current back stack entry goes to its observer, as the other screens do.
    private void observeResult(Class<?> type, kotlin.jvm.functions.Function2<androidx.lifecycle.SavedStateHandle, String, Function1> observer) {
        String key = app.fragment.result.FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(type));
        androidx.navigation.NavBackStackEntry entry = androidx.navigation.fragment.FragmentKt.findNavController(this).getCurrentBackStackEntry();
        androidx.lifecycle.SavedStateHandle handle = entry != null ? entry.getSavedStateHandle() : null;
        if (handle != null) {
            app.combine.FlowExtKt.observeInViewLifecycle(kotlinx.coroutines.flow.FlowKt.filterNotNull(androidx.lifecycle.FlowLiveDataConversions.asFlow(handle.getLiveData(key))), this, observer.invoke(handle, key));
        }
    }
}

package com.sysazo.local.sysazo.transportation.ui.timetable.detail;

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

import app.databinding2.TimetableFragmentBinding;
import app.fragment.result.FragmentValueSender;
import app.timetable.detail.BookmarkHistoryNavigateLambda;
import app.timetable.detail.HiltTimetableDetailBaseFragment;
import app.timetable.detail.TimetableDetailFragmentArgs;
import app.timetable.detail.TimetableDetailViewModel;
import app.timetable.detail.TimetableNavDirections;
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
 * Timetable of one node link and direction. The view model is built from the injected factory and
 * the navigation input; the screen's parts (notices, pager, filters) are driven by the actions and
 * observers that take this fragment.
 */
public final class TimetableDetailFragment extends HiltTimetableDetailBaseFragment implements FragmentValueSender<TimetableNavDirections.Companion> {
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{new PropertyReference1Impl(TimetableDetailFragment.class, "binding", "getBinding()Lapp/databinding2/TimetableFragmentBinding;", 0)};
    public TimetableDetailViewModel.Factory viewModelFactory;
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(TimetableDetailFragmentArgs.class), new Function0<Bundle>() {
        @Override
        public final Bundle invoke() {
            // Navigation arguments are required; a fragment created without a bundle fails on the
            // first getNavArgs() call.
            Bundle arguments = TimetableDetailFragment.this.getArguments();
            if (arguments != null) {
                return arguments;
            }
            throw new IllegalStateException("Fragment " + TimetableDetailFragment.this + " has null arguments");
        }
    });
    public final ViewModelLazy viewModel;
    public final ViewBindingProperty binding;

    public TimetableDetailFragment() {
        super(R.layout.transportation_fragment_timetable_detail);
        Function0<ViewModelProvider.Factory> factoryProducer = new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                TimetableDetailFragment fragment = TimetableDetailFragment.this;
                final TimetableDetailViewModel.Factory assistedFactory = fragment.viewModelFactory;
                if (assistedFactory == null) {
                    // Reached only when viewModelFactory was never injected.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                final TimetableDetailFragmentArgs args = fragment.getNavArgs();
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
                return TimetableDetailFragment.this;
            }
        });
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TimetableDetailViewModel.class), new Function0<ViewModelStore>() {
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
        this.binding = FragmentViewBindings.viewBindingFragment(this, new Function1<Fragment, TimetableFragmentBinding>() {
            @Override
            public final TimetableFragmentBinding invoke(Fragment fragment) {
                return (TimetableFragmentBinding) DataBindingUtil.bind(fragment.requireView());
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

    // Opens the bookmark-history screen on its bookmark tab.
    public static final void openTimetableBookmark(TimetableDetailFragment fragment) {
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, BookmarkHistoryNavigateLambda.INSTANCE, 1, null);
    }

    public final TimetableFragmentBinding getBinding() {
        return (TimetableFragmentBinding) this.binding.getValue(this, bindingProperties[0]);
    }

    public final TimetableDetailFragmentArgs getNavArgs() {
        return (TimetableDetailFragmentArgs) this.navArgs.getValue();
    }

    public final TimetableDetailViewModel getTimetableViewModel() {
        return (TimetableDetailViewModel) this.viewModel.getValue();
    }

    // The detail input (route name and key) is read from the same view model.
    public final TimetableDetailViewModel getDetailViewModel() {
        return getTimetableViewModel();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TimetableFragmentBinding binding = getBinding();
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getTimetableViewModel());
        // One page per day type in the pager (binding name floatingCardView) under the day type tabs
        // (noSpecifiedSearchView); the tab picked is the day type the screen works on.
        binding.floatingCardView.setAdapter(new app.lanrazo.historyedit.UserDataPagerAdapter(this, 2));
        new com.google.android.material.tabs.TabLayoutMediator(binding.noSpecifiedSearchView, binding.floatingCardView,
                new app.poi.result.TabConfigureListener(this, new java.util.EnumMap<>(com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDayType.class), 2)).attach();
        binding.noSpecifiedSearchView.addOnTabSelectedListener(new app.timetable.detail.DayTypeTabListener(this));
        // Each timetable opens on the day type picked before (a tab, the link select), else on the one the server reports.
        app.combine.FlowExtKt.observeInViewLifecycle(kotlinx.coroutines.flow.FlowKt.filterNotNull(getTimetableViewModel().detailFlow), this, detail -> {
            com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDayType dayType = getTimetableViewModel().selectedDayType != null ? getTimetableViewModel().selectedDayType : detail.getDayType();
            if (dayType != null) binding.floatingCardView.setCurrentItem(dayType.ordinal(), false);
            return kotlin.Unit.INSTANCE;
        });
        // The screen's events (filter, link select, caution info, ...) are handled while the view exists.
        app.combine.FlowExtKt.observeInViewLifecycle(getTimetableViewModel().events, this, new TimetableDetailEventDispatcher(this));
        // A departure-arrival timetable shows its induction page in the container that shows for it.
        getTimetableViewModel().departureArrivalLiveData.observe(getViewLifecycleOwner(), new app.di.ObserverDispatcher(this, 12));
        // Results of the date-time picker, sort sheet, filter method sheet, filter edit and arrival node list, each under its type's key.
        observeResult(app.timetable.detail.TimetableFilterTarget.class, (handle, key) -> new app.timetable.detail.OnFilterTargetSelected(handle, key, this));
        observeResult(org.threeten.bp.ZonedDateTime.class, (handle, key) -> new app.timetable.detail.OnDateTimeSelected(handle, key, this));
        observeResult(com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableSortType.class, (handle, key) -> new app.timetable.detail.OnSortTypeSelected(handle, key, this));
        observeResult(com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter.class, (handle, key) -> new app.timetable.detail.FilterSelectionObserver(handle, key, this));
        observeResult(torvera.TorveRaSelection.class, (handle, key) -> new app.timetable.detail.NodeSelectionObserver(handle, key, this));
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

/*
 * Shows one page of a timetable detail pager, listing operations for an optional day type. The
 * view model is taken from the parent fragment, so every page shares one TimetableDetailViewModel.
 * The day type is read through a delegate keyed "key_timetable_day_type". With no day type, the
 * page follows the full timetable flow. With one, it follows a DayTypeResultFlow built from
 * timetableByDay. Non-null values go to OperationListObserver together with a StatusViewModel, and
 * navigation out goes through FragmentValueSender helpers using the given directions and allowed
 * ids.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.detail;

import androidx.fragment.app.FragmentViewModelLazyKt;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDayType;

import app.combine.FlowExtKt;
import app.combine.FragmentArgumentDelegate;
import app.combine.FragmentDialogs;
import app.common.AppUtils;
import app.databinding2.IndexScrollListBinding;
import kotlinx.coroutines.flow.Flow;
import androidx.navigation.NavOptions;
import app.fragment.result.FragmentValueSender;
import app.ui.listitem.StatusViewModel;
import app.timetable.detail.DayTypeResultFlow;
import app.timetable.detail.HiltTimetableDetailPagerItemBaseFragment;
import app.timetable.detail.OperationListObserver;
import app.timetable.detail.TimetableDetailViewModel;
import app.timetable.detail.TimetableNavDirections;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;
import by.kirich1409.viewbindingdelegate.CreateMethod;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.List;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import app.ui.list.ListDividerDecoration;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.flow.FlowKt;

public final class TimetableDetailPagerItemFragment extends HiltTimetableDetailPagerItemBaseFragment implements FragmentValueSender {
    /**
     * Index 0 is the dayType reference and index 1 the binding reference; getValue calls below
     * depend on this order.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{new PropertyReference1Impl(TimetableDetailPagerItemFragment.class, "dayType", "getDayType()Lcom/sysazo/local/sysazo/domainmodel/transportation/timetable/TimetableDayType;", 0), new PropertyReference1Impl(TimetableDetailPagerItemFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/transportation/databinding/TransportationFragmentTimetablePageItemBinding;", 0)};
    public static final Companion Companion = new Companion();
    /**
     * Returned by getDirections as the directions object for value sending.
     */
    public final TimetableNavDirections.Companion itemFactory = TimetableNavDirections.Companion;
    /**
     * A one-element list holding the timetable detail fragment id, returned by getAllowedIds.
     */
    public final List<Integer> viewIds = CollectionsKt.listOf(Integer.valueOf(R.id.timetable_detail_fragment));
    public final FragmentArgumentDelegate dayType = (FragmentArgumentDelegate) FragmentDialogs.fragmentViewModelDelegate(this, "key_timetable_day_type");
    /**
     * Binds IndexScrollListBinding to the view inflated from the layout passed to super.
     */
    public final ViewBindingProperty binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, IndexScrollListBinding.class, CreateMethod.BIND, by.kirich1409.viewbindingdelegate.internal.UtilsKt.emptyVbCallback());
    public final ViewModelLazy viewModel;

    public TimetableDetailPagerItemFragment() {
        super(R.layout.transportation_fragment_timetable_page_item);
        // The view model is shared with the parent fragment.
        final Function0<Fragment> ownerProducer = new Function0<Fragment>() {
            @Override
            public final Fragment invoke() {
                // requireParentFragment throws IllegalStateException when there is no parent; it
                // runs only on first view model access, not during construction, when no parent
                // exists yet.
                return TimetableDetailPagerItemFragment.this.requireParentFragment();
            }
        };
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewModelStoreOwner>() {
            @Override
            public final ViewModelStoreOwner invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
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
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) owner.getValue());
                HasDefaultViewModelProviderFactory hasDefaultFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                // Uses the parent's default factory when it has one, otherwise this fragment's own
                // default factory.
                if (hasDefaultFactory == null || (defaultViewModelProviderFactory = hasDefaultFactory.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory = TimetableDetailPagerItemFragment.this.getDefaultViewModelProviderFactory();
                }
                return defaultViewModelProviderFactory;
            }
        });
    }

    public final IndexScrollListBinding getBinding() {
        return (IndexScrollListBinding) this.binding.getValue(this, delegatedProperties[1]);
    }

    /**
     * Static accessor that lets helpers holding this fragment reach the shared view model.
     */
    public static final TimetableDetailViewModel getViewModel(TimetableDetailPagerItemFragment timetableDetailPagerItemFragment) {
        return (TimetableDetailViewModel) timetableDetailPagerItemFragment.viewModel.getValue();
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int requestCode, boolean flag, Function1 callback) {
        // Delegates to the helper, passing this fragment as the sender.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, requestCode, flag, callback);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions request, Function1 callback) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, request, callback);
    }

    @Override
    public final Object getDirections() {
        return this.itemFactory;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return this.viewIds;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Starts hidden; the same instance is given to the loading binding and to
        // OperationListObserver.
        StatusViewModel statusViewModel = new StatusViewModel(StatusViewModel.Status.Hidden.INSTANCE);
        getBinding().loadingBinding.setViewModel(statusViewModel);
        getBinding().indexScrollList.addItemDecoration(new ListDividerDecoration(getContext()));
        TimetableDetailViewModel viewModel = (TimetableDetailViewModel) this.viewModel.getValue();
        // May be null when no day type was stored under the key.
        TimetableDayType timetableDayType = (TimetableDayType) this.dayType.getValue(this, delegatedProperties[0]);
        // Without a day type the whole timetable flow is used. With one, for example
        // TimetableDayType value X, the flow is timetableByDay wrapped in DayTypeResultFlow for X.
        Flow timetableFlow = timetableDayType == null ? viewModel.timetableLiveData : new DayTypeResultFlow(viewModel.timetableByDay, timetableDayType);
        // Results are observed only while this fragment's view lifecycle allows.
        FlowExtKt.observeInViewLifecycle(FlowKt.filterNotNull(timetableFlow), this, new OperationListObserver(statusViewModel, this));
    }

    /**
     * Empty holder kept as the static Companion instance.
     */
    public static final class Companion {}
}

/*
 * A single page of a multi-link timetable pager: it binds a loading, index-scroll layout and feeds
 * timetable results to a MultiLinkResultAction, which updates the page's loading status. The view
 * model is resolved lazily from the parent fragment's store, so every page and the parent share
 * one instance. onViewCreated chooses the source flow: the whole item state, or the per-day map
 * narrowed to this page's day type. Navigation goes through FragmentValueSender with the
 * TimetableNavDirections companion. The nested TimetableItemsBuilder turns a list of operations
 * into rows with an hour header before each new hour, plus the section positions and a focus row
 * index.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.multilink;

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
import androidx.navigation.NavOptions;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableOperation;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDayType;
import com.xwray.groupie.Group;

import java.util.ArrayList;
import java.util.List;

import app.combine.FlowExtKt;
import app.combine.FragmentArgumentDelegate;
import app.combine.FragmentDialogs;
import app.databinding2.LoadingIndexScrollBinding;
import app.fragment.result.FragmentValueSender;
import app.map.layer.CommonUtils;
import app.text.ColorValue;
import app.text.UiText;
import app.timetable.detail.TimetableSectionAdapter;
import app.timetable.multilink.HiltMultiLinkPagerItemFragment;
import app.timetable.multilink.MultiLinkDayTypeResultFlow;
import app.timetable.multilink.MultiLinkResultAction;
import app.timetable.multilink.MultiLinkTimetableDetailViewModel;
import app.timetable.multilink.TimetableNavDirections;
import app.timetable.multilink.UseSectionSelectCallback;
import app.ui.list.ListDividerDecoration;
import app.ui.listitem.ListItemConfig;
import app.ui.listitem.StatusViewModel;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import congestion.ui.ListSectionTitleItem;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.threeten.bp.ZonedDateTime;
import ui.multilinktimetable.MultiLinkTimetableOperationItem;
import ui.multilinktimetable.OperationActionListener;

/**
 * One page of the multi-link timetable pager showing a single day type. It reads the view model
 * owned by the parent fragment.
 */
public final class MultiLinkTimetableDetailPagerItemFragment extends HiltMultiLinkPagerItemFragment implements FragmentValueSender<TimetableNavDirections.Companion> {
    /**
     * The property references are indexed by position: entry 0 is read by the dayType lookup and
     * entry 1 by getBinding, so reordering this array breaks both getters.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{new PropertyReference1Impl(MultiLinkTimetableDetailPagerItemFragment.class, "dayType", "getDayType()Lcom/sysazo/local/sysazo/domainmodel/transportation/timetable/TimetableDayType;", 0), new PropertyReference1Impl(MultiLinkTimetableDetailPagerItemFragment.class, "binding", "getBinding()Lapp/databinding2/LoadingIndexScrollBinding;", 0)};
    /**
     * The builder holds no state, so one shared instance serves every caller.
     */
    public static final TimetableItemsBuilder Companion = new TimetableItemsBuilder();
    /**
     * Read from the argument key "key_timetable_day_type". The value can be null, and
     * onViewCreated then falls back to the unfiltered flow.
     */
    public final FragmentArgumentDelegate dayType = (FragmentArgumentDelegate) FragmentDialogs.fragmentViewModelDelegate(this, "key_timetable_day_type");
    /**
     * CreateMethod.BIND binds the view already inflated from the layout passed to super, so the
     * binding is usable only while that view exists.
     */
    public final ViewBindingProperty binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, LoadingIndexScrollBinding.class, CreateMethod.BIND, by.kirich1409.viewbindingdelegate.internal.UtilsKt.emptyVbCallback());
    /**
     * The view model is not created when the fragment is constructed; the first getValue call
     * resolves the parent, its store, extras and factory.
     */
    public final ViewModelLazy viewModelDelegate;

    public MultiLinkTimetableDetailPagerItemFragment() {
        super(R.layout.transportation_fragment_multi_link_timetable_page_item);
        // The view model is shared with the parent fragment.
        final Function0<Fragment> ownerProducer = new Function0<Fragment>() {
            @Override
            public final Fragment invoke() {
                // requireParentFragment throws IllegalStateException when there is no parent
                // fragment. Because this runs lazily, it fails only when the view model is first
                // read.
                return MultiLinkTimetableDetailPagerItemFragment.this.requireParentFragment();
            }
        };
        // The owner is looked up at most once, without locking, and then reused by the store,
        // extras and factory producers.
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewModelStoreOwner>() {
            @Override
            public final ViewModelStoreOwner invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        });
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MultiLinkTimetableDetailViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                // The parent's store is used, so any other fragment that asks the same owner for
                // this view model class gets the same instance.
                return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
            }
        }, new Function0<CreationExtras>() {
            @Override
            public final CreationExtras invoke() {
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) owner.getValue());
                HasDefaultViewModelProviderFactory hasDefaultFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                CreationExtras creationExtras = hasDefaultFactory != null ? hasDefaultFactory.getDefaultViewModelCreationExtras() : null;
                // If the owner has no default extras, or returns null, empty extras are used
                // instead of null.
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) owner.getValue());
                HasDefaultViewModelProviderFactory hasDefaultFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                // The parent's default factory is preferred. This fragment's own default factory
                // is used only when the parent has none.
                if (hasDefaultFactory == null || (defaultViewModelProviderFactory = hasDefaultFactory.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory = MultiLinkTimetableDetailPagerItemFragment.this.getDefaultViewModelProviderFactory();
                }
                return defaultViewModelProviderFactory;
            }
        });
    }

    public final LoadingIndexScrollBinding getBinding() {
        // Index 1 of delegatedProperties is the binding property reference.
        return (LoadingIndexScrollBinding) this.binding.getValue(this, delegatedProperties[1]);
    }

    /**
     * Static accessor so code outside this class can reach the shared view model. It resolves the
     * lazy value, so the fragment must be attached to its parent.
     */
    public static final MultiLinkTimetableDetailViewModel getViewModel(MultiLinkTimetableDetailPagerItemFragment fragment) {
        // Calling this before the fragment has a parent throws, through requireParentFragment in
        // the owner producer.
        return (MultiLinkTimetableDetailViewModel) fragment.viewModelDelegate.getValue();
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
        // fragment and actionProvider are forwarded unchanged, with this page as the sender.
        sendWithOptions(fragment, navOptions, actionProvider);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Loading status starts hidden. The result action receives this object and updates it as
        // results arrive.
        StatusViewModel statusViewModel = new StatusViewModel(StatusViewModel.Status.Hidden.INSTANCE);
        // The same StatusViewModel is given to the layout and to the result action, so status
        // changes made by the action show up in loadingLayout.
        getBinding().loadingLayout.setViewModel(statusViewModel);
        // One divider decoration is added per view creation. The RecyclerView is recreated with
        // the view, so decorations do not build up.
        getBinding().indexScrollView.addItemDecoration(new ListDividerDecoration(getContext()));
        MultiLinkTimetableDetailViewModel viewModel = getViewModel(this);
        // Index 0 of delegatedProperties is the dayType property reference.
        TimetableDayType timetableDayType = (TimetableDayType) this.dayType.getValue(this, delegatedProperties[0]);
        // Without a day type the page shows the whole result. Otherwise it narrows the per-day map
        // to the given day type.
        Flow resultFlow = timetableDayType == null ? viewModel.getItemStateFlow() : new MultiLinkDayTypeResultFlow((Flow) viewModel.getTimetableMapFlow(), timetableDayType);
        // filterNotNull drops null emissions, so the action only sees real results. Collection
        // follows the view lifecycle, so it stops when the view is destroyed.
        FlowExtKt.observeInViewLifecycle(FlowKt.filterNotNull(resultFlow), this, new MultiLinkResultAction(statusViewModel, this));
    }

    /** Builds the list rows of a page: an hour header before each new hour, then one row per operation. */
    public static final class TimetableItemsBuilder {
        /**
         * Returns the rows, the hour sections and the position of the first operation at or after
         * focusTime (0 when none). With isSortTypeArrival the hours follow the arrival times.
         */
        public final Triple<List<Group>, List<TimetableSectionAdapter.Section>, Integer> createItems(List<MultiLinkTimetableOperation> operations, ZonedDateTime focusTime, boolean isSortTypeArrival, OperationActionListener listener) {
            // Throws when operations is null. An empty list returns empty rows and sections and a
            // focus of 0.
            Intrinsics.checkNotNullParameter(operations, "operations");
            ArrayList<TimetableSectionAdapter.Section> sections = new ArrayList<>();
            ArrayList<Group> items = new ArrayList<>();
            // Stays null until the first operation that passes the focus check, so only one row is
            // ever focused.
            Integer focusIndex = null;
            // -1 matches no hour, so the first operation always opens a header.
            int currentHour = -1;
            for (MultiLinkTimetableOperation operation : operations) {
                // The hour grouping and the focus check both use the arrival time when sorting by
                // arrival, and the departure time otherwise.
                ZonedDateTime time = isSortTypeArrival ? operation.arrivalTime : operation.departureTime;
                // A header opens only when the hour differs from the previous operation's hour.
                // For departures at 8:05, 8:40 and 9:10, rows are header 8 at index 0, rows 1 and
                // 2, header 9 at index 3 and a row at 4. An unsorted list can repeat an hour's
                // header.
                if (currentHour != time.getHour()) {
                    currentHour = time.getHour();
                    // items.size() is taken before the header is added, so each section's position
                    // is its header's own index. In the example above the sections are (8, 0) and
                    // (9, 3).
                    sections.add(new TimetableSectionAdapter.Section(String.valueOf(currentHour), items.size()));
                    ListItemConfig config = new ListItemConfig(
                            UiText.Companion.format(R.string.transportation_timetable_time_hour, String.valueOf(currentHour)),
                            new ColorValue.AttributeColor(R.attr.colorPrimary),
                            0, ListItemConfig.BackgroundType.BACKGROUND, null, null, null, null, 500
                    );
                    items.add(new ListSectionTitleItem(config));
                }
                // The check is skipped once a focus is found or when focusTime is null. If it
                // first holds for the 8:40 row in the example, focusIndex becomes 2.
                boolean isFocusTime = focusIndex == null && focusTime != null && CommonUtils.isTimeBeforeOrEqual(focusTime, time);
                if (isFocusTime) {
                    // The index is taken before the operation row is added, so it points at that
                    // row rather than at its header.
                    focusIndex = items.size();
                }
                // Rows of the use-section list show a check on the focused (selected) operation.
                items.add(new MultiLinkTimetableOperationItem(operation, isFocusTime, listener instanceof UseSectionSelectCallback, listener));
            }
            // When no row is focused, including for an empty list or a null focusTime, position 0
            // is returned, which is the first header when rows exist.
            return new Triple<>(items, sections, focusIndex != null ? focusIndex : 0);
        }
    }
}

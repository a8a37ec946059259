/*
 * Shows a single bookmark as one page of the timetable top pager. The bookmark comes from the
 * fragment arguments, and the view model is built lazily from it through an assisted factory. Once
 * the view exists, the page fills a list from the view model's UI state and passes its events to a
 * navigation handler. It also watches for a selection result left in the previous back stack
 * entry's saved state. Navigation requests go through the value sender interface, with the
 * directions companion as the builders' receiver.
 */
package app.timetable3;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import app.ui.list.ListDividerDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.GroupieAdapter;
import app.combine.FlowExtKt;
import app.combine.FragmentDialogs;
import app.combine.RequiredArgumentDelegate;
import app.databinding2.ActionListBinding;
import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;
import transportation.TransportationDirections;
import torvera.TorveRaSelection;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.reflect.KProperty;
import androidx.navigation.fragment.FragmentKt;
import androidx.navigation.NavOptions;
import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import by.kirich1409.viewbindingdelegate.CreateMethod;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class TimetableTopBookmarkPageItemFragment extends HiltBookmarkPagerFragment implements FragmentValueSender {
    /**
     * Property references passed to the delegates: index 0 is the binding and index 1 is the
     * bookmark argument.
     */
    public static final KProperty<Object>[] propertyDelegates;
    public static final Companion Companion;
    /**
     * Must be set before the view model is first read; otherwise the factory provider throws an
     * uninitialized property error.
     */
    public TimetableTopBookmarkPagerItemViewModel.AssistedFactory viewModelFactory;
    public final TransportationDirections.Companion navigator = TransportationDirections.Companion;
    public final ViewBindingProperty binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, ActionListBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * Reads the bookmark stored under this key, which is the same key the pager adapter uses when
     * it creates each page.
     */
    public final RequiredArgumentDelegate bookmark = (RequiredArgumentDelegate) FragmentDialogs.fragmentArgumentDelegate(this, "key_bookmark_info");
    public final ViewModelLazy viewModel;

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(TimetableTopBookmarkPageItemFragment.class, "binding",
                "getBinding()Lcom/sysazo/local/sysazo/transportation/databinding/TransportationFragmentTimetableTopBookmarkPagerItemBinding;", 0);
        properties[0] = bindingProperty;
        properties[1] = new PropertyReference1Impl(TimetableTopBookmarkPageItemFragment.class, "bookmark",
                "getBookmark()Lcom/sysazo/local/sysazo/domainmodel/transportation/timetable/TimetableBookmark;", 0);
        propertyDelegates = properties;
        Companion = new Companion();
    }

    /**
     * The fragment acts as its own store owner. The owner lazy is resolved at most once and shared
     * by the store and extras providers, so both use the same owner. NONE mode skips locking, so
     * the lazy view model should be read from one thread only.
     */
    public TimetableTopBookmarkPageItemFragment() {
        TimetableTopBookmarkPagerItemViewModel.ViewModelFactory viewModelFactory = TimetableTopBookmarkPagerItemViewModel.Companion;
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(viewModelFactory, this);
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerStoreProvider(ownerProvider));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TimetableTopBookmarkPagerItemViewModel.class),
                new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), viewModelFactoryProvider);
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int requestCode, boolean z, Function1 builder) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, requestCode, z, builder);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions fragmentTransactionOp, Function1 builder) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, fragmentTransactionOp, builder);
    }

    @Override
    public final Object getDirections() {
        return this.navigator;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    public final TimetableTopBookmarkPagerItemViewModel getViewModel() {
        return (TimetableTopBookmarkPagerItemViewModel) this.viewModel.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((ActionListBinding) this.binding.getValue(this, propertyDelegates[0])).setLifecycleOwner(getViewLifecycleOwner());
        GroupieAdapter customerListAdapterCallback = new GroupieAdapter();
        RecyclerView recyclerView = ((ActionListBinding) this.binding.getValue(this, propertyDelegates[0])).itemList;
        // The adapter is attached only when the list has none yet, and the divider is added in the
        // same step, so repeated calls do not stack dividers.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(customerListAdapterCallback);
            recyclerView.addItemDecoration(new ListDividerDecoration(recyclerView.getContext()));
        }
        // UI state reaches the adapter created above through the consumer, while one-off events go
        // to the navigation handler.
        FlowExtKt.observeInViewLifecycle(getViewModel().uiStateFlow, this, new BookmarkItemsConsumer(customerListAdapterCallback, this));
        FlowExtKt.observeInViewLifecycle(getViewModel().events, this, new TimetableNavigationHandler(this));
        // Listen for an arrival node picked on the screen this one was opened from
        String keyOf = FragmentKeyedSender.Companion.nameOf(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TorveRaSelection.class));
        NavBackStackEntry previousEntry = FragmentKt.findNavController(this).getPreviousBackStackEntry();
        // With no previous back stack entry there is no handle, and the result observation is
        // skipped. Null values in the live data are filtered out before they reach the observer.
        SavedStateHandle savedStateHandle = previousEntry != null ? previousEntry.getSavedStateHandle() : null;
        Flow resultFlow = savedStateHandle != null ? FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(savedStateHandle.getLiveData(keyOf))) : null;
        if (resultFlow != null) {
            FlowExtKt.observeInViewLifecycle(resultFlow, this, new SharedStateObserver(savedStateHandle, keyOf, this));
        }
        ((ActionListBinding) this.binding.getValue(this, propertyDelegates[0])).setViewModel(getViewModel());
    }

    public static final class Companion {
    }
}

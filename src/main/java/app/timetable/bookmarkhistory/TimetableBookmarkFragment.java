/*
 * Abstract screen that lists timetable bookmarks in a RecyclerView; subclasses decide edit mode,
 * click handling, add-button visibility and navigation. Its view model is created lazily, with the
 * fragment as store owner and the Hilt factory from HiltBaseFragment. onViewCreated connects three
 * streams for the view's lifecycle: bookmark lists go to BookmarkListTransformer, and button
 * events go to ButtonActionLambda. LinkSelection results posted to the current back stack entry go
 * to BookmarkResultObserver.
 */
package app.timetable.bookmarkhistory;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.combine.FlowExtKt;
import app.databinding2.TimetableBookmarkBinding;
import app.fragment.result.FragmentKeyedSender;
import com.xwray.groupie.GroupieAdapter;
import app.route.LinkSelection;
import app.route.TransitLinkItem;
import by.kirich1409.viewbindingdelegate.CreateMethod;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.transportation.ui.timetable.bookmarkhistory.TimetableBookmarkViewModel;

import java.util.Objects;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.FlowLiveDataConversions;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;

public abstract class TimetableBookmarkFragment extends HiltBaseFragment {
    /**
     * Property metadata that the view binding delegate needs in getValue; index 0 is the binding
     * property.
     */
    public static final KProperty<Object>[] bindingProperties;
    public final ViewBindingProperty bindingDelegate;
    public final ViewModelLazy viewModel;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(TimetableBookmarkFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/transportation/databinding/TransportationFragmentTimetableBookmarkBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        bindingProperties = properties;
    }

    public TimetableBookmarkFragment() {
        super(R.layout.transportation_fragment_timetable_bookmark);
        this.bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, TimetableBookmarkBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
        final FragmentProvider ownerProducer = new FragmentProvider(this);
        // The owner is resolved once, with no synchronization under LazyThreadSafetyMode.NONE, so
        // this lazy must be read from one thread only. The three providers below share it.
        final Lazy ownerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new OwnerStoreProvider(ownerProducer));
        // Because the owner is this fragment, DefaultFactoryProvider receives HiltBaseFragment's
        // factory, and the store is the fragment's own, so the view model is scoped to this
        // fragment.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TimetableBookmarkViewModel.class), new ViewModelStoreProvider(ownerLazy), new DefaultCreationExtrasProvider(ownerLazy), new DefaultFactoryProvider(this, ownerLazy));
    }

    public abstract boolean isEditMode();

    public abstract void onBookmarkClick(TransitLinkItem transitLinkItem);

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Using the view's lifecycle owner rather than the fragment's stops data-bound observers
        // when the view is destroyed.
        this.getBinding().setLifecycleOwner(getViewLifecycleOwner());
        GroupieAdapter adapter = new GroupieAdapter();
        RecyclerView recyclerView = this.getBinding().recyclerView;
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new app.ui.list.ListDividerDecoration(recyclerView.getContext()));

        FlowExtKt.observeInViewLifecycle(this.getViewModel().bookmarkState, this, new BookmarkListTransformer(this, adapter));
        FlowExtKt.observeInViewLifecycle(this.getViewModel().getEvents(), this, new ButtonActionLambda(this));
        // Key derived from the LinkSelection class. BookmarkResultObserver clears the same key
        // after handling a value.
        String key = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(LinkSelection.class));
        NavBackStackEntry backStackEntry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        // Without a current back stack entry there is no saved state, and result handling is
        // skipped.
        SavedStateHandle savedState = backStackEntry != null ? backStackEntry.getSavedStateHandle() : null;

        Flow resultFlow;
        if (savedState != null) {
            Flow liveDataFlow = FlowLiveDataConversions.asFlow(savedState.getLiveData(key));
            // Nulls are filtered out, so the null written after a result is consumed never reaches
            // the observer.
            resultFlow = FlowKt.filterNotNull(liveDataFlow);
        } else {
            resultFlow = null;
        }

        if (resultFlow != null) {
            FlowExtKt.observeInViewLifecycle(resultFlow, this, new BookmarkResultObserver(savedState, key, this));
        }

        this.getBinding().setViewModel(this.getViewModel());
        View addButton = this.getBinding().button;
        Intrinsics.checkNotNullExpressionValue(addButton, "binding.addButton");
        boolean showAddButton = this.shouldShowAddButton();
        // GONE rather than INVISIBLE, so a hidden button takes no layout space.
        addButton.setVisibility(showAddButton ? View.VISIBLE : View.GONE);
    }

    public final TimetableBookmarkBinding getBinding() {
        return (TimetableBookmarkBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    public abstract boolean shouldShowAddButton();

    public abstract void showEditScreen();

    /**
     * Every call returns the same instance, created on first access through the lazy set up in the
     * constructor.
     */
    public final TimetableBookmarkViewModel getViewModel() {
        return (TimetableBookmarkViewModel) this.viewModel.getValue();
    }

    public abstract void showHistoryTab();

    public abstract void showBookmarkTab();
}

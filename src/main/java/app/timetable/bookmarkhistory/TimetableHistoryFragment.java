/*
 * History list fragment. It binds its layout, attaches a Groupie adapter with row dividers to the
 * RecyclerView, and hands the view model's history flow to a view-lifecycle observer that rebuilds
 * the rows on each list. The view model is created lazily in this fragment's own store, with the
 * default factory and creation extras supplied by small provider lambdas. A row click runs
 * BookmarkItemClickHandler, which navigates through this fragment's send helper. The binding
 * delegate must only be read while the view exists.
 */
package app.timetable.bookmarkhistory;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.combine.FlowExtKt;
import app.databinding2.TimetableHistoryBinding;
import app.fragment.result.FragmentValueSender;
import app.fragment.result.FragmentValueSender.FragmentValueSendHelper;
import app.ui.list.ListDividerDecoration;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavOptions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import kotlin.Lazy;

import com.sysazo.local.sysazo.transportation.ui.timetable.bookmarkhistory.TimetableHistoryViewModel;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.viewmodel.CreationExtras;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import com.xwray.groupie.GroupieAdapter;

public final class TimetableHistoryFragment extends TimetableHistoryHiltFragment implements FragmentValueSender {
    /**
     * Holds the property reference the binding delegate is read with; index 0 is the binding
     * property.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public final TimetableNavDirections.Companion routeKey = TimetableNavDirections.Companion;
    /**
     * Uses CreateMethod.BIND, so it binds the view already inflated from the layout id passed to
     * the base class constructor instead of inflating a new one.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, TimetableHistoryBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * The view model is created on the first getValue, which happens in onViewCreated.
     */
    public final ViewModelLazy viewModelDelegate;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(TimetableHistoryFragment.class, "binding",
                "getBinding()Lcom/sysazo/local/sysazo/transportation/databinding/TransportationFragmentTimetableHistoryBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
    }

    public TimetableHistoryFragment() {
        // The owner chain runs from this fragment through FragmentProvider and OwnerProvider, so
        // the view model lives in this fragment's own ViewModelStore.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE gives the owner lazy no locking, so it has to be resolved from
        // a single thread.
        final Lazy lazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // One owner lazy feeds the store, the creation extras and the factory, so all three come
        // from the same owner.
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TimetableHistoryViewModel.class), new ViewModelStoreProvider(lazy), new ViewModelCreationExtrasProvider(lazy), new ViewModelFactoryProvider(this, lazy));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((TimetableHistoryBinding) this.bindingDelegate.getValue(this, delegatedProperties[0])).setLifecycleOwner(getViewLifecycleOwner());
        // A fresh adapter for each view, so a recreated view does not reuse rows from an old one.
        GroupieAdapter adapter = new GroupieAdapter();
        TimetableHistoryFragment timetableHistoryFragment = this;
        RecyclerView recyclerView = ((TimetableHistoryBinding) this.bindingDelegate.getValue(timetableHistoryFragment, delegatedProperties[0])).recyclerView;
        recyclerView.setAdapter(adapter);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        recyclerView.addItemDecoration(new ListDividerDecoration(context));
        // BookmarkListObserver is the collector, so each list emitted by historyFlow replaces the
        // rows of this adapter.
        FlowExtKt.observeInViewLifecycle(((TimetableHistoryViewModel) this.viewModelDelegate.getValue()).historyFlow, this, new BookmarkListObserver(adapter, this));
        ((TimetableHistoryBinding) this.bindingDelegate.getValue(timetableHistoryFragment, delegatedProperties[0])).setViewModel((TimetableHistoryViewModel) this.viewModelDelegate.getValue());
    }

    /**
     * Both send methods only forward to the shared helper, with this fragment as the sender.
     */
    @Override
    public final void sendToRequestCode(Fragment fragment, int requestCode, boolean allowLowerRequestCode, Function1 directionBlock) {
        FragmentValueSendHelper.sendWithRequestCode((FragmentValueSender) this, fragment, requestCode, allowLowerRequestCode, directionBlock);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions options, Function1 directionBlock) {
        FragmentValueSendHelper.sendIfAllowed((FragmentValueSender) this, fragment, options, directionBlock);
    }

    @Override
    public final Object getDirections() {
        return this.routeKey;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    /**
     * Returns the fragment itself, which becomes the view-model store owner.
     */
    private static final class FragmentProvider extends Lambda implements Function0 {
        final Fragment fragment;

        FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        public final Object invoke() {
            return this.fragment;
        }
    }

    /**
     * Calls the producer and casts the result, throwing ClassCastException if it is not a
     * ViewModelStoreOwner.
     */
    private static final class OwnerProvider extends Lambda implements Function0 {
        final Function0 ownerProducer;

        OwnerProvider(Function0 function0) {
            super(0);
            this.ownerProducer = function0;
        }

        public final Object invoke() {
            return (ViewModelStoreOwner) this.ownerProducer.invoke();
        }
    }

    /**
     * Uses the owner's default creation extras when the owner provides them; otherwise
     * CreationExtras.Empty is used.
     */
    private static final class ViewModelCreationExtrasProvider extends Lambda implements Function0 {
        final Lazy ownerDelegate;

        ViewModelCreationExtrasProvider(Lazy ownerDelegate) {
            super(0);
            this.ownerDelegate = ownerDelegate;
        }

        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerDelegate.getValue();
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
            return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
        }
    }

    /**
     * Prefers the owner's default factory and falls back to the fragment's own when the owner has
     * none or returns null. The owner here is this fragment, so the Hilt-wrapped factory from
     * TimetableHistoryHiltFragment is the one used.
     */
    private static final class ViewModelFactoryProvider extends Lambda implements Function0 {
        final Fragment fragment;
        final Lazy ownerDelegate;

        ViewModelFactoryProvider(Fragment fragment, Lazy ownerDelegate) {
            super(0);
            this.fragment = fragment;
            this.ownerDelegate = ownerDelegate;
        }

        public final Object invoke() {
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
            ViewModelProvider.Factory invoke;
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerDelegate.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
            } else {
                hasDefaultViewModelProviderFactory = null;
            }
            if (hasDefaultViewModelProviderFactory == null || (invoke = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                invoke = this.fragment.getDefaultViewModelProviderFactory();
            }
            Intrinsics.checkNotNullExpressionValue(invoke, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return invoke;
        }
    }

    /**
     * Supplies the owner's ViewModelStore, which is where the lazy keeps the view model and finds
     * it again.
     */
    private static final class ViewModelStoreProvider extends Lambda implements Function0 {
        final Lazy ownerDelegate;

        ViewModelStoreProvider(Lazy ownerDelegate) {
            super(0);
            this.ownerDelegate = ownerDelegate;
        }

        public final Object invoke() {
            return ((ViewModelStoreOwner) this.ownerDelegate.getValue()).getViewModelStore();
        }
    }
}

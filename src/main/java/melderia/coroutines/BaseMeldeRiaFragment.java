/*
 * Abstract screen that shows a history list of places, backed by MeldeRiaViewModel. The
 * constructor sets up a lazy view model and a view binding, and onViewCreated wires the
 * RecyclerView to the view model. Each history entry in the list gets delete, detail and
 * long-press actions. ClearHistoryDialog, DeleteHistoryPoiDialog, HistoryListHandler and other
 * lambda classes hold a reference to this fragment and call back into it through its public
 * getters and abstract methods. Subclasses choose whether deletion is allowed and how details, web
 * pages and reloads are opened.
 */
package melderia.coroutines;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import by.kirich1409.viewbindingdelegate.CreateMethod;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.history.MeldeRiaViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.databinding.MeldeRiaBinding;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import com.xwray.groupie.GroupieAdapter;

import app.ui.list.ListDividerDecoration;

import app.combine.FlowExtKt;
import app.combine.ScrollStateListener;
import app.combine.SnackbarHelper;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

/**
 * The Hilt context and injection handling come from ContextAwareFragment, which also supplies the
 * layout this binding attaches to.
 */
public abstract class BaseMeldeRiaFragment extends ContextAwareFragment {
    /**
     * Resolved on the first getViewModel call. It reads the store, creation extras and factory
     * from the fragment itself.
     */
    public final ViewModelLazy viewModelDelegate;
    public final ViewBindingProperty bindingDelegate;
    /**
     * The single property reference passed to the binding delegate's getValue in every binding
     * lookup.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{new PropertyReference1Impl(BaseMeldeRiaFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentSearchHistoryBinding;", 0)};

    /**
     * Read once per history entry and once more after the loop in HistoryListHandler. When true,
     * each row gets a cross icon and a delete-all button is appended.
     */
    public abstract boolean canDeleteHistory();

    public abstract void openPoiDetail(Poi poi);

    public abstract void openWebView(WebViewInputArg input);

    public abstract void reload();

    public BaseMeldeRiaFragment() {
        FragmentOwnerProvider fragmentOwnerProvider = new FragmentOwnerProvider(this);
        // NONE means the lazy owner is resolved without locking, so the first reads must come from
        // one thread.
        Lazy lazyByMode = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentOwnerProvider));
        // All three suppliers share lazyByMode, so the store, extras and factory come from the
        // same owner, which is this fragment.
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MeldeRiaViewModel.class), new ViewModelStoreProvider(lazyByMode), new DefaultCreationExtras(lazyByMode), new DefaultViewModelFactory(this, lazyByMode));
        // BIND binds to the fragment's existing view instead of inflating one, so getBinding works
        // only between view creation and view destruction.
        this.bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, MeldeRiaBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    public final MeldeRiaBinding getBinding() {
        return (MeldeRiaBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final MeldeRiaViewModel getViewModel() {
        return (MeldeRiaViewModel) this.viewModelDelegate.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Gives data binding the view's lifecycle, so bound LiveData stops updating when the view
        // is destroyed rather than when the fragment is.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        final GroupieAdapter listController = new GroupieAdapter();
        RecyclerView recyclerView = ((MeldeRiaBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0])).mList;
        // The adapter is attached before any observer starts, so the first history emission
        // already has a list to update.
        recyclerView.setAdapter(listController);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        recyclerView.addItemDecoration(new ListDividerDecoration(context));
        final ScrollDragHandler scrollDragHandler = new ScrollDragHandler(this);
        // Scroll-state changes go to ScrollDragHandler, which hides the keyboard when a drag
        // starts.
        recyclerView.addOnScrollListener(new ScrollStateListener(scrollDragHandler));
        // Null values are filtered out before HistoryListHandler, so it only ever receives a real
        // list.
        FlowExtKt.observeInViewLifecycle(FlowKt.filterNotNull(getViewModel().getHistoryFlow()), this, new HistoryListHandler(this, listController));
        getViewModel().getHistory().observe(getViewLifecycleOwner(), new androidx.lifecycle.CaseDispatchingObserver(this, 8));
        // Collected only while the view lifecycle is active. SheetEventHandler turns ShowInduction
        // events into openWebView calls.
        FlowExtKt.observeInViewLifecycle(getViewModel().getEvents(), this, new SheetEventHandler(this));
        SnackbarHelper.observeSnackbarEvents(this, getViewModel());
        ((MeldeRiaBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0])).setViewModel(getViewModel());
    }
}

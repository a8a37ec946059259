/*
 * Fragment that lists search history in a RecyclerView. It uses two lazily created view models:
 * NodeSearchTopViewModel, taken from the parent fragment's store, and its own
 * SearchHistoryViewModel. The second is built by an assisted factory that needs both the injected
 * viewModelFactory and the parent model's searchTargetType. The history model must therefore first
 * be read after injection and while a parent fragment exists. onViewCreated sets up the adapter,
 * divider and scroll listener, then feeds the history items flow to HistoryListLambda with the
 * adapter.
 */
package poi.search.top;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerListBinding;
import app.combine.FlowExtKt;
import app.combine.ScrollStateListener;
import app.place.PlaceType;
import app.ui.list.ListDividerDecoration;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import com.xwray.groupie.GroupieAdapter;

/**
 * 検索履歴を表示するリストフラグメント.
 */
public final class SearchHistoryFragment extends HiltNodeSearchHistoryFragmentBase {

    /**
     * Property metadata that the binding delegate needs in getValue; index 0 stands for the
     * binding property.
     */
    public static final KProperty<Object>[] delegatedProperties;

    /**
     * Filled by injection; reading the history view model before that throws
     * UninitializedPropertyAccessException.
     */
    public SearchHistoryViewModel.AssistedFactory viewModelFactory;

    /**
     * CreateMethod.BIND binds RecyclerListBinding to the fragment's existing view instead of
     * inflating a new one.
     */
    public final ViewBindingProperty bindingProperty = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, RecyclerListBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

    static {
        KProperty[] properties = new KProperty[1];
        // This reference only serves as the key handed to the binding delegate.
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(SearchHistoryFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/poi/databinding/PoiFragmentNodeSearchHistoryBinding;", 0);
        properties[0] = bindingReference;
        delegatedProperties = properties;
    }

    /**
     * Resolved from the parent fragment's store, so it is the same instance the parent uses.
     */
    public final ViewModelLazy mpviewmodelClassImpl;
    public final ViewModelLazy historyViewModel;

    public SearchHistoryFragment() {
        // The search top view model is shared with the parent fragment
        final Function0 fragmentProvider = () -> requireParentFragment();
        final Function0 ownerProducer = () -> (ViewModelStoreOwner) fragmentProvider.invoke();
        // The parent is looked up once and then cached; NONE means no locking, so access is
        // expected from one thread.
        final Lazy ownerByLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        final Function0 storeProducer = () -> ((ViewModelStoreOwner) ownerByLazy.getValue()).getViewModelStore();
        final Function0 extrasProducer = () -> {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerByLazy.getValue();
            HasDefaultViewModelProviderFactory hasFactory;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                hasFactory = (HasDefaultViewModelProviderFactory) owner;
            } else {
                hasFactory = null;
            }
            CreationExtras extras = null;
            if (hasFactory != null) {
                extras = hasFactory.getDefaultViewModelCreationExtras();
            }
            // When the owner gives no creation extras, this falls back to androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, so the
            // producer never returns null.
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        };
        // The parent's default factory is used when it offers one; otherwise this fragment's own
        // default factory is used.
        final Function0 factoryGetter = () -> {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerByLazy.getValue();
            HasDefaultViewModelProviderFactory hasFactory;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                hasFactory = (HasDefaultViewModelProviderFactory) owner;
            } else {
                hasFactory = null;
            }
            ViewModelProvider.Factory defaultFactory;
            // The assignment inside the condition both fetches the parent factory and tests it for
            // null.
            if (hasFactory == null || (defaultFactory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                defaultFactory = getDefaultViewModelProviderFactory();
            }
            return defaultFactory;
        };
        mpviewmodelClassImpl = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(NodeSearchTopViewModel.class), storeProducer, extrasProducer, factoryGetter);

        // The companion adapts the assisted creator and its PlaceType argument into a
        // ViewModelProvider.Factory.
        final SearchHistoryViewModel.ViewModelFactory companion = SearchHistoryViewModel.Companion;
        final Function0 factoryProvider = () -> {
            SearchHistoryViewModel.AssistedFactory factory = this.viewModelFactory;
            if (factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
            // Creating the history model also looks up the parent model; the filter is read only
            // once, so later changes to searchTargetType do not affect a history model that
            // already exists.
            PlaceType filterType = ((NodeSearchTopViewModel) this.mpviewmodelClassImpl.getValue()).searchTargetType;
            return companion.create(factory, filterType);
        };

        // The owner here is this fragment, so the history model lives in this fragment's own
        // store.
        final Function0 factoryProducer = () -> this;
        final Function0 ownerProducer2 = () -> (ViewModelStoreOwner) factoryProducer.invoke();
        final Lazy ownerByLazy2 = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer2);
        final Function0 storeProducer2 = () -> ((ViewModelStoreOwner) ownerByLazy2.getValue()).getViewModelStore();
        final Function0 extrasProducer2 = () -> {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerByLazy2.getValue();
            HasDefaultViewModelProviderFactory hasFactory;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                hasFactory = (HasDefaultViewModelProviderFactory) owner;
            } else {
                hasFactory = null;
            }
            CreationExtras extras = null;
            if (hasFactory != null) {
                extras = hasFactory.getDefaultViewModelCreationExtras();
            }
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        };
        // The assisted factoryProvider is always used for this model; unlike the shared model, it
        // has no default-factory fallback.
        historyViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(SearchHistoryViewModel.class), storeProducer2, extrasProducer2, factoryProvider);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is made for each created view; HistoryListLambda gets the same instance to
        // fill.
        final GroupieAdapter itemAdapter = new GroupieAdapter();
        // The binding delegate is read with its property metadata and gives the list view of the
        // current view.
        RecyclerView recyclerView = ((RecyclerListBinding) bindingProperty.getValue(this, delegatedProperties[0])).recyclerView;
        recyclerView.setAdapter(itemAdapter);

        Context context = this.requireContext();
        // requireContext is safe here because onViewCreated only runs while attached.
        recyclerView.addItemDecoration(new ListDividerDecoration(context));

        HistoryItemClickHandler clickHandler = new HistoryItemClickHandler(this);
        recyclerView.addOnScrollListener(new ScrollStateListener(clickHandler));
        // Reading historyViewModel here creates it if needed, which in turn needs injection and
        // the parent model.
        FlowExtKt.observeInViewLifecycle(((SearchHistoryViewModel) historyViewModel.getValue()).items, this, new HistoryListLambda(this, itemAdapter));
    }

    /**
     * Static accessor for code outside the fragment; the first call builds the view model through
     * the lazy.
     */
    public static final SearchHistoryViewModel getHistoryViewModel(SearchHistoryFragment fragment) {
        return (SearchHistoryViewModel) fragment.historyViewModel.getValue();
    }
}

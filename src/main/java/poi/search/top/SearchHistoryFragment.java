package poi.search.top;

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

/**
 * 検索履歴を表示するリストフラグメント.
 */
public final class SearchHistoryFragment extends Hilt_NodeSearchHistoryFragment {

    /**
     * Holds the property reference for the binding delegate; entry 0 is the one passed to
     * bindingProperty.getValue in onViewCreated.
     */
    public static final z20.j_2<Object>[] delegatedProperties;

    public SearchHistoryViewModel.AssistedFactory viewModelFactory;

    public final k00.b_2.a bindingProperty = (k00.b_2.a) k00.b_2.a(this);

    static {
        z20.j_2[] properties = new z20.j_2[1];
        t20.s_2 bindingReference = new t20.s_2(SearchHistoryFragment.class, "binding",
                "getBinding()Lcom/sysazo/local/sysazo/poi/databinding/PoiFragmentNodeSearchHistoryBinding;");
        properties[0] = bindingReference;
        delegatedProperties = properties;
    }

    public final androidx.lifecycle.c1_2 mpviewmodelClassImpl;
    public final androidx.lifecycle.c1_2 historyViewModel;

    /**
     * Sets up two view model holders. The first is scoped to the parent fragment, and the second
     * is scoped to this fragment and built with the assisted factory.
     */
    public SearchHistoryFragment() {
        // The search top view model is shared with the parent fragment
        final s20.a_2 fragmentProvider = () -> requireParentFragment();
        final s20.a_2 ownerProducer = () -> (ViewModelStoreOwner) fragmentProvider.invoke();
        final h20.f ownerByLazy = bf.c_2.j(3, ownerProducer);
        final s20.a_2 storeProducer = () -> androidx.fragment.app.v0_2.t(ownerByLazy, "owner.viewModelStore");
        final s20.a_2 extrasProducer = () -> {
            ViewModelStoreOwner owner = androidx.fragment.app.o0_2.c(ownerByLazy);
            HasDefaultViewModelProviderFactory hasFactory;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                hasFactory = (HasDefaultViewModelProviderFactory) owner;
            } else {
                hasFactory = null;
            }
            i1.a_2 extras = null;
            if (hasFactory != null) {
                extras = hasFactory.getDefaultViewModelCreationExtras();
            }
            // When the owner gives no creation extras, this falls back to i1.a_2.a_3.b, so the
            // producer never returns null.
            return extras == null ? i1.a_2.a_3.b : extras;
        };
        final s20.a_2 factoryGetter = () -> {
            ViewModelStoreOwner owner = androidx.fragment.app.o0_2.c(ownerByLazy);
            HasDefaultViewModelProviderFactory hasFactory;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                hasFactory = (HasDefaultViewModelProviderFactory) owner;
            } else {
                hasFactory = null;
            }
            ViewModelProvider.Factory defaultFactory;
            // If the owner has no default factory, this fragment's own default factory is used.
            if (hasFactory == null || (defaultFactory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                defaultFactory = getDefaultViewModelProviderFactory();
            }
            return defaultFactory;
        };
        mpviewmodelClassImpl = (androidx.lifecycle.c1_2) androidx.fragment.app.o0_2.e(this,
                t20.z_2.a(NodeSearchTopViewModel.class), storeProducer, extrasProducer, factoryGetter);

        final SearchHistoryViewModel.ViewModelFactory companion = SearchHistoryViewModel.Companion;
        // Reads viewModelFactory when called, not during construction. The field is still null
        // while the constructor runs, and a null factory ends in an exception.
        final s20.a_2 factoryProvider = () -> {
            SearchHistoryViewModel.AssistedFactory factory = this.viewModelFactory;
            if (factory == null) {
                d30.d0_2.G0("viewModelFactory");
                throw null;
            }
            // The history filter comes from the parent-scoped view model, so both fragments agree
            // on the place type. Resolving it calls requireParentFragment, which throws when there
            // is no parent.
            PlaceType filterType = ((NodeSearchTopViewModel) this.mpviewmodelClassImpl.getValue()).filterType;
            return companion.createFactory(factory, filterType);
        };

        // The history view model is scoped to this fragment itself.
        final s20.a_2 factoryProducer = () -> this;
        final s20.a_2 ownerProducer2 = () -> (ViewModelStoreOwner) factoryProducer.invoke();
        final h20.f ownerByLazy2 = bf.c_2.j(3, ownerProducer2);
        final s20.a_2 storeProducer2 = () -> androidx.fragment.app.v0_2.t(ownerByLazy2, "owner.viewModelStore");
        final s20.a_2 extrasProducer2 = () -> {
            ViewModelStoreOwner owner = androidx.fragment.app.o0_2.c(ownerByLazy2);
            HasDefaultViewModelProviderFactory hasFactory;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                hasFactory = (HasDefaultViewModelProviderFactory) owner;
            } else {
                hasFactory = null;
            }
            i1.a_2 extras = null;
            if (hasFactory != null) {
                extras = hasFactory.getDefaultViewModelCreationExtras();
            }
            return extras == null ? i1.a_2.a_3.b : extras;
        };
        // Always uses factoryProvider, so the model is always built by the assisted factory with
        // the parent's filterType.
        historyViewModel = (androidx.lifecycle.c1_2) androidx.fragment.app.o0_2.e(this,
                t20.z_2.a(SearchHistoryViewModel.class), storeProducer2, extrasProducer2, factoryProvider);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is made on each view creation, and the items observer is given this same
        // adapter.
        final l00.g_2 itemAdapter = new l00.g_2();
        RecyclerView recyclerView = ((RecyclerListBinding) bindingProperty.getValue(this, delegatedProperties[0])).recyclerView;
        recyclerView.setAdapter(itemAdapter);

        Context context = this.requireContext();
        recyclerView.g(new ListDividerDecoration(context));

        // Taps on history rows are handled through a listener attached to the list's scroll state.
        HistoryItemClickHandler clickHandler = new HistoryItemClickHandler(this);
        recyclerView.h(new ScrollStateListener(clickHandler));
        FlowExtKt.observeInViewLifecycle(((SearchHistoryViewModel) historyViewModel.getValue()).items, this, new HistoryItemsObserver(this, itemAdapter));
    }

    /**
     * Lets helper classes reach the fragment-scoped history view model.
     */
    public static final SearchHistoryViewModel getHistoryViewModel(SearchHistoryFragment fragment) {
        return (SearchHistoryViewModel) fragment.historyViewModel.getValue();
    }
}

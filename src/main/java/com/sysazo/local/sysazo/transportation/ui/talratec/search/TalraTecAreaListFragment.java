/*
 * Shows the area list as a RecyclerView with a GroupieAdapter, filled from the state flow of a
 * TalraTecAreaListViewModel held in this fragment's own store. The constructor only wires lazy
 * helpers, and the view model is built on its first getValue through three providers that share
 * one owner Lazy. Each onViewCreated binds the view, attaches a new adapter and result handler,
 * and hands the view model to the binding.
 */
package com.sysazo.local.sysazo.transportation.ui.talratec.search;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;


import app.databinding2.AreaListBinding;

import app.combine.FlowExtKt;

import app.fragment.result.FragmentValueSender;

import kotlin.Lazy;

import java.util.List;

import com.xwray.groupie.GroupieAdapter;

import androidx.navigation.NavOptions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.LazyKt;

import app.talratec.ui.AreaListResultHandler;
import app.talratec.ui.HiltAreaListFragment;
import app.talratec.ui.TalraTecLinkListDirections;

import by.kirich1409.viewbindingdelegate.CreateMethod;

import kotlin.reflect.KProperty;
import kotlin.LazyThreadSafetyMode;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class TalraTecAreaListFragment extends HiltAreaListFragment implements FragmentValueSender {

    /**
     * Holds the property reference passed as the second argument of every bindingProperty.getValue
     * call, and index 0 is its only entry.
     */
    public static final KProperty<Object>[] bindingProperties;
    public final TalraTecLinkListDirections.Companion navigationKey;
    public final ViewBindingProperty bindingProperty;
    public final ViewModelLazy viewModel;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(TalraTecAreaListFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/transportation/databinding/TransportationFragmentTrainServiceInfoAreaListBinding;", 0);
        Reflection.property1(property);
        bindingProperties = new KProperty[]{property};
    }

    public TalraTecAreaListFragment() {
        super(R.layout.transportation_fragment_train_service_info_area_list);
        final Lazy ownerLazy;

        navigationKey = TalraTecLinkListDirections.Companion;
        // CreateMethod.BIND binds AreaListBinding to the view already inflated from the layout
        // given to super, rather than inflating a new one.
        bindingProperty = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, AreaListBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

        // The owner lazy below uses LazyThreadSafetyMode.NONE, which has no locking, so its first
        // read has to happen on a single thread.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // the view model store owner is resolved lazily from this fragment
        ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // Nothing is created here, and the first viewModel.getValue asks the store, extras and
        // factory providers in turn while later calls get the same instance back from the store.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TalraTecAreaListViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // A new adapter is made for each created view, so a recreated view never reuses an adapter
        // tied to a destroyed RecyclerView.
        GroupieAdapter adapter = new GroupieAdapter();
        RecyclerView recyclerView = ((AreaListBinding) bindingProperty.getValue(this, bindingProperties[0])).recyclerView;
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new app.ui.list.ListDividerDecoration(recyclerView.getContext()));

        // filterNotNull drops the view model's initial null state, so AreaListResultHandler, built
        // on this adapter and fragment, only sees values that were set.
        FlowExtKt.observeInViewLifecycle(kotlinx.coroutines.flow.FlowKt.filterNotNull(((TalraTecAreaListViewModel) viewModel.getValue()).stateFlow), this,
                new AreaListResultHandler(adapter, this));

        ((AreaListBinding) bindingProperty.getValue(this, bindingProperties[0]))
                .setViewModel((TalraTecAreaListViewModel) viewModel.getValue());
    }

    /**
     * Both send methods forward to FragmentValueSendHelper with this fragment as sender, and this
     * one also passes the request code and result flag.
     */
    @Override
    public final void sendToRequestCode(Fragment targetFragment, int requestCode, boolean isResult, Function1 contents) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, targetFragment, requestCode, isResult, contents);
    }

    @Override
    public final void sendWithOptions(Fragment targetFragment, NavOptions option, Function1 contents) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, targetFragment, option, contents);
    }

    /**
     * The navigation key is the TalraTecLinkListDirections companion, fixed at
     * construction.
     */
    @Override
    public final Object getDirections() {
        return navigationKey;
    }

    /**
     * Returns null rather than a list of allowed ids.
     */
    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }
}

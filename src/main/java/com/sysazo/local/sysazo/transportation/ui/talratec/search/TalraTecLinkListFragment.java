/*
 * Shows the link list for one input passed as navigation arguments, as a RecyclerView with a
 * GroupieAdapter filled from a TalraTecLinkListViewModel, with the input's name as the action bar
 * subtitle. The arguments are read lazily through linkArgs, which supplies the input code to the
 * view model factory and the input name to onViewCreated. The view model is built on first access,
 * using this fragment's store and extras and a factory from ViewModelFactoryCreator, which needs
 * viewModelFactory to be assigned first.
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


import app.databinding2.SingleRecyclerBinding;

import app.combine.FlowExtKt;
import app.combine.FragmentDialogs;

import app.fragment.result.FragmentValueSender;

import kotlin.Lazy;

import java.util.List;

import com.xwray.groupie.GroupieAdapter;

import androidx.navigation.NavOptions;
import androidx.navigation.NavArgsLazy;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.LazyKt;

import app.talratec.ui.HiltLinkListFragment;
import app.talratec.ui.LinkListFragmentArgs;
import app.talratec.ui.LinkListResultHandler;
import app.talratec.ui.TalraTecDetailDirections;
import app.talratec.ui.TalraTecLinkListViewModel;

import by.kirich1409.viewbindingdelegate.CreateMethod;

import kotlin.reflect.KProperty;
import kotlin.LazyThreadSafetyMode;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class TalraTecLinkListFragment extends HiltLinkListFragment implements FragmentValueSender {

    public static final KProperty<Object>[] bindingProperties;
    /**
     * Holds the parsed LinkListFragmentArgs, and the first getValue reads the arguments Bundle
     * through ArgumentsProvider, which throws if the fragment has none.
     */
    public final NavArgsLazy linkArgs;
    public final TalraTecDetailDirections.Companion navigationKey;
    public final ViewBindingProperty bindingProperty;
    /**
     * Must be assigned before the view model is first requested, or ViewModelFactoryCreator throws
     * UninitializedPropertyAccessException.
     */
    public TalraTecLinkListViewModel.Factory viewModelFactory;
    public final ViewModelLazy viewModel;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(TalraTecLinkListFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/transportation/databinding/TransportationFragmentTrainServiceInfoLinkListBinding;", 0);
        Reflection.property1(property);
        bindingProperties = new KProperty[]{property};
    }

    public TalraTecLinkListFragment() {
        super(R.layout.transportation_fragment_train_service_info_link_list);
        final Lazy ownerLazy;
        final TalraTecLinkListViewModel.Companion assistedViewModelFactory;

        linkArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(LinkListFragmentArgs.class), new ArgumentsProvider(this));
        navigationKey = TalraTecDetailDirections.Companion;
        bindingProperty = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, SingleRecyclerBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

        // The companion serves as the AssistedViewModelFactory that combines viewModelFactory with
        // the input code.
        assistedViewModelFactory = TalraTecLinkListViewModel.Companion;
        LinkListFragmentProvider fragmentProvider = new LinkListFragmentProvider(this);
        // the view model store owner is resolved lazily from this fragment
        ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LinkListOwnerProvider(fragmentProvider));
        // Unlike the area list, the factory comes from ViewModelFactoryCreator, so creating the
        // view model reads both viewModelFactory and the input code from linkArgs.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TalraTecLinkListViewModel.class), new LinkListViewModelStoreProvider(ownerLazy), new LinkListCreationExtrasProvider(ownerLazy), new ViewModelFactoryCreator(assistedViewModelFactory, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        GroupieAdapter adapter = new GroupieAdapter();
        // Each new view gets its own adapter and divider, and the binding is looked up through the
        // stored property reference at index 0.
        RecyclerView recyclerView = ((SingleRecyclerBinding) bindingProperty.getValue(this, bindingProperties[0])).recyclerView;
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new app.ui.list.ListDividerDecoration(recyclerView.getContext()));

        // Null link lists are skipped, so LinkListResultHandler only gets lists that were set, for
        // the adapter.
        FlowExtKt.observeInViewLifecycle(kotlinx.coroutines.flow.FlowKt.filterNotNull(((TalraTecLinkListViewModel) viewModel.getValue()).linkList), this,
                new LinkListResultHandler(adapter, this));

        ((SingleRecyclerBinding) bindingProperty.getValue(this, bindingProperties[0]))
                .setViewModel((TalraTecLinkListViewModel) viewModel.getValue());
        // Reading linkArgs here parses the arguments if the factory has not already done so, and
        // the subtitle is set again every time the view is created.
        FragmentDialogs.setActionBarSubtitle(this, ((LinkListFragmentArgs) linkArgs.getValue()).input.getName());
    }

    /**
     * Both send methods forward to FragmentValueSendHelper with this fragment as sender.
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
     * Returns the TalraTecDetailDirections companion stored at construction.
     */
    @Override
    public final Object getDirections() {
        return navigationKey;
    }

    /**
     * Returns null instead of a list of allowed ids.
     */
    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }
}

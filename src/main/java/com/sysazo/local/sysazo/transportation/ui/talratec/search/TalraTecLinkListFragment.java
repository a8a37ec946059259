package com.sysazo.local.sysazo.transportation.ui.talratec.search;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.o0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;

import coroutines.d0_2;

import databinding.TransportationFragmentTrainServiceInfoLinkListBinding;

import app.combine.FlowExtKt;
import app.combine.FragmentDialogs;

import app.fragment.result.FragmentValueSender;

import h20.f;

import java.util.List;

import listadapter.CustomerListAdapterCallback;

import navigation.e0_2;
import navigation.g_2;

import s20.l_2;

import t20.s_2;
import t20.z_2;

import app.talratec.ui.HiltLinkListFragment;
import app.talratec.ui.LinkListFragmentArgs;
import app.talratec.ui.LinkListResultHandler;
import app.talratec.ui.TalraTecDetailDirections;
import app.talratec.ui.TalraTecLinkListViewModel;

import viewbinding.ViewBindingDelegates;

import z20.j_2;

public final class TalraTecLinkListFragment extends HiltLinkListFragment implements FragmentValueSender {

    public static final j_2<Object>[] bindingProperties;
    /**
     * Arguments are read lazily through ArgumentsProvider, which throws IllegalStateException if
     * the fragment has none.
     */
    public final g_2 linkArgs;
    public final TalraTecDetailDirections.Companion navigationKey;
    public final ViewBindingDelegates.ViewBindingProperty bindingProperty;
    /**
     * This is not final and starts null. It must be assigned before viewModel is first read,
     * because ViewModelFactoryCreator reads it at that moment.
     */
    public TalraTecLinkListViewModel.Factory viewModelFactory;
    public final ViewModelLazy viewModel;

    static {
        s_2 property = new s_2(TalraTecLinkListFragment.class, "binding",
                "getBinding()Lcom/sysazo/local/sysazo/transportation/databinding/TransportationFragmentTrainServiceInfoLinkListBinding;");
        z_2.a.getClass();
        bindingProperties = new j_2[]{property};
    }

    /**
     * The view model is built by the assisted factory with the link code from the arguments. The
     * first viewModel.getValue() therefore needs both viewModelFactory and non-null arguments.
     */
    public TalraTecLinkListFragment() {
        super(R.layout.transportation_fragment_train_service_info_link_list);
        final f ownerLazy;
        final TalraTecLinkListViewModel.Companion assistedViewModelFactory;

        linkArgs = new g_2<>(z_2.a(LinkListFragmentArgs.class), new ArgumentsProvider(this));
        navigationKey = TalraTecDetailDirections.Companion;
        bindingProperty = (ViewBindingDelegates.ViewBindingProperty) ViewBindingDelegates.viewBinding(this);

        assistedViewModelFactory = TalraTecLinkListViewModel.Companion;
        LinkListFragmentProvider fragmentProvider = new LinkListFragmentProvider(this);
        // the view model store owner is resolved lazily from this fragment
        ownerLazy = bf.c_2.j(3, new LinkListOwnerProvider(fragmentProvider));
        viewModel = (ViewModelLazy) o0_2.e(this, z_2.a(TalraTecLinkListViewModel.class),
                new LinkListViewModelStoreProvider(ownerLazy),
                new LinkListCreationExtrasProvider(ownerLazy),
                new ViewModelFactoryCreator(assistedViewModelFactory, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        d0_2.S(view, "view");
        super.onViewCreated(view, bundle);

        CustomerListAdapterCallback adapter = new CustomerListAdapterCallback();
        RecyclerView recyclerView = ((TransportationFragmentTrainServiceInfoLinkListBinding) bindingProperty.getValue(this, bindingProperties[0])).recyclerView;
        recyclerView.setAdapter(adapter);
        recyclerView.g(new androidx.recyclerview.widget.l_2(recyclerView.getContext()));

        // Each linkList value goes to LinkListResultHandler with the adapter built in this call,
        // so a recreated view gets a new adapter and observer.
        FlowExtKt.observeInViewLifecycle(((TalraTecLinkListViewModel) viewModel.getValue()).linkList, this,
                new LinkListResultHandler(adapter, this));

        ((TransportationFragmentTrainServiceInfoLinkListBinding) bindingProperty.getValue(this, bindingProperties[0]))
                .setViewModel((TalraTecLinkListViewModel) viewModel.getValue());
        // The subtitle is the input name from the arguments. Reading linkArgs here fails if the
        // fragment was created without arguments.
        FragmentDialogs.setActionBarSubtitle(this, ((LinkListFragmentArgs) linkArgs.getValue()).input.getName());
    }

    @Override
    public final void sendToRequestCode(Fragment targetFragment, int requestCode, boolean isResult, l_2 contents) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, targetFragment, requestCode, isResult, contents);
    }

    @Override
    public final void sendWithOptions(Fragment targetFragment, e0_2 option, l_2 contents) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, targetFragment, option, contents);
    }

    @Override
    public final Object getNavigationKey() {
        return navigationKey;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }
}

/*
 * Builds the ViewModel factory when it is first needed, combining the fragment's viewModelFactory
 * with the input from its navigation arguments through an AssistedViewModelFactory.
 */
package com.sysazo.local.sysazo.mypage.ui.mystation;

import com.sysazo.local.sysazo.uicommon.parameter.mypage.MyStationNodeLinkListInputArg;

import app.mystation.MyStationNodeLinkListFragmentArgs;
import app.mystation.MyStationNodeLinkListViewModel;

import kotlin.jvm.functions.Function0;

import app.viewmodel.factory.AssistedViewModelFactory;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final AssistedViewModelFactory assistedFactory;
    public final MyStationNodeLinkListFragment fragment;

    @Override
    public final Object invoke() {
        MyStationNodeLinkListViewModel.AssistedFactory factory = this.fragment.viewModelFactory;
        // navArgs is evaluated here, so the fragment's arguments must already be set or
        // ArgumentsProvider throws. viewModelFactory is also read at call time, not at
        // construction.
        MyStationNodeLinkListInputArg input = ((MyStationNodeLinkListFragmentArgs) this.fragment.navArgs.getValue()).input;
        return this.assistedFactory.create(factory, input);
    }

    public ViewModelFactoryProvider(AssistedViewModelFactory assistedFactory, MyStationNodeLinkListFragment fragment) {
        super(0);
        this.assistedFactory = assistedFactory;
        this.fragment = fragment;
    }
}

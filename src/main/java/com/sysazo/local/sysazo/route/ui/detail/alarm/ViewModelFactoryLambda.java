/*
 * Produces the view model factory on ViewModelLazy's first access. It passes the fragment's
 * viewModelFactory and the parsed navigation input to the companion's
 * AssistedViewModelFactory.create.
 */
package com.sysazo.local.sysazo.route.ui.detail.alarm;

import com.sysazo.local.sysazo.uicommon.parameter.route.EvtaTecTimeSelectSheetInputArg;

import kotlin.jvm.internal.Intrinsics;

import evtatec.EvtaTecTimeSelectSheetViewModel;

import kotlin.jvm.functions.Function0;

import app.viewmodel.factory.AssistedViewModelFactory;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryLambda extends Lambda implements Function0 {
    public final AssistedViewModelFactory $factory;
    public final EvtaTecTimeSelectSheetFragment $this_viewModels;

    public ViewModelFactoryLambda(AssistedViewModelFactory assistedViewModelFactory, EvtaTecTimeSelectSheetFragment fragment) {
        super(0);
        this.$factory = assistedViewModelFactory;
        this.$this_viewModels = fragment;
    }

    @Override
    public Object invoke() {
        EvtaTecTimeSelectSheetFragment fragment = this.$this_viewModels;
        EvtaTecTimeSelectSheetViewModel.EvtaTecTimeSelectSheetViewModelAssistedFactory viewModelFactory=fragment.viewModelFactory;
        // Null means viewModel was read before viewModelFactory was assigned. The helper throws
        // UninitializedPropertyAccessException, so the throw null after it is never reached.
        if (viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        // Reading navArgs here parses the arguments, and throws IllegalStateException when the
        // fragment has no Bundle.
        EvtaTecTimeSelectSheetInputArg inputArg = fragment.navArgs.getValue().input;
        return this.$factory.create(viewModelFactory, inputArg);
    }
}

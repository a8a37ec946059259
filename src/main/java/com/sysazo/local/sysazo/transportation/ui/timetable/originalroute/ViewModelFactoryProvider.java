/*
 * Creates the edit view model for its lazy holder. It passes the fragment's
 * OriginalRouteEditViewModel.ViewModelFactory and the navigation input to an assisted factory,
 * which the fragment supplies as OriginalRouteEditViewModel.Companion. It runs only when the view
 * model is first needed, so the fragment's viewModelFactory must be set by then.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.originalroute;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditInputArg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.originalroute.OriginalRouteEditViewModel;

import app.viewmodel.factory.AssistedViewModelFactory;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final AssistedViewModelFactory assistedFactory;
    public final OriginalRouteEditFragment targetFragment;

    public ViewModelFactoryProvider(AssistedViewModelFactory assistedViewModelFactory, OriginalRouteEditFragment originalRouteEditFragment) {
        super(0);
        assistedFactory = assistedViewModelFactory;
        targetFragment = originalRouteEditFragment;
    }

    @Override
    public final Object invoke() {
        OriginalRouteEditViewModel.ViewModelFactory factory = targetFragment.viewModelFactory;
        if (factory != null) {
            OriginalRouteEditInputArg input = targetFragment.getInputHolder().input;
            return assistedFactory.create(factory, input);
        }
        // Throws for an unset viewModelFactory. The throw null that follows is never reached; it
        // only satisfies Java's rule that the method must return or throw.
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }
}

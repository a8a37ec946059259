/*
 * Builds the factory for SysazoCommonDialogViewModel when the view model is first requested,
 * combining the fragment's assisted factory with the dialog parameter from its navigation
 * arguments.
 */
package com.sysazo.local.sysazo.view.dialog;

import com.sysazo.local.sysazo.uicommon.parameter.view.SysazoCommonDialogParameter;

import app.commondialog.SysazoCommonDialogViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.viewmodel.factory.AssistedViewModelFactory;

final class ViewModelCreator extends Lambda implements Function0 {

    private final AssistedViewModelFactory factory;
    private final SysazoCommonDialogFragment fragment;

    public final Object invoke() {
        SysazoCommonDialogViewModel.Factory viewModelFactory = fragment.viewModelFactory;
        if (viewModelFactory == null) {
            // throwUninitializedPropertyAccessException always throws; the throw null after it
            // only tells Java that control cannot continue.
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }

        SysazoCommonDialogParameter parameter = fragment.getArgs().input.getParameter();
        // The assisted factory receives both the fragment's factory and the parameter, and its
        // result is handed back as the ViewModelProvider.Factory.
        return this.factory.create(viewModelFactory, parameter);
    }

    public ViewModelCreator(AssistedViewModelFactory factory, SysazoCommonDialogFragment fragment) {
        super(0);
        this.factory = factory;
        this.fragment = fragment;
    }
}

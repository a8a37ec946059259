/*
 * Factory producer for the WebViewViewModel lazy in BaseWebViewFragment. Each invoke reads the
 * owner fragment's viewModelFactory and its navigation args' input, then asks the assisted factory
 * to create the view model from both. It runs when the view model is first created, so both the
 * factory and the arguments must be ready by then.
 */
package com.sysazo.local.sysazo.uicommon.system.web;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.factory.AssistedViewModelFactory;

import app.webview.WebViewViewModel;

public final class ViewModelProvider extends Lambda implements Function0 {
    public final AssistedViewModelFactory factory;
    public final BaseWebViewFragment owner;

    @Override
    public final Object invoke() {
        BaseWebViewFragment fragment = owner;
        WebViewViewModel.WebViewViewModelFactory viewModelFactory = fragment.viewModelFactory;
        // An unassigned factory raises UninitializedPropertyAccessException naming
        // viewModelFactory; the throw null after it is never reached.
        if (viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        WebViewInputArg input = fragment.getArgs().getInput();
        return factory.create(viewModelFactory, input);
    }

    public ViewModelProvider(AssistedViewModelFactory factory, BaseWebViewFragment owner) {
        super(0);
        this.factory = factory;
        this.owner = owner;
    }
}

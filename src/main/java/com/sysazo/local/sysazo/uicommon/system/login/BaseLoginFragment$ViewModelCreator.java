/*
 * Builds the AuthViewModel for BaseLoginFragment by passing the fragment's factory key and the
 * value carried in its navigation arguments to an AssistedViewModelFactory.
 */
package com.sysazo.local.sysazo.uicommon.system.login;

import app.login.AuthViewModel;
import app.login.SeamlessLoginArgs;
import app.viewmodel.factory.AssistedViewModelFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BaseLoginFragment$ViewModelCreator extends Lambda implements Function0 {
    public final AssistedViewModelFactory $this_viewModels;
    public final BaseLoginFragment this$0;

    public BaseLoginFragment$ViewModelCreator(AssistedViewModelFactory assistedViewModelFactory, BaseLoginFragment baseLoginFragment) {
        super(0);
        this.$this_viewModels = assistedViewModelFactory;
        this.this$0 = baseLoginFragment;
    }

    @Override
    public final Object invoke() {
        AssistedViewModelFactory assistedViewModelFactory = this.$this_viewModels;
        // viewModelFactory is read when invoke runs, not at construction; the field is null after
        // the constructor, so it must be set before the view model is first requested.
        AuthViewModel.AuthViewModelFactoryKey authViewModelFactoryKey = this.this$0.viewModelFactory;
        if (authViewModelFactoryKey == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        // Reading navArgs here parses the arguments, so a fragment without arguments fails at this
        // point.
        return assistedViewModelFactory.create(authViewModelFactoryKey, ((SeamlessLoginArgs) this.this$0.navArgs.getValue()).value);
    }
}

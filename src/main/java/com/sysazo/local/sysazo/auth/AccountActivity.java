package com.sysazo.local.sysazo.auth;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import account.AccountEventHandler;
import app.account.BaseAccountActivity;
import binding.BindingLazy;
import app.binding2.AccountBindingBase;
import app.combine.FlowExtKt;

import com.sysazo.local.sysazo.R;

import kotlin.Lazy;

import kotlin.jvm.internal.Reflection;

public final class AccountActivity extends BaseAccountActivity {
    public final ViewModelLazy viewModel;
    public final Lazy binding;

    /**
     * ViewModelLazy calls the store, factory and extras getters only on the first getValue, so
     * building it here touches nothing on the activity yet.
     */
    public AccountActivity() {
        super(R.layout.app_activity_account);
        AccountFactoryGetter factoryGetter = new AccountFactoryGetter(this);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AccountViewModel.class), new AccountStoreGetter(this), factoryGetter, new AccountExtrasGetter(this));
        binding = BindingLazy.lazyBinding(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first getValue creates the ViewModel, and both reads here share that one instance.
        FlowExtKt.observeInActivity(((AccountViewModel)this.viewModel.getValue()).navigationFlow, this, new AccountEventHandler(this));
        ((AccountBindingBase)this.binding.getValue()).setViewModel((AccountViewModel)this.viewModel.getValue());
    }
}

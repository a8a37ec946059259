/*
 * Shows the account screen: the layout app_activity_account is inflated through data binding, an
 * AccountViewModel is bound to it, and the activity finishes when the view model's navigation flow
 * emits. The view model and the binding are both lazy, so neither exists until onCreate first
 * reads them after super.onCreate has run.
 */
package com.sysazo.local.sysazo.auth;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import app.account.BaseAccountActivity;
import androidx.databinding.DataBindingUtil;
import app.binding2.AccountBindingBase;
import app.combine.FlowExtKt;

import com.sysazo.local.sysazo.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.internal.Reflection;

public final class AccountActivity extends BaseAccountActivity {
    public final ViewModelLazy viewModel;
    public final Lazy binding;

    public AccountActivity() {
        super(R.layout.app_activity_account);
        AccountFactoryGetter factoryGetter = new AccountFactoryGetter(this);
        // The three getters give ViewModelLazy this activity's ViewModelStore, default factory and
        // default creation extras, so the view model is kept in the activity's store as with
        // viewModels().
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AccountViewModel.class), new AccountStoreGetter(this), factoryGetter, new AccountExtrasGetter(this));
        // Reading binding calls setContentView with the same layout id given to super, and that
        // first read happens in onCreate after super.onCreate.
        binding = LazyKt.lazy(() -> DataBindingUtil.setContentView(this, R.layout.app_activity_account));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first getValue creates the ViewModel, and both reads here share that one instance.
        // The account is stored before the event is sent, so the activity only has to close.
        FlowExtKt.observeInActivity(((AccountViewModel)this.viewModel.getValue()).getNavigationFlow(), this, unit -> {
            finish();
            return Unit.INSTANCE;
        });
        ((AccountBindingBase)this.binding.getValue()).setViewModel((AccountViewModel)this.viewModel.getValue());
        ((AccountBindingBase)this.binding.getValue()).setLifecycleOwner(this);
    }
}

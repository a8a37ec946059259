package com.sysazo.local.sysazo.delegation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import coroutines.d0_2;

import s20.a_2;

import t20.k_2;

public final class WriteStorageFactoryGetter extends k_2 implements a_2 {
    public final ComponentActivity $this_viewModels;

    public WriteStorageFactoryGetter(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    /**
     * This runs on the first ViewModelLazy read, not at construction, so the activity's default
     * factory is fetched only then.
     */
    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        d0_2.R(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}

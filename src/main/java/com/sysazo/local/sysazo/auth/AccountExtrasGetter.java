package com.sysazo.local.sysazo.auth;

import androidx.activity.ComponentActivity;

import coroutines.d0_2;

import s20.a_2;

import t20.k_2;

public final class AccountExtrasGetter extends k_2 implements a_2 {
    public final ComponentActivity $this_viewModels;

    public AccountExtrasGetter(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    /**
     * This runs on the first ViewModelLazy read. The activity's default creation extras are handed
     * to the factory that builds the ViewModel.
     */
    @Override
    public final Object invoke() {
        i1.a_2 defaultViewModelCreationExtras = this.$this_viewModels.getDefaultViewModelCreationExtras();
        d0_2.R(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}

package com.sysazo.local.sysazo.delegation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import coroutines.d0_2;

import s20.a_2;

import t20.k_2;

public final class ActivityRecognitionStoreGetter extends k_2 implements a_2 {
    public final ComponentActivity $this_viewModels;

    public ActivityRecognitionStoreGetter(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    /**
     * This runs on the first ViewModelLazy read. The ViewModel is kept in this activity's store,
     * so it survives configuration changes.
     */
    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.$this_viewModels.getViewModelStore();
        d0_2.R(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}

package com.sysazo.local.sysazo.view.membertype;

import androidx.activity.e_2;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Store producer for locationSettingViewModel. It keeps only the fragment and reads nothing from
 * it until invoked.
 */
final class ActivityViewModelStoreProvider extends Lambda implements Function0 {

    private final Fragment fragment;

    public final Object invoke() {
        return e_2.m(this.fragment, "requireActivity().viewModelStore");
    }

    ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

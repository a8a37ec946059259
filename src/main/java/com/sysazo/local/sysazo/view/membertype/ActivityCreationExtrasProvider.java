package com.sysazo.local.sysazo.view.membertype;

import androidx.appcompat.widget.t0_2;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Extras producer for locationSettingViewModel. It keeps only the fragment and reads nothing from
 * it until invoked.
 */
final class ActivityCreationExtrasProvider extends Lambda implements Function0 {

    private final Fragment fragment;

    public final Object invoke() {
        return t0_2.i(this.fragment, "requireActivity().defaultViewModelCreationExtras");
    }

    ActivityCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

/*
 * Returns the captured fragment itself, so a view model built from it is scoped to this fragment
 * rather than the activity.
 */
package com.sysazo.local.sysazo.view.membertype;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FragmentProvider extends Lambda implements Function0 {

    private final Fragment fragment;

    public Object invoke() {
        return fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

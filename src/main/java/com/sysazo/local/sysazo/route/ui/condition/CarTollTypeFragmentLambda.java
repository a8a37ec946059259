/*
 * Returns the stored fragment as the source of the view model owner, which scopes the view model
 * to this fragment itself.
 */
package com.sysazo.local.sysazo.route.ui.condition;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CarTollTypeFragmentLambda extends Lambda implements Function0 {

    public final Fragment fragment;

    public CarTollTypeFragmentLambda(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}

/*
 * Supplies the fragment's arguments Bundle to the navigation-args lazy and fails at once instead
 * of returning null. It runs when the args are first read, so the bundle must already be set by
 * then.
 */
package com.sysazo.local.sysazo.route.ui.condition;

import android.os.Bundle;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CarTollTypeArgumentsLambda extends Lambda implements Function0 {

    public final  Fragment fragment;

    public CarTollTypeArgumentsLambda(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        // A missing bundle becomes an IllegalStateException that names the fragment, because
        // NavArgsLazy cannot parse args from null.
        if (arguments != null) {
            return arguments;
        } else {
            throw new IllegalStateException(
                            new StringBuilder().append("Fragment ")
                            .append(this.fragment)
                            .append(" has null arguments")
                    .toString()
            );
        }
    }
}

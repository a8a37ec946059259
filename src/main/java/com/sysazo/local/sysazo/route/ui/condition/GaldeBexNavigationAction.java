/*
 * Supplies, through one shared single-argument function, navigation directions for the
 * to_galdeBexList action, which carries no arguments.
 */
package com.sysazo.local.sysazo.route.ui.condition;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GaldeBexNavigationAction extends Lambda implements Function1 {

    public static final GaldeBexNavigationAction INSTANCE = new GaldeBexNavigationAction();

    public GaldeBexNavigationAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        // The receiver is ignored, so every call returns a new directions object for the same
        // action id.
        return new ActionOnlyNavDirections(com.sysazo.local.sysazo.R.id.to_galdeBexList);
    }
}

/*
 * Supplies the fixed navigation to the dress management screen. The shared INSTANCE ignores its
 * argument and returns a new action-only direction to that destination on each invoke.
 */
package com.sysazo.local.sysazo.dress.ui.top;

import androidx.navigation.ActionOnlyNavDirections;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DressManageNavigation extends Lambda implements Function1 {
    public static final DressManageNavigation INSTANCE = new DressManageNavigation();

    public DressManageNavigation() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object companion) {
        return new ActionOnlyNavDirections(R.id.to_dressManageFragment);
    }
}

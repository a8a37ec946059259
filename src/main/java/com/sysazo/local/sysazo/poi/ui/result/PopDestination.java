/*
 * Stateless block, shared through INSTANCE, whose invoke returns a category-select top direction
 * created with false; openPoiSearch uses it. Invoke only checks and casts its receiver.
 */
package com.sysazo.local.sysazo.poi.ui.result;

import app.poi.result.NavDirections;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class PopDestination extends Lambda implements Function1 {

    public static final PopDestination INSTANCE = new PopDestination();

    public PopDestination() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((NavDirections.Companion) o, "$this$navigate");
        return new NavDirections.ToCategorySelectTop(false);
    }
}

/*
 * Stateless block, shared through INSTANCE and used by goBack. It builds an
 * ActionOnlyNavDirections from the to_reviewPromotionDialog action id, which carries no arguments,
 * instead of a NavDirections subtype like most blocks in this package.
 */
package com.sysazo.local.sysazo.poi.ui.result;

import app.poi.result.NavDirections;

import kotlin.jvm.functions.Function1;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class ReviewPromotionDialogDestination extends Lambda implements Function1 {

    public static final ReviewPromotionDialogDestination INSTANCE = new ReviewPromotionDialogDestination();

    public ReviewPromotionDialogDestination() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((NavDirections.Companion) o, "$this$navigate");
        return new ActionOnlyNavDirections(com.sysazo.local.sysazo.R.id.to_reviewPromotionDialog);
    }
}

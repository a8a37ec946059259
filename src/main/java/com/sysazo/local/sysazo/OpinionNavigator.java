/*
 * Builds the navigation direction to a web view showing the opinion page, titled with the
 * fragment's opinion string. The beta review dialog passes it as the directions factory when it
 * sends to a request code.
 */
package com.sysazo.local.sysazo;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import common.DialogDirections;

import kotlin.jvm.functions.Function1;

import app.navigation.page.Page;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import navigation2.NavigationDirections;

public final class OpinionNavigator extends Lambda implements Function1 {
    public final ReviewPromotionFromBetaDialogFragment fragment;

    public OpinionNavigator(ReviewPromotionFromBetaDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        // The receiver is only null-checked; the direction is built from the fragment alone.
        Intrinsics.checkNotNullParameter((DialogDirections.Companion) it, "$this$navigateWithPopUpTo");
        WebViewInputArg.PageInputArg inputArg = new WebViewInputArg.PageInputArg(new Page.PostDataOpinion(null),
                fragment.getString(R.string.opinion), null, null, false, false, 250);
        return NavigationDirections.Companion.createWebView(inputArg, true);
    }
}

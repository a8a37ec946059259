/*
 * Builds the navigation direction that opens the opinion page in a web view, titled with the
 * fragment's localized opinion string. The review dialog hands it to the value-sending helper when
 * the opinion transition arrives.
 */
package com.sysazo.local.sysazo.view.review;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import navigation2.NavigationDirections;

import app.navigation.page.Page;


import kotlin.jvm.internal.Intrinsics;

public final class NavigateToOpinion extends Lambda implements Function1 {
    public final ReviewPromotionDialogFragment $this_navigateToOpinion;

    public NavigateToOpinion(ReviewPromotionDialogFragment reviewPromotionDialogFragment) {
        super(1);
        this.$this_navigateToOpinion = reviewPromotionDialogFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The receiver is the fragment's directions companion. It is only null-checked here,
        // because the direction is built from the captured fragment instead.
        Intrinsics.checkNotNullParameter((ReviewPromotionDialogFragmentDirections.Companion) o, "$this$navigateWithPopUpTo");
        WebViewInputArg.PageInputArg inputArg = new WebViewInputArg.PageInputArg(new Page.PostDataOpinion(),
                this.$this_navigateToOpinion.getString(R.string.opinion), null, null, false, false, 250);
        return NavigationDirections.Companion.createWebView(inputArg, true);
    }
}

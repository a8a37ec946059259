/*
 * Opens the web page for the resumption feature. It builds a Page.Induction with
 * ShownFeature.RESUMPTION, wraps it in a PageInputArg and navigates through the fragment's
 * sendWithOptions with a NavigateToWebFunction.
 */
package talratec.detail;

import app.navigation.page.Page;
import app.navigation.page.ShownFeature;

import com.sysazo.local.sysazo.transportation.ui.talratec.detail.TalraTecDetailFragment;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OpenResumptionWebFunction extends Lambda implements Function0 {

    public final TalraTecDetailFragment fragment;

    public OpenResumptionWebFunction(TalraTecDetailFragment talraTecDetailFragment) {
        super(0);
        this.fragment = talraTecDetailFragment;
    }

    @Override
    public final Object invoke() {
        Page.Induction induction = new Page.Induction(ShownFeature.RESUMPTION, null);
        // Same argument shape as the premium guide page in OnStateEventFunction; only the shown
        // feature differs.
        WebViewInputArg.PageInputArg webInput = new WebViewInputArg.PageInputArg(induction, null, null, null, false, false, 254);
        TalraTecDetailFragment talraTecDetailFragment = this.fragment;
        // A new navigation lambda is made on each call, so every invocation navigates again.
        talraTecDetailFragment.sendWithOptions(talraTecDetailFragment, null, new NavigateToWebFunction(webInput));
        return Unit.INSTANCE;
    }
}

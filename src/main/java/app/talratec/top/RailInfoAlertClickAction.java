/*
 * Zero-argument click callback that builds a web view page argument pointing at the
 * RAIL_INFO_ALERT feature and has the stored fragment send a ToWebViewNavigation with it. Each
 * call builds a fresh argument, and the send goes through the fragment's sendWithOptions, which
 * defers to sendIfAllowed.
 */
package app.talratec.top;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.navigation.page.ShownFeature;
import app.navigation.page.Page;
import kotlin.Unit;

public final class RailInfoAlertClickAction extends Lambda implements Function0 {
    public final TalraTecTopFragment fragment;

    @Override
    public final Object invoke() {
        WebViewInputArg.PageInputArg inputArg = new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.RAIL_INFO_ALERT, null), null, null, null,
                false, false, 254);
        TalraTecTopFragment fragment = this.fragment;
        fragment.sendWithOptions(fragment, null, new ToWebViewNavigation(inputArg));
        return Unit.INSTANCE;
    }

    public RailInfoAlertClickAction(TalraTecTopFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

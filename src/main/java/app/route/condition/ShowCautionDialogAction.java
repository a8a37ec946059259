/*
 * A no-argument action that opens the caution page in the global web view, titled with the caution
 * string resource, by sending NavigateToGlobalWebViewAction through the fragment's
 * sendWithOptions.
 */
package app.route.condition;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.condition.RouteSearchConditionSettingsFragment;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.navigation.page.Page;

public final class ShowCautionDialogAction extends Lambda implements Function0 {
    public final /* synthetic */ RouteSearchConditionSettingsFragment $this_launch;

    public ShowCautionDialogAction(RouteSearchConditionSettingsFragment routeSearchConditionSettingsFragment) {
        super(0);
        this.$this_launch = routeSearchConditionSettingsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // getString needs the fragment to be attached to a context; if it is not, it throws
        // IllegalStateException.
        WebViewInputArg.PageInputArg pageInputArg = new WebViewInputArg.PageInputArg(Page.Caution.INSTANCE,
                this.$this_launch.getString(R.string.caution), null, null, false, false, 250);
        RouteSearchConditionSettingsFragment routeSearchConditionSettingsFragment = this.$this_launch;
        // The fragment is both receiver and first argument, with null as the second, the same as
        // in the other navigation actions.
        routeSearchConditionSettingsFragment.sendWithOptions(routeSearchConditionSettingsFragment, null, new NavigateToGlobalWebViewAction(pageInputArg));
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument click callback for the top fragment. Each call sends the shared default settings
 * direction through the fragment's send helper and returns Unit.
 */
package route.top;

import app.fragment.result.FragmentValueSender;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RouteSearchConditionSettingsDefaultAction extends Lambda<Unit> implements Function0<Unit> {
    public final TotalNaviTopFragment fragment;

    public RouteSearchConditionSettingsDefaultAction(TotalNaviTopFragment totalnavi_top_fragment) {
        super(0);
        this.fragment = totalnavi_top_fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        TotalNaviTopFragment totalNaviTopFragment = this.fragment;
        // The same fragment is passed as both the first and second argument, and the direction
        // lambda is the one shared DefaultRouteSearchConditionSettingsAction instance.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(totalNaviTopFragment, totalNaviTopFragment, null, DefaultRouteSearchConditionSettingsAction.DEFAULT_INSTANCE, 1, null);
        return Unit.INSTANCE;
    }
}

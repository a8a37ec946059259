/*
 * Sends the top fragment to the ToDressTop destination, which ToEmptyRouteNavAction builds with a
 * null argument. The fragment is passed as both the sender and the fragment argument, and the
 * other parameters are left to the helper.
 */
package route.top;

import app.fragment.result.FragmentValueSender;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenEmptyRouteAction extends Lambda implements Function0 {
    public final TotalNaviTopFragment fragment;

    public OpenEmptyRouteAction(TotalNaviTopFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, ToEmptyRouteNavAction.INSTANCE, 1, null);
        return Unit.INSTANCE;
    }
}

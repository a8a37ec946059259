/*
 * Sends the top fragment to the dress custom setting destination through FragmentValueSender.
 * ToDressCustomSettingNavAction produces an action-only direction with no arguments, and the
 * fragment is passed as both the sender and the fragment argument.
 */
package route.top;

import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;
import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowDressCustomSettingDialogAction extends Lambda implements Function0 {

    public final TotalNaviTopFragment fragment;

    public ShowDressCustomSettingDialogAction(TotalNaviTopFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, ToDressCustomSettingNavAction.INSTANCE, 1, null);
        return Unit.INSTANCE;
    }
}

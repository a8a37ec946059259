/*
 * Sends the global navigate-back action from the stored TotalNaviTopFragment whenever invoked,
 * ignoring its argument.
 */
package route.top;

import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReturnNavigateAction extends Lambda implements Function1 {
    public final TotalNaviTopFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TotalNaviTopFragment fragment = this.fragment;
        // The fragment is passed as both receiver and sender, and NavigateBackAction.INSTANCE is
        // shared, so no new action object is made per call.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, NavigateBackAction.INSTANCE, 1, null);
        return Unit.INSTANCE;
    }

    public ReturnNavigateAction(TotalNaviTopFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}

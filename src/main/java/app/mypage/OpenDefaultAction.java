/*
 * No-argument action that sends the route search condition settings direction from
 * NavigateToDefault through the fragment's value sender.
 */
package app.mypage;

import app.fragment.result.FragmentValueSender;
import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenDefaultAction extends Lambda implements Function0 {
    public final MyPageTopFragment fragment;

    public OpenDefaultAction(MyPageTopFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // Same call shape as the other open actions; only the direction differs.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, NavigateToDefault.INSTANCE, 1, null);
        return Unit.INSTANCE;
    }
}

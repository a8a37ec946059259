/*
 * No-argument action that sends the about-app direction through the fragment's value sender.
 */
package app.mypage;

import app.fragment.result.FragmentValueSender;
import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenAboutAppAction extends Lambda implements Function0 {
    public final MyPageTopFragment fragment;

    public OpenAboutAppAction(MyPageTopFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // The fragment is both the sender and the first value passed, matching the other My Page
        // open actions.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, AboutAppDestination.INSTANCE, 1, null);
        return Unit.INSTANCE;
    }
}

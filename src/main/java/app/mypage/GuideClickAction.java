/*
 * Click callback for the guide row. It asks the top fragment's FragmentValueSender to navigate,
 * building a fresh NavigateToGuideAction for this fragment on every click.
 */
package app.mypage;

import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopFragment;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GuideClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final MyPageTopFragment fragment;

    public GuideClickAction(MyPageTopFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        MyPageTopFragment myPageTopFragment = this.fragment;
        // The fragment fills both the helper's receiver and its first argument.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(myPageTopFragment, myPageTopFragment, null, new NavigateToGuideAction(myPageTopFragment), 1, null);
        return Unit.INSTANCE;
    }
}

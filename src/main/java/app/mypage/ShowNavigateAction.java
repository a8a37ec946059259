/*
 * Sends the fragment to purchase history. It calls sendWithOptions$default with the fragment as
 * both first arguments and the shared ToPurchaseHistoryAction, which builds the direction.
 */
package app.mypage;

import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.fragment.result.FragmentValueSender;

public final class ShowNavigateAction extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final MyPageTopFragment fragment;

    public ShowNavigateAction(MyPageTopFragment myPageTopFragment) {
        super(1);
        this.fragment = myPageTopFragment;
    }

    @Override
    public Unit invoke(Unit unit) {
        MyPageTopFragment myPageTopFragment = this.fragment;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(myPageTopFragment, myPageTopFragment, null, ToPurchaseHistoryAction.INSTANCE, 1, null);
        return Unit.INSTANCE;
    }
}

package app.mypage;

import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.fragment.result.FragmentValueSender.FragmentValueSendHelper;

/**
 * No-argument callback that sends ToEvtaTecListAction through sendIfAllowed, so the send can
 * be refused. The fragment passes itself in both positions.
 */
public final class MyPageTopFragmentInvoker extends Lambda implements Function0 {
    public final MyPageTopFragment $this_invoke;

    public MyPageTopFragmentInvoker(MyPageTopFragment myPageTopFragment) {
        super(0);
        this.$this_invoke = myPageTopFragment;
    }

    @Override
    public final Object invoke() {
        ToEvtaTecListAction myPageTopClickActions = ToEvtaTecListAction.INSTANCE;
        MyPageTopFragment myPageTopFragment = this.$this_invoke;
        FragmentValueSendHelper.sendWithOptions$default(myPageTopFragment, myPageTopFragment, null, myPageTopClickActions, 1, null);
        return Unit.INSTANCE;
    }
}

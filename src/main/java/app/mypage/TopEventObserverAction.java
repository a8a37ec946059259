/*
 * Turns the view model's UI events into navigation. Each recognised event gets a direction factory
 * that is sent through the fragment with sendWithOptions$default. Settings opens the account page
 * WebView, ShowWebViewEvent and ShowInductionEvent build WebView directions from the event's data,
 * and help sends the NoOpNavigateAction direction; any other event is ignored.
 */
package app.mypage;

import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopFragment;
import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.fragment.result.FragmentValueSender;
import kotlin.jvm.internal.Intrinsics;

public final class TopEventObserverAction extends Lambda<Unit> implements Function1<MyPageTopViewModel.UiEvent, Unit> {
    public final MyPageTopFragment fragment;

    public TopEventObserverAction(MyPageTopFragment myPageTopFragment) {
        super(1);
        this.fragment = myPageTopFragment;
    }

    @Override
    public Unit invoke(MyPageTopViewModel.UiEvent uiEvent) {
        MyPageTopViewModel.UiEvent uiEvent2 = uiEvent;
        // Each UI event opens its own destination.
        if (Intrinsics.areEqual(uiEvent2, MyPageTopViewModel.UiEvent.OpenSettingsEvent.INSTANCE)) {
            MyPageTopFragment myPageTopFragment = this.fragment;
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(myPageTopFragment, myPageTopFragment, null, new AccountLabelNavigateAction(myPageTopFragment), 1, null);
        } else if (uiEvent2 instanceof MyPageTopViewModel.UiEvent.ShowWebViewEvent) {
            MyPageTopFragment myPageTopFragment = this.fragment;
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(myPageTopFragment, myPageTopFragment, null, new DetailNavigateAction(uiEvent2, myPageTopFragment), 1, null);
        } else if (uiEvent2 instanceof MyPageTopViewModel.UiEvent.ShowInductionEvent) {
            MyPageTopFragment myPageTopFragment = this.fragment;
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(myPageTopFragment, myPageTopFragment, null, new NavigateToDestinationAction(uiEvent2), 1, null);
        } else if (Intrinsics.areEqual(uiEvent2, MyPageTopViewModel.UiEvent.OpenHelpEvent.INSTANCE)) {
            MyPageTopFragment myPageTopFragment = this.fragment;
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(myPageTopFragment, myPageTopFragment, null, NoOpNavigateAction.INSTANCE, 1, null);
        }
        // An unmatched event, null included, falls through every branch without error and sends
        // nothing.
        return Unit.INSTANCE;
    }
}

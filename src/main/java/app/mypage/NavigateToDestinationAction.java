/*
 * Builds the WebView direction for a ShowInductionEvent by passing the event's input to
 * NavigationActions.toWebView; the receiver argument is ignored.
 */
package app.mypage;

import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.mypage.NavigationActions;

public final class NavigateToDestinationAction extends Lambda implements Function1 {
    /**
     * Cast to ShowInductionEvent in invoke, so this must only be built for that event type, as
     * TopEventObserverAction does.
     */
    public final MyPageTopViewModel.UiEvent event;

    public NavigateToDestinationAction(MyPageTopViewModel.UiEvent uiEvent) {
        super(1);
        this.event = uiEvent;
    }

    @Override
    public Object invoke(Object receiver) {
        return NavigationActions.Companion.toWebView(((MyPageTopViewModel.UiEvent.ShowInductionEvent) this.event).getInput());
    }
}

/*
 * Builds the WebView direction for a ShowWebViewEvent, taking the page type and title resource
 * from the event and resolving the title through the fragment; the invoke argument is ignored.
 */
package app.mypage;

import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopFragment;
import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import navigation2.NavigationDirections;

public final class DetailNavigateAction extends Lambda implements Function1 {
    /**
     * Typed as the general UiEvent but cast to ShowWebViewEvent in invoke; TopEventObserverAction
     * creates this only after an instanceof check, and any other event type would throw
     * ClassCastException here.
     */
    public final MyPageTopViewModel.UiEvent event;
    public final MyPageTopFragment fragment;

    public DetailNavigateAction(MyPageTopViewModel.UiEvent uiEvent, MyPageTopFragment myPageTopFragment) {
        super(1);
        this.event = uiEvent;
        this.fragment = myPageTopFragment;
    }

    @Override
    public Object invoke(Object receiver) {
        return NavigationDirections.Companion.createWebView(new WebViewInputArg.PageInputArg(((MyPageTopViewModel.UiEvent.ShowWebViewEvent) this.event).getPageType(), this.fragment.getString(((MyPageTopViewModel.UiEvent.ShowWebViewEvent) this.event).getTitleRes()), null, null, false, false, 250), true);
    }
}

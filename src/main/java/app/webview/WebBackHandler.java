/*
 * Back-press callback for the web view fragment. It clears the view model's seamless-login display
 * flag, then pops back unless the input says to keep the web view.
 */
package app.webview;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import com.sysazo.local.sysazo.uicommon.system.web.BaseWebViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WebBackHandler extends Lambda implements Function0 {

    public final BaseWebViewFragment fragment;

    public WebBackHandler(BaseWebViewFragment baseWebViewFragment) {
        super(0);
        this.fragment = baseWebViewFragment;
    }

    @Override
    public final Object invoke() {
        fragment.getViewModel().resetSeamlessLoginDisplayFlag();
        WebViewInputArg input = fragment.getArgs().getInput();
        // Any input that is not a page input becomes null here and so pops back; a page input pops
        // back only when isFinishWebViewWhenLogin is true.
        WebViewInputArg.PageInputArg pageInputArg = (WebViewInputArg.PageInputArg) (!(input instanceof WebViewInputArg.PageInputArg) ? null : input);
        // stay only for a page input that keeps the web view after login
        if ((pageInputArg != null && !pageInputArg.isFinishWebViewWhenLogin ? 1 : 0) == 0) {
            fragment.popBack();
        }
        return Unit.INSTANCE;
    }

}

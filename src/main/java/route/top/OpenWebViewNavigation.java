/*
 * Builds the web view navigation target for an induction effect. The effect's input is taken out
 * and handed to createWebView.
 */
package route.top;

import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryWithShortcutViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import navigation2.NavigationDirections;

public final class OpenWebViewNavigation extends Lambda implements Function1 {

    public final ValdeVanAndHistoryWithShortcutViewModel.ViewModelEffect action;

    public OpenWebViewNavigation(ValdeVanAndHistoryWithShortcutViewModel.ViewModelEffect viewModelEffect) {
        super(1);
        this.action = viewModelEffect;
    }

    @Override
    public final Object invoke(Object obj) {
        // The navigation receiver is only checked for null and is not otherwise used.
        Intrinsics.checkNotNullParameter((RouteTopNavDirections.Companion) obj, "$this$navigate");
        // The cast assumes the captured effect is ShowInduction; any other effect type throws
        // ClassCastException here.
        WebViewInputArg input = ((ValdeVanAndHistoryWithShortcutViewModel.ViewModelEffect.ShowInduction) this.action).input;
        Intrinsics.checkNotNullParameter(input, "input");
        return NavigationDirections.Companion.createWebView(input, true);
    }
}

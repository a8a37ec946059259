/*
 * Turns the captured web page argument into a web view direction through
 * NavigationDirections.Companion.createWebView, with true as the second argument.
 * SydeLiaEventHandler builds it with a SPECIFY_TRAIN induction page for the ShowLoading event.
 */
package sydelia;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import navigation2.NavigationDirections;

public final class SpecifyTrainWebNavigation extends Lambda implements Function1 {
    public final WebViewInputArg.PageInputArg input;

    public SpecifyTrainWebNavigation(WebViewInputArg.PageInputArg input) {
        super(1);
        this.input = input;
    }

    @Override
    public final Object invoke(Object obj) {
        TimetableNavDirections.Companion companion = (TimetableNavDirections.Companion) obj;
        // The companion is only cast and null-checked; the result depends only on the captured
        // input.
        Intrinsics.checkNotNullParameter(companion, "$this$navigate");
        Intrinsics.checkNotNullParameter(this.input, "input");
        return NavigationDirections.Companion.createWebView(this.input, true);
    }
}

/*
 * Navigation builder that checks its Companion receiver is non-null and otherwise ignores it. It
 * returns NavigationDirections.createInductionWebView for the captured page argument, with true as
 * the second argument.
 */
package app.dress.detail;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg.PageInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import navigation2.NavigationDirections;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewAltNavigationLambda extends Lambda implements Function1 {
    public final PageInputArg $input;

    public WebViewAltNavigationLambda(PageInputArg pageInputArg) {
        super(1);
        this.$input = pageInputArg;
    }

    @Override
    public final Object invoke(Object companion) {
        Intrinsics.checkNotNullParameter((DressDetailFragmentDirections.Companion) companion, "$this$navigate");
        return NavigationDirections.Companion.createInductionWebView(this.$input, true);
    }

}

/*
 * Wraps a prepared web view input so that, when invoked during navigation, it yields the direction
 * that opens that page in a web view.
 */
package app.map.ui;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import navigation2.NavigationDirections;

public final class OpenMapLayerWebViewAction extends Lambda implements Function1 {
    public final WebViewInputArg.PageInputArg $webViewInput;

    public OpenMapLayerWebViewAction(WebViewInputArg.PageInputArg pageInputArg) {
        super(1);
        this.$webViewInput = pageInputArg;
    }

    @Override
    public final Object invoke(Object mapPartsCompanionHolderCompanion) {
        // The receiver is only null-checked and otherwise unused; a null captured input fails the
        // next check before any direction is built.
        Intrinsics.checkNotNullParameter((MapPartsCompanionHolder.MapPartsCompanionHolderCompanion) mapPartsCompanionHolderCompanion, "$this$navigate");
        WebViewInputArg.PageInputArg pageInputArg = this.$webViewInput;
        Intrinsics.checkNotNullParameter(pageInputArg, "input");
        return NavigationDirections.Companion.createWebView(pageInputArg, true);
    }
}

/*
 * Builds the web view destination for a help entry backed by a dynamic page. It passes the entry's
 * page value and its resolved title to NavigationDirections.createWebView.
 */
package app.webpage;

import com.sysazo.local.sysazo.system.menu.ui.HelpFragment;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import navigation2.NavigationDirections;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HelpWebViewNavigationLambda extends Lambda implements Function1 {
    public final HelpFragment fragment;
    public final HelpMenuItem menuItem;
    public final PageType menuItemsProvider;

    @Override
    public final Object invoke(Object $this$navigate) {
        HelpMenuCompanionHolder.Companion companion = (HelpMenuCompanionHolder.Companion) $this$navigate;
        // The receiver is only checked for null and adds nothing to the arguments.
        Intrinsics.checkNotNullParameter(companion, "$this$navigate");
        return NavigationDirections.Companion.createWebView(
                new WebViewInputArg.PageInputArg(((PageType.DynamicPageType) menuItemsProvider).webPageType,
                        fragment.getString(menuItem.titleResId), null, null, false, true,
                        122),
                true);
    }

    public HelpWebViewNavigationLambda(PageType menuItemsProvider, HelpFragment fragment, HelpMenuItem menuItem) {
        super(1);
        this.menuItemsProvider = menuItemsProvider;
        this.fragment = fragment;
        this.menuItem = menuItem;
    }
}

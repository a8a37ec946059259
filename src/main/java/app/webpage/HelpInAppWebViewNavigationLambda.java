package app.webpage;

import com.sysazo.local.sysazo.system.menu.ui.HelpFragment;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import navigation2.NavigationDirections;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Navigates to a static page's URL, titled with the menu item's string. menuItemsProvider must be
 * a StaticPageType, or the cast throws ClassCastException. The title comes from
 * fragment.getString, so the fragment must be attached when this runs.
 */
public final class HelpInAppWebViewNavigationLambda extends Lambda implements Function1 {
    public final HelpFragment fragment;
    public final HelpMenuItem menuItem;
    public final PageType menuItemsProvider;

    @Override
    public final Object invoke(Object $this$navigate) {
        HelpMenuCompanionHolder.Companion companion = (HelpMenuCompanionHolder.Companion) $this$navigate;
        Intrinsics.checkNotNullParameter(companion, "$this$navigate");
        return NavigationDirections.Companion.createWebView(
                new WebViewInputArg.UrlInputArg(androidx.activity.e_2.j(((PageType.StaticPageType) menuItemsProvider).staticPage),
                        fragment.getString(menuItem.titleResId), true, 60), true
        );
    }

    public HelpInAppWebViewNavigationLambda(PageType menuItemsProvider, HelpFragment fragment, HelpMenuItem menuItem) {
        super(1);
        this.menuItemsProvider = menuItemsProvider;
        this.fragment = fragment;
        this.menuItem = menuItem;
    }
}

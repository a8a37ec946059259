/*
 * Builds the in-app web view destination for a help entry backed by a fixed page. The entry's
 * static code is turned into a URL, the title comes from the entry's string resource, and
 * NavigationDirections.createWebView wraps both.
 */
package app.webpage;

import com.sysazo.local.sysazo.system.menu.ui.HelpFragment;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import navigation2.NavigationDirections;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HelpInAppWebViewNavigationLambda extends Lambda implements Function1 {
    public final HelpFragment fragment;
    public final HelpMenuItem menuItem;
    public final PageType menuItemsProvider;

    @Override
    public final Object invoke(Object $this$navigate) {
        // The receiver is only checked for null and carries no data.
        HelpMenuCompanionHolder.Companion companion = (HelpMenuCompanionHolder.Companion) $this$navigate;
        Intrinsics.checkNotNullParameter(companion, "$this$navigate");
        return NavigationDirections.Companion.createWebView(
                new WebViewInputArg.UrlInputArg(staticPageUrl(((PageType.StaticPageType) menuItemsProvider).staticPage),
                        fragment.getString(menuItem.titleResId), true, 60), true
        );
    }

    /** The url of a static page, by the same codes 1-7 as HelpMenuItem's StaticPageType. */
    private static String staticPageUrl(int code) {
        // Codes outside 1 to 7 throw NullPointerException, so any new static entry needs a
        // matching case here.
        switch (code) {
            case 1: return "https://www.transit-guide.example/air";
            case 2: return "https://www.transit-guide.example/highwaybus";
            case 3: return "https://www.transit-guide.example/info/datalicense_walk";
            case 4: return "https://www.transit-guide.example/static/html/trademark/index.html";
            case 5: return "https://www.transit-guide.example/revision/latest";
            case 6: return "https://x.com/example_app";
            case 7: return "https://note.com/example_app";
            default: throw new NullPointerException();
        }
    }

    /**
     * The page type passed in is expected to be the one stored on menuItem.
     */
    public HelpInAppWebViewNavigationLambda(PageType menuItemsProvider, HelpFragment fragment, HelpMenuItem menuItem) {
        super(1);
        this.menuItemsProvider = menuItemsProvider;
        this.fragment = fragment;
        this.menuItem = menuItem;
    }
}

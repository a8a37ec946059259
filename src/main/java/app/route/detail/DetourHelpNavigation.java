package app.route.detail;

import androidx.navigation.NavDirections;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the detour induction page in the web view of the detour settings graph.
 */
public final class DetourHelpNavigation extends Lambda<NavDirections> implements Function1<Object, NavDirections> {
    public final WebViewInputArg input;

    public DetourHelpNavigation(WebViewInputArg input) {
        super(1);
        this.input = input;
    }

    @Override
    public final NavDirections invoke(Object receiver) {
        return NavGraphDirections.Companion.toWebView(this.input);
    }
}

/*
 * Singleton navigation lambda. Given the NavigationDirections.Companion receiver, it returns a
 * web-view direction for the DRESS_PREMIUM induction page. SyviNexCompletedAction passes it to
 * sendWithOptions when a premium result cannot use custom setting.
 */
package route.top;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.navigation.page.Page;

import app.navigation.page.ShownFeature;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DressPremiumNavigation extends Lambda implements Function1 {
    public static final DressPremiumNavigation INSTANCE = new DressPremiumNavigation();

    public DressPremiumNavigation() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NavigationDirections.Companion receiver = (NavigationDirections.Companion) obj;
        // A null receiver fails here, before any direction is built.
        Intrinsics.checkNotNullParameter(receiver, "$this$navigate");
        return receiver.toWebView(new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.DRESS_PREMIUM, null), null, null, null, false, false, 254));
    }
}

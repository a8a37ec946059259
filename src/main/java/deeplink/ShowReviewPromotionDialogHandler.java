/*
 * Returns a MenuShortcutLink built with the fixed value 6 for SHOW_REVIEW_PROMOTION_DIALOG, using
 * neither the uri nor the bundle.
 */
package deeplink;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import app.deeplink.MenuShortcutLink;


import kotlin.jvm.internal.Lambda;

public final class ShowReviewPromotionDialogHandler extends Lambda implements Function2 {
    public static final ShowReviewPromotionDialogHandler INSTANCE = new ShowReviewPromotionDialogHandler();

    public ShowReviewPromotionDialogHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        // The uri is null-checked although unused, so a null uri throws instead of yielding the
        // link.
        Intrinsics.checkNotNullParameter(uri, "<anonymous parameter 0>");
        return new MenuShortcutLink(6);
    }
}

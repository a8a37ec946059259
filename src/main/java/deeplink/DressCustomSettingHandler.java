/*
 * Returns a MenuSectionLink built with the fixed value 0 for the DRESS_CUSTOM_SETTING route, using
 * neither the uri nor the bundle.
 */
package deeplink;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import app.deeplink.MenuSectionLink;


import kotlin.jvm.internal.Lambda;

public final class DressCustomSettingHandler extends Lambda implements Function2 {
    public static final DressCustomSettingHandler INSTANCE = new DressCustomSettingHandler();

    public DressCustomSettingHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        // The unused uri is still null-checked, so a null uri throws instead of yielding the link.
        Intrinsics.checkNotNullParameter(uri, "<anonymous parameter 0>");
        return new MenuSectionLink(0);
    }
}

/*
 * Builds a MemberTypeDeepLink from the uri for SETTING_MY_AREA; the bundle is cast and discarded.
 */
package deeplink;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import app.deeplink.MemberTypeDeepLink;


import kotlin.jvm.internal.Lambda;

public final class SettingMyAreaHandler extends Lambda implements Function2 {
    public static final SettingMyAreaHandler INSTANCE = new SettingMyAreaHandler();

    public SettingMyAreaHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        // A null uri throws here, before the link is created.
        Intrinsics.checkNotNullParameter(uri, "uri");
        return new MemberTypeDeepLink(uri);
    }
}

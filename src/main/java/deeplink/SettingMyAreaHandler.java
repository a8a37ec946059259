package deeplink;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import app.deeplink.MemberTypeDeepLink;

import s20.p;

import kotlin.jvm.internal.Lambda;

/**
 * Builds a MemberTypeDeepLink from the uri for the "setting_my_area" action. The bundle argument
 * is never read.
 */
public final class SettingMyAreaHandler extends Lambda implements p {
    public static final SettingMyAreaHandler INSTANCE = new SettingMyAreaHandler();

    public SettingMyAreaHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        Intrinsics.checkNotNullParameter(uri, "uri");
        return new MemberTypeDeepLink(uri);
    }
}

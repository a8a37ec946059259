package deeplink;

import android.net.Uri;
import android.os.Bundle;

import coroutines.d0_2;

import app.deeplink.MemberTypeDeepLink;

import s20.p;

import t20.k_2;

/**
 * Builds a MemberTypeDeepLink from the uri for the "setting_my_area" action. The bundle argument
 * is never read.
 */
public final class SettingMyAreaHandler extends k_2 implements p {
    public static final SettingMyAreaHandler INSTANCE = new SettingMyAreaHandler();

    public SettingMyAreaHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        d0_2.S(uri, "uri");
        return new MemberTypeDeepLink(uri);
    }
}

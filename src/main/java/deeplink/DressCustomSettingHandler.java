package deeplink;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import app.deeplink.MenuSectionLink;

import s20.p;

import kotlin.jvm.internal.Lambda;

/**
 * Handles the dress variant "customSetting". The uri goes only to d0_2.S, the bundle is unused,
 * and the result is MenuSectionLink(0).
 */
public final class DressCustomSettingHandler extends Lambda implements p {
    public static final DressCustomSettingHandler INSTANCE = new DressCustomSettingHandler();

    public DressCustomSettingHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        Intrinsics.checkNotNullParameter(uri, "<anonymous parameter 0>");
        return new MenuSectionLink(0);
    }
}

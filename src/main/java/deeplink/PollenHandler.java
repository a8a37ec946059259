package deeplink;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import app.deeplink.MenuShortcutLink;

import s20.p;

import kotlin.jvm.internal.Lambda;

/**
 * The uri goes only to d0_2.S and the bundle is unused. Every call returns a new
 * MenuShortcutLink(4).
 */
public final class PollenHandler extends Lambda implements p {
    public static final PollenHandler INSTANCE = new PollenHandler();

    public PollenHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        Intrinsics.checkNotNullParameter(uri, "<anonymous parameter 0>");
        return new MenuShortcutLink(4);
    }
}

package deeplink;

import android.net.Uri;
import android.os.Bundle;

import coroutines.d0_2;

import app.deeplink.MenuShortcutLink;

import s20.p;

import t20.k_2;

/**
 * Handles the dress variant "management". Returns MenuShortcutLink(1), not the MenuSectionLink(1)
 * the "store" variant returns. The bundle is unused.
 */
public final class DressManagementHandler extends k_2 implements p {
    public static final DressManagementHandler INSTANCE = new DressManagementHandler();

    public DressManagementHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        d0_2.S(uri, "<anonymous parameter 0>");
        return new MenuShortcutLink(1);
    }
}

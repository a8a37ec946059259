package deeplink;

import android.net.Uri;
import android.os.Bundle;

import coroutines.d0_2;

import app.deeplink.MenuShortcutLink;

import s20.p;

import t20.k_2;

/**
 * Returns MenuShortcutLink(8), the same value as RailInfoHandler, so "trainInfo" and "rail_info"
 * lead alike. The bundle is unused.
 */
public final class TrainInfoTopHandler extends k_2 implements p {
    public static final TrainInfoTopHandler INSTANCE = new TrainInfoTopHandler();

    public TrainInfoTopHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        d0_2.S(uri, "<anonymous parameter 0>");
        return new MenuShortcutLink(8);
    }
}

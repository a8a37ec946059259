package deeplink;

import android.net.Uri;
import android.os.Bundle;

import coroutines.d0_2;

import app.deeplink.MenuSectionLink;

import s20.p;

import t20.k_2;

/**
 * The uri goes only to d0_2.S and the bundle is unused. Every call returns a new
 * MenuSectionLink(7).
 */
public final class TrafficInfoHandler extends k_2 implements p {
    public static final TrafficInfoHandler INSTANCE = new TrafficInfoHandler();

    public TrafficInfoHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        d0_2.S(uri, "<anonymous parameter 0>");
        return new MenuSectionLink(7);
    }
}

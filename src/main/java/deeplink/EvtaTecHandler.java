package deeplink;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import app.deeplink.EvtaTecLink;


import kotlin.jvm.internal.Lambda;

/**
 * The returned EvtaTecLink takes no arguments. The uri goes only to d0_2.S and the bundle is
 * unused.
 */
public final class EvtaTecHandler extends Lambda implements Function2 {
    public static final EvtaTecHandler INSTANCE = new EvtaTecHandler();

    public EvtaTecHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        Intrinsics.checkNotNullParameter(uri, "<anonymous parameter 0>");
        return new EvtaTecLink();
    }
}

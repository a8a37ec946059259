/*
 * Returns a MenuShortcutLink built with the fixed value 8 for TRAIN_INFO_TOP, the same value
 * RailInfoHandler passes.
 */
package deeplink;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import app.deeplink.MenuShortcutLink;


import kotlin.jvm.internal.Lambda;

public final class TrainInfoTopHandler extends Lambda implements Function2 {
    public static final TrainInfoTopHandler INSTANCE = new TrainInfoTopHandler();

    public TrainInfoTopHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        // Only the null check reads the uri; a null uri throws here.
        Intrinsics.checkNotNullParameter(uri, "<anonymous parameter 0>");
        return new MenuShortcutLink(8);
    }
}

/*
 * Builds a TrainServiceLink from the uri for TRAIN_INFO_DETAIL, leaving the bundle unused.
 */
package deeplink;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import app.deeplink.TrainServiceLink;


import kotlin.jvm.internal.Lambda;

public final class TrainInfoDetailHandler extends Lambda implements Function2 {
    public static final TrainInfoDetailHandler INSTANCE = new TrainInfoDetailHandler();

    public TrainInfoDetailHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        // A null uri throws here, before the link is built.
        Intrinsics.checkNotNullParameter(uri, "uri");
        return new TrainServiceLink(uri);
    }
}

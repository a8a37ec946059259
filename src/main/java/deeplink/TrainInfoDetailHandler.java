package deeplink;

import android.net.Uri;
import android.os.Bundle;

import coroutines.d0_2;

import app.deeplink.TrainServiceLink;

import s20.p;

import t20.k_2;

/**
 * Builds a TrainServiceLink from the uri for the "trainInfoDetail" action. The bundle argument is
 * never read.
 */
public final class TrainInfoDetailHandler extends k_2 implements p {
    public static final TrainInfoDetailHandler INSTANCE = new TrainInfoDetailHandler();

    public TrainInfoDetailHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        d0_2.S(uri, "uri");
        return new TrainServiceLink(uri);
    }
}

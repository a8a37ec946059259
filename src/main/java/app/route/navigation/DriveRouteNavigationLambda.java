/*
 * One-argument builder that takes the NavArgs.Companion receiver and wraps the URI from the held
 * drive link in NavArgs.DriveNavigationAppLinkArgs.
 */
package app.route.navigation;

import directions.NavArgs;
import android.net.Uri;

import app.routelink.DriveLink;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DriveRouteNavigationLambda extends Lambda implements Function1 {
    public final DriveLink uriProvider;

    @Override
    public final Object invoke(Object $this$navigate) {
        NavArgs.Companion companion = (NavArgs.Companion) $this$navigate;
        Intrinsics.checkNotNullParameter(companion, "$this$navigate");
        // The link is asked for its URI on each invoke rather than once at construction.
        Uri uri = uriProvider.getUri();
        Intrinsics.checkNotNullParameter(uri, "driveRouteSearchUri");
        return new NavArgs.DriveNavigationAppLinkArgs(uri);
    }

    public DriveRouteNavigationLambda(DriveLink uriProvider){
        super(1);
        this.uriProvider = uriProvider;
    }
}

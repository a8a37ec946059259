/*
 * Builds the navigation action that opens a fixed highway bus address in the web view screen. It
 * is kept as one shared function that the timetable top screen hands to its value sender.
 */
package app.timetable3;

import transportation.TransportationDirections;
import transportation.TransportationDirectionsKt;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class HighwayBusWebViewNavigation extends Lambda implements Function1 {
    public static final HighwayBusWebViewNavigation instance = new HighwayBusWebViewNavigation();

    public HighwayBusWebViewNavigation() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        TransportationDirections.Companion factory = (TransportationDirections.Companion) obj;
        // The argument is the directions companion this builder runs against; a null one throws
        // here, before any action is built.
        Intrinsics.checkNotNullParameter(factory, "$this$navigate");
        return TransportationDirectionsKt.toWebViewAlt(factory, new WebViewInputArg.UrlInputArg("https://www.transit-guide.example/highwaybus", (String) null, false, 126));
    }
}

/*
 * Navigation lambda that turns a ShowInduction view event into a web view navigation that shows
 * the induction page for the event's page type.
 */
package app.timetable3;

import transportation.TransportationDirections;
import transportation.TransportationDirectionsKt;
import app.navigation.page.Page;
import app.timetable3.TimetableTopBookmarkPagerItemViewModel.ViewEvent;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewNavigation extends Lambda implements Function1 {
    public final ViewEvent event;

    @Override
    public final Object invoke(Object obj) {
        TransportationDirections.Companion navDirectionsFactory = (TransportationDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(navDirectionsFactory, "$this$navigate");
        // The stored event must be a ShowInduction, the only case in which
        // TimetableNavigationHandler creates this lambda; the page is wrapped in a PageInputArg
        // and passed to the toWebView extension on the directions factory.
        return TransportationDirectionsKt.toWebView(navDirectionsFactory, new WebViewInputArg.PageInputArg(new Page.Induction(((ViewEvent.ShowInduction) this.event).pageType, null), null, null, null, false, false, 254));
    }

    public WebViewNavigation(ViewEvent viewEvent) {
        super(1);
        this.event = viewEvent;
    }
}

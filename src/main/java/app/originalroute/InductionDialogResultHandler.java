package app.originalroute;

import app.originalroute.Event;
import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteInductionDialogFragment;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import java.util.Objects;

/**
 * Handles events from the original-route induction dialog.
 */
public final class InductionDialogResultHandler extends t20.k_2 implements s20.l_2 {
    public final OriginalRouteInductionDialogFragment fragment;

    @Override
    public final Object invoke(Object value) {
        Event event = (Event) value;
        d30.d0_2.S(event, "it");
        OriginalRouteInductionDialogFragment fragment = this.fragment;
        z20.j_2<Object>[] propertyDelegates = OriginalRouteInductionDialogFragment.propertyDelegates;
        Objects.requireNonNull(fragment);
        // Only DismissEvent and ConfirmEvent are acted on. Any other event leaves the dialog
        // untouched.
        if (d30.d0_2.z(event, Event.DismissEvent.INSTANCE)) {
            UtilsKt.hasBackStackEntries(fragment);
        } else if (d30.d0_2.z(event, Event.ConfirmEvent.INSTANCE)) {
            // Confirm opens the induction page for the original-route feature in a web view.
            WebViewInputArg.PageInputArg pageInput = new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.ORIGINAL_ROUTE, null), null, null,
                    null, false, false, 254);
            fragment.navigate(fragment, null, new NavigateToWebViewAction(pageInput));
        }
        return h20.s_2.a;
    }

    public InductionDialogResultHandler(OriginalRouteInductionDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}

/*
 * Handles the result events of the original-route induction dialog. Events are matched by equality
 * against the Negative and Positive singletons. Negative calls UtilsKt.hasBackStackEntries on the
 * fragment. Positive builds a page input for the Page.Induction page of
 * ShownFeature.ORIGINAL_ROUTE and navigates with a NavigateToWebViewAction carrying it.
 */
package app.originalroute;

import app.originalroute.OriginalRouteInductionDialogViewModel.Event;
import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteInductionDialogFragment;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class InductionDialogResultHandler extends Lambda implements Function1 {
    public final OriginalRouteInductionDialogFragment fragment;

    @Override
    public final Object invoke(Object value) {
        Event event = (Event) value;
        Intrinsics.checkNotNullParameter(event, "it");
        OriginalRouteInductionDialogFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Only Negative and Positive are acted on. Any other event leaves the dialog
        // untouched.
        if (Intrinsics.areEqual(event, Event.Negative.INSTANCE)) {
            // The helper's return value is not used.
            UtilsKt.hasBackStackEntries(fragment);
        } else if (Intrinsics.areEqual(event, Event.Positive.INSTANCE)) {
            WebViewInputArg.PageInputArg pageInput = new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.ORIGINAL_ROUTE, null), null, null,
                    null, false, false, 254);
            // The direction itself is produced only when NavigateToWebViewAction is invoked during
            // navigate, not here.
            fragment.navigate(fragment, null, new NavigateToWebViewAction(pageInput));
        }
        return Unit.INSTANCE;
    }

    public InductionDialogResultHandler(OriginalRouteInductionDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}

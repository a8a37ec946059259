/*
 * Routes each TimetableTopEvent to a fragment action. Singleton events are matched by equality.
 * NavigateBackEvent scrolls the content, three events navigate through sendWithOptions with a
 * shared navigation lambda, PermissionSettingsEvent is forwarded as a congestion report event on
 * the shared TransportationTopViewModel, and RefreshEvent opens a web page. ShowSnackbarEvent is
 * matched by type because it carries a message. Any other event is ignored.
 */
package app.timetable3;

import androidx.fragment.app.FragmentActivity;
import com.sysazo.local.sysazo.transportation.ui.timetable.top.TimetableTopViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.navigation.TransportationTopViewModel;
import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import text.search.BindingAdapters;
import app.snackbar.SnackbarMessage;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TimetableTopEventHandler extends Lambda implements Function1 {
    public final TimetableTopFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TimetableTopViewModel.TimetableTopEvent timetableTopEvent = (TimetableTopViewModel.TimetableTopEvent) obj;
        // A null event throws before any branch runs.
        Intrinsics.checkNotNullParameter(timetableTopEvent, "it");
        TimetableTopFragment timetableTopFragment = this.fragment;
        TimetableTopFragment.Companion companion = TimetableTopFragment.Companion;
        Objects.requireNonNull(timetableTopFragment);
        if (Intrinsics.areEqual(timetableTopEvent, TimetableTopViewModel.TimetableTopEvent.NavigateBackEvent.INSTANCE)) {
            // 130 is View.FOCUS_DOWN, so fullScroll moves the scroll view to its bottom.
            timetableTopFragment.getBinding().scrollView.fullScroll(130);
        } else if (Intrinsics.areEqual(timetableTopEvent, TimetableTopViewModel.TimetableTopEvent.OpenSettingsEvent.INSTANCE)) {
            // Each navigation branch passes the fragment as both sender and argument, with null
            // options, varying only the lambda.
            timetableTopFragment.sendWithOptions(timetableTopFragment, null, BookmarkTabNavigation.INSTANCE);
        } else if (Intrinsics.areEqual(timetableTopEvent, TimetableTopViewModel.TimetableTopEvent.OpenSearchEvent.INSTANCE)) {
            timetableTopFragment.sendWithOptions(timetableTopFragment, null, HistoryTabNavigation.INSTANCE);
        } else if (Intrinsics.areEqual(timetableTopEvent, TimetableTopViewModel.TimetableTopEvent.RetryLocationEvent.INSTANCE)) {
            timetableTopFragment.sendWithOptions(timetableTopFragment, null, NavigateToNodeSearch.INSTANCE);
        } else if (Intrinsics.areEqual(timetableTopEvent, TimetableTopViewModel.TimetableTopEvent.PermissionSettingsEvent.INSTANCE)) {
            ((TransportationTopViewModel) timetableTopFragment.sharedViewModel.getValue()).emitCongestionReportEvent();
        } else if (Intrinsics.areEqual(timetableTopEvent, TimetableTopViewModel.TimetableTopEvent.RefreshEvent.INSTANCE)) {
            // A new NavigateToWebView is built per event around page arguments for an
            // ORIGINAL_ROUTE induction page.
            NavigateToWebView navigateToWebView = new NavigateToWebView(new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.ORIGINAL_ROUTE, null), null, null, null, false, false, 254));
            timetableTopFragment.sendWithOptions(timetableTopFragment, null, navigateToWebView);
        } else if (timetableTopEvent instanceof TimetableTopViewModel.TimetableTopEvent.ShowSnackbarEvent) {
            FragmentActivity activity = timetableTopFragment.getActivity();
            // Without an attached activity there is nowhere to show the snackbar, so the message
            // is dropped.
            if (activity != null) {
                BindingAdapters.showSnackbar(activity, new SnackbarMessage(((TimetableTopViewModel.TimetableTopEvent.ShowSnackbarEvent) timetableTopEvent).getMessage(), null, 0, 6, null));
            }
        }
        // Unit is returned for every event, handled or not.
        return Unit.INSTANCE;
    }

    public TimetableTopEventHandler(TimetableTopFragment timetableTopFragment) {
        super(1);
        this.fragment = timetableTopFragment;
    }
}

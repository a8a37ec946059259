/*
 * Observer for route detail pager events. For the no-op pager event it passes the fragment to the
 * back-stack helper and shows a snackbar with the out-of-bookmark-index notice on the hosting
 * activity. Every other event is ignored, and the callback returns Unit in all cases.
 */
package app.route.detail;

import androidx.fragment.app.FragmentActivity;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.detail.RouteDetailPagerFragment;

import app.snackbar.SnackbarMessage;
import app.text.UiText;
import app.util.UtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import text.search.BindingAdapters;

public final class BookmarkIndexNoticeAction extends Lambda implements Function1 {
    public final RouteDetailPagerFragment fragment;

    public BookmarkIndexNoticeAction(RouteDetailPagerFragment routeDetailPagerFragment) {
        super(1);
        this.fragment = routeDetailPagerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RouteDetailPagerViewModel.PagerEvent pagerEvent = (RouteDetailPagerViewModel.PagerEvent) obj;
        Intrinsics.checkNotNullParameter(pagerEvent, "it");
        if (pagerEvent instanceof RouteDetailPagerViewModel.PagerEvent.PagerNoopEvent) {
            UtilsKt.hasBackStackEntries(this.fragment);
            FragmentActivity activity = this.fragment.getActivity();
            // getActivity returns null once the fragment is detached; the notice is then dropped
            // instead of failing. The snackbar message is built only from the notice's string
            // resource.
            if (activity != null) {
                BindingAdapters.showSnackbar(activity, new SnackbarMessage(new UiText.Resource(R.string.route_summary_message_out_of_bookmark_index_notice), null, 0, 2, null));
            }
        }

        return Unit.INSTANCE;
    }
}

/*
 * Reacts to events emitted by the search-from-here result view model on behalf of its fragment. A
 * save-image event does two things: it asks the value sender to open the save-image sheet, and it
 * stores the event's bitmap under the event's image URI. A snackbar event shows its message on the
 * hosting activity. Events of any other type are ignored, and the handler always returns Unit.
 */
package app.route.detail;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import com.sysazo.local.sysazo.route.ui.detail.RouteDetailSearchFromHereResultFragment;
import image.ImageMemoryCacheKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.fragment.result.FragmentValueSender;
import app.snackbar.SnackbarMessage;
import text.search.BindingAdapters;

public final class SearchFromHereResultEventHandler extends Lambda implements Function1 {
    public final RouteDetailSearchFromHereResultFragment fragment;

    public SearchFromHereResultEventHandler(RouteDetailSearchFromHereResultFragment routeDetailSearchFromHereResultFragment) {
        super(1);
        this.fragment = routeDetailSearchFromHereResultFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RouteDetailSearchFromHereResultViewModel.RouteDetailEvent routeDetailEvent = (RouteDetailSearchFromHereResultViewModel.RouteDetailEvent) obj;
        Intrinsics.checkNotNullParameter(routeDetailEvent, "event");
        if (routeDetailEvent instanceof RouteDetailSearchFromHereResultViewModel.RouteDetailEvent.ShowSaveImageSheetEvent) {
            RouteDetailSearchFromHereResultFragment fragment = this.fragment;
            // The sheet action captures the event itself, so the sheet and the save below both use
            // the same getRouteImageUri value.
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new SaveImageSheetNavAction(routeDetailEvent), 1, null);
            // requireContext throws if the fragment has been detached by the time the event
            // arrives, which would also skip the save.
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            RouteDetailSearchFromHereResultViewModel.RouteDetailEvent.ShowSaveImageSheetEvent saveImageSheetEvent = (RouteDetailSearchFromHereResultViewModel.RouteDetailEvent.ShowSaveImageSheetEvent) routeDetailEvent;
            ImageMemoryCacheKt.saveImage(requireContext, saveImageSheetEvent.getRouteImageUri(), saveImageSheetEvent.getRouteBitmap());
        } else if (routeDetailEvent instanceof RouteDetailSearchFromHereResultViewModel.RouteDetailEvent.ShowSnackbarEvent) {
            // getActivity returns null once the fragment is detached. In that case the snackbar is
            // dropped instead of throwing.
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                // Only the message comes from the event; the remaining SnackbarMessage arguments
                // are fixed.
                BindingAdapters.showSnackbar(activity, new SnackbarMessage(((RouteDetailSearchFromHereResultViewModel.RouteDetailEvent.ShowSnackbarEvent) routeDetailEvent).getMessage(), null, 0, 6, null));
            }
        }
        return Unit.INSTANCE;
    }
}

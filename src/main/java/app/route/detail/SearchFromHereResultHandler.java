/*
 * Consumes a search-from-here route selection result delivered to the route detail page fragment.
 * It clears the saved-state entry that carried the result, then asks the host to navigate to the
 * search-from-here result screen. Finally it logs the selected route and sets a user profile
 * attribute through the host's detail and pager view models.
 */
package app.route.detail;

import androidx.lifecycle.SavedStateHandle;
import com.sysazo.local.sysazo.domainmodel.analytics.BrazeEvent;
import com.sysazo.local.sysazo.domainmodel.analytics.RouteSelectedLogEvent;
import com.sysazo.local.sysazo.domainmodel.route.SearchFromHereRouteSelectionResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.fragment.result.FragmentValueSender;
import kotlin.jvm.internal.Intrinsics;

public final class SearchFromHereResultHandler extends Lambda implements Function1 {
    /**
     * May be null, in which case the clearing step is skipped and the rest still runs.
     */
    public final SavedStateHandle savedStateHandle;
    public final String savedStateKey;
    public final RouteDetailPageFragment host;

    public SearchFromHereResultHandler(SavedStateHandle savedStateHandle, String str, RouteDetailPageFragment routeDetailPageFragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.savedStateKey = str;
        this.host = routeDetailPageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "t");
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        // Writing null under the key removes the stored result, so a later read of that key finds
        // no result.
        if (savedStateHandle != null) {
            savedStateHandle.set(this.savedStateKey, null);
        }
        // The value has already been checked against null, but any type other than
        // SearchFromHereRouteSelectionResult fails this cast.
        SearchFromHereRouteSelectionResult result = (SearchFromHereRouteSelectionResult) obj;
        RouteDetailPageFragment host = this.host;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(host, host, null, new SearchFromHereResultNavAction(host, result), 1, null);
        // The selection is logged with the SECTION_MOVE_SLIDE constant.
        this.host.getDetailViewModel().sendSelectedRoute(RouteSelectedLogEvent.SECTION_MOVE_SLIDE);
        this.host.getPagerViewModel().setBrazeUserProfile(BrazeEvent.UserProfileKey.BRAZE_CUSTOM_ATTRIBUTES_IS_USED_CHOUKOKO);
        return Unit.INSTANCE;
    }
}

/*
 * Handles clicks on the search bar of the traffic information top screen. A plain tap does
 * nothing, and a long press navigates to the road search top screen with the EmptySearch type. The
 * owning fragment acts as the sender.
 */
package app.transit.history;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationRoadSearchTopType;

import kotlin.jvm.functions.Function1;

import app.fragment.result.FragmentValueSender;
import app.ui.listitem.SearchInputHandler;
import transportation.TransportationDirections;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RoadSearchListener implements SearchInputHandler.SearchBarMode.Click.ClickListener {
    /**
     * Fragment that sends the navigation; it is kept for as long as the listener lives.
     */
    public final TrafficInformationTopFragment owner;

    public RoadSearchListener(TrafficInformationTopFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick() {
    }

    @Override
    public final void onLongClick() {
        TrafficInformationTopFragment owner = this.owner;
        // The nested function is only a recipe: it builds the action when the helper navigates.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(owner, owner, null, NavigateToRoadSearchTop.INSTANCE, 1, null);
    }

    public static final class NavigateToRoadSearchTop extends Lambda implements Function1 {
        public static final NavigateToRoadSearchTop INSTANCE = new NavigateToRoadSearchTop();

        public NavigateToRoadSearchTop() {
            super(1);
        }

        @Override
        public final Object invoke(Object navigator) {
            // The shared EmptySearch instance is the only search type this path sends.
            Intrinsics.checkNotNullParameter((TransportationDirections.Companion) navigator, "$this$navigate");
            TrafficInformationRoadSearchTopType.EmptySearch searchTopType = TrafficInformationRoadSearchTopType.EmptySearch.instance;
            Intrinsics.checkNotNullParameter(searchTopType, "searchTopType");
            return new TransportationDirections.ToTrafficInformationRoadSearchTopAction(searchTopType);
        }
    }
}

/*
 * Turns a tap on a transport section of the route editor into a transfer search. When invoked, it
 * reads the section list from the edit view model and takes the transport at the stored index
 * together with the point sections just before and after it. From these it builds a
 * departure/arrival query out of node ids, link, direction, departure time and destination name.
 * It passes that query and the three sections to showSydeLia in the view model's coroutine scope.
 * The dialog controller's loading status acts as a guard against repeated taps.
 */
package app.originalroute;

import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.node.BaseNode;
import com.sysazo.local.sysazo.domainmodel.node.BaseNodeImpl;
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteDirection;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteLink;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditFragment;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

import app.navigation.link.NavigationLink;

import app.route.NodePoint;

import app.ui.listitem.StatusViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * No-argument function object; the fragment and index are captured when the action is created.
 */
public final class InsertTransferSectionAction extends Lambda<Unit> implements Function0<Unit> {
    public final OriginalRouteEditFragment fragment;
    /**
     * Position of the transport section. It needs a neighbour on each side, so it must be at least
     * 1 and below the list size minus 1, or get throws IndexOutOfBoundsException.
     */
    public final int index;

    @Override
    public final Unit invoke() {
        OriginalRouteEditFragment fragment = this.fragment;
        OriginalRouteEditFragment.OriginalRouteEditCompanion companionObject = OriginalRouteEditFragment.Companion;
        OriginalRouteEditViewModel viewModel = fragment.getEditViewModel();
        int index = this.index;
        StatusViewModel.Status status = viewModel.getDialogController().status.getValue();
        // While a loading status is shown, nothing is launched, so a second tap during a pending
        // request does nothing; showLoading sets that status before any other work.
        if (!(status != null && status instanceof StatusViewModel.Status.Loading)) {
            viewModel.getDialogController().showLoading(null);
            Object transportItem = ((List) viewModel.getSectionsState().getValue()).get(index);
            // Safe cast: a non-Transport item becomes null and leads to the error below instead of
            // a ClassCastException.
            OriginalRouteSection.MoveSection.Transport transport = (OriginalRouteSection.MoveSection.Transport) (!(transportItem instanceof OriginalRouteSection.MoveSection.Transport)
                    ? null : transportItem);
            // Fallback text for the error message, which stays "null" when the offending item is
            // null or has no simple name. Each failing branch throws at once, so a name set by one
            // branch is never seen by another.
            String className = "null";
            if (transport == null) {
                if (transportItem != null) {
                    String name = ((ClassReference) Reflection.getOrCreateKotlinClass(transportItem.getClass())).getSimpleName();
                    if (name != null) {
                        className = name;
                    }
                }
                throw new IllegalArgumentException("Cast failed " + className + " to "
                        + Reflection.getOrCreateKotlinClass(OriginalRouteSection.MoveSection.Transport.class));
            }
            // The point section before the transport is the origin; the one after it is the
            // destination.
            Object fromItem = ((List) viewModel.getSectionsState().getValue()).get(index - 1);
            OriginalRouteSection.PointSection pointSection = (OriginalRouteSection.PointSection) (!(fromItem instanceof OriginalRouteSection.PointSection)
                    ? null : fromItem);
            if (pointSection == null) {
                if (fromItem != null) {
                    String name = ((ClassReference) Reflection.getOrCreateKotlinClass(fromItem.getClass())).getSimpleName();
                    if (name != null) {
                        className = name;
                    }
                }
                throw new IllegalArgumentException("Cast failed " + className + " to "
                        + Reflection.getOrCreateKotlinClass(OriginalRouteSection.PointSection.class));
            }
            Object toItem = ((List) viewModel.getSectionsState().getValue()).get(index + 1);
            OriginalRouteSection.PointSection pointSection2 = (OriginalRouteSection.PointSection) (!(toItem instanceof OriginalRouteSection.PointSection)
                    ? null : toItem);
            if (pointSection2 == null) {
                if (toItem != null) {
                    String name = ((ClassReference) Reflection.getOrCreateKotlinClass(toItem.getClass())).getSimpleName();
                    if (name != null) {
                        className = name;
                    }
                }
                throw new IllegalArgumentException("Cast failed " + className + " to "
                        + Reflection.getOrCreateKotlinClass(OriginalRouteSection.PointSection.class));
            }
            // Origin node id, link id and destination node id are mandatory, and a null in any of
            // them throws IllegalArgumentException. The direction may be absent and is passed on
            // as null.
            String fromNodeId = pointSection.nodeId;
            if (fromNodeId == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            OriginalRouteLink originalRouteLink = transport.link;
            String linkId = originalRouteLink != null ? originalRouteLink.getId() : null;
            if (linkId == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            NavigationLink.Normal normal = new NavigationLink.Normal(linkId);
            OriginalRouteDirection originalRouteDirection = transport.direction;
            TransportDirectionType directionType = originalRouteDirection != null ? originalRouteDirection.upDown : null;
            // The departure time is the from point's departureTime.
            ZonedDateTime toTime = pointSection.departureTime;
            // The country is fixed, whatever the sections contain.
            CountryCode countryCode = CountryCode.JAPAN;
            BaseNode.BaseNodeFactory companionObject2 = BaseNode.Companion;
            String toNodeId = pointSection2.nodeId;
            if (toNodeId == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // Destination node built from the following point's id and display name.
            BaseNodeImpl node = companionObject2.create(toNodeId, pointSection2.name);
            NodePoint.DepartureArrival departureArrival = new NodePoint.DepartureArrival(fromNodeId, normal, directionType, toTime, countryCode, node);
            // Runs in the view model's scope, so it is cancelled when the view model is cleared
            // rather than with the fragment's view. The origin and destination sections travel
            // along with the query.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ShowSydeLiaContinuationKt.showSydeLia(viewModel, departureArrival, transport, pointSection, pointSection2, continuation));
        }
        return Unit.INSTANCE;
    }

    public InsertTransferSectionAction(OriginalRouteEditFragment fragment, int index) {
        super(0);
        this.fragment = fragment;
        this.index = index;
    }
}

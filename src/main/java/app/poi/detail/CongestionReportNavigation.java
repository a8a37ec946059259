/*
 * Builds the congestion report navigation action for one bus platform operation. When invoked, it
 * reads the stop id and name from the timetable view model's input node. It takes the direction
 * name, link id and link name from the operation, falling back to the view model's bus platform
 * detail for each missing value. These become a CongestionReportParameter wrapped in an
 * AboutTransportCongestionInputArg with the flag false, and the result is an
 * AboutTransportCongestionAction; the invoke argument is not used.
 */
package app.poi.detail;

import com.sysazo.local.sysazo.domainmodel.transportation.node.AboutTransportCongestionInputArg;
import com.sysazo.local.sysazo.domainmodel.transportation.node.CongestionReportParameter;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableBusPlatformDetail;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableBusPlatformOperation;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDirection;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableLink;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CongestionReportNavigation extends Lambda implements Function1 {
    public final TimetableFragment fragment;
    public final TimetableBusPlatformOperation operation;

    public CongestionReportNavigation(TimetableFragment timetableFragment, TimetableBusPlatformOperation timetableBusPlatformOperation) {
        super(1);
        this.fragment = timetableFragment;
        this.operation = timetableBusPlatformOperation;
    }

    @Override
    public final Object invoke(Object obj) {
        TimetableFragment timetableFragment = this.fragment;
        TimetableFragment.TimetableFragmentCompanion companion = TimetableFragment.Companion;
        PoiDetailTimetableViewModel timetableViewModel = timetableFragment.getTimetableViewModel();
        TimetableBusPlatformOperation timetableBusPlatformOperation = this.operation;
        // The id and name come from the stop node the timetable is shown for, not from the
        // operation.
        String id = timetableViewModel.getInput().getNode().getId();
        String name = timetableViewModel.getInput().getNode().getName();
        String operationId = timetableBusPlatformOperation.id;
        // Values missing on the operation fall back to the bus platform detail.
        TimetableDirection timetableDirection = timetableBusPlatformOperation.direction;
        String directionName;
        // Example: if the operation's direction is null and the platform detail's direction is
        // named X, the result is X. With no platform detail, or a detail with no direction or
        // name, the value stays null.
        if (timetableDirection == null || (directionName = timetableDirection.name) == null) {
            TimetableBusPlatformDetail timetableBusPlatformDetail = timetableViewModel.getBusPlatformDetail();
            if (timetableBusPlatformDetail != null) {
                TimetableDirection detailDirection = timetableBusPlatformDetail.direction;
                directionName = detailDirection != null ? detailDirection.name : null;
            } else {
                directionName = null;
            }
        }
        // A direction name that is still null after both sources throws IllegalArgumentException,
        // so no action is returned.
        if (directionName == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        TimetableLink timetableLink = timetableBusPlatformOperation.link;
        String linkId;
        // The link id and link name are resolved separately. The id can come from the operation's
        // link while the name comes from the detail's link, when the operation's link has no name.
        if (timetableLink == null || (linkId = timetableLink.getId()) == null) {
            TimetableBusPlatformDetail timetableBusPlatformDetail2 = timetableViewModel.getBusPlatformDetail();
            if (timetableBusPlatformDetail2 != null) {
                TimetableLink detailLink = timetableBusPlatformDetail2.link;
                linkId = detailLink != null ? detailLink.getId() : null;
            } else {
                linkId = null;
            }
        }
        if (linkId == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        TimetableLink timetableLink2 = timetableBusPlatformOperation.link;
        String linkName;
        if (timetableLink2 == null || (linkName = timetableLink2.getName()) == null) {
            TimetableBusPlatformDetail timetableBusPlatformDetail3 = timetableViewModel.getBusPlatformDetail();
            if (timetableBusPlatformDetail3 != null) {
                TimetableLink detailLink = timetableBusPlatformDetail3.link;
                linkName = detailLink != null ? detailLink.getName() : null;
            } else {
                linkName = null;
            }
        }
        if (linkName == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // The argument order is stop id, stop name, operation id, direction name, link id, link
        // name.
        CongestionReportParameter congestionReportParameter = new CongestionReportParameter(id, name, operationId, directionName, linkId, linkName);
        AboutTransportCongestionInputArg arg = new AboutTransportCongestionInputArg(congestionReportParameter, false);
        return new PoiDetailFragmentDirections.AboutTransportCongestionAction(arg);
    }
}

/*
 * Listener for row actions on the use-section selection list, built by the list observer with the
 * screen input and the fragment. A congestion-report click turns the operation and the departure
 * node into a report parameter and navigates to the congestion screen. The other click selects the
 * operation, first asking the user to confirm when the fragment's UI state requires it.
 */
package app.timetable.multilink;

import app.combine.FragmentDialogs;
import app.fragment.result.FragmentValueSender;
import app.text.UiText;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.node.AboutTransportCongestionInputArg;
import com.sysazo.local.sysazo.domainmodel.transportation.node.CongestionReportParameter;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableOperation;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDirection;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableLink;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableUseSectionSelectFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableUseSectionSelectInputArg;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ui.multilinktimetable.OperationActionListener;

public final class UseSectionSelectCallback implements OperationActionListener {

    public final MultiLinkTimetableUseSectionSelectInputArg inputArg;
    public final MultiLinkTimetableUseSectionSelectFragment fragment;

    public UseSectionSelectCallback(MultiLinkTimetableUseSectionSelectInputArg inputArg, MultiLinkTimetableUseSectionSelectFragment fragment) {
        this.inputArg = inputArg;
        this.fragment = fragment;
    }

    @Override
    public void onCongestionReportClick(MultiLinkTimetableOperation operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // Direction and link are both required, and a null one throws IllegalArgumentException
        // before any navigation. So nothing is sent for an operation that lacks either.
        final TimetableDirection direction = operation.direction;
        if (direction == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }

        final TimetableLink link = operation.link;
        if (link == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }

        // The node id and name come from the screen input, while the operation id, direction name
        // and link id and name come from the clicked operation.
        final CongestionReportParameter congestionReportParameter = new CongestionReportParameter(
                inputArg.getDepartureNode().getId(),
                inputArg.getDepartureNode().getName(),
                operation.id,
                direction.name,
                link.getId(),
                link.getName()
        );

        // The lambda ignores its navigator argument and builds the congestion input from the
        // parameter above, with a false flag, on each call.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, navigator -> {
            final AboutTransportCongestionInputArg navArgs = new AboutTransportCongestionInputArg(congestionReportParameter, false);
            return new TimetableNavDirections.ToAboutTransportCongestion(navArgs);
        }, 1, null);
    }

    @Override
    public void onSydeLiaClick(MultiLinkTimetableOperation operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        final MultiLinkTimetableUseSectionSelectFragment f = fragment;
        // When confirmation is required, the selection runs only from the dialog's OK action.
        // Choosing cancel does not call selectOperation.
        if (f.getUiState().confirmRequired) {
            FragmentDialogs.showSysazoDialog$default(
                    f,
                    null,
                    new UiText.Resource(R.string.transportation_clear_un_use_section_alert_message),
                    new UiText.Resource(R.string.ok),
                    () -> {
                        MultiLinkTimetableUseSectionSelectFragment.selectOperation(f, operation);
                        return Unit.INSTANCE;
                    },
                    new UiText.Resource(R.string.cancel),
                    null,
                    null,
                    null,
                    null,
                    2017
            );
        } else {
            // Without the confirmation flag the operation is selected at once.
            MultiLinkTimetableUseSectionSelectFragment.selectOperation(f, operation);
        }
    }
}

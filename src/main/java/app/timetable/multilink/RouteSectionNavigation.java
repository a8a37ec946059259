/*
 * Runs when an operation is chosen on the use-section selection screen. It combines the
 * operation's departure time, id, names, colour and transport type with the departure and torveRa
 * nodes from the screen input into a RouteUseSection. It then sends that section as a fragment
 * result to the navigation id named in the input, and returns Unit.
 */
package app.timetable.multilink;

import com.sysazo.local.sysazo.domainmodel.node.BaseNodeImpl;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUseSection;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableOperation;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableLink;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportType;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableUseSectionSelectFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableUseSectionSelectInputArg;
import app.fragment.result.FragmentKeyedSender;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.threeten.bp.ZonedDateTime;
import route3.TransferMethod;

import java.util.Objects;

public final class RouteSectionNavigation extends Lambda implements Function0 {
    public final MultiLinkTimetableOperation $operation;
    public final MultiLinkTimetableUseSectionSelectInputArg $input;
    public final MultiLinkTimetableUseSectionSelectFragment this$0;

    public RouteSectionNavigation(MultiLinkTimetableOperation operation, MultiLinkTimetableUseSectionSelectInputArg input,
            MultiLinkTimetableUseSectionSelectFragment multiLinkTimetableUseSectionSelectFragment) {
        super(0);
        this.$operation = operation;
        this.$input = input;
        this.this$0 = multiLinkTimetableUseSectionSelectFragment;
    }

    @Override
    public final Object invoke() {
        MultiLinkTimetableOperation multiLinkTimetableOperation = this.$operation;
        ZonedDateTime departureTime = multiLinkTimetableOperation.departureTime;
        String id = multiLinkTimetableOperation.id;
        // Node ids and names come from the screen input, not from the operation, so the section
        // spans the nodes the screen was opened with.
        String id2 = this.$input.getDepartureNode().getId();
        String id3 = this.$input.getTorveRa().getId();
        String name = this.$input.getDepartureNode().getName();
        String name2 = this.$input.getTorveRa().getName();
        TimetableLink link = this.$operation.link;
        // A missing link gives a null link name instead of failing, and the destination name below
        // follows the same rule.
        String name3 = link != null ? link.getName() : null;
        MultiLinkTimetableOperation operation = this.$operation;
        String longName = operation.longName;
        BaseNodeImpl destination = operation.destination;
        String name4 = destination != null ? destination.getName() : null;
        // The transfer method stays null when the operation has no rail type, or when
        // transportTypeRailAsTrainOrNull returns null for it.
        TransportLinkType railType = this.$operation.railType;
        TransferMethod transferMethod;
        if (railType != null) {
            TransportType transportType = railType.transportTypeRailAsTrainOrNull();
            if (transportType != null) {
                // Only checks that the companion is present and has no effect on the mapping.
                Objects.requireNonNull(MultiLinkTimetableUseSectionSelectFragment.Companion);
                // Each of the five listed transport types maps to the TransferMethod of the same
                // name, so BUS gives TransferMethod.BUS. Any other constant throws
                // NoWhenBranchMatchedException, so a new TransportType value needs its own case
                // here.
                switch (transportType) {
                    case TRAIN:
                        transferMethod = TransferMethod.TRAIN;
                        break;
                    case BULLET_TRAIN:
                        transferMethod = TransferMethod.BULLET_TRAIN;
                        break;
                    case AIRPLANE:
                        transferMethod = TransferMethod.AIRPLANE;
                        break;
                    case BUS:
                        transferMethod = TransferMethod.BUS;
                        break;
                    case FERRY:
                        transferMethod = TransferMethod.FERRY;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                transferMethod = null;
            }
        } else {
            transferMethod = null;
        }
        String color = this.$operation.color;
        // Arguments follow the order above, and the last one is always null here.
        RouteUseSection section = new RouteUseSection(departureTime, id, id2, id3, name, name2, name3, longName, name4, transferMethod, color, null);
        MultiLinkTimetableUseSectionSelectFragment fragment = this.this$0;
        // The result goes to the receiver navigation id from the input; the remaining arguments
        // are passed as they are.
        FragmentKeyedSender.FragmentSendHelper.sendResult$default(fragment, fragment, section, this.$input.getReceiverNavigationId(), false, null, 12, null);
        return Unit.INSTANCE;
    }
}

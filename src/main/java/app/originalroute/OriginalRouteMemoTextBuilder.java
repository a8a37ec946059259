/*
 * Builds the text for the confirmation dialog shown before the route's last section is deleted,
 * then emits it as a ShowDeleteLastSectionConfirmDialogEvent. It reads the sections state from the
 * fragment's edit view model and takes the final three entries as departure point, move and
 * arrival point. The dialog description joins two lines: a departure-and-arrival line with names
 * and HH:mm times, and a line naming the move. That second line is a walk label, or for transport
 * the link with its destination, or the link with its direction. A wrong entry type or a missing
 * time ends in IllegalArgumentException.
 */
package app.originalroute;

import com.sysazo.local.sysazo.domainmodel.node.BaseNodeImpl;
import com.sysazo.local.sysazo.domainmodel.route.section.MoveType;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteDirection;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditFragment;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

import app.dateformat.DateFormatPattern;
import app.map.layer.CommonUtils;
import app.text.UiText;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

public final class OriginalRouteMemoTextBuilder extends Lambda implements Function0 {
    public final OriginalRouteEditFragment this$0;

    public OriginalRouteMemoTextBuilder(OriginalRouteEditFragment originalRouteEditFragment) {
        super(0);
        this.this$0 = originalRouteEditFragment;
    }

    @Override
    public final Object invoke() {
        OriginalRouteEditFragment originalRouteEditFragment = this.this$0;
        OriginalRouteEditFragment.OriginalRouteEditCompanion fragmentCompanion = OriginalRouteEditFragment.Companion;
        OriginalRouteEditViewModel viewModel = originalRouteEditFragment.getEditViewModel();
        List<OriginalRouteSection> list = (List) viewModel.getSectionsState().getValue();
        // With fewer than three sections, lastIndex - 2 is negative and get throws
        // IndexOutOfBoundsException; for example a list of five sections gives lastIndex 4 and
        // reads indices 2, 3 and 4.
        int lastIndex = list.size() - 1;
        // The last section must be point, move, point
        OriginalRouteSection section = list.get(lastIndex - 2);
        // A non-point entry here leaves departureSection null and falls through to the cast
        // failure at the very end.
        OriginalRouteSection.PointSection departureSection = section instanceof OriginalRouteSection.PointSection ? (OriginalRouteSection.PointSection) section : null;
        if (departureSection != null) {
            OriginalRouteSection section2 = CollectionsKt.last(list);
            // last returns the same element as index lastIndex, the arrival point.
            OriginalRouteSection.PointSection arrivalSection = section2 instanceof OriginalRouteSection.PointSection ? (OriginalRouteSection.PointSection) section2 : null;
            if (arrivalSection != null) {
                OriginalRouteSection section3 = list.get(lastIndex - 1);
                OriginalRouteSection.MoveSection moveSection = section3 instanceof OriginalRouteSection.MoveSection ? (OriginalRouteSection.MoveSection) section3 : null;
                if (moveSection != null) {
                    // The move type alone decides the label; for WALK the link, destination and
                    // direction strings all stay null.
                    MoveType move = moveSection.getMove();
                    String destinationName = null;
                    String directionName = null;
                    String linkName = null;
                    // Every non-walk move must be a Transport section; any other MoveSection whose
                    // type is not WALK throws "Failed requirement.".
                    if (move != MoveType.WALK) {
                        if (moveSection instanceof OriginalRouteSection.MoveSection.Transport) {
                            OriginalRouteSection.MoveSection.Transport transport = (OriginalRouteSection.MoveSection.Transport) moveSection;
                            String transportLinkName = transport.linkName;
                            BaseNodeImpl destination = transport.destination;
                            // A missing destination or direction leaves that name null, which
                            // changes which label is chosen below.
                            String name = destination != null ? destination.getName() : null;
                            OriginalRouteDirection direction = transport.direction;
                            if (direction != null) {
                                directionName = direction.name;
                            }
                            linkName = transportLinkName;
                            destinationName = name;
                        } else {
                            throw new IllegalArgumentException("Failed requirement.".toString());
                        }
                    }
                    // The departure time is the departure point's departureTime and the arrival time
                    // is the arrival point's arrivalTime, both formatted as HH:mm. Either one being null
                    // throws IllegalArgumentException.
                    ZonedDateTime toTime = departureSection.departureTime;
                    if (toTime != null) {
                        DateFormatPattern dateFormatPattern = DateFormatPattern.HHmm_colon;
                        String departureTime = CommonUtils.formatZonedDateTime(toTime, dateFormatPattern);
                        String departureName = departureSection.name;
                        ZonedDateTime fromTime = arrivalSection.arrivalTime;
                        String arrivalTime = fromTime != null ? CommonUtils.formatZonedDateTime(fromTime, dateFormatPattern) : null;
                        if (arrivalTime != null) {
                            String arrivalName = arrivalSection.name;
                            UiText.Companion uiTextFactory = UiText.Companion;
                            // The resource is filled in the order departure name, departure time,
                            // arrival name, arrival time.
                            UiText format = uiTextFactory.format(com.sysazo.local.sysazo.R.string.transportation_original_route_memo_departure_and_arrival, departureName, departureTime, arrivalName, arrivalTime);
                            UiText uiText = null;
                            if (move == MoveType.WALK) {
                                uiText = new UiText.Resource(com.sysazo.local.sysazo.R.string.walk);
                            } else {
                                // For transport, a non-empty link and a non-empty destination
                                // select the link-and-destination resource. A non-empty link with
                                // an empty destination selects a raw joined text. A null or empty
                                // link leaves the label null.
                                boolean hasText = true;
                                if (linkName == null || linkName.length() == 0) {
                                    hasText = false;
                                }
                                if (hasText) {
                                    if (destinationName == null || destinationName.length() == 0) {
                                        hasText = false;
                                    }
                                    if (hasText) {
                                        uiText = uiTextFactory.format(com.sysazo.local.sysazo.R.string.transportation_original_route_delete_section_dialog_link_and_destination, linkName, destinationName);
                                    } else {
                                        // filterNotNull drops a missing direction, so link "A"
                                        // with no direction gives "A", while a direction name D
                                        // gives "A" and D plus the fixed suffix joined by one
                                        // space; the limit of -1 means nothing is truncated.
                                        uiText = uiTextFactory.raw(CollectionsKt.joinToString(kotlin.collections.ArraysKt.filterNotNull(new String[]{linkName, directionName != null ? directionName + "\u65b9\u9762" : null}), " ", "", "", -1, "...", null));
                                    }
                                }
                            }
                            // Both lines go into one DeleteSectionDialogDescription; the second is
                            // null for a transport section without a link name.
                            viewModel.emitEvent$app(new OriginalRouteEditViewModel.ViewEvent.ShowDeleteLastSectionConfirmDialogEvent(uiTextFactory.build(new DeleteSectionDialogDescription(format, uiText))));
                            return Unit.INSTANCE;
                        }
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                // Reached when the middle entry is not a MoveSection; the message uses the Kotlin
                // simple name of its class, or "null" when the entry is null.
                String typeName = "null";
                if (section3 != null) {
                    String simpleName = ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(section3.getClass())).getSimpleName();
                    if (simpleName != null) {
                        typeName = simpleName;
                    }
                }
                throw new IllegalArgumentException(("Cast failed " + typeName + " to " + Reflection.getOrCreateKotlinClass(OriginalRouteSection.MoveSection.class)).toString());
            }
            // Same message shape for a last entry that is not a PointSection.
            String typeName = "null";
            if (section2 != null) {
                String simpleName = ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(section2.getClass())).getSimpleName();
                if (simpleName != null) {
                    typeName = simpleName;
                }
            }
            throw new IllegalArgumentException(("Cast failed " + typeName + " to " + Reflection.getOrCreateKotlinClass(OriginalRouteSection.PointSection.class)).toString());
        }
        // Same message shape for a departure entry that is not a PointSection.
        String typeName = "null";
        if (section != null) {
            String simpleName = ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(section.getClass())).getSimpleName();
            if (simpleName != null) {
                typeName = simpleName;
            }
        }
        throw new IllegalArgumentException(("Cast failed " + typeName + " to " + Reflection.getOrCreateKotlinClass(OriginalRouteSection.PointSection.class)).toString());
    }
}

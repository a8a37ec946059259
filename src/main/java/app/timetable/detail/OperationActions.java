/*
 * Implements the timetable operation listener for one operation row shown in a pager item
 * fragment. Clicking the row opens the operation's ticket URL in an external viewer. The SydeLia
 * and congestion-report clicks each hand sendIfAllowed a lambda. That lambda builds an input
 * argument from the fragment's view model and this operation, and returns a navigation direction.
 * Both lambdas rely on requireValue for the node, link and detail flows they read.
 */
package app.timetable.detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.collections.CollectionsKt;
import app.timetable.color.RecommendedTextColorMapper;
import app.map.layer.CommonUtils;
import com.sysazo.local.sysazo.domainmodel.node.BaseNode;
import com.sysazo.local.sysazo.domainmodel.node.BaseNodeImpl;
import com.sysazo.local.sysazo.domainmodel.transport.Company;
import com.sysazo.local.sysazo.domainmodel.transportation.node.AboutTransportCongestionInputArg;
import com.sysazo.local.sysazo.domainmodel.transportation.node.CongestionReportParameter;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteDirection;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRoutePlatformInfo;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDetail;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDirection;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableOperation;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetablePlatformInfo;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailPagerItemFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.SydeLiaInputArg;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;
import app.fragment.result.FragmentValueSender;
import app.util3.AppUtils;
import app.text.ColorValue;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OperationActions implements TimetableOperationListener {

    public final TimetableDetailPagerItemFragment fragment;
    /**
     * The operation this listener acts for; its declared type is already
     * DelayedTimetableOperation.
     */
    public final TimetableOperation.DelayedTimetableOperation operation;

    public OperationActions(
            TimetableDetailPagerItemFragment fragment,
            TimetableOperation.DelayedTimetableOperation operation
    ) {
        this.fragment = fragment;
        this.operation = operation;
    }

    @Override
    public void onOperationItemClick() {
        // The instanceof check passes for every non-null operation. The failure branch below
        // therefore runs only when operation is null, and it then reports "Cast failed null to
        // ...".
        TimetableOperation.DelayedTimetableOperation delayed =
                operation instanceof TimetableOperation.DelayedTimetableOperation ? operation : null;
        if (delayed == null) {
            String simpleName = "null";
            if (operation != null) {
                String name = ((ClassReference) Reflection.getOrCreateKotlinClass(operation.getClass())).getSimpleName();
                if (name != null) {
                    simpleName = name;
                }
            }
            String message = "Cast failed " + simpleName + " to "
                    + Reflection.getOrCreateKotlinClass(TimetableOperation.DelayedTimetableOperation.class);
            throw new IllegalArgumentException(message.toString());
        }
        String url = delayed.getTicketUrl();
        Context context = fragment.requireContext();
        // A missing ticket URL throws IllegalArgumentException. The context is obtained first, so
        // requireContext can also throw when the fragment is not attached.
        if (url == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The intent is started only when some activity resolves it. Otherwise the click does
        // nothing, which avoids ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    @Override
    public void onSydeLiaClick() {
        // sendIfAllowed receives the fragment twice plus a lambda, and the argument is assembled
        // only inside that lambda.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(
                fragment,
                fragment,
                null,
                scope -> {
                    TimetableDetailViewModel viewModel = TimetableDetailPagerItemFragment.getViewModel(fragment);
                    List creatingRoute = viewModel.creatingRoute;
                    if (creatingRoute == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    // The route's last element must be a PointSection. A different class or a null
                    // element throws IllegalArgumentException with "Cast failed" and the element's
                    // simple name. A null creatingRoute throws before this point, and
                    // CollectionsKt.last throws on an empty list.
                    Object lastItem = CollectionsKt.last(creatingRoute);
                    OriginalRouteSection.PointSection last = lastItem instanceof OriginalRouteSection.PointSection
                            ? (OriginalRouteSection.PointSection) lastItem
                            : null;
                    if (last == null) {
                        String simpleName;
                        if (lastItem == null || (simpleName = ((ClassReference) Reflection.getOrCreateKotlinClass(lastItem.getClass())).getSimpleName()) == null) {
                            simpleName = "null";
                        }
                        String message = "Cast failed " + simpleName + " to "
                                + Reflection.getOrCreateKotlinClass(OriginalRouteSection.PointSection.class);
                        throw new IllegalArgumentException(message.toString());
                    }
                    // withoutLast keeps every section but the last, so the rebuilt point section
                    // can be appended in its place.
                    List withoutLast = CollectionsKt.dropLast(creatingRoute, 1);
                    // The starting node takes its id from the current search condition and its
                    // name from nodeFlow, which must hold a value.
                    BaseNodeImpl nodePoint = BaseNode.Companion.create(
                            viewModel.searchConditionFlow.getValue().getNodeId(),
                            CommonUtils.requireValue(viewModel.nodeFlow).getName()
                    );
                    // Destination name, destination id and company id are each null when the
                    // operation lacks that value, and they are passed on as null.
                    BaseNodeImpl destination = operation.getDestination();
                    String destinationName = destination != null ? destination.getName() : null;
                    BaseNodeImpl destinationNode = operation.getDestination();
                    String destinationId = destinationNode != null ? destinationNode.getId() : null;
                    Company company = operation.getCompany();
                    String companyId = company != null ? company.companyId : null;
                    // The route is passed unchanged unless sections can still be added and the
                    // route does not yet hold 20 or more transports.
                    List sections = creatingRoute;
                    // Replace the last point section with one timed to this operation.
                    if (viewModel.input.getCanAddOriginalRouteSection() && !AppUtils.hasManyTransports(creatingRoute)) {
                        OriginalRouteSection.PointSection previous = viewModel.previousPointSection;
                        // When a previous point section exists at a node other than the input
                        // node, the first copied time is the later of the operation's departure
                        // and the previous section's departure. The second copied time is the
                        // operation's departure. E.g. a previous departure of 10:05 and an
                        // operation at 10:00 give 10:05 and 10:00.
                        if (previous != null && !Intrinsics.areEqual(previous.nodeId, viewModel.input.getNodeId())) {
                            sections = CollectionsKt.plus(withoutLast,
                                    OriginalRouteSection.PointSection.copy(last, null,
                                            operation.getDepartureTime().isAfter(viewModel.previousPointSection.departureTime)
                                                    ? operation.getDepartureTime()
                                                    : viewModel.previousPointSection.departureTime,
                                            operation.getDepartureTime(), null, null, null, 2035));
                        } else {
                            // With no previous section, or one at the input node itself, only the
                            // operation's departure time is set on the copied section.
                            sections = CollectionsKt.plus(withoutLast,
                                    OriginalRouteSection.PointSection.copy(last, null, null,
                                            operation.getDepartureTime(), null, null, null, 2039));
                        }
                    }
                    // Platform number and suffix are copied into a route platform info only when
                    // the operation has platform info; otherwise null is passed.
                    TimetablePlatformInfo platformInfo = operation.getPlatformInfo();
                    OriginalRoutePlatformInfo routePlatformInfo = platformInfo != null
                            ? new OriginalRoutePlatformInfo(platformInfo.number, platformInfo.suffix)
                            : null;
                    // direction stays null unless detailFlow holds a detail with a direction,
                    // which then supplies its up-down value and name.
                    OriginalRouteDirection direction = null;
                    TimetableDetail detail = viewModel.detailFlow.getValue();
                    if (detail != null) {
                        TimetableDirection timetableDirection = detail.getDirection();
                        if (timetableDirection != null) {
                            direction = new OriginalRouteDirection(timetableDirection.upDown, timetableDirection.name);
                        }
                    }
                    // The argument combines the operation's id, time, names and colors with the
                    // link from detailFlow and with the route-building settings from the view
                    // model's input. detailFlow must hold a value here. The operation color is
                    // paired with the black90 resource color.
                    SydeLiaInputArg arg = new SydeLiaInputArg(
                            nodePoint,
                            null,
                            operation.getId(),
                            operation.getDepartureTime(),
                            operation.getName(),
                            new ColorValue.TextColor(
                                    operation.getColor(),
                                    new ColorValue.ResourceColor(com.sysazo.local.sysazo.R.color.black90)
                            ),
                            new ColorValue.ResourceColor(RecommendedTextColorMapper.toColorResId(operation.getRecommendedTextColor())),
                            operation.getLongName(),
                            CommonUtils.requireValue(viewModel.detailFlow).getLink().getId(),
                            CommonUtils.requireValue(viewModel.detailFlow).getLink().getName(),
                            CommonUtils.requireValue(viewModel.detailFlow).getLink().getColor(),
                            destinationName,
                            destinationId,
                            operation.hasBusLocation(),
                            companyId,
                            viewModel.input.getInternational(),
                            false,
                            false,
                            false,
                            false,
                            sections,
                            routePlatformInfo,
                            operation.isFirstDeparture(),
                            direction,
                            viewModel.input.getCanAddOriginalRouteSection(),
                            viewModel.input.getOriginalRouteName(),
                            viewModel.input.getOriginalRouteKey(),
                            null
                    );
                    // The lambda's result is the navigation direction given to sendIfAllowed,
                    // carrying the assembled SydeLia argument.
                    return new TimetableNavDirections.ToSydeLia(arg);
                }
        );

    }

    @Override
    public void onCongestionReportClick() {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(
                fragment,
                fragment,
                null,
                scope -> {
                    TimetableDetailViewModel viewModel = TimetableDetailPagerItemFragment.getViewModel(fragment);
                    // Both the node and the link must be loaded; requireValue is applied to
                    // nodeFlow and linkFlow before the parameter is built.
                    BaseNode node = CommonUtils.requireValue(viewModel.nodeFlow);
                    TimetableDetailLink link = CommonUtils.requireValue(viewModel.linkFlow);
                    String directionName = link.directionName;
                    // A missing direction name is sent as an empty string, so the report parameter
                    // always receives a non-null direction.
                    CongestionReportParameter parameter = new CongestionReportParameter(
                            node.getId(),
                            node.getName(),
                            operation.getId(),
                            directionName == null ? "" : directionName,
                            link.linkId,
                            link.linkName
                    );
                    AboutTransportCongestionInputArg arg = new AboutTransportCongestionInputArg(parameter, false);
                    return new TimetableNavDirections.ToAboutTransportCongestion(arg);
                }
        );
    }
}

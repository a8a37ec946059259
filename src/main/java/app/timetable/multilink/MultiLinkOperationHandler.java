/*
 * Handles taps on operation rows of a multi-link timetable detail page. onSydeLiaClick builds a
 * SydeLiaInputArg immediately. It combines the view model's departure node, torveRa node and point
 * section with the operation's id, times, colors, link, destination, company, platform and
 * direction, and passes the result to SydeLiaNavigation. onCongestionReportClick builds nothing
 * itself and hands the operation to CongestionReportNavigation, which reads the view model later.
 * Both route through the fragment's navigate method with null as its second argument.
 */
package app.timetable.multilink;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.node.BaseNodeImpl;
import com.sysazo.local.sysazo.domainmodel.node.RubyNode;
import com.sysazo.local.sysazo.domainmodel.transport.Company;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteDirection;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRoutePlatformInfo;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableOperation;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableLink;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetablePlatformInfo;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableDetailPagerItemFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.SydeLiaInputArg;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

import app.timetable.color.RecommendedTextColorMapper;
import ui.multilinktimetable.OperationActionListener;
import kotlin.jvm.internal.Intrinsics;
import app.text.ColorValue;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;

public final class MultiLinkOperationHandler implements OperationActionListener {
  /**
   * Source of the view model for every tap; the view model is read at tap time, so the values
   * reflect its current state.
   */
  public final MultiLinkTimetableDetailPagerItemFragment fragment;

  @Override // ui.multilinktimetable.OperationActionListener
  public final void onSydeLiaClick(MultiLinkTimetableOperation multiLinkTimetableOperation) {
    Intrinsics.checkNotNullParameter(multiLinkTimetableOperation, "operation");
    TimetableLink timetableLink = multiLinkTimetableOperation.link;
    // Operations without a link produce no navigation at all, because the link id and name are
    // needed below.
    if (timetableLink == null) {
      return;
    }
    RubyNode departureNode = MultiLinkTimetableDetailPagerItemFragment.getViewModel(this.fragment).detailInput.getDepartureNode();
    RubyNode torveRa = MultiLinkTimetableDetailPagerItemFragment.getViewModel(this.fragment).detailInput.getTorveRa();
    String operationId = multiLinkTimetableOperation.id;
    ZonedDateTime departureTime = multiLinkTimetableOperation.departureTime;
    String operationName = multiLinkTimetableOperation.name;
    // The operation's color is paired with the black90 resource color.
    ColorValue.TextColor textColor = new ColorValue.TextColor(multiLinkTimetableOperation.color, new ColorValue.ResourceColor(R.color.black90));
    // recommendedTextColor is mapped to a color resource id by RecommendedTextColorMapper.
    ColorValue.ResourceColor resourceColor = new ColorValue.ResourceColor(RecommendedTextColorMapper.toColorResId(multiLinkTimetableOperation.recommendedTextColor));
    String longName = multiLinkTimetableOperation.longName;
    String id = timetableLink.getId();
    String name = timetableLink.getName();
    TimetableLink timetableLink2 = multiLinkTimetableOperation.link;
    // Stays null when the operation has no company.
    String companyId = null;
    // The link color is null only if the link is missing, which the earlier return already
    // excludes.
    String color = timetableLink2 != null ? timetableLink2.getColor() : null;
    BaseNodeImpl baseNodeImpl = multiLinkTimetableOperation.destination;
    // Destination name and id are each null when the operation has no destination.
    String destinationName = baseNodeImpl != null ? baseNodeImpl.getName() : null;
    BaseNodeImpl baseNodeImpl2 = multiLinkTimetableOperation.destination;
    String destinationId = baseNodeImpl2 != null ? baseNodeImpl2.getId() : null;
    boolean hasBusLocation = multiLinkTimetableOperation.hasBusLocation;
    Company company = multiLinkTimetableOperation.company;
    if (company != null) {
      companyId = company.companyId;
    }
    // One-element list holding a copy of the view model's point section that carries this
    // operation's departure time.
    List<OriginalRouteSection.PointSection> singletonListOf = CollectionsKt.listOf(
        OriginalRouteSection.PointSection.copy(
            MultiLinkTimetableDetailPagerItemFragment.getViewModel(this.fragment).pointSection, null, null,
            multiLinkTimetableOperation.departureTime, null, null, null, 2039));
    TimetablePlatformInfo timetablePlatformInfo = multiLinkTimetableOperation.platformInfo;
    // Platform info and direction are turned into their OriginalRoute forms only when present and
    // are null otherwise. The literal false and null arguments go in unchanged.
    SydeLiaInputArg sydeLiaInputArg = new SydeLiaInputArg(departureNode, torveRa, operationId, departureTime, operationName,
        textColor, resourceColor, longName, id, name, color, destinationName, destinationId, hasBusLocation, companyId, false, false, false,
        false, false, singletonListOf,
        timetablePlatformInfo != null ? new OriginalRoutePlatformInfo(timetablePlatformInfo.number,
            timetablePlatformInfo.suffix) : null, multiLinkTimetableOperation.isFirstDeparture,
        multiLinkTimetableOperation.direction != null ? new OriginalRouteDirection(
            multiLinkTimetableOperation.direction.upDown,
            multiLinkTimetableOperation.direction.name) : null, false, null, null, null);
    MultiLinkTimetableDetailPagerItemFragment fragment = this.fragment;
    // The input is already complete here; SydeLiaNavigation only wraps it into ToSydeLia
    // directions when navigate invokes it.
    fragment.navigate(fragment, null, new SydeLiaNavigation(sydeLiaInputArg));
  }

  @Override // ui.multilinktimetable.OperationActionListener
  public final void onCongestionReportClick(MultiLinkTimetableOperation multiLinkTimetableOperation) {
    Intrinsics.checkNotNullParameter(multiLinkTimetableOperation, "operation");
    MultiLinkTimetableDetailPagerItemFragment fragment = this.fragment;
    // Unlike the other tap, nothing is validated here. A missing direction or link throws later,
    // when navigate runs the lambda.
    fragment.navigate(fragment, null,
        new CongestionReportNavigation(fragment, multiLinkTimetableOperation));
  }

  public MultiLinkOperationHandler(MultiLinkTimetableDetailPagerItemFragment fragment) {
    this.fragment = fragment;
  }
}

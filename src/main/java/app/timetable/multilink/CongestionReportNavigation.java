/*
 * A one-argument function that the detail page's navigate call invokes. It merges the departure
 * node held in the fragment's view model with the tapped operation's id, direction name and link
 * id and name into a CongestionReportParameter. It then wraps that parameter in the input for
 * ToAboutTransportCongestion. The view model is read when the function runs, not when it is
 * created.
 */
package app.timetable.multilink;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.domainmodel.transportation.node.AboutTransportCongestionInputArg;
import com.sysazo.local.sysazo.domainmodel.transportation.node.CongestionReportParameter;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableOperation;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDirection;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableLink;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableDetailPagerItemFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Builds the directions to the congestion report screen for an operation; direction and link are required. */
public final class CongestionReportNavigation extends Lambda implements Function1 {
  public final MultiLinkTimetableDetailPagerItemFragment fragment;
  public final MultiLinkTimetableOperation operation;

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    // The receiver argument is only null-checked; the result is built entirely from the captured
    // fragment and operation.
    Intrinsics.checkNotNullParameter((TimetableNavDirections.Companion) obj, "$this$navigate");
    MultiLinkTimetableDetailViewModel viewModel = MultiLinkTimetableDetailPagerItemFragment.getViewModel(this.fragment);
    MultiLinkTimetableOperation operation = this.operation;
    Intrinsics.checkNotNullParameter(operation, "operation");
    TimetableDirection direction = operation.direction;
    // A missing direction or link throws IllegalArgumentException from inside the navigate call
    // instead of producing a parameter with gaps.
    if (direction == null) {
      throw new IllegalArgumentException("Required value was null.");
    }
    TimetableLink link = operation.link;
    if (link == null) {
      throw new IllegalArgumentException("Required value was null.");
    }
    // The node id and name come from the view model's inputArg; the other four values come from
    // the operation.
    CongestionReportParameter parameter = new CongestionReportParameter(viewModel.inputArg.getDepartureNode().id,
        viewModel.inputArg.getDepartureNode().name, operation.id, direction.name, link.getId(), link.getName());
    AboutTransportCongestionInputArg input = new AboutTransportCongestionInputArg(parameter, false);
    return new TimetableNavDirections.ToAboutTransportCongestion(input);
  }

  public CongestionReportNavigation(MultiLinkTimetableDetailPagerItemFragment fragment, MultiLinkTimetableOperation operation) {
    super(1);
    this.fragment = fragment;
    this.operation = operation;
  }
}

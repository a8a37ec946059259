/*
 * Turns a tapped timetable operation into a SydeLiaInputArg and emits it as a ShowSydeLia event on
 * the bookmark page's view model, the event that TimetableNavigationHandler maps to
 * SydeLiaNavigation. A single operation takes its link id, line name and color from the page's
 * bookmark, which must then be a SingleLink. A multi-link operation takes them from its own link,
 * which must be non-null. All other fields come from the operation, so both branches fill the same
 * argument layout.
 */
package app.timetable3;

import app.route.OperationLink;
import app.route.TransitLinkItem;
import app.text.ColorValue;
import app.timetable.color.RecommendedTextColorMapper;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.node.BaseNode;
import com.sysazo.local.sysazo.domainmodel.node.BaseNodeImpl;
import com.sysazo.local.sysazo.domainmodel.transport.Company;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableOperation;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableLink;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableOperation;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.SydeLiaInputArg;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

/**
 * Builds the stop-station input for the tapped operation of this bookmark page and emits it as a
 * ShowSydeLia event on the page's view model.
 */
public final class SydeLiaInputFactory extends Lambda implements Function0 {
    /**
     * Holds the bookmark page fragment; invoke fetches the page view model from it on each call.
     */
    public final TimetableTopBookmarkPageItemFragment viewModel;
    /**
     * The tapped operation, single-link or multi-link; any other subtype ends in
     * NoWhenBranchMatchedException.
     */
    public final OperationLink operationType;

    @Override
    public final Object invoke() {
        SydeLiaInputArg sydeLiaInputArg;
        TimetableTopBookmarkPageItemFragment.Companion companion = TimetableTopBookmarkPageItemFragment.Companion;
        TimetableTopBookmarkPagerItemViewModel viewModel = this.viewModel.getViewModel();
        OperationLink operationType = this.operationType;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(operationType, "operationType");
        if (operationType instanceof OperationLink.SingleOperationLink) {
            TimetableOperation timetableOperation = ((OperationLink.SingleOperationLink) operationType).operation;
            TransitLinkItem intitalLink = viewModel.bookmark;
            // The cast yields null for a bookmark of another type or for no bookmark, and either
            // case falls to the error branch below.
            TransitLinkItem.SingleLink singleLink = (TransitLinkItem.SingleLink) (!(intitalLink instanceof TransitLinkItem.SingleLink) ? null : intitalLink);
            // The node is built from the bookmark's node id and name, and the text color falls
            // back to the black90 resource. The destination name, destination id and company id
            // each become null when the operation lacks that value.
            if (singleLink != null) {
                BaseNodeImpl destination;
                BaseNodeImpl destination2;
                Company company;
                // The defaults are written out (canAddOriginalRouteSection defaults to true).
                sydeLiaInputArg = new SydeLiaInputArg(BaseNode.Companion.create(intitalLink.getNodeId(), viewModel.bookmark.getNodeName()), null, timetableOperation.getId(), timetableOperation.getDepartureTime(), timetableOperation.getName(), new ColorValue.TextColor(timetableOperation.getColor(), new ColorValue.ResourceColor(R.color.black90)), new ColorValue.ResourceColor(RecommendedTextColorMapper.toColorResId(timetableOperation.getRecommendedTextColor())), timetableOperation.getLongName(), singleLink.linkId, singleLink.lineName, singleLink.lineColor, (destination = timetableOperation.getDestination()) != null ? destination.getName() : null, (destination2 = timetableOperation.getDestination()) != null ? destination2.getId() : null, timetableOperation.hasBusLocation(), (company = timetableOperation.getCompany()) != null ? company.companyId : null, false, false, false, false, false, null, null, timetableOperation.isFirstDeparture(), null, true, null, null, null);
            } else {
                String simpleName;
                // Picks the name for the error message: the bookmark's simple class name, or
                // "null" when there is no bookmark or the class has no simple name.
                if (intitalLink == null || (simpleName = ((ClassReference) Reflection.getOrCreateKotlinClass(intitalLink.getClass())).getSimpleName()) == null) {
                    simpleName = "null";
                }
                // For example, a bookmark of another TransitLinkItem type produces "Cast failed"
                // followed by its simple name and the SingleLink class, and no event is emitted.
                throw new IllegalArgumentException(("Cast failed " + simpleName + " to " + Reflection.getOrCreateKotlinClass(TransitLinkItem.SingleLink.class)).toString());
            }
        } else if (operationType instanceof OperationLink.MultiOperationLink) {
            MultiLinkTimetableOperation multiLinkTimetableOperation = ((OperationLink.MultiOperationLink) operationType).operation;
            // This branch ignores the bookmark's link fields and uses the link carried by the
            // operation itself; only the node id and name still come from the bookmark.
            TimetableLink timetableLink = multiLinkTimetableOperation.link;
            if (timetableLink != null) {
                BaseNodeImpl destination;
                BaseNodeImpl destination2;
                Company company;
                // Same argument layout as the single-link branch, with the operation's fields read
                // directly rather than through getters.
                sydeLiaInputArg = new SydeLiaInputArg(BaseNode.Companion.create(viewModel.bookmark.getNodeId(), viewModel.bookmark.getNodeName()), null, multiLinkTimetableOperation.id, multiLinkTimetableOperation.departureTime, multiLinkTimetableOperation.name, new ColorValue.TextColor(multiLinkTimetableOperation.color, new ColorValue.ResourceColor(R.color.black90)), new ColorValue.ResourceColor(RecommendedTextColorMapper.toColorResId(multiLinkTimetableOperation.recommendedTextColor)), multiLinkTimetableOperation.longName, timetableLink.getId(), timetableLink.getName(), timetableLink.getColor(), (destination = multiLinkTimetableOperation.destination) != null ? destination.getName() : null, (destination2 = multiLinkTimetableOperation.destination) != null ? destination2.getId() : null, multiLinkTimetableOperation.hasBusLocation, (company = multiLinkTimetableOperation.company) != null ? company.companyId : null, false, false, false, false, false, null, null, multiLinkTimetableOperation.isFirstDeparture, null, true, null, null, null);
            } else {
                // A multi-link operation without a link cannot supply the link id, name and color,
                // so it fails here.
                throw new IllegalArgumentException("Required value was null.".toString());
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The event is emitted only after a branch has built the argument; each failure above
        // throws first, so no partial event is sent.
        viewModel.emitEvent(new TimetableTopBookmarkPagerItemViewModel.ViewEvent.ShowSydeLia(sydeLiaInputArg));
        return Unit.INSTANCE;
    }

    public SydeLiaInputFactory(TimetableTopBookmarkPageItemFragment timetableTopBookmarkPageItemFragment, OperationLink operationLink) {
        super(0);
        this.viewModel = timetableTopBookmarkPageItemFragment;
        this.operationType = operationLink;
    }
}

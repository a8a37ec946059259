/*
 * Produces a SydeLiaAction in one of two ways, chosen by the constructor that built the instance.
 * The event form reuses the input already carried by a ShowSydeLia event. The operation form
 * assembles a SydeLiaInputArg from the bus operation and the timetable view model when invoked. In
 * that form, the link id and name fall back to the bus platform detail and must end non-null,
 * while the link color, destination and company come only from the operation and may be null.
 */
package app.poi.detail;

import app.text.ColorValue;
import app.timetable.color.RecommendedTextColorMapper;

import com.sysazo.local.sysazo.domainmodel.node.BaseNode;
import com.sysazo.local.sysazo.domainmodel.node.BaseNodeImpl;
import com.sysazo.local.sysazo.domainmodel.transport.Company;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableBusPlatformDetail;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableBusPlatformOperation;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableLink;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.SydeLiaInputArg;

import app.poi.detail.PoiDetailViewModel.PoiDetailEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.ZonedDateTime;

/**
 * Builds the stop-station navigation for one bus operation, using the timetable view model's node
 * as the stop, or for the input of a POI detail ShowSydeLia event. The invoke argument is ignored.
 */
public final class SydeLiaNavigation extends Lambda implements Function1 {
    /**
     * Set only by the operation constructor; null in the event form.
     */
    public final TimetableFragment fragment;
    public final TimetableBusPlatformOperation operation;
    /**
     * Non-null only in the event form; its presence alone selects that branch in invoke.
     */
    public final PoiDetailEvent $sydeLiaEvent;

    public SydeLiaNavigation(TimetableFragment timetableFragment, TimetableBusPlatformOperation timetableBusPlatformOperation) {
        super(1);
        this.fragment = timetableFragment;
        this.operation = timetableBusPlatformOperation;
        this.$sydeLiaEvent = null;
    }

    public SydeLiaNavigation(PoiDetailEvent poiDetailEvent) {
        super(1);
        this.fragment = null;
        this.operation = null;
        this.$sydeLiaEvent = poiDetailEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        // The event form: the captured event must be a ShowSydeLia, any other event fails the cast.
        if (this.$sydeLiaEvent != null) {
            return new PoiDetailFragmentDirections.SydeLiaAction(((PoiDetailEvent.ShowSydeLia) this.$sydeLiaEvent).getInput());
        }
        TimetableFragment timetableFragment = this.fragment;
        TimetableFragment.TimetableFragmentCompanion companion = TimetableFragment.Companion;
        // The view model is read at invoke time, so the node and the platform detail fallback
        // reflect its state when the action is built.
        PoiDetailTimetableViewModel timetableViewModel = timetableFragment.getTimetableViewModel();
        TimetableBusPlatformOperation timetableBusPlatformOperation = this.operation;
        BaseNode node = timetableViewModel.getInput().getNode();
        String operationId = timetableBusPlatformOperation.id;
        ZonedDateTime zonedDateTime = timetableBusPlatformOperation.departureTime;
        String operationName = timetableBusPlatformOperation.name;
        String operationColor = timetableBusPlatformOperation.color;
        // The operation's color string is paired with the black90 resource as its default inside a
        // TextColor.
        ColorValue.ResourceColor defaultColor = new ColorValue.ResourceColor(com.sysazo.local.sysazo.R.color.black90);
        ColorValue.TextColor textColor = new ColorValue.TextColor(operationColor, defaultColor);
        // The recommended text color is mapped to a color resource id and passed as a separate
        // resource color.
        int textColorResId = RecommendedTextColorMapper.toColorResId(timetableBusPlatformOperation.recommendedTextColor);
        ColorValue.ResourceColor resourceColor = new ColorValue.ResourceColor(textColorResId);
        String longName = timetableBusPlatformOperation.longName;
        TimetableLink timetableLink = timetableBusPlatformOperation.link;
        String linkId;
        // Example: if the operation's link is null but the platform detail's link has id L1,
        // linkId becomes L1. With neither source, the check below throws IllegalArgumentException.
        if (timetableLink == null || (linkId = timetableLink.getId()) == null) {
            TimetableBusPlatformDetail timetableBusPlatformDetail = timetableViewModel.getBusPlatformDetail();
            if (timetableBusPlatformDetail != null) {
                TimetableLink detailLink = timetableBusPlatformDetail.link;
                linkId = detailLink != null ? detailLink.getId() : null;
            } else {
                linkId = null;
            }
        }
        if (linkId == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        TimetableLink timetableLink2 = timetableBusPlatformOperation.link;
        String name;
        if (timetableLink2 == null || (name = timetableLink2.getName()) == null) {
            TimetableBusPlatformDetail timetableBusPlatformDetail2 = timetableViewModel.getBusPlatformDetail();
            if (timetableBusPlatformDetail2 != null) {
                TimetableLink detailLink = timetableBusPlatformDetail2.link;
                name = detailLink != null ? detailLink.getName() : null;
            } else {
                name = null;
            }
        }
        if (name == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        TimetableLink timetableLink3 = timetableBusPlatformOperation.link;
        // Unlike the link id and name, the link color has no detail fallback and may be null.
        String color = timetableLink3 != null ? timetableLink3.getColor() : null;
        BaseNodeImpl baseNodeImpl = timetableBusPlatformOperation.destination;
        // The destination name and id are both null when the operation has no destination.
        String name2 = baseNodeImpl != null ? baseNodeImpl.getName() : null;
        BaseNodeImpl baseNodeImpl2 = timetableBusPlatformOperation.destination;
        String id = baseNodeImpl2 != null ? baseNodeImpl2.getId() : null;
        boolean hasBusLocation = timetableBusPlatformOperation.hasBusLocation;
        Company company = timetableBusPlatformOperation.company;
        String companyId = company != null ? company.companyId : null;
        boolean isFirstDeparture = timetableBusPlatformOperation.isFirstDeparture;
        // The arguments after companyId are fixed here: five false flags, two nulls,
        // isFirstDeparture, a null, then true. TimetablePinAction passes the same pattern, except
        // for the first flag after companyId.
        SydeLiaInputArg sydeLiaInputArg = new SydeLiaInputArg(node, null, operationId, zonedDateTime, operationName, textColor, resourceColor, longName, linkId, name, color, name2, id, hasBusLocation, companyId,
                false, false, false, false, false, null, null, isFirstDeparture, null, true, null, null, null);
        return new PoiDetailFragmentDirections.SydeLiaAction(sydeLiaInputArg);
    }
}

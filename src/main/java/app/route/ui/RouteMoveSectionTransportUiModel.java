/*
 * Holds the display values for one transport section of a route detail, and its constructor
 * derives eight boolean flags from them, partly from whether the neighbouring point sections are
 * through sections. The nested factory, shared as Companion, works on a section's payment methods
 * and the user's selected methods: it produces either a label or an unavailable flag. The same
 * factory turns a platform name into text, with a no-data fallback. ActionSource keeps the raw
 * section and its surrounding points. toSydeLiaInputArg reads ActionSource, hasBusLocation and its
 * own argument to build the timetable argument, and returns null as soon as a required value is
 * missing. equals, hashCode and toString take the constructor arguments in declaration order.
 */
package app.route.ui;

import com.sysazo.local.sysazo.domainmodel.node.BaseNode;
import com.sysazo.local.sysazo.domainmodel.node.BaseNodeImpl;
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;
import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethod;
import com.sysazo.local.sysazo.domainmodel.route.section.AlertLevel;
import com.sysazo.local.sysazo.domainmodel.route.section.CallingAt;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionExternalLink;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionMoveTransport;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionPaymentMethod;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionPaymentMethods;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionRevisionInfoLinks;
import com.sysazo.local.sysazo.domainmodel.transport.Company;
import com.sysazo.local.sysazo.domainmodel.transport.Link;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.SydeLiaInputArg;

import kotlin.collections.CollectionsKt;
import app.timetable.color.RecommendedTextColorMapper;
import kotlin.jvm.internal.Intrinsics;
import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.DrawableValue;
import app.text.UiText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.threeten.bp.ZonedDateTime;

public final class RouteMoveSectionTransportUiModel {
    /**
     * Single stateless factory instance; its methods keep no fields, so one shared instance serves
     * every caller.
     */
    public static final RouteMoveSectionTransportFactory Companion = new RouteMoveSectionTransportFactory();
    public final RouteMoveSydeLiaUiModel sydeLiaUiModel;
    public final UiText durationText;
    public final UiText delayDurationText;
    public final UiText distanceText;
    public final ColorValue lineColor;
    public final String lineName;
    public final DrawableValue lineIcon;
    public final boolean showTimetableButton;
    public final String destinationText;
    /**
     * A null icon makes hasCongestionIcon false.
     */
    public final Integer congestionIcon;
    public final String carComposition;
    public final UiText congestionContentDescription;
    public final UiText firstTrainOrBusText;
    public final boolean showFirstTrainOrBus;
    public final UiText departurePlatformText;
    public final UiText arrivalPlatformText;
    public final UiText recommendedGetOff;
    public final String doorDirectionText;
    public final boolean showBusCashUnavailable;
    public final Integer fareIcon;
    public final UiText fareText;
    public final String paymentTimingText;
    public final boolean showBusPaymentMethods;
    public final UiText commonIcBusPaymentMethodText;
    public final UiText touchBusPaymentMethodText;
    public final boolean showCommonIcBusUnavailableIcon;
    public final boolean showTouchBusUnavailableIcon;
    public final boolean showBusPaymentMethodOther;
    public final UiText seatText;
    public final UiText seatPrice;
    public final UiText changeTrainFlightText;
    public final UiText changeShinkansenTypeText;
    public final String alertText;
    public final boolean showRailOperationInfoButton;
    /**
     * Links grouped by alert level. The constructor stores the map it was given without copying
     * it, so later changes to that map show here and in equals and hashCode.
     */
    public final Map<AlertLevel, List<RouteSectionExternalLink>> externalLinkMap;
    public final List<RouteSectionRevisionInfoLinks> revisionInfoLinks;
    public final DrawableValue premiumIcon;
    public final DimensionValue transportChangeTrainOrFlightPaddingStart;
    public final String freePassName;
    public final boolean showFreePassAnnotation;
    public final boolean hasBusLocation;
    public final boolean showResearchFromHereHeader;
    /**
     * The raw section data behind this model; toSydeLiaInputArg reads its points and transport,
     * and hashCode dereferences it, so it must not be null.
     */
    public final ActionSource actionSource;
    /**
     * The constructor reads isThroughSection from this point, so passing null makes construction
     * throw NullPointerException; the same holds for nextPointSource.
     */
    public final RouteSection.PointSection previousPointSource;
    public final RouteSection.PointSection nextPointSource;
    public final UiText delayText;
    /**
     * These flags are computed once in the constructor from the arguments and are never set
     * elsewhere; equals, hashCode and toString leave them out.
     */
    public final boolean hasFreePassName;
    public final boolean showDeparturePlatform;
    public final boolean showRecommendedGetOff;
    public final boolean showArrivalPlatform;
    public final boolean showDoorDirection;
    public final boolean hasFareText;
    public final boolean hasPaymentTimingText;
    public final boolean hasCongestionIcon;

    /**
     * Bundles the untransformed section, its index, and its previous, next and arrival points with
     * the charge selection and bus payment methods, so that code needing the domain data, such as
     * toSydeLiaInputArg, does not have to rebuild it from display values.
     */
    public static final class ActionSource {
        public final int sectionIndex;
        public final RouteSection.MoveSection.Transport section;
        public final RouteSection.PointSection previousPoint;
        public final RouteSection.PointSection nextPoint;
        public final RouteSection.PointSection arrivalPoint;
        public final TrainChargeSelection trainChargeSelection;
        public final RouteSectionPaymentMethods busPaymentMethods;

        /**
         * Stores the arguments as given. hashCode dereferences every object field except
         * trainChargeSelection and busPaymentMethods, so only those two may be null.
         */
        public ActionSource(int sectionIndex, RouteSection.MoveSection.Transport transport, RouteSection.PointSection previousPoint, RouteSection.PointSection nextPoint, RouteSection.PointSection arrivalPoint, TrainChargeSelection trainChargeSelection, RouteSectionPaymentMethods busPaymentMethods) {
            this.sectionIndex = sectionIndex;
            this.section = transport;
            this.previousPoint = previousPoint;
            this.nextPoint = nextPoint;
            this.arrivalPoint = arrivalPoint;
            this.trainChargeSelection = trainChargeSelection;
            this.busPaymentMethods = busPaymentMethods;
        }

        @Override
        public final boolean equals(Object obj) {
            // Value equality over all seven fields in declaration order, with Intrinsics.areEqual
            // treating two nulls as equal.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionSource)) {
                return false;
            }
            ActionSource actionSource = (ActionSource) obj;
            if (this.sectionIndex != actionSource.sectionIndex) {
                return false;
            }
            if (!Intrinsics.areEqual(this.section, actionSource.section)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.previousPoint, actionSource.previousPoint)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nextPoint, actionSource.nextPoint)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.arrivalPoint, actionSource.arrivalPoint)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.trainChargeSelection, actionSource.trainChargeSelection)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.busPaymentMethods, actionSource.busPaymentMethods)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A 31-multiplier fold in the same field order as equals: start from sectionIndex,
            // then for each field add its hash and multiply by 31, skipping the multiply after the
            // last field. For example, sectionIndex 2 gives 2 × 31 = 62 before the section's hash
            // is added.
            int result = Integer.hashCode(this.sectionIndex) * 31;
            result = (this.section.hashCode() + result) * 31;
            result = (this.previousPoint.hashCode() + result) * 31;
            result = (this.nextPoint.hashCode() + result) * 31;
            result = (this.arrivalPoint.hashCode() + result) * 31;
            // The two nullable fields contribute 0 when null, which matches equals treating two
            // nulls as equal.
            TrainChargeSelection trainChargeSelection = this.trainChargeSelection;
            int hashCode = (result + (trainChargeSelection == null ? 0 : trainChargeSelection.hashCode())) * 31;
            RouteSectionPaymentMethods routeSectionPaymentMethods = this.busPaymentMethods;
            return hashCode + (routeSectionPaymentMethods != null ? routeSectionPaymentMethods.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // Copies the fields to locals and concatenates them; null fields print as "null"
            // through string concatenation.
            int index = this.sectionIndex;
            RouteSection.MoveSection.Transport transport = this.section;
            RouteSection.PointSection previousPoint = this.previousPoint;
            RouteSection.PointSection nextPoint = this.nextPoint;
            RouteSection.PointSection arrivalPoint = this.arrivalPoint;
            TrainChargeSelection trainChargeSelection = this.trainChargeSelection;
            RouteSectionPaymentMethods busPaymentMethods = this.busPaymentMethods;
            return "ActionSource(sectionIndex=" + index + ", section=" + transport + ", previousPoint=" + previousPoint + ", nextPoint=" + nextPoint + ", arrivalPoint=" + arrivalPoint + ", trainChargeSelection=" + trainChargeSelection + ", busPaymentMethods=" + busPaymentMethods + ")";
        }
    }

    /**
     * Stateless helpers for building display values. paymentMethodText and isPaymentUnavailable
     * repeat the same matching and availability rules, so a change to one must be mirrored in the
     * other to keep the label and the unavailable flag describing the same method.
     */
    public static final class RouteMoveSectionTransportFactory {
        // Falls back to the given string resource unless some payment method is available.
        public final UiText paymentMethodText(List<RouteSectionPaymentMethod> list, boolean useDefault, List<TransportPaymentMethod> selectedMethods, int defaultTextRes) {
            // Collects, in list order, the section's methods whose id equals the id of some
            // selected method; Intrinsics.areEqual makes two null ids match. A method is added
            // once even if several selected entries share its id, because the inner scan stops at
            // the first hit.
            List<RouteSectionPaymentMethod> matchedMethods = new ArrayList<>();
            for (RouteSectionPaymentMethod next : list) {
                boolean matched = false;
                // With no selected methods nothing can match, so matchedMethods stays empty.
                if (!selectedMethods.isEmpty()) {
                    Iterator<TransportPaymentMethod> it = selectedMethods.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (Intrinsics.areEqual(it.next().id, next.id)) {
                            matched = true;
                            break;
                        }
                    }
                }
                if (matched) {
                    matchedMethods.add(next);
                }
            }
            // True if at least one of the section's methods is available, regardless of selection;
            // an empty list leaves it false.
            boolean anyAvailable = false;
            for (RouteSectionPaymentMethod method : list) {
                if (method.available) {
                    anyAvailable = true;
                    break;
                }
            }
            // The resource text wins when the caller asks for the default or when no method is
            // available at all, for example with an empty list.
            if (useDefault || !anyAvailable) {
                return new UiText.Resource(defaultTextRes);
            }
            // When no selected method matches, the first available method's name in list order is
            // shown.
            if (matchedMethods.isEmpty()) {
                UiText.Companion uiTextFactory = UiText.Companion;
                for (RouteSectionPaymentMethod routeSectionPaymentMethod : list) {
                    if (routeSectionPaymentMethod.available) {
                        return uiTextFactory.raw(routeSectionPaymentMethod.name);
                    }
                }
                // anyAvailable is true on this path, so for the same list the loop above returns
                // before this throw.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            // Among the matched methods, the first available one in list order supplies the name.
            // For example, methods A (id a, unavailable) and B (id b, available) with selected [a]
            // give A's name, and isPaymentUnavailable returns true for the same input.
            UiText.Companion uiTextFactory = UiText.Companion;
            Iterator<RouteSectionPaymentMethod> it = matchedMethods.iterator();
            RouteSectionPaymentMethod availableMethod;
            while (true) {
                if (!it.hasNext()) {
                    availableMethod = null;
                    break;
                }
                availableMethod = it.next();
                if (availableMethod.available) {
                    break;
                }
            }
            String str = availableMethod != null ? availableMethod.name : null;
            // str is null when no matched method is available, and also when the available one has
            // a null name; in both cases the first matched method's name is used, and first cannot
            // throw because matchedMethods is non-empty here.
            if (str == null) {
                str = CollectionsKt.first(matchedMethods).name;
            }
            return uiTextFactory.raw(str);
        }

        /**
         * Returns the platform name as raw text. When the name is null, a non-null fallback only
         * signals that the no-data resource should be used, because its own value is never read;
         * if both are null the result is null.
         */
        public final UiText platformText(String str, String fallback) {
            if (str != null) {
                return UiText.Companion.raw(str);
            }
            if (fallback != null) {
                return new UiText.Resource(com.sysazo.local.sysazo.R.string.route_detail_section_transport_platform_no_data);
            }
            return null;
        }

        /**
         * Returns true when no method is available, false when the caller uses the default or no
         * selected method matches. Otherwise it returns true only if every matched method is
         * unavailable.
         */
        public final boolean isPaymentUnavailable(List<RouteSectionPaymentMethod> list, boolean useDefault, List<TransportPaymentMethod> selectedMethods) {
            List<RouteSectionPaymentMethod> matchedMethods = new ArrayList<>();
            for (RouteSectionPaymentMethod next : list) {
                boolean matched = false;
                if (!selectedMethods.isEmpty()) {
                    Iterator<TransportPaymentMethod> it = selectedMethods.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (Intrinsics.areEqual(it.next().id, next.id)) {
                            matched = true;
                            break;
                        }
                    }
                }
                if (matched) {
                    matchedMethods.add(next);
                }
            }
            boolean anyAvailable = false;
            for (RouteSectionPaymentMethod method : list) {
                if (method.available) {
                    anyAvailable = true;
                    break;
                }
            }
            // Checked before useDefault, so an empty or all-unavailable list is reported as
            // unavailable even when the default is requested, while paymentMethodText shows the
            // default resource for that input.
            if (!anyAvailable) {
                return true;
            }
            // These are the cases where paymentMethodText shows the default resource or the first
            // available method's name, neither of which names an unavailable method.
            if (useDefault || matchedMethods.isEmpty()) {
                return false;
            }
            // Scans the matched methods in order; the first available one means the name shown is
            // usable, so the result is false.
            Iterator<RouteSectionPaymentMethod> it = matchedMethods.iterator();
            while (true) {
                if (!it.hasNext()) {
                    return true;
                }
                if (it.next().available) {
                    return false;
                }
            }
        }
    }

    /**
     * Takes every display value already formatted; apart from the map cast and the flags at the
     * end, the constructor only assigns fields.
     */
    public RouteMoveSectionTransportUiModel(RouteMoveSydeLiaUiModel sydeLiaUiModel, UiText durationText, UiText delayDurationText, UiText distanceText, ColorValue lineColor, String lineName, DrawableValue lineIcon, boolean showTimetableButton, String destinationText, Integer congestionIcon, String carComposition, UiText congestionContentDescription, UiText firstTrainOrBusText, boolean showFirstTrainOrBus, UiText departurePlatformText, UiText arrivalPlatformText, UiText recommendedGetOff, String doorDirectionText, boolean showBusCashUnavailable, Integer fareIcon, UiText fareText, String paymentTimingText, boolean showBusPaymentMethods, UiText commonIcBusPaymentMethodText, UiText touchBusPaymentMethodText, boolean showCommonIcBusUnavailableIcon, boolean showTouchBusUnavailableIcon, boolean showBusPaymentMethodOther, UiText seatText, UiText seatPrice, UiText changeTrainFlightText, UiText changeShinkansenTypeText, String alertText, boolean showRailOperationInfoButton, Map<AlertLevel, ? extends List<? extends RouteSectionExternalLink>> map, List<RouteSectionRevisionInfoLinks> list, DrawableValue premiumIcon, DimensionValue transportChangeTrainOrFlightPaddingStart, String freePassName, boolean showFreePassAnnotation, boolean hasBusLocation, boolean showResearchFromHereHeader, ActionSource actionSource, RouteSection.PointSection previousPointSource, RouteSection.PointSection nextPointSource, UiText delayText) {
        this.sydeLiaUiModel = sydeLiaUiModel;
        this.durationText = durationText;
        this.delayDurationText = delayDurationText;
        this.distanceText = distanceText;
        this.lineColor = lineColor;
        this.lineName = lineName;
        this.lineIcon = lineIcon;
        this.showTimetableButton = showTimetableButton;
        this.destinationText = destinationText;
        this.congestionIcon = congestionIcon;
        this.carComposition = carComposition;
        this.congestionContentDescription = congestionContentDescription;
        this.firstTrainOrBusText = firstTrainOrBusText;
        this.showFirstTrainOrBus = showFirstTrainOrBus;
        this.departurePlatformText = departurePlatformText;
        this.arrivalPlatformText = arrivalPlatformText;
        this.recommendedGetOff = recommendedGetOff;
        this.doorDirectionText = doorDirectionText;
        this.showBusCashUnavailable = showBusCashUnavailable;
        this.fareIcon = fareIcon;
        this.fareText = fareText;
        this.paymentTimingText = paymentTimingText;
        this.showBusPaymentMethods = showBusPaymentMethods;
        this.commonIcBusPaymentMethodText = commonIcBusPaymentMethodText;
        this.touchBusPaymentMethodText = touchBusPaymentMethodText;
        this.showCommonIcBusUnavailableIcon = showCommonIcBusUnavailableIcon;
        this.showTouchBusUnavailableIcon = showTouchBusUnavailableIcon;
        this.showBusPaymentMethodOther = showBusPaymentMethodOther;
        this.seatText = seatText;
        this.seatPrice = seatPrice;
        this.changeTrainFlightText = changeTrainFlightText;
        this.changeShinkansenTypeText = changeShinkansenTypeText;
        this.alertText = alertText;
        this.showRailOperationInfoButton = showRailOperationInfoButton;
        // The wildcard map type is narrowed through a raw Map cast, which is unchecked and copies
        // nothing, so the field refers to the caller's map.
        this.externalLinkMap = (Map<AlertLevel, List<RouteSectionExternalLink>>) (Map) map;
        this.revisionInfoLinks = list;
        this.premiumIcon = premiumIcon;
        this.transportChangeTrainOrFlightPaddingStart = transportChangeTrainOrFlightPaddingStart;
        this.freePassName = freePassName;
        this.showFreePassAnnotation = showFreePassAnnotation;
        this.hasBusLocation = hasBusLocation;
        this.showResearchFromHereHeader = showResearchFromHereHeader;
        this.actionSource = actionSource;
        this.previousPointSource = previousPointSource;
        this.nextPointSource = nextPointSource;
        this.delayText = delayText;
        // Each has/show flag is fixed here from the arguments, so it stays in step with the value
        // it guards. For example, a non-null departurePlatformText with a previous point whose
        // isThroughSection is true still gives showDeparturePlatform false.
        this.hasFreePassName = freePassName != null;
        // Departure-side items (platform and recommended get-off) depend on the previous point;
        // arrival-side items (platform and door direction) depend on the next point.
        this.showDeparturePlatform = departurePlatformText != null && !previousPointSource.isThroughSection;
        this.showRecommendedGetOff = recommendedGetOff != null && !previousPointSource.isThroughSection;
        this.showArrivalPlatform = arrivalPlatformText != null && !nextPointSource.isThroughSection;
        this.showDoorDirection = doorDirectionText != null && !nextPointSource.isThroughSection;
        this.hasFareText = fareText != null;
        this.hasPaymentTimingText = paymentTimingText != null;
        this.hasCongestionIcon = congestionIcon != null;
    }

    // Returns null when the section lacks the data needed to open the stop station timetable.
    public final SydeLiaInputArg toSydeLiaInputArg(boolean isSelected) {
        // Apart from hasBusLocation and isSelected, every value comes from actionSource rather
        // than the display fields, so the argument reflects the domain data, not the formatted
        // text.
        ActionSource source = this.actionSource;
        RouteSection.MoveSection.Transport section = source.section;
        RouteSection.PointSection previousPoint = source.previousPoint;
        RouteSection.PointSection nextPoint = source.nextPoint;
        // Each required value is checked in turn, and the first missing one ends the method with
        // null: the departure node id, the next node id, the transport, the timetable key from
        // transport.self, then the departure time.
        String departureNodeId = previousPoint.nodeId;
        if (departureNodeId == null) {
            return null;
        }
        String torveRaId = nextPoint.nodeId;
        if (torveRaId == null) {
            return null;
        }
        RouteSectionMoveTransport transport = section.transport;
        if (transport == null) {
            return null;
        }
        String timetableKey = transport.self;
        if (timetableKey == null) {
            return null;
        }
        ZonedDateTime departureTime = previousPoint.departureTime;
        if (departureTime == null) {
            return null;
        }
        // Optional; a null destination node leaves both destinationName and destinationId null
        // below.
        BaseNodeImpl destination = transport.destinationNode;
        BaseNode.BaseNodeFactory nodeFactory = BaseNode.Companion;
        // Nodes are built from the point ids checked above together with the point names, which
        // are passed as they are.
        BaseNodeImpl departureNode = nodeFactory.create(departureNodeId, previousPoint.name);
        // Reads the same next point as the local nextPoint, here through the field.
        BaseNodeImpl torveRa = nodeFactory.create(torveRaId, this.actionSource.nextPoint.name);
        String trainId = transport.trainId;
        String lineColorCode = transport.color;
        // black90 is the fallback colour handed to TextColor together with the transport's colour
        // code.
        ColorValue.ResourceColor defaultColor = new ColorValue.ResourceColor(com.sysazo.local.sysazo.R.color.black90);
        ColorValue.TextColor lineColorValue = new ColorValue.TextColor(lineColorCode, defaultColor);
        // RecommendedTextColorMapper turns the transport's recommended text colour into a colour
        // resource id.
        int textColorRes = RecommendedTextColorMapper.toColorResId(transport.recommendedTextColor);
        ColorValue.ResourceColor textColor = new ColorValue.ResourceColor(textColorRes);
        String sectionLineName = section.lineName;
        // The section's own line name takes priority; the transport name is used only when it is
        // null.
        String displayLineName = sectionLineName == null ? transport.transportName : sectionLineName;
        List<Link> links = transport.links;
        Link firstLink;
        String linkId;
        // The link id comes from the first link only. transport.transportId is used when links is
        // null or empty, or when the first link has no id.
        if (links == null || (firstLink = CollectionsKt.firstOrNull(links)) == null || (linkId = firstLink.linkId) == null) {
            linkId = transport.transportId;
        }
        List<Link> nameLinks = transport.links;
        Link nameLink;
        String linkName;
        // The name is resolved separately from the id. For example, a first link with a name but
        // no id gives linkId from transportId and linkName from the link.
        if (nameLinks == null || (nameLink = CollectionsKt.firstOrNull(nameLinks)) == null || (linkName = nameLink.linkName) == null) {
            linkName = transport.transportName;
        }
        // The same colour code is passed twice, once wrapped in lineColorValue and once as a raw
        // string.
        String color = transport.color;
        String destinationName = destination != null ? destination.getName() : null;
        String destinationId = destination != null ? destination.getId() : null;
        // hasBusLocation comes from this model's field rather than from actionSource.
        boolean busLocation = this.hasBusLocation;
        Company company = transport.company;
        // The company's id, held here as companyName; null when the transport has no company.
        String companyName = company != null ? company.companyId : null;
        // This is the overseas flag: true when either end lies outside Japan. Both points must
        // have a non-null country.
        boolean notStation = !previousPoint.country.isJapan() || !nextPoint.country.isJapan();
        // The transport's first-train-or-bus flag is what gets passed as isTemporary.
        boolean isTemporary = transport.isFirstTrainOrBus;
        List<CallingAt> callingAt = transport.callingAt;
        // The size of the calling-at list, for example 3 for three entries; an empty list gives 0,
        // and a missing list gives null.
        Integer callingAtCount = callingAt != null ? Integer.valueOf(callingAt.size()) : null;
        // The defaulted parameters get their defaults (canAddOriginalRouteSection is true).
        return new SydeLiaInputArg(departureNode, torveRa, timetableKey, departureTime, trainId, lineColorValue, textColor, displayLineName, linkId, linkName, color, destinationName, destinationId, busLocation, companyName, notStation, false, isSelected,
                false, false, null, null, isTemporary, null, true, null, null, callingAtCount);
    }

    @Override
    public final int hashCode() {
        // The same 31-multiplier fold as ActionSource, over the constructor arguments in
        // declaration order; nullable references add 0 when null, and booleans add 1 or 0.
        int result = (this.sydeLiaUiModel == null ? 0 : this.sydeLiaUiModel.hashCode()) * 31;
        result = (result + (this.durationText == null ? 0 : this.durationText.hashCode())) * 31;
        result = (result + (this.delayDurationText == null ? 0 : this.delayDurationText.hashCode())) * 31;
        result = (result + (this.distanceText == null ? 0 : this.distanceText.hashCode())) * 31;
        // lineColor, firstTrainOrBusText, externalLinkMap,
        // transportChangeTrainOrFlightPaddingStart, actionSource and both point sources are hashed
        // without a null check, so hashCode needs them non-null.
        result = (result + this.lineColor.hashCode()) * 31;
        result = (result + (this.lineName == null ? 0 : this.lineName.hashCode())) * 31;
        result = (result + (this.lineIcon == null ? 0 : this.lineIcon.hashCode())) * 31;
        result = (result + (this.showTimetableButton ? 1 : 0)) * 31;
        result = (result + (this.destinationText == null ? 0 : this.destinationText.hashCode())) * 31;
        result = (result + (this.congestionIcon == null ? 0 : this.congestionIcon.hashCode())) * 31;
        result = (result + (this.carComposition == null ? 0 : this.carComposition.hashCode())) * 31;
        result = (result + (this.congestionContentDescription == null ? 0 : this.congestionContentDescription.hashCode())) * 31;
        result = (result + this.firstTrainOrBusText.hashCode()) * 31;
        result = (result + (this.showFirstTrainOrBus ? 1 : 0)) * 31;
        result = (result + (this.departurePlatformText == null ? 0 : this.departurePlatformText.hashCode())) * 31;
        result = (result + (this.arrivalPlatformText == null ? 0 : this.arrivalPlatformText.hashCode())) * 31;
        result = (result + (this.recommendedGetOff == null ? 0 : this.recommendedGetOff.hashCode())) * 31;
        result = (result + (this.doorDirectionText == null ? 0 : this.doorDirectionText.hashCode())) * 31;
        result = (result + (this.showBusCashUnavailable ? 1 : 0)) * 31;
        result = (result + (this.fareIcon == null ? 0 : this.fareIcon.hashCode())) * 31;
        result = (result + (this.fareText == null ? 0 : this.fareText.hashCode())) * 31;
        result = (result + (this.paymentTimingText == null ? 0 : this.paymentTimingText.hashCode())) * 31;
        result = (result + (this.showBusPaymentMethods ? 1 : 0)) * 31;
        result = (result + (this.commonIcBusPaymentMethodText == null ? 0 : this.commonIcBusPaymentMethodText.hashCode())) * 31;
        result = (result + (this.touchBusPaymentMethodText == null ? 0 : this.touchBusPaymentMethodText.hashCode())) * 31;
        result = (result + (this.showCommonIcBusUnavailableIcon ? 1 : 0)) * 31;
        result = (result + (this.showTouchBusUnavailableIcon ? 1 : 0)) * 31;
        result = (result + (this.showBusPaymentMethodOther ? 1 : 0)) * 31;
        result = (result + (this.seatText == null ? 0 : this.seatText.hashCode())) * 31;
        result = (result + (this.seatPrice == null ? 0 : this.seatPrice.hashCode())) * 31;
        result = (result + (this.changeTrainFlightText == null ? 0 : this.changeTrainFlightText.hashCode())) * 31;
        result = (result + (this.changeShinkansenTypeText == null ? 0 : this.changeShinkansenTypeText.hashCode())) * 31;
        result = (result + (this.alertText == null ? 0 : this.alertText.hashCode())) * 31;
        result = (result + (this.showRailOperationInfoButton ? 1 : 0)) * 31;
        result = (this.externalLinkMap.hashCode() + result) * 31;
        result = (result + (this.revisionInfoLinks == null ? 0 : this.revisionInfoLinks.hashCode())) * 31;
        result = (result + (this.premiumIcon == null ? 0 : this.premiumIcon.hashCode())) * 31;
        result = (this.transportChangeTrainOrFlightPaddingStart.hashCode() + result) * 31;
        result = (result + (this.freePassName == null ? 0 : this.freePassName.hashCode())) * 31;
        result = (result + (this.showFreePassAnnotation ? 1 : 0)) * 31;
        result = (result + (this.hasBusLocation ? 1 : 0)) * 31;
        result = (result + (this.showResearchFromHereHeader ? 1 : 0)) * 31;
        result = (this.actionSource.hashCode() + result) * 31;
        result = (this.previousPointSource.hashCode() + result) * 31;
        result = (this.nextPointSource.hashCode() + result) * 31;
        UiText uiText = this.delayText;
        // The last field is added without the trailing multiply, as in ActionSource.
        return result + (uiText != null ? uiText.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists the constructor arguments in declaration order; nested values print through their
        // own toString.
        StringBuilder sb2 = new StringBuilder("RouteMoveSectionTransportUiModel(sydeLiaUiModel=");
        sb2.append(this.sydeLiaUiModel);
        sb2.append(", durationText=");
        sb2.append(this.durationText);
        sb2.append(", delayDurationText=");
        sb2.append(this.delayDurationText).append(", distanceText=").append(this.distanceText).append(", lineColor=");
        sb2.append(this.lineColor);
        sb2.append(", lineName=");
        sb2.append(this.lineName);
        sb2.append(", lineIcon=");
        sb2.append(this.lineIcon);
        sb2.append(", showTimetableButton=");
        sb2.append(this.showTimetableButton);
        sb2.append(", destinationText=");
        sb2.append(this.destinationText);
        sb2.append(", congestionIcon=");
        sb2.append(this.congestionIcon);
        sb2.append(", carComposition=");
        sb2.append(this.carComposition);
        sb2.append(", congestionContentDescription=");
        sb2.append(this.congestionContentDescription);
        sb2.append(", firstTrainOrBusText=");
        sb2.append(this.firstTrainOrBusText);
        sb2.append(", showFirstTrainOrBus=");
        sb2.append(this.showFirstTrainOrBus);
        sb2.append(", departurePlatformText=");
        sb2.append(this.departurePlatformText).append(", arrivalPlatformText=").append(this.arrivalPlatformText).append(", recommendedGetOff=");
        sb2.append(this.recommendedGetOff);
        sb2.append(", doorDirectionText=");
        sb2.append(this.doorDirectionText);
        sb2.append(", showBusCashUnavailable=");
        sb2.append(this.showBusCashUnavailable);
        sb2.append(", fareIcon=");
        sb2.append(this.fareIcon);
        sb2.append(", fareText=");
        sb2.append(this.fareText);
        sb2.append(", paymentTimingText=");
        sb2.append(this.paymentTimingText);
        sb2.append(", showBusPaymentMethods=");
        sb2.append(this.showBusPaymentMethods);
        sb2.append(", commonIcBusPaymentMethodText=");
        sb2.append(this.commonIcBusPaymentMethodText);
        sb2.append(", touchBusPaymentMethodText=");
        sb2.append(this.touchBusPaymentMethodText);
        sb2.append(", showCommonIcBusUnavailableIcon=");
        sb2.append(this.showCommonIcBusUnavailableIcon);
        sb2.append(", showTouchBusUnavailableIcon=");
        sb2.append(this.showTouchBusUnavailableIcon).append(", showBusPaymentMethodOther=").append(this.showBusPaymentMethodOther).append(", seatText=");
        sb2.append(this.seatText).append(", seatPrice=").append(this.seatPrice).append(", changeTrainFlightText=");
        sb2.append(this.changeTrainFlightText).append(", changeShinkansenTypeText=").append(this.changeShinkansenTypeText).append(", alertText=");
        sb2.append(this.alertText).append(", showRailOperationInfoButton=").append(this.showRailOperationInfoButton).append(", externalLinkMap=");
        sb2.append(this.externalLinkMap);
        sb2.append(", revisionInfoLinks=");
        sb2.append(this.revisionInfoLinks);
        sb2.append(", premiumIcon=");
        sb2.append(this.premiumIcon);
        sb2.append(", transportChangeTrainOrFlightPaddingStart=");
        sb2.append(this.transportChangeTrainOrFlightPaddingStart);
        sb2.append(", freePassName=");
        sb2.append(this.freePassName).append(", showFreePassAnnotation=").append(this.showFreePassAnnotation).append(", hasBusLocation=");
        sb2.append(this.hasBusLocation).append(", showResearchFromHereHeader=").append(this.showResearchFromHereHeader).append(", actionSource=");
        sb2.append(this.actionSource);
        sb2.append(", previousPointSource=");
        sb2.append(this.previousPointSource);
        sb2.append(", nextPointSource=");
        sb2.append(this.nextPointSource);
        sb2.append(", delayText=");
        sb2.append(this.delayText);
        sb2.append(")");
        return sb2.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the constructor arguments in the same order as hashCode, booleans with != and
        // references with the null-safe Intrinsics.areEqual.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteMoveSectionTransportUiModel)) {
            return false;
        }
        RouteMoveSectionTransportUiModel other = (RouteMoveSectionTransportUiModel) obj;
        if (!Intrinsics.areEqual(this.sydeLiaUiModel, other.sydeLiaUiModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationText, other.durationText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.delayDurationText, other.delayDurationText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distanceText, other.distanceText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lineColor, other.lineColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lineName, other.lineName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lineIcon, other.lineIcon)) {
            return false;
        }
        if (this.showTimetableButton != other.showTimetableButton) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destinationText, other.destinationText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.congestionIcon, other.congestionIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.carComposition, other.carComposition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.congestionContentDescription, other.congestionContentDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstTrainOrBusText, other.firstTrainOrBusText)) {
            return false;
        }
        if (this.showFirstTrainOrBus != other.showFirstTrainOrBus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departurePlatformText, other.departurePlatformText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arrivalPlatformText, other.arrivalPlatformText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recommendedGetOff, other.recommendedGetOff)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.doorDirectionText, other.doorDirectionText)) {
            return false;
        }
        if (this.showBusCashUnavailable != other.showBusCashUnavailable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fareIcon, other.fareIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fareText, other.fareText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentTimingText, other.paymentTimingText)) {
            return false;
        }
        if (this.showBusPaymentMethods != other.showBusPaymentMethods) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commonIcBusPaymentMethodText, other.commonIcBusPaymentMethodText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.touchBusPaymentMethodText, other.touchBusPaymentMethodText)) {
            return false;
        }
        if (this.showCommonIcBusUnavailableIcon != other.showCommonIcBusUnavailableIcon) {
            return false;
        }
        if (this.showTouchBusUnavailableIcon != other.showTouchBusUnavailableIcon) {
            return false;
        }
        if (this.showBusPaymentMethodOther != other.showBusPaymentMethodOther) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seatText, other.seatText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seatPrice, other.seatPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.changeTrainFlightText, other.changeTrainFlightText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.changeShinkansenTypeText, other.changeShinkansenTypeText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alertText, other.alertText)) {
            return false;
        }
        if (this.showRailOperationInfoButton != other.showRailOperationInfoButton) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalLinkMap, other.externalLinkMap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.revisionInfoLinks, other.revisionInfoLinks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.premiumIcon, other.premiumIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transportChangeTrainOrFlightPaddingStart, other.transportChangeTrainOrFlightPaddingStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.freePassName, other.freePassName)) {
            return false;
        }
        if (this.showFreePassAnnotation != other.showFreePassAnnotation) {
            return false;
        }
        if (this.hasBusLocation != other.hasBusLocation) {
            return false;
        }
        if (this.showResearchFromHereHeader != other.showResearchFromHereHeader) {
            return false;
        }
        // ActionSource equality covers the section index and the raw domain objects, so two models
        // with identical text but different underlying sections are unequal.
        if (!Intrinsics.areEqual(this.actionSource, other.actionSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previousPointSource, other.previousPointSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextPointSource, other.nextPointSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.delayText, other.delayText)) {
            return false;
        }
        return true;
    }
}

/*
 * Builds the display model for one transport leg as a Kotlin Function0, which TransportSectionItem
 * wraps in lazy so invoke runs once, on first access to the item's ui state. The constructor only
 * stores inputs, while invoke reads the leg itself from the owning item's transportSection. It
 * then derives each field in turn: line name, delay and duration texts, icons, congestion,
 * platforms, payment-method flags, train charge, alerts, grouped external links, premium styling
 * and free pass data. All results, plus an ActionSource with the raw inputs, go into a single
 * positional RouteMoveSectionTransportUiModel constructor call.
 */
package app.route.ui;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.AmountFare;
import com.sysazo.local.sysazo.domainmodel.route.RailCongestion;
import com.sysazo.local.sysazo.domainmodel.route.RouteFare;
import com.sysazo.local.sysazo.domainmodel.route.TollTrain;
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;
import com.sysazo.local.sysazo.domainmodel.route.condition.FreePass;
import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethod;
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType;
import com.sysazo.local.sysazo.domainmodel.route.section.AlertLevel;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionAlert;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionExternalLink;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionFreePass;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionMoveTransport;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionPaymentMethod;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionPaymentMethods;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionRevisionInfoLinks;
import com.sysazo.local.sysazo.domainmodel.route.section.ShinkansenTypeChangeBanner;
import com.sysazo.local.sysazo.domainmodel.unit.Distance;
import com.sysazo.local.sysazo.domainmodel.unit.Fare;
import com.sysazo.local.sysazo.domainmodel.unit.Minutes;

import app.ui.FareUtils;
import app.route.params.FareAndCurrency;
import app.route2.TrainChargeFare;
import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.uiparam.RailLineType;
import app.util.UtilsKt;
import route3.Currency;
import app.map.layer.CommonUtils;
import congestion.RailCongestionIcons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import text.search.BindingAdapters;
import kotlin.collections.CollectionsKt;

public final class TransportSectionStateFactory extends Lambda implements Function0 {

    public final int sectionIndex;
    public final TransportSectionItem owner;
    public final RouteSection.PointSection previousPoint;
    public final RouteSection.PointSection nextPoint;
    public final RouteSection.PointSection arrivalPoint;
    public final FareDisplayType fareDisplayType;
    public final TrainChargeSelection trainChargeSelection;
    public final List<TransportPaymentMethod> savedBusPaymentMethodList;
    public final boolean isPremium;
    /**
     * Passed to the companion's payment helpers; when true, hasOtherPaymentMethods is left false
     * without counting anything.
     */
    public final boolean skipSavedPayment;
    public final List<AmountFare<RouteFare.Section>> amountFares;
    public final boolean isLastSection;

    public TransportSectionStateFactory(int sectionIndex, TransportSectionItem owner, RouteSection.PointSection previousPoint, RouteSection.PointSection nextPoint, RouteSection.PointSection arrivalPoint, FareDisplayType fareDisplayType1, TrainChargeSelection trainChargeSelection1, List<TransportPaymentMethod> savedBusPaymentMethodList1, boolean isPremum, boolean skipSaved, List<AmountFare<RouteFare.Section>> amountFares, boolean isLastSection) {
        // Arity zero matches the Function0 this class implements.
        super(0);
        this.sectionIndex = sectionIndex;
        this.owner = owner;
        this.previousPoint = previousPoint;
        this.nextPoint = nextPoint;
        this.arrivalPoint = arrivalPoint;
        this.fareDisplayType = fareDisplayType1;
        this.trainChargeSelection = trainChargeSelection1;
        this.savedBusPaymentMethodList = savedBusPaymentMethodList1;
        this.isPremium = isPremum;
        this.skipSavedPayment = skipSaved;
        this.amountFares = amountFares;
        this.isLastSection = isLastSection;
    }

    @Override
    public final Object invoke() {
        // The companion supplies the platform and payment-method text helpers used further down.
        RouteMoveSectionTransportUiModel.RouteMoveSectionTransportFactory routeMoveSectionTransportFactory = RouteMoveSectionTransportUiModel.Companion;
        int sectionIndex = this.sectionIndex;
        // The leg comes from the owner, so the owner's transportSection must be set before the
        // lazy first runs.
        RouteSection.MoveSection.Transport section = this.owner.transportSection;
        RouteSection.PointSection previousPoint = this.previousPoint;
        RouteSection.PointSection nextPoint = this.nextPoint;
        RouteSection.PointSection arrivalPoint = this.arrivalPoint;
        FareDisplayType fareDisplayType = this.fareDisplayType;
        TrainChargeSelection trainChargeSelection = this.trainChargeSelection;
        List<TransportPaymentMethod> savedBusPaymentMethodList = this.savedBusPaymentMethodList;
        boolean isPremium = this.isPremium;
        boolean skipSavedPayment = this.skipSavedPayment;
        List<AmountFare<RouteFare.Section>> amountFares = this.amountFares;
        boolean isLastSection = this.isLastSection;
        Objects.requireNonNull(routeMoveSectionTransportFactory);

        Integer icIconRes = null;
        // The IC icon appears only when the display type is IC and at least one fare entry carries
        // an IC fare; entries with null fare info are skipped. For example, with two entries where
        // only the second has an IC fare, the loop stops at the second and sets the icon.
        if (fareDisplayType == FareDisplayType.IC) {
            boolean hasIcFare = false;
            if (amountFares != null && !amountFares.isEmpty()) {
                for (AmountFare<RouteFare.Section> amountFare : amountFares) {
                    RouteFare.Section fareInfo = amountFare.getFareInfo();
                    if ((fareInfo != null ? fareInfo.getIcFare() : null) != null) {
                        hasIcFare = true;
                        break;
                    }
                }
            }
            if (hasIcFare) {
                icIconRes = Integer.valueOf(R.drawable.ic_ic);
            }
        }

        String lineName;
        // Non-bus legs join the non-empty of line name and train name with one space, so line
        // "Blue" and train "Rapid" give "Blue Rapid", and a null train gives "Blue". Bus legs show
        // the train name, falling back to the line name.
        if (!section.move.isBus()) {
            List<String> listOfVarargs = CollectionsKt.listOf(section.lineName, section.trainName);
            ArrayList<String> arrayList = new ArrayList<>();
            for (String name : listOfVarargs) {
                if (name != null && name.length() != 0) {
                    arrayList.add(name);
                }
            }
            lineName = CollectionsKt.joinToString(arrayList, " ", "", "", -1, "...", null);
        } else {
            lineName = section.trainName;
            if (lineName == null) {
                lineName = section.lineName;
            }
        }

        UiText delayText;
        // Delay text appears only when a realtime original time exists at either end. A bus leg or
        // a missing departure delay gets the generic delay string; otherwise the delay minutes are
        // formatted into the minute string.
        if (previousPoint.originalDepartureTime != null || nextPoint.originalArrivalTime != null) {
            if (previousPoint.delayDepartureMinute == null || section.move.isBus()) {
                delayText = new UiText.Resource(R.string.route_detail_realtime_delay_bus);
            } else {
                Integer delayMinute = previousPoint.delayDepartureMinute;
                if (delayMinute != null) {
                    delayText = UiText.Companion.format(R.string.route_detail_realtime_delay_minute, delayMinute.intValue());
                } else {
                    delayText = null;
                }
            }
        } else {
            delayText = null;
        }

        Minutes originTime = section.originTimeMinute;
        // The time counts as changed only when an original duration exists and differs from the
        // current one. With original 30 and current 35, timeText holds 30 plus an arrow and
        // changedTimeText holds 35. Equal values give one duration and no changed text.
        boolean isTimeChanged = originTime != null && originTime.value != section.timeMinute;
        UiText timeText;
        if (isTimeChanged) {
            // Shows the original time followed by an arrow; the changed time is shown separately
            UiText originTimeText = Minutes.formatDuration(originTime.value, true);
            timeText = originTimeText != null ? originTimeText.combineWith(UiText.Companion.raw("→")) : null;
        } else {
            timeText = Minutes.formatDuration(section.timeMinute, true);
        }
        UiText changedTimeText = isTimeChanged ? Minutes.formatDuration(section.timeMinute, true) : null;

        RouteSectionMoveTransport transport = section.transport;
        // Payment methods exist only with transport data; each payment-related value below treats
        // null as having no payment data.
        RouteSectionPaymentMethods paymentMethods = transport != null ? transport.busPaymentMethods : null;
        RouteMoveSydeLiaUiModel sydeLia = null;
        if (transport != null) {
            int sydeLiaCount = transport.sydeLiaCount;
            // A negative count gives no SydeLia model; zero or more creates one tinted with the
            // leg color.
            if (sydeLiaCount >= 0) {
                sydeLia = RouteMoveSydeLiaUiModel.Companion.create(sydeLiaCount, UtilsKt.toTransportDisplay(section));
            }
        }

        UiText distanceText = null;
        Distance distance;
        String distanceString;
        // Distance appears only when the move type allows it, a distance exists and formatting
        // returns text; any failing check leaves it null.
        if (section.move.isDistanceDisplayed() && (distance = section.distanceMeter) != null
                && (distanceString = DistanceFormat.formatDistance(distance.unbox_impl())) != null) {
            distanceText = UiText.Companion.raw(distanceString);
        }

        ColorValue transportDisplay = UtilsKt.toTransportDisplay(section);

        DrawableValue lineIcon = null;
        // An icon found by lineIconType wins. When the type is absent or unknown to RailLineType,
        // the move-type icon tinted with the leg color is used instead.
        if (transport != null && transport.lineIconType != null) {
            RailLineType railLineType = RailLineType.Companion.findByLineName(transport.lineIconType);
            if (railLineType != null) {
                lineIcon = DrawableValue.Companion.create(railLineType.iconRes, null);
            }
        }
        if (lineIcon == null) {
            lineIcon = DrawableValue.Companion.create(CommonUtils.getMoveTypeIcon(section.move), UtilsKt.toTransportDisplay(section));
        }

        // A previous point counts only if it has a node id and is not a through section.
        boolean hasPreviousNode = previousPoint.nodeId != null && !previousPoint.isThroughSection;
        String destinationText = transport != null ? transport.destinationText : null;
        RailCongestion railCongestion = section.railCongestionInfo;
        // Icon and text both stay null without congestion data.
        Integer congestionIcon = railCongestion != null ? Integer.valueOf(RailCongestionIcons.getCongestionIcon(railCongestion)) : null;
        String carComposition = transport != null ? transport.carComposition : null;

        UiText.Resource congestionText;
        if (railCongestion != null) {
            int congestionTextRes;
            // Levels 1 to 6 map to their own strings; any other level gives resource id 0 inside a
            // non-null text.
            switch (railCongestion.level) {
                case 1:
                    congestionTextRes = R.string.tb_congestion_level1;
                    break;
                case 2:
                    congestionTextRes = R.string.tb_congestion_level2;
                    break;
                case 3:
                    congestionTextRes = R.string.tb_congestion_level3;
                    break;
                case 4:
                    congestionTextRes = R.string.tb_congestion_level4;
                    break;
                case 5:
                    congestionTextRes = R.string.tb_congestion_level5;
                    break;
                case 6:
                    congestionTextRes = R.string.tb_congestion_level6;
                    break;
                default:
                    congestionTextRes = 0;
                    break;
            }
            congestionText = new UiText.Resource(congestionTextRes);
        } else {
            congestionText = null;
        }

        // The wording depends only on whether the move is a bus. Whether it is shown is the
        // separate flag below, which is false without transport data.
        UiText.Resource firstTrainText = new UiText.Resource(
                section.move.isBus() ? R.string.route_detail_section_transport_first_bus
                : R.string.route_detail_section_transport_first_train);
        boolean isFirstTrainOrBus = transport != null ? transport.isFirstTrainOrBus : false;
        // The same helper serves both ends with its arguments swapped, so each call also receives
        // the platform at the opposite end.
        UiText startPlatformText = routeMoveSectionTransportFactory.platformText(section.startPlatform, section.goalPlatform);
        UiText goalPlatformText = routeMoveSectionTransportFactory.platformText(section.goalPlatform, section.startPlatform);
        UiText getOffPositionText = null;
        if (transport != null && transport.recommendedGetOffPosition != null) {
            getOffPositionText = UiText.Companion.raw(transport.recommendedGetOffPosition);
        }
        String doorDirection = section.doorDirection;

        // True when no cash payment method is available
        boolean isCashUnavailable = false;
        // Without payment data, cash counts as available. With payment data, an empty cash list or
        // one whose entries are all unavailable marks cash as unavailable.
        if (paymentMethods != null) {
            isCashUnavailable = true;
            for (RouteSectionPaymentMethod method : paymentMethods.cashList) {
                if (method.available) {
                    isCashUnavailable = false;
                    break;
                }
            }
        }

        // Needs both a display type and a fare list; if either is null, there is no fare text.
        UiText fareText = fareDisplayType != null && amountFares != null ? FareUtils.buildNormalFareText(amountFares, fareDisplayType) : null;
        String paymentTiming = transport != null ? transport.paymentTiming : null;
        boolean hasPaymentMethods = paymentMethods != null;
        UiText commonIcText = null;
        if (paymentMethods != null && paymentMethods.commonIcList != null) {
            commonIcText = routeMoveSectionTransportFactory.paymentMethodText(paymentMethods.commonIcList, skipSavedPayment, savedBusPaymentMethodList,
                    R.string.route_detail_section_bus_payment_method_default_common_ic);
        }
        UiText touchText = null;
        if (paymentMethods != null && paymentMethods.touchList != null) {
            touchText = routeMoveSectionTransportFactory.paymentMethodText(paymentMethods.touchList, skipSavedPayment, savedBusPaymentMethodList,
                    R.string.route_detail_section_bus_payment_method_default_touch);
        }
        // Each flag is true only when its list exists and the companion's isPaymentUnavailable
        // returns true for it.
        boolean hasCommonIcPayment = paymentMethods != null && paymentMethods.commonIcList != null
                && routeMoveSectionTransportFactory.isPaymentUnavailable(paymentMethods.commonIcList, skipSavedPayment, savedBusPaymentMethodList);
        boolean hasTouchPayment = paymentMethods != null && paymentMethods.touchList != null
                && routeMoveSectionTransportFactory.isPaymentUnavailable(paymentMethods.touchList, skipSavedPayment, savedBusPaymentMethodList);

        boolean hasOtherPaymentMethods = false;
        if (paymentMethods != null && !skipSavedPayment) {
            // Counts the available methods, leaving out one if a saved method is among them
            ArrayList<RouteSectionPaymentMethod> availableCommonIc = new ArrayList<>();
            for (RouteSectionPaymentMethod method : paymentMethods.commonIcList) {
                if (method.available) {
                    availableCommonIc.add(method);
                }
            }
            boolean commonIcSaved = false;
            commonIcLoop:
            for (RouteSectionPaymentMethod method : availableCommonIc) {
                for (TransportPaymentMethod saved : savedBusPaymentMethodList) {
                    if (Objects.equals(saved.id, method.id)) {
                        commonIcSaved = true;
                        break commonIcLoop;
                    }
                }
            }
            // At most one is subtracted, however many saved methods match: available A and B with
            // A saved give 1.
            int commonIcCount = commonIcSaved ? availableCommonIc.size() - 1 : availableCommonIc.size();

            ArrayList<RouteSectionPaymentMethod> availableTouch = new ArrayList<>();
            for (RouteSectionPaymentMethod method : paymentMethods.touchList) {
                if (method.available) {
                    availableTouch.add(method);
                }
            }
            boolean touchSaved = false;
            touchLoop:
            for (RouteSectionPaymentMethod method : availableTouch) {
                for (TransportPaymentMethod saved : savedBusPaymentMethodList) {
                    if (Objects.equals(saved.id, method.id)) {
                        touchSaved = true;
                        break touchLoop;
                    }
                }
            }
            // Same rule as for common IC: available touch methods minus at most one saved match.
            int touchCount = touchSaved ? availableTouch.size() - 1 : availableTouch.size();
            // True when either kind has one or more methods left. Common IC count 0 with touch
            // count 1 gives true; both below 1 gives false.
            hasOtherPaymentMethods = !(commonIcCount < 1 && touchCount < 1);
        }

        TrainChargeFare trainChargeFare = section.getTransportInfo();
        TollTrain tollTrain;
        TollTrain selectedTrain;
        UiText trainChargeName;
        // The charge name needs the leg's charge info, a selection with a toll train and a match
        // from selectCharge; any missing step leaves it null.
        if (trainChargeFare != null && trainChargeSelection != null && (tollTrain = trainChargeSelection.getTollTrain()) != null
                && (selectedTrain = trainChargeFare.selectCharge(tollTrain, null)) != null) {
            trainChargeName = UiText.Companion.raw(selectedTrain.getName());
        } else {
            trainChargeName = null;
        }

        // The fare text repeats the same lookup on its own and formats the matched charge's fare
        // value in the charge info's currency.
        TrainChargeFare trainCharge = section.getTransportInfo();
        UiText trainChargeFareText = null;
        if (trainCharge != null && trainChargeSelection != null) {
            TollTrain selectedTollTrain = trainChargeSelection.getTollTrain();
            if (selectedTollTrain != null) {
                TollTrain selectCharge = trainCharge.selectCharge(selectedTollTrain, null);
                if (selectCharge != null) {
                    float fare_RV_QGis = selectCharge.getFare().value;
                    Fare fare = new Fare(fare_RV_QGis);
                    Currency currency = trainCharge.currencyUnit;
                    trainChargeFareText = FareUtils.fareText(new FareAndCurrency(fare, currency, false));
                }
            }
        }

        Integer changeTextRes;
        // Train is checked before flight, so a move reporting both gets the train wording; other
        // moves get no change text.
        if (section.move.isTrain()) {
            changeTextRes = Integer.valueOf(R.string.route_detail_section_transport_change_train);
        } else if (section.move.isFlight()) {
            changeTextRes = Integer.valueOf(R.string.transport_section_change);
        } else {
            changeTextRes = null;
        }
        UiText.Resource changeText = changeTextRes != null ? new UiText.Resource(changeTextRes.intValue()) : null;

        ShinkansenTypeChangeBanner shinkansenTypeChangeBanner;
        String shinkansenTypeBefore;
        UiText shinkansenBannerText;
        // Banner text needs both the banner and its text; otherwise it is null.
        if (transport != null && (shinkansenTypeChangeBanner = transport.shinkansenTypeChangeBanner) != null
                && (shinkansenTypeBefore = shinkansenTypeChangeBanner.text) != null) {
            shinkansenBannerText = UiText.Companion.raw(shinkansenTypeBefore);
        } else {
            shinkansenBannerText = null;
        }

        List<RouteSectionAlert> alerts = section.alerts;
        RouteSectionAlert routeSectionAlert;
        String alertText;
        // Only the first alert is shown; a null or empty list gives no text.
        if (alerts != null && (routeSectionAlert = CollectionsKt.firstOrNull(alerts)) != null) {
            alertText = routeSectionAlert.text;
        } else {
            alertText = null;
        }

        Collection railOperations = section.railOperations;
        // Null and empty lists both give false.
        boolean hasRailOperations = !(railOperations == null || railOperations.isEmpty());

        Iterable externalLinks = section.externalLinks == null ? CollectionsKt.emptyList() : section.externalLinks;
        // Groups links by level in insertion order, so levels keep the order in which they first
        // appear and each list keeps the links' original order. Levels without links get no key,
        // which the item reads as null.
        LinkedHashMap<AlertLevel, List<RouteSectionExternalLink>> externalLinkMap = new LinkedHashMap<>();
        for (Object item : externalLinks) {
            RouteSectionExternalLink link = (RouteSectionExternalLink) item;
            AlertLevel level = link.getLevel();
            List<RouteSectionExternalLink> links = externalLinkMap.get(level);
            if (links == null) {
                links = new ArrayList<>();
                externalLinkMap.put(level, links);
            }
            links.add(link);
        }

        List<RouteSectionRevisionInfoLinks> revisionInfoLinks = section.revisionInfoLinks;
        // Premium adds the ribbon icon and picks the padding meant for a leading icon; otherwise
        // there is no icon and the padding without one is used.
        DrawableValue.ResourceDrawable premiumIcon = isPremium
                ? new DrawableValue.ResourceDrawable(R.drawable.ic_premium_ribbon)
                : null;
        DimensionValue.ResourceDimension resourceDimension = isPremium
                ? new DimensionValue.ResourceDimension(R.dimen.route_detail_section_transport_change_train_or_flight_padding_start_with_icon)
                : new DimensionValue.ResourceDimension(R.dimen.route_detail_section_transport_change_train_or_flight_padding_start_without_icon);

        RouteSectionFreePass routeSectionFreePass = section.freePass;
        FreePass freePass;
        String freePassName;
        // The name comes from the first raw detail; a missing pass or empty details leave it null.
        if (routeSectionFreePass != null && (freePass = CollectionsKt.firstOrNull(routeSectionFreePass.rawDetails)) != null) {
            freePassName = freePass.name;
        } else {
            freePassName = null;
        }
        RouteSectionFreePass routeSectionFreePass2 = section.freePass;
        // Partial means a free pass exists but does not cover the entire section.
        boolean isPartialFreePass = routeSectionFreePass2 != null && !routeSectionFreePass2.entireSection;
        boolean hasBusLocation = transport != null ? transport.hasBusLocation : false;

        // Keeps the raw inputs, including the selection and payment methods, alongside the derived
        // values.
        RouteMoveSectionTransportUiModel.ActionSource actionSource = new RouteMoveSectionTransportUiModel.ActionSource(sectionIndex, section, previousPoint, nextPoint, arrivalPoint, trainChargeSelection, paymentMethods);
        // Arguments are positional, so reordering them here or in the model silently swaps
        // same-typed values such as texts or booleans.
        return new RouteMoveSectionTransportUiModel(sydeLia, timeText, changedTimeText, distanceText, transportDisplay, lineName, lineIcon, hasPreviousNode, destinationText, congestionIcon, carComposition, congestionText, firstTrainText, isFirstTrainOrBus, startPlatformText, goalPlatformText, getOffPositionText, doorDirection, isCashUnavailable,
                icIconRes, fareText, paymentTiming, hasPaymentMethods, commonIcText, touchText, hasCommonIcPayment, hasTouchPayment, hasOtherPaymentMethods, trainChargeName, trainChargeFareText, changeText, shinkansenBannerText, alertText, hasRailOperations, externalLinkMap, revisionInfoLinks, premiumIcon, resourceDimension, freePassName,
                isPartialFreePass, hasBusLocation, isLastSection, actionSource, previousPoint, nextPoint, delayText);
    }
}

/*
 * Builds a Groupie list row that shows the header of a route detail screen. The constructor stores
 * the route, lifecycle owner and listener, and captures every other option in two lazy values. The
 * first is the header UI model, whose content depends on whether the route is public transport,
 * car or taxi, bicycle or walk. The second is the function bar model, which reads the header model
 * when it is first evaluated. Neither value is computed until bind or getHeaderUiModel asks for
 * it, so ZonedDateTime.now() is read at that first access, not at construction. bind then hands
 * both models, the listener and the lifecycle owner to the generated data-binding class.
 */
package app.route.ui;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import app.map.layer.CommonUtils;
import app.databinding.RouteDetailHeaderItemBinding;
import app.dateformat.DateFormatPattern;
import app.route.summary2.PublicTransportDetailUiModel;
import app.route.summary2.PublicTransportRouteFeaturesUiModel;
import app.route.summary2.RouteSunshineUiModel;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.DrawableValueResources;
import app.text.UiText;
import app.ui.FareUtils;
import app.ui.RouteFares;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryMove;
import com.sysazo.local.sysazo.domainmodel.route.SunshineInfo;
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarTollType;
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;

import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;

import org.threeten.bp.ZonedDateTime;

import route2.ReservationStatus;

public final class RouteDetailHeaderItem extends BindableItem<RouteDetailHeaderItemBinding> {

    /**
     * Serves as the identity key in isSameAs, where it is compared by reference.
     */
    public final Route route;
    public final LifecycleOwner lifecycleOwner;
    public final Listener listener;
    /**
     * Evaluated at most once per item; later reads return the same object, and hasSameContentAs
     * relies on that object identity.
     */
    public final Lazy<RouteDetailHeaderItemUiModel> headerUiModel;
    public final Lazy<RouteDetailFunctionBarUiModel> functionBarUiModel;

    /**
     * Passed unchanged to the binding in bind; this class calls none of these methods itself.
     */
    public interface Listener {
        void setFreePassVisible(boolean visible);

        void onGaldeBexClick();

        void onDelayInfoClick();

        void onFareClick();

        void onIcFareClick();

        void onPremiumClick();

        void onRouteDetailClick();

        void onSunshineClick();

        void onTaxiFareClick();

        void onTransferClick();
    }

    /**
     * Only route, lifecycleOwner and listener become fields; the other arguments are captured by
     * the two lambdas. The sets are captured by reference and read only when a lazy value is first
     * evaluated, so changes made to them before that point are seen.
     */
    public RouteDetailHeaderItem(Route route, RouteSearchMode routeSearchMode, FareDisplayType fareDisplayType, Set<TrainChargeSelection> trainChargeSelections, ReservationStatus defaultTrainChargeType, Set<TaxiFareDivisorSelection> taxiFareDivisorSelections, boolean showFeatureDetail, boolean showFreePass, boolean showIcIcon, boolean isPremiumMember, boolean showFreePassAnnotation, boolean tollEnabled, CarTollType carTollType, Boolean statusFlag, boolean isSimpleMode, LifecycleOwner lifecycleOwner, Listener listener) {
        this.route = route;
        this.lifecycleOwner = lifecycleOwner;
        this.listener = listener;
        this.headerUiModel = LazyKt.lazy(() -> {
            // The time model is built for every route kind, before the branch on the route type.
            RouteDetailTimeUiModel summaryUiModel = RouteDetailTimeUiModel.Companion.create(this.route.getSummary());
            RouteSummaryMove move = this.route.getSummary().getMove();
            // Only a summary move that implements SunshineProvider can supply sunshine data;
            // otherwise sunshineUiModel stays null. Of the four branches, only the public
            // transport and walk branches pass it on.
            RouteSummaryMove.SunshineProvider sunshineMove = move instanceof RouteSummaryMove.SunshineProvider ? (RouteSummaryMove.SunshineProvider) move : null;
            SunshineInfo sunshineInfo;
            RouteSunshineUiModel sunshineUiModel;
            if (sunshineMove != null && (sunshineInfo = sunshineMove.getSunshineInfo()) != null) {
                sunshineUiModel = RouteSunshineUiModel.Companion.create(sunshineInfo);
            } else {
                sunshineUiModel = null;
            }
            // Compared against the clock at lazy evaluation time; a departure exactly equal to now
            // counts as not in the future.
            boolean isFutureDeparture = this.route.getSummary().getMove().getDepartureTime().isAfter(ZonedDateTime.now());
            RouteDetailHeaderItemUiModel uiModel;
            if (this.route instanceof Route.PublicTransport) {
                Route.PublicTransport transport = (Route.PublicTransport) this.route;
                PublicTransportDetailUiModel featuresUiModel = PublicTransportDetailUiModel.Companion.create(transport.getSummary(), transport.routeFeatures(), showFeatureDetail);
                DrawableValue icIcon;
                // The tinted IC icon needs all three conditions: IC display type, a route that has
                // an IC fare, and showIcIcon.
                if (fareDisplayType == FareDisplayType.IC && transport.getHasIcFare() && showIcIcon) {
                    icIcon = DrawableValueResources.fromTintedResource(DrawableValue.Companion, R.attr.colorPrimary, R.drawable.ic_ic);
                } else {
                    icIcon = null;
                }
                UiText fareText = RouteFares.getNormalFareSummary(transport, fareDisplayType, trainChargeSelections, taxiFareDivisorSelections, defaultTrainChargeType);
                if (fareText != null) {
                    // When the icon is switched off but the fare is still an IC fare, a raw "[IC]
                    // " prefix marks the fare text instead. This only happens when a normal fare
                    // text exists.
                    if (fareDisplayType == FareDisplayType.IC && transport.getHasIcFare() && !showIcIcon) {
                        fareText = UiText.Companion.raw("[IC] ").combineWith(fareText);
                    }
                }
                UiText freePassText;
                // Three outcomes. The text is null when free pass is not shown and the summary is
                // not a FreePassInfo. A non-premium user gets the induction string. A premium user
                // gets the formatted free pass fare, or the has-not string when no fare is
                // available.
                if (!showFreePass && !((Object) transport.getSummary() instanceof RouteSummaryMove.FreePassInfo)) {
                    freePassText = null;
                } else if (!isPremiumMember) {
                    freePassText = new UiText.Resource(R.string.route_detail_free_pass_induction);
                } else {
                    UiText freePassFare = RouteFares.getFreePassFareSummary(transport);
                    if (freePassFare != null) {
                        freePassText = UiText.Companion.format(R.string.route_detail_free_pass_fare, freePassFare);
                    } else {
                        freePassText = new UiText.Resource(R.string.route_detail_has_not_free_pass);
                    }
                }
                UiText galdeBexFare = RouteFares.getCommuterFareSummary(transport, fareDisplayType, trainChargeSelections, taxiFareDivisorSelections, defaultTrainChargeType);
                UiText galdeBexText;
                if (galdeBexFare != null) {
                    galdeBexText = UiText.Companion.format(R.string.route_detail_commuter_pass_fare, galdeBexFare);
                } else {
                    galdeBexText = null;
                }
                UiText taxiFare = RouteFares.getTaxiFareSummary(transport, taxiFareDivisorSelections);
                UiText taxiFareText = taxiFare != null ? UiText.Companion.format(R.string.route_taxi_fare, taxiFare) : null;
                // true when any transport section carries free pass information
                boolean hasFreePassSection = false;
                for (RouteSection section : transport.getSections()) {
                    RouteSection.MoveSection.Transport transportSection = section instanceof RouteSection.MoveSection.Transport ? (RouteSection.MoveSection.Transport) section : null;
                    if ((transportSection != null ? transportSection.freePass : null) != null) {
                        hasFreePassSection = true;
                        break;
                    }
                }
                RouteSummaryMove summaryMove = transport.getSummary().getMove();
                RouteSummaryMove.FreePassInfo freePassMove = summaryMove instanceof RouteSummaryMove.FreePassInfo ? (RouteSummaryMove.FreePassInfo) summaryMove : null;
                String freePassAnnotation;
                UiText annotationText;
                // An annotation supplied by the summary move wins. Otherwise the default
                // annotation string is used only when showFreePass and showFreePassAnnotation are
                // both set and no transport section carries free pass data.
                if (freePassMove != null && (freePassAnnotation = freePassMove.getFreePassAnnotation()) != null) {
                    annotationText = UiText.Companion.raw(freePassAnnotation);
                } else {
                    annotationText = showFreePass && showFreePassAnnotation && !hasFreePassSection
                            ? new UiText.Resource(R.string.route_detail_free_pass_annotation_default) : null;
                }
                // latest realtime update time among the point sections
                ZonedDateTime latestUpdateTime = null;
                for (RouteSection section : transport.getSections()) {
                    RouteSection.PointSection pointSection = section instanceof RouteSection.PointSection ? (RouteSection.PointSection) section : null;
                    ZonedDateTime updateTime = pointSection != null ? pointSection.delayUpdateTime : null;
                    // Keeps the latest time seen and skips nulls; for example, updates at 10:05,
                    // 10:12 and 10:08 leave 10:12. With no point section that has a time, the
                    // result stays null and no update text is shown.
                    if (updateTime != null && (latestUpdateTime == null || latestUpdateTime.compareTo(updateTime) < 0)) {
                        latestUpdateTime = updateTime;
                    }
                }
                String updateTimeText;
                if (latestUpdateTime != null) {
                    updateTimeText = CommonUtils.formatZonedDateTime(latestUpdateTime, DateFormatPattern.yyyyMMdd_HHmm_slash_colon);
                } else {
                    updateTimeText = null;
                }
                UiText featureText = featuresUiModel.transitCount;
                // The sub fare line takes the first non-null of the free pass text, the galdeBex
                // text and the taxi fare text. For example, with no free pass text and a commuter
                // fare present, galdeBexText is shown and the taxi fare is dropped.
                UiText subFareText = freePassText == null ? galdeBexText == null ? taxiFareText : galdeBexText : freePassText;
                // A non-null freePassText for a non-premium user can only be the induction string,
                // so the ribbon appears exactly in that case.
                boolean showPremiumRibbon = freePassText != null && !isPremiumMember;
                boolean isHighlighted = featuresUiModel.showContainsUndefinedFare;
                // Zero is passed as the resource id for premium members, who get no ribbon
                // drawable.
                int ribbonResId = isPremiumMember ? 0 : R.drawable.ic_premium_ribbon;
                String featureLabel = featuresUiModel.distanceText;
                DrawableValue featureIcon = featuresUiModel.congestionIcon;
                PublicTransportRouteFeaturesUiModel detail = featuresUiModel.featuresUiModel;
                UiText updateTimeUiText = updateTimeText != null
                        ? UiText.Companion.format(R.string.route_detail_realtime_delay_update_time, updateTimeText) : null;
                boolean isReservable = RouteFares.hasMoveSectionFlag(transport);
                // Colour and text both come from the nullable statusFlag through the same
                // companion helpers that the other three branches use.
                ColorValue statusColor = RouteDetailHeaderItemUiModel.Companion.bookmarkIcon(statusFlag);
                UiText statusText = RouteDetailHeaderItemUiModel.Companion.bookmarkText(statusFlag);
                boolean loosingTime = transport.getSummary().isLoosingTime();
                uiModel = new RouteDetailHeaderItemUiModel(summaryUiModel, sunshineUiModel, featureText, fareText, icIcon, subFareText, showPremiumRibbon, ribbonResId, annotationText, isHighlighted, featureLabel, featureIcon, isFutureDeparture, detail, updateTimeUiText, isReservable, statusColor, statusText, showIcIcon, loosingTime);
            } else if (this.route instanceof Route.Car) {
                Route.Car car = (Route.Car) this.route;
                UiText carFareText;
                // A CarRoute shows gas fare text built from its amount fares. A TaxiRoute prefers
                // the divisor-based taxi summary and falls back to amount-fare taxi text. Any
                // other Car subtype throws NoWhenBranchMatchedException on first access.
                if (car instanceof Route.Car.CarRoute) {
                    List amountFares = ((Route.Car.CarRoute) car).getSummary().getMove().getAmountFares();
                    if (amountFares != null) {
                        carFareText = FareUtils.gasFareText(amountFares);
                    } else {
                        carFareText = null;
                    }
                } else {
                    if (!(car instanceof Route.Car.TaxiRoute)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    UiText taxiFare = RouteFares.getTaxiFareSummary((Route.TaxiFareDivisorProvider) car, taxiFareDivisorSelections);
                    if (taxiFare != null) {
                        carFareText = UiText.Companion.format(R.string.route_taxi_fare, taxiFare);
                    } else {
                        List amountFares = ((Route.Car.TaxiRoute) car).getSummary().getMove().getAmountFares();
                        if (amountFares != null) {
                            carFareText = FareUtils.taxiFareText(amountFares);
                        } else {
                            carFareText = null;
                        }
                    }
                }
                // The toll text comes from the shared Car summary whatever the subtype; when the
                // amount fares are null there is no toll text.
                List amountFares = car.getSummary().getMove().getAmountFares();
                UiText tollText = amountFares != null ? FareUtils.buildHighwayFareText(amountFares, tollEnabled, carTollType) : null;
                uiModel = new RouteDetailHeaderItemUiModel(summaryUiModel, null, tollText, carFareText,
                        DistanceFormat.formatDistance(car.getSummary().getMove().getDistanceMeter().unbox_impl()),
                        isFutureDeparture, RouteDetailHeaderItemUiModel.Companion.bookmarkIcon(statusFlag), RouteDetailHeaderItemUiModel.Companion.bookmarkText(statusFlag), showIcIcon, 584662);
            } else if (this.route instanceof Route.Bicycle) {
                // Bicycle routes show no sunshine, fare or toll text, only time and distance.
                uiModel = new RouteDetailHeaderItemUiModel(summaryUiModel, null, null, null, DistanceFormat.formatDistance(this.route.getSummary().getMove().getDistanceMeter().unbox_impl()),
                        isFutureDeparture, RouteDetailHeaderItemUiModel.Companion.bookmarkIcon(statusFlag), RouteDetailHeaderItemUiModel.Companion.bookmarkText(statusFlag), showIcIcon, 584702);
            } else {
                // A route of none of the four kinds fails here, at the first header access rather
                // than in the constructor.
                if (!(this.route instanceof Route.WalkRoute)) {
                    throw new NoWhenBranchMatchedException();
                }
                uiModel = new RouteDetailHeaderItemUiModel(summaryUiModel, sunshineUiModel, null, null, DistanceFormat.formatDistance(this.route.getSummary().getMove().getDistanceMeter().unbox_impl()),
                        isFutureDeparture, RouteDetailHeaderItemUiModel.Companion.bookmarkIcon(statusFlag), RouteDetailHeaderItemUiModel.Companion.bookmarkText(statusFlag), showIcIcon, 584700);
            }
            return uiModel;
        });
        this.functionBarUiModel = LazyKt.lazy(() -> {
            // This call forces the header model if bind has not yet done so.
            RouteDetailHeaderItemUiModel header = getHeaderUiModel();
            // The car fare is shown only when the header has amount fare text and the search mode
            // is CAR; a car route under any other mode hides it.
            boolean showCarFare = header.amountFareText != null && routeSearchMode == RouteSearchMode.CAR;
            boolean isTransferMode = routeSearchMode == RouteSearchMode.TRANSFER || routeSearchMode == RouteSearchMode.TOTALNAVI;
            // This is the exact negation of isTransferMode; both flags are passed so the model
            // gets each directly.
            boolean isNotTransferMode = routeSearchMode != RouteSearchMode.TRANSFER && routeSearchMode != RouteSearchMode.TOTALNAVI;
            boolean isReservable = header.showEvtaTec;
            // The same flag fills two constructor slots, so simple mode turns off both of them
            // together.
            boolean showActions = !isSimpleMode;
            return new RouteDetailFunctionBarUiModel(showCarFare, isTransferMode, isNotTransferMode, showActions, isReservable, showActions, true);
        });
    }

    public final RouteDetailHeaderItemUiModel getHeaderUiModel() {
        // The first call runs the header lambda, including its type branches and clock read; later
        // calls return the cached model.
        return this.headerUiModel.getValue();
    }

    @Override
    public boolean isSameAs(Item other) {
        // Items match only when they wrap the very same Route instance; an equal but separately
        // built Route counts as a different item.
        return other instanceof RouteDetailHeaderItem ? ((RouteDetailHeaderItem) other).route == this.route : super.isSameAs(other);
    }

    @Override
    public boolean hasSameContentAs(Item other) {
        // Compares the header models by reference, so this call evaluates both lazy models. Each
        // item builds its own model object, so two distinct header items never report the same
        // content, and the view is rebound for them.
        return other instanceof RouteDetailHeaderItem ? ((RouteDetailHeaderItem) other).getHeaderUiModel() == getHeaderUiModel() : equals(other);
    }

    @Override
    public void bind(RouteDetailHeaderItemBinding viewBinding, int position) {
        // Reading functionBarUiModel next may evaluate the header model; both values come from
        // their caches, so rebinding the same item reuses the objects built the first time.
        viewBinding.setHeader(getHeaderUiModel());
        viewBinding.setDetail(this.functionBarUiModel.getValue());
        viewBinding.setListener(this.listener);
        viewBinding.setLifecycleOwner(this.lifecycleOwner);
    }

    @Override
    public RouteDetailHeaderItemBinding initializeViewBinding(View view) {
        // The view must come from a data-binding layout; the generic binding returned is cast to
        // the class generated for the header layout.
        return (RouteDetailHeaderItemBinding) DataBindingUtil.bind(view);
    }

    @Override
    public int getLayout() {
        // This layout must be the one the RouteDetailHeaderItemBinding class is generated from, or
        // the cast in initializeViewBinding fails.
        return R.layout.route_detail_header_item;
    }
}

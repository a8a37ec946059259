/*
 * Builds one route row for a Groupie list, bound through SectionDetailBinding. The constructor
 * only stores the click callback and wraps the route, the reference time and the arrival name in
 * UiModelFactory behind a Lazy, so no formatting runs until bind first reads model.
 * UiModelFactory.invoke needs the route's first and last sections to be PointSection. It reads
 * them, the summary move and the second section to build times, transfer text, line, platform,
 * congestion icon, delay, background colour and clickability. bind passes the cached model to the
 * binding and attaches a click listener on every bind.
 */
package app.route.ui;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.node.BaseNodeImpl;
import com.sysazo.local.sysazo.domainmodel.route.RailCongestion;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryMove;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionMoveTransport;
import com.sysazo.local.sysazo.domainmodel.unit.Minutes;

import app.common.AppUtils;
import app.dateformat.DateFormatPattern;
import app.map.layer.CommonUtils;
import app.databinding.SectionDetailBinding;
import app.poi.result.ClickHandler;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;

import com.xwray.groupie.viewbinding.BindableItem;
import androidx.viewbinding.ViewBinding;
import congestion.RailCongestionIcons;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * A Groupie item whose display model is computed at most once, on first access, and reused for
 * every later bind of this item.
 */
public final class RouteDetailSearchFromHereSelectItem extends BindableItem {
    public static final int STABILITY;
    /**
     * Holds the RouteDetailSearchFromHereSelectItemUiModel produced by UiModelFactory. It is
     * created through AppUtils.unsynchronizedLazy, so the first getValue (in bind) runs the
     * factory and any exception the factory throws surfaces there.
     */
    public final Lazy model;
    /**
     * Stored as given: the constructor does not null-check it, unlike the other three arguments.
     */
    public final Function0<Unit> onClick;

    static {
        STABILITY = 0;
    }

    @Override
    public int getLayout() {
        return R.layout.route_detail_search_from_here_select_item;
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Static reads that only keep the class initialization of the binding helpers.
        int defaultFlag = SectionDetailBinding.DEFAULT_FLAG;
        // The bound view must carry the SectionDetailBinding layout, or the cast fails with
        // ClassCastException.
        SectionDetailBinding binding = (SectionDetailBinding) DataBindingUtil.bind(view);
        return binding;
    }

    @Override
    public void bind(ViewBinding viewBinding, int position) {
        SectionDetailBinding binding = (SectionDetailBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");

        // The first call here triggers UiModelFactory.invoke; later binds, such as after
        // recycling, reuse the same model instance.
        binding.setDetailData((RouteDetailSearchFromHereSelectItemUiModel) model.getValue());
        // A new listener is set on each bind, so a recycled view never keeps the listener of the
        // item it showed before.
        binding.getRoot().setOnClickListener(new ClickHandler(this, 10));
    }

    /**
     * Only argument checks and field setup happen here; the route is not examined until the model
     * is first read, so a malformed route fails at bind time, not at construction.
     */
    public RouteDetailSearchFromHereSelectItem(Route route, ZonedDateTime routeTime, String arrivalName, Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(routeTime, "departureTime");
        Intrinsics.checkNotNullParameter(arrivalName, "arrivalName");

        this.onClick = onClick;
        this.model = AppUtils.unsynchronizedLazy(new UiModelFactory(route, routeTime, arrivalName));
    }

    /**
     * A zero-argument function that captures the constructor inputs so the model can be built
     * lazily; each invoke builds a fresh model from these fields.
     */
    public static final class UiModelFactory extends Lambda implements Function0 {
        public final Route route;
        public final ZonedDateTime routeTime;
        public final String arrivalName;

        public UiModelFactory(Route route, ZonedDateTime routeTime, String arrivalName) {
            super(0);
            this.route = route;
            this.routeTime = routeTime;
            this.arrivalName = arrivalName;
        }

        @Override
        public Object invoke() {
            RouteDetailSearchFromHereSelectItemUiModel.Companion companion = RouteDetailSearchFromHereSelectItemUiModel.Companion;
            Route route = this.route;
            ZonedDateTime routeTime = this.routeTime;
            String arrivalName = this.arrivalName;
            Objects.requireNonNull(companion);
            // Every time string in the model uses the same pattern, so departure and arrival are
            // formatted alike.
            DateFormatPattern PATTERN = DateFormatPattern.Hmm_colon;
            Intrinsics.checkNotNullParameter(route, "route");
            Intrinsics.checkNotNullParameter(routeTime, "routeTime");
            Intrinsics.checkNotNullParameter(arrivalName, "arrivalName");

            // CollectionsKt.first throws NoSuchElementException on an empty section list, so a
            // route must have at least one section.
            Object firstObj = CollectionsKt.first(route.getSections());
            RouteSection.PointSection startSection = firstObj instanceof RouteSection.PointSection
                    ? (RouteSection.PointSection) firstObj : null;

            // A first section that is not a PointSection stops the build with an
            // IllegalArgumentException naming the actual class's simple name, or "null" when the
            // element itself is null.
            if (startSection == null) {
                Class cl = firstObj != null ? firstObj.getClass() : null;
                String str = "null";
                if (cl != null) {
                    str = ((ClassReference) Reflection.getOrCreateKotlinClass(cl)).getSimpleName();
                    if (str == null) {
                        str = "null";
                    }
                }

                throw new IllegalArgumentException(("Cast failed " + str + " to " + Reflection.getOrCreateKotlinClass(RouteSection.PointSection.class)).toString());
            }

            // Same rule for the last section. For a single-section route the start and goal are
            // the same PointSection.
            Object lastObj = CollectionsKt.last(route.getSections());
            RouteSection.PointSection goalSection = lastObj instanceof RouteSection.PointSection
                    ? (RouteSection.PointSection) lastObj : null;

            if (goalSection == null) {
                Class cl = lastObj != null ? lastObj.getClass() : null;
                String str = "null";
                if (cl != null) {
                    str = ((ClassReference) Reflection.getOrCreateKotlinClass(cl)).getSimpleName();
                    if (str == null) {
                        str = "null";
                    }
                }

                throw new IllegalArgumentException(("Cast failed " + str + " to " + Reflection.getOrCreateKotlinClass(RouteSection.PointSection.class)).toString());
            }

            ZonedDateTime originalDepTime = startSection.originalDepartureTime;
            String departureTime;
            // The original departure time is preferred over departureTime. If both are null the
            // build throws "Required value was null.", so a start point must carry at least one of
            // them.
            if (originalDepTime != null) {
                departureTime = CommonUtils.formatZonedDateTime(originalDepTime, PATTERN);
            } else {
                ZonedDateTime depTime = startSection.departureTime;
                if (depTime == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                departureTime = CommonUtils.formatZonedDateTime(depTime, PATTERN);
            }

            ZonedDateTime originalArrTime = goalSection.originalArrivalTime;
            String arrivalTime;
            // Mirrors the departure logic for the goal's arrival: originalArrivalTime first, then
            // arrivalTime, else an exception.
            if (originalArrTime != null) {
                arrivalTime = CommonUtils.formatZonedDateTime(originalArrTime, PATTERN);
            } else {
                ZonedDateTime arrTime = goalSection.arrivalTime;
                if (arrTime == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                arrivalTime = CommonUtils.formatZonedDateTime(arrTime, PATTERN);
            }

            UiText transitCount = null;

            RouteSummaryMove routeSummaryMove = route.getSummary().getMove();
            RouteSummaryMove.PublicTransportMove moveSummary = routeSummaryMove instanceof RouteSummaryMove.PublicTransportMove
                    ? (RouteSummaryMove.PublicTransportMove) routeSummaryMove : null;

            // Transfer text exists only for a PublicTransportMove summary. For example, a count of
            // 2 formats route_transit_count with 2, while 0 or below uses route_transit_no_count;
            // other move kinds leave it null.
            if (moveSummary != null) {
                transitCount = moveSummary.getTransitCount() > 0
                        ? UiText.Companion.format(R.string.route_transit_count, Integer.valueOf(moveSummary.getTransitCount()))
                        : new UiText.Resource(R.string.route_transit_no_count);
            }

            // getOrNull yields null for a route with fewer than two sections. Only a Transport
            // section at index 1 supplies transport and platform; a walk or other section there
            // leaves both null.
            RouteSection startMoveSection = CollectionsKt.getOrNull(route.getSections(), 1);
            RouteSection.MoveSection.Transport transSection = startMoveSection instanceof RouteSection.MoveSection.Transport
                    ? (RouteSection.MoveSection.Transport) startMoveSection : null;

            RouteSectionMoveTransport transport = null;
            if (transSection != null) {
                transport = transSection.transport;
            }

            RouteSection.MoveSection.Transport platformSection = startMoveSection instanceof RouteSection.MoveSection.Transport
                    ? (RouteSection.MoveSection.Transport) startMoveSection : null;

            String platform = null;
            if (platformSection != null) {
                platform = platformSection.startPlatform;
            }
            // isDiff is true when the summary departure time equals routeTime, compared with
            // ZonedDateTime equality, so the same instant in another zone does not match.
            boolean isDiff = Intrinsics.areEqual(route.getSummary().getMove().getDepartureTime(), routeTime);

            // The last section is fetched and checked again with the same failure rule as
            // goalSection above.
            Object endObj = CollectionsKt.last(route.getSections());
            RouteSection.PointSection pointSection = endObj instanceof RouteSection.PointSection
                    ? (RouteSection.PointSection) endObj : null;

            if (pointSection == null) {
                Class cl = endObj != null ? endObj.getClass() : null;
                String str = "null";
                if (cl != null) {
                    str = ((ClassReference) Reflection.getOrCreateKotlinClass(cl)).getSimpleName();
                    if (str == null) {
                        str = "null";
                    }
                }

                throw new IllegalArgumentException(("Cast failed " + str + " to " + Reflection.getOrCreateKotlinClass(RouteSection.PointSection.class)).toString());
            }

            // isDiff2 is true when the goal point's name differs from arrivalName, meaning the
            // route ends somewhere other than the requested arrival.
            boolean isDiff2 = true ^ Intrinsics.areEqual(pointSection.name, arrivalName);
            // isDiff takes precedence: pale_primary when it holds, otherwise colorBackground when
            // the goal name differs, otherwise colorSurface.
            ColorValue backgroundColor = isDiff
                    ? new ColorValue.ResourceColor(R.color.pale_primary)
                    : isDiff2 ? new ColorValue.AttributeColor(R.attr.colorBackground) : new ColorValue.AttributeColor(R.attr.colorSurface);

            // When the goal differs only the departure is shown; otherwise both formatted times
            // are joined as "<departure> - <arrival>".
            UiText timeText = isDiff2
                    ? UiText.Companion.raw(departureTime) : UiText.Companion.raw(departureTime + " - " + arrivalTime);

            UiText duration = Minutes.formatDuration(route.getSummary().getMove().getTimeMinute().value, false);

            UiText line = null;
            String line1;
            // The line text needs both a transport and a non-null transportType; otherwise it
            // stays null.
            if (transport != null && (line1 = transport.transportType) != null) {
                line = UiText.Companion.raw(line1);
            }

            UiText goal = null;
            BaseNodeImpl nodeThen;
            String goal1;
            // The goal text needs a transport, a destination node and a non-null node name; any
            // missing link leaves it null.
            if (transport != null && (nodeThen = transport.destinationNode) != null && (goal1 = nodeThen.getName()) != null) {
                goal = UiText.Companion.raw(goal1);
            }
            UiText startPlatform = platform != null ? UiText.Companion.raw(platform) : null;
            // Without a transport at index 1 this defaults to false.
            boolean isFirstTrainOrBus = transport != null ? transport.isFirstTrainOrBus : false;

            DrawableValue.ResourceDrawable resourceDrawable = null;
            // A congestion icon appears only for a PublicTransportMove summary that carries rail
            // congestion info; the icon resource comes from RailCongestionIcons.
            if (moveSummary != null) {
                RailCongestion railCongestion = moveSummary.getRailCongestionInfo();
                if (railCongestion != null) {
                    int iconRes = RailCongestionIcons.getCongestionIcon(railCongestion);
                    resourceDrawable = new DrawableValue.ResourceDrawable(iconRes);
                }
            }

            // Clickable only when neither flag is set, that is, the departure differs from
            // routeTime and the goal name matches arrivalName.
            boolean clickable = (!isDiff && !isDiff2) ? true : false;

            // The delay comes from the start point. For example, a value of 3 formats
            // route_detail_realtime_delay_minute with 3, and null gives no delay text.
            Integer delayMinute = startSection.delayDepartureMinute;
            UiText delay = null;
            if (delayMinute != null) {
                delay = UiText.Companion.format(R.string.route_detail_realtime_delay_minute, delayMinute.intValue());
            }

            // Arguments are positional: isDiff2 is passed next to clickable, and the delay text is
            // last.
            return new RouteDetailSearchFromHereSelectItemUiModel(timeText, duration, transitCount, line, goal,
                    startPlatform, backgroundColor, isFirstTrainOrBus, resourceDrawable, clickable, isDiff2, delay);
        }
    }
}

/*
 * Holds six display models that summarise one normal route search: departure, arrival, via points,
 * use section, date/time basis and search mode. The companion's create reads a
 * RouteSearchParameter.Normal, builds each model from its base parameter and bundles them.
 * Equality, hashing and toString work field by field over all six values, in declaration order.
 * Every action handed to the child models is one of the no-op singletons, so invoking them has no
 * effect. useSectionUiModel is null when the search has no use section.
 */
package app.route.screenshot;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUseSection;
import com.sysazo.local.sysazo.domainmodel.route.parameter.StayTimeRoutePoiInput;

import app.dateformat.DateFormatPattern;
import app.route.summary.RouteSummaryPagerHeaderUiModel;
import app.text.DimensionValue;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import route.PoiUseModel;
import route.SelvoNexContent;
import route.SelvoNexLoadingState;

/**
 * ルート検索条件を表示するヘッダーの UiModel
 */
public final class RouteDetailScreenshotHeaderItemUiModel {
    /**
     * A singleton holder for the factory methods; callers reach create through this field instead
     * of the constructor.
     */
    public static final Companion Companion = new Companion();
    public final SelvoNexLoadingState departureUiModel;
    public final SelvoNexLoadingState arrivalUiModel;
    public final SelvoNexLoadingState viaUiModel;
    /**
     * This is null when the search parameter has no use section. It is the only field that equals
     * and hashCode treat as possibly null.
     */
    public final PoiUseModel useSectionUiModel;
    public final SelvoNexContent dateTimeAndBasisUiModel;
    public final RouteSummaryPagerHeaderUiModel headerUiModel;

    /**
     * Fields are stored as given, without null checks. hashCode dereferences every field except
     * useSectionUiModel, so that is the only one that may be null.
     */
    public RouteDetailScreenshotHeaderItemUiModel(SelvoNexLoadingState departureUiModel,
            SelvoNexLoadingState arrivalUiModel, SelvoNexLoadingState viaUiModel, PoiUseModel useSectionUiModel,
            SelvoNexContent dateTimeAndBasisUiModel, RouteSummaryPagerHeaderUiModel headerUiModel) {
        this.departureUiModel = departureUiModel;
        this.arrivalUiModel = arrivalUiModel;
        this.viaUiModel = viaUiModel;
        this.useSectionUiModel = useSectionUiModel;
        this.dateTimeAndBasisUiModel = dateTimeAndBasisUiModel;
        this.headerUiModel = headerUiModel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RouteDetailScreenshotHeaderItemUiModel)) {
            return false;
        }
        RouteDetailScreenshotHeaderItemUiModel other = (RouteDetailScreenshotHeaderItemUiModel) o;
        // Intrinsics.areEqual is a null-safe equals, so two null use sections count as equal.
        return Intrinsics.areEqual(departureUiModel, other.departureUiModel)
                && Intrinsics.areEqual(arrivalUiModel, other.arrivalUiModel)
                && Intrinsics.areEqual(viaUiModel, other.viaUiModel)
                && Intrinsics.areEqual(useSectionUiModel, other.useSectionUiModel)
                && Intrinsics.areEqual(dateTimeAndBasisUiModel, other.dateTimeAndBasisUiModel)
                && Intrinsics.areEqual(headerUiModel, other.headerUiModel);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next hash. For example, if
        // every hash is 1 and the use section is null, the result goes 1, 32, 993, 30783, 954274
        // and returns 29582495.
        int result = departureUiModel.hashCode();
        result = result * 31 + arrivalUiModel.hashCode();
        result = result * 31 + viaUiModel.hashCode();
        // A null use section adds 0 instead of calling hashCode.
        result = result * 31 + (useSectionUiModel == null ? 0 : useSectionUiModel.hashCode());
        result = result * 31 + dateTimeAndBasisUiModel.hashCode();
        return result * 31 + headerUiModel.hashCode();
    }

    @Override
    public final String toString() {
        return "RouteDetailScreenshotHeaderItemUiModel(departureUiModel=" + departureUiModel + ", arrivalUiModel="
                + arrivalUiModel + ", viaUiModel=" + viaUiModel + ", useSectionUiModel=" + useSectionUiModel
                + ", dateTimeAndBasisUiModel=" + dateTimeAndBasisUiModel + ", headerUiModel=" + headerUiModel + ")";
    }

    public static final class Companion {

        /**
         * [RouteDetailScreenshotHeaderItemUiModel] の生成
         * @param routeSearchParameter 表示するルート検索条件
         */
        public final RouteDetailScreenshotHeaderItemUiModel create(
                RouteSearchParameter.Normal routeSearchParameter) {
            RouteSearchBaseParameter.Normal baseParameter = routeSearchParameter.getBaseParameter();
            Collection via = baseParameter.getVia();
            // An empty via list counts the same as a missing one here. For example, an empty list
            // gives hasVia false.
            boolean hasVia = !(via == null || via.isEmpty());
            boolean hasUseSection = baseParameter.getUseSection() != null;
            // Both endpoints receive the same two flags, and createPoiUiModel merges them into a
            // single boolean.
            SelvoNexLoadingState departureUiModel = createPoiUiModel(baseParameter.getDeparture().getName(),
                    RoutePoiType.Departure.INSTANCE, hasVia, hasUseSection);
            SelvoNexLoadingState arrivalUiModel = createPoiUiModel(baseParameter.getArrival().getName(),
                    new RoutePoiType.Arrival(false), hasVia, hasUseSection);
            // The via list is read again from the same base parameter. An empty but non-null list
            // still takes the non-null path, which gives an empty ArrayList and
            // ViaPoiListDefaultAction rather than EmptyViaListDefaultAction.
            Iterable viaList = routeSearchParameter.getBaseParameter().getVia();
            ArrayList<StayTimeRoutePoiInput> sharedPoiViaInputList = null;
            if (viaList != null) {
                // collectionSizeOrDefault gives the list's size when it is a Collection and 10
                // otherwise, so the list is sized before it is filled.
                sharedPoiViaInputList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(viaList, 10));
                int index = 0;
                // Each via point is tagged with its position, so the first becomes Via(0) and the
                // second Via(1).
                for (Object item : viaList) {
                    int nextIndex = index + 1;
                    // This fires only if the counter has wrapped negative after Integer.MAX_VALUE
                    // items. throwIndexOverflow throws, so the following throw is never reached.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Every element must be a RouteSearchPoiParameter, or the cast throws
                    // ClassCastException.
                    RouteSearchPoiParameter point = (RouteSearchPoiParameter) item;
                    // Only the name and stay time are taken from the point. The location is a
                    // freshly constructed NTGeoLocation.
                    sharedPoiViaInputList.add(new StayTimeRoutePoiInput(
                            new RoutePoiInput.InputLocation(point.getName(), new NTGeoLocation(),
                                    new RoutePoiType.Via(index), null, null),
                            point.getStayTime(), 12));
                    index = nextIndex;
                }
            }
            SelvoNexLoadingState viaUiModel;
            // The choice of action follows only from whether the via list was non-null, not from
            // whether it had entries.
            if (sharedPoiViaInputList != null) {
                viaUiModel = SelvoNexLoadingState.Companion.create(sharedPoiViaInputList, false,
                        ViaPoiListDefaultAction.INSTANCE);
            } else {
                viaUiModel = SelvoNexLoadingState.Companion.create(CollectionsKt.emptyList(), false,
                        EmptyViaListDefaultAction.INSTANCE);
            }
            // With no use section, the model stays null and no action is created.
            RouteUseSection useSection = baseParameter.getUseSection();
            PoiUseModel useSectionUiModel = useSection != null
                    ? PoiUseModel.Companion.create(useSection, false, UseSectionDefaultAction.INSTANCE)
                    : null;
            // The route time, its basis and the before/after flag are formatted with the MdE_slash
            // date pattern.
            SelvoNexContent dateTimeAndBasisUiModel = SelvoNexContent.Companion.create(baseParameter.getRouteTime(),
                    baseParameter.getRouteTimeBasis(), DateFormatPattern.MdE_slash,
                    baseParameter.getSummaryOneBeforeAfter());
            // The pager header shows only the search mode; the second argument is passed as null.
            RouteSummaryPagerHeaderUiModel headerUiModel = RouteSummaryPagerHeaderUiModel.Companion.create(
                    baseParameter.getRouteSearchMode(), null);
            return new RouteDetailScreenshotHeaderItemUiModel(departureUiModel, arrivalUiModel, viaUiModel,
                    useSectionUiModel, dateTimeAndBasisUiModel, headerUiModel);
        }

        /**
         * Builds an endpoint input with a fresh NTGeoLocation. The type decides the second
         * argument: Departure.INSTANCE gives 1, and any other type, such as Arrival(false), gives
         * 2. The last boolean is true when either via points or a use section exist.
         */
        public final SelvoNexLoadingState createPoiUiModel(String name, RoutePoiType type, boolean hasVia,
                boolean hasUseSection) {
            RoutePoiInput.InputLocation input = new RoutePoiInput.InputLocation(name, new NTGeoLocation(), type,
                    null, null);
            return SelvoNexLoadingState.Factory.createDefault(SelvoNexLoadingState.Companion, input,
                    Intrinsics.areEqual(type, RoutePoiType.Departure.INSTANCE) ? 1 : 2,
                    R.attr.textAppearanceBody1, R.attr.textAppearanceBody2,
                    new DimensionValue.ResourceDimension(R.dimen.route_poi_input_padding_vertical_normal),
                    hasVia || hasUseSection, false, NoOpAction.INSTANCE);
        }
    }
}

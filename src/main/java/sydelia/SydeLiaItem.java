/*
 * Shows one station of a route section as a Groupie row bound through ElementListBinding. The
 * constructor keeps the station and flags and defers building the row's SydeLiaItemUiModel to a
 * lazy holder, so UiModelLambda runs on the first bind and later binds reuse its result. bind sets
 * that model on the binding and adds a click listener when clicks are enabled. When train cars are
 * to be shown, it also fills a nested list through a second, lazily created adapter. Diffing
 * identifies rows by station code and treats content as changed only when the station code or the
 * train car flag differs.
 */
package sydelia;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.Item;
import kotlin.collections.CollectionsKt;
import app.common.AppUtils;
import app.databinding2.ElementListBinding;
import app.dateformat.DateFormatPattern;
import kotlin.Lazy;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.viewbinding.BindableItem;
import app.map.layer.CommonUtils;
import app.route.summary2.ClickDispatcher;
import app.route.ui.RouteDetailItem;
import app.route.ui.RouteMoveItemDelegate;
import app.text.ColorValue;
import app.text.UiText;
import app.ui.RouteUiHelpers;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.section.MoveType;
import com.sysazo.local.sysazo.domainmodel.transport.TransportCongestionLevel;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.DoorSide;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.StopLocationResult;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TrainCar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;
import text.search.BindingAdapters;


public final class SydeLiaItem extends BindableItem {
    public static final int VIEW_TYPE = 0;
    /**
     * Passed to the model as isTrainCarCongestionChecked, and also gates filling the nested train
     * car list in bind.
     */
    public final boolean showTrainCars;
    public final StopLocationResult.Station station;
    public final boolean enableClick;
    public final Function0<Unit> onItemSelected;
    /**
     * Created by SydeLiaAdapterFactory only when bind first has train cars to show, then reused by
     * every later bind of this item, so update always goes to the same adapter.
     */
    public final Lazy<GroupieAdapter> trainCarAdapter = (Lazy<GroupieAdapter>) AppUtils.unsynchronizedLazy(SydeLiaAdapterFactory.INSTANCE);
    /**
     * Built once by UiModelLambda; isFirstItem, isLastItem, isOutsideSection and moveType live
     * only inside that lambda, not as fields of this item.
     */
    public final Lazy<SydeLiaItemUiModel> uiModel;

    /**
     * station must be non-null or the check below throws; moveType may be null, in which case both
     * line colors fall back to the default resource color.
     */
    public SydeLiaItem(boolean showTrainCars, StopLocationResult.Station station, boolean isFirstItem, boolean isLastItem, boolean isOutsideSection, MoveType moveType, boolean enableClick, Function0<Unit> onItemSelected) {
        super();
        Intrinsics.checkNotNullParameter(station, "station");
        this.showTrainCars = showTrainCars;
        this.station = station;
        this.enableClick = enableClick;
        this.onItemSelected = onItemSelected;
        this.uiModel = (Lazy<SydeLiaItemUiModel>) AppUtils.unsynchronizedLazy(new UiModelLambda(isFirstItem, isLastItem, isOutsideSection, this, moveType));
    }

    @Override
    public final boolean hasSameContentAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        if (diffableItem instanceof SydeLiaItem) {
            SydeLiaItem sydeLiaItem = (SydeLiaItem) diffableItem;
            if (!Intrinsics.areEqual(this.station.stationCode, sydeLiaItem.station.stationCode) || this.showTrainCars != sydeLiaItem.showTrainCars) {
                return false;
            }
            return true;
        }
        return equals(diffableItem);
    }

    @Override
    public final boolean isSameAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        if (diffableItem instanceof SydeLiaItem) {
            return Intrinsics.areEqual(this.station.stationCode, ((SydeLiaItem) diffableItem).station.stationCode);
        }
        return super.isSameAs(diffableItem);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "binding");
        ElementListBinding elementListBinding = (ElementListBinding) viewBinding;
        elementListBinding.setViewModel(this.uiModel.getValue());
        if (this.enableClick) {
            elementListBinding.getRoot().setOnClickListener(new ClickDispatcher(this, 6));
        }
        List<TrainCar> trainCars = this.station.trainCars;
        // Starts true and becomes false only when train cars are shown and the list has at least
        // one entry; with showTrainCars false, or a null or empty list, the nested list is not
        // touched.
        boolean noTrainCars = true;
        if (this.showTrainCars) {
            if (!(trainCars == null || trainCars.isEmpty())) {
                noTrainCars = false;
            }
            if (!noTrainCars) {
                RouteMoveItemDelegate routeMoveItemDelegate = new RouteMoveItemDelegate(2);
                // collectionSizeOrDefault gives the list's size as the initial capacity, and 10
                // only for an iterable that is not a Collection. Example: 3 cars give capacity 3
                // and, with the leading delegate, an adapter list of 4 rows.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(trainCars, 10));
                for (TrainCar trainCar : trainCars) {
                    arrayList.add(new RouteDetailItem(trainCar));
                }
                // The delegate item comes first, followed by one RouteDetailItem per car in list
                // order.
                this.trainCarAdapter.getValue().update(CollectionsKt.plus((java.util.Collection) CollectionsKt.listOf(routeMoveItemDelegate), arrayList));
                elementListBinding.recyclerView.setAdapter(this.trainCarAdapter.getValue());
            }
        }
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int i = ElementListBinding.NO_ID;
        ElementListBinding bind = (ElementListBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public final int getLayout() {
        return R.layout.transportation_stop_station_item;
    }

    /**
     * Captures the position flags and move type that SydeLiaItem does not store, and reads
     * showTrainCars, station and enableClick from the item only when invoked.
     */
    private static final class UiModelLambda extends Lambda implements Function0 {
        private final boolean isFirstItem;
        private final boolean isLastItem;
        private final boolean isOutsideSection;
        private final SydeLiaItem item;
        private final MoveType moveType;

        public UiModelLambda(boolean isFirstItem, boolean isLastItem, boolean isOutsideSection, SydeLiaItem item, MoveType moveType) {
            super(0);
            this.isFirstItem = isFirstItem;
            this.isLastItem = isLastItem;
            this.isOutsideSection = isOutsideSection;
            this.item = item;
            this.moveType = moveType;
        }

        @Override
        public final Object invoke() {
            boolean isFirstItem = this.isFirstItem;
            boolean isLastItem = this.isLastItem;
            boolean isOutsideSection = this.isOutsideSection;
            SydeLiaItem sydeLiaItem = this.item;
            MoveType moveType = this.moveType;
            SydeLiaItemUiModel.Companion companion = SydeLiaItemUiModel.Companion;
            boolean showTrainCars = sydeLiaItem.showTrainCars;
            StopLocationResult.Station station = sydeLiaItem.station;
            boolean enableClick = sydeLiaItem.enableClick;
            Objects.requireNonNull(companion);
            DateFormatPattern dateFormatPattern = DateFormatPattern.HHmm_colon;
            Intrinsics.checkNotNullParameter(station, "station");
            ZonedDateTime source = null;
            // Arrival-side color: a first station takes its departureLineColor, any other its
            // arrivalLineColor. Example: a first, non-last station gets departureLineColor on both
            // sides; a last, non-first station gets arrivalLineColor on both. A null moveType
            // gives null here.
            ColorValue moveTypeColor = isFirstItem ? moveType != null ? RouteUiHelpers.getMoveTypeColor(moveType, station.departureLineColor) : null : moveType != null ? RouteUiHelpers.getMoveTypeColor(moveType, station.arrivalLineColor) : null;
            // Departure-side color mirrors the choice above: a last station takes
            // arrivalLineColor, any other departureLineColor.
            ColorValue moveTypeColor2 = isLastItem ? moveType != null ? RouteUiHelpers.getMoveTypeColor(moveType, station.arrivalLineColor) : null : moveType != null ? RouteUiHelpers.getMoveTypeColor(moveType, station.departureLineColor) : null;
            // Stations inside the section get the surface color attribute; those outside it get
            // the background attribute.
            int backgroundAttr = !isOutsideSection ? R.attr.colorSurface : R.attr.colorBackground;
            String name = station.name;
            ZonedDateTime arrivalTime = station.arrivalTime;
            // Times are formatted with the HHmm_colon pattern; a missing time leaves its text
            // null, from which the model derives hasTimeText and the row alpha.
            String formatZonedDateTime = arrivalTime != null ? CommonUtils.formatZonedDateTime(arrivalTime, dateFormatPattern) : null;
            ZonedDateTime departureTime = station.departureTime;
            if (departureTime != null) {
                source = departureTime;
            }
            String formatZonedDateTime2 = source != null ? CommonUtils.formatZonedDateTime(source, dateFormatPattern) : null;
            // A null color from above, which covers every case with a null moveType, becomes the
            // route_move_default resource color, so the model's line colors are never null.
            ColorValue arrivalLineColor = moveTypeColor == null ? new ColorValue.ResourceColor(R.color.route_move_default) : moveTypeColor;
            ColorValue departureLineColor = moveTypeColor2 == null ? new ColorValue.ResourceColor(R.color.route_move_default) : moveTypeColor2;
            TransportCongestionLevel congestionLevel = station.congestionLevel;
            UiText.Resource doorSideText = null;
            // Congestion text and icon are both null when the station has no congestion level,
            // which keeps showCongestion false in the model.
            UiText.Resource congestionText = congestionLevel != null ? new UiText.Resource(toCongestionTextRes(congestionLevel)) : null;
            TransportCongestionLevel congestionLevel2 = station.congestionLevel;
            Integer congestionIconRes = congestionLevel2 != null ? Integer.valueOf(congestion.CongestionLevelIcons.toDrawableRes(congestionLevel2)) : null;
            DoorSide doorSide = station.doorSide;
            if (doorSide != null) {
                // doorSideText stays null without a door side, which keeps showDoorSide false in
                // the model.
                doorSideText = new UiText.Resource(AppUtils.doorSideToLabelRes(doorSide));
            }
            ColorValue.AttributeColor attributeColor = new ColorValue.AttributeColor(backgroundAttr);
            List trainCars = station.trainCars;
            // This flag depends only on the list being non-empty, not on showTrainCars; the model
            // combines the two into showTrainCarCongestion.
            boolean noTrainCars = trainCars == null || trainCars.isEmpty();
            return new SydeLiaItemUiModel(showTrainCars, name, formatZonedDateTime, formatZonedDateTime2, arrivalLineColor, departureLineColor, congestionText, congestionIconRes, doorSideText, isFirstItem, isLastItem, attributeColor, enableClick, isOutsideSection, !noTrainCars);
        }
    }

    // Label of a congestion level, from tb_congestion_level1 (LEVEL_1) to tb_congestion_level6 (LEVEL_6).
    private static int toCongestionTextRes(TransportCongestionLevel level) {
        // Callers pass a non-null level, since a switch on a null enum throws
        // NullPointerException; LEVEL_6 and any constant not listed take the default branch.
        switch (level) {
            case LEVEL_1:
                return R.string.tb_congestion_level1;
            case LEVEL_2:
                return R.string.tb_congestion_level2;
            case LEVEL_3:
                return R.string.tb_congestion_level3;
            case LEVEL_4:
                return R.string.tb_congestion_level4;
            case LEVEL_5:
                return R.string.tb_congestion_level5;
            default:
                return R.string.tb_congestion_level6;
        }
    }
}

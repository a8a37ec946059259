/*
 * Builds the indoor-map screen state for one RouteSectionStationMap: a description model, a shared
 * legend icon, and one list-item model per legend type. Everything is built once in the
 * constructor and kept in final fields. The companion acts as an assisted factory, so the station
 * map can be passed in when the ViewModel is created. Events go out through a shared flow exposed
 * as event, which is the same object as mutableEvent.
 */
package app.routedetail.indoor;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlinx.coroutines.channels.BufferOverflow;
import app.route.detail.RouteDetailActionClickListener;
import app.text.DrawableValue;
import app.text.UiText;
import app.ui.listitem.ListItemUiModel;
import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionStationMap;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import java.util.EnumMap;
import java.util.Objects;
import app.text.ColorValue;

public final class RouteDetailIndoorMapViewModel extends ViewModel {
    public static final RouteDetailIndoorMapViewModelCompanion Companion = new RouteDetailIndoorMapViewModelCompanion();

    /**
     * Created with no replay, no extra buffer and SUSPEND on overflow. An emit therefore waits
     * until every current collector takes the value, is dropped when there are no collectors, and
     * is never seen by a collector that subscribes later.
     */
    public final MutableSharedFlow mutableEvent;

    /**
     * Same object as mutableEvent, so the view model and its readers share one stream.
     */
    public final MutableSharedFlow event;
    public final RouteDetailIndoorMapImageInputUiModel inputUiModel;
    public final DrawableValue legendIcon;
    public final EnumMap legendItems;

    /**
     * Declaration order sets the ordinals 0, 1 and 2, which the constructor maps to string
     * resources.
     */
    public enum RouteDetailIndoorMapLegendType {
        AVAILABLE_STATIONS,
        CAUTION,
        ICON_LEGEND
    }

    public static final class RouteDetailIndoorMapViewModelCompanion implements AssistedViewModelFactory {
        @Override
        public final ViewModelProvider.Factory create(ViewModelCreator creator, Object stationMap) {
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((RouteDetailIndoorMapViewModelFactoryComponent) creator, (RouteSectionStationMap) stationMap);
        }
    }

    public interface RouteDetailIndoorMapViewModelFactoryComponent extends ViewModelCreator<RouteDetailIndoorMapViewModel, RouteSectionStationMap> {
    }

    public RouteDetailIndoorMapViewModel(RouteSectionStationMap routeSectionStationMap) {
        Intrinsics.checkNotNullParameter(routeSectionStationMap, "stationMap");
        MutableSharedFlow eventFlow = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.mutableEvent = eventFlow;
        this.event = eventFlow;
        RouteDetailIndoorMapImageInputUiModel.RouteDetailIndoorMapImageInputUiModelCompanion routeDetailIndoorMapImageInputUiModelCompanion = RouteDetailIndoorMapImageInputUiModel.Companion;
        String str = routeSectionStationMap.description;
        Objects.requireNonNull(routeDetailIndoorMapImageInputUiModelCompanion);
        Intrinsics.checkNotNullParameter(str, "description");
        // showDescription is true for any non-empty text. For the description "Gate B", length 6
        // gives true.
        this.inputUiModel = new RouteDetailIndoorMapImageInputUiModel(str, str.length() > 0);
        this.legendIcon = DrawableValue.Companion.create(R.drawable.ic_arrow_right_24, new ColorValue.AttributeColor(R.attr.colorIconSecondary));
        RouteDetailIndoorMapLegendType[] legendTypes = RouteDetailIndoorMapLegendType.values();
        // EnumMap iterates in ordinal order, so legendItems keeps the AVAILABLE_STATIONS, CAUTION,
        // ICON_LEGEND sequence whatever order entries are put in.
        EnumMap enumMap = new EnumMap(RouteDetailIndoorMapLegendType.class);
        for (RouteDetailIndoorMapLegendType routeDetailIndoorMapLegendType : legendTypes) {
            UiText.Companion uiTextCompanion = UiText.Companion;
            RouteDetailIndoorMapViewModelCompanion routeDetailIndoorMapViewModelCompanion = Companion;
            Intrinsics.checkNotNullExpressionValue(routeDetailIndoorMapLegendType, "it");
            Objects.requireNonNull(routeDetailIndoorMapViewModelCompanion);
            int ordinal = routeDetailIndoorMapLegendType.ordinal();
            int i;
            // Ordinal 0 maps to the available-stations text, 1 to caution and 2 to icon legend.
            // Any other ordinal would throw NoWhenBranchMatchedException.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    i = R.string.route_detail_indoor_map_icon_legend;
                } else {
                    i = R.string.route_detail_indoor_map_caution;
                }
            } else {
                i = R.string.route_detail_indoor_map_available_stations;
            }
            UiText.Resource resourceText = new UiText.Resource(i);
            RouteDetailIndoorMapLegendType routeDetailIndoorMapLegendType2 = routeDetailIndoorMapLegendType;
            // Each item gets its own click listener, bound to this view model and to that item's
            // legend type.
            RouteDetailActionClickListener routeDetailActionClickListener = new RouteDetailActionClickListener(this, routeDetailIndoorMapLegendType, 3);
            // All items share the single legendIcon instance.
            enumMap.put(routeDetailIndoorMapLegendType2, new ListItemUiModel(resourceText, null, null, this.legendIcon, null, routeDetailActionClickListener, 63486));
        }
        this.legendItems = enumMap;
    }
}

/*
 * Builds the detail screen's UI model once, in the constructor, from the MountainTrailRoute it is
 * created with. The route's nearby spots are narrowed to transit nodes and split into stations and
 * bus stops. Each group's names are joined into one label. The plain text fields pass through
 * nullIfEmpty, so empty values become null. Instances come from the assisted Factory, and the
 * Companion adapts that factory plus a route into a ViewModelProvider.Factory.
 */
package app.navigation.poi;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.detail.MountainTrailRoute;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;

public final class PoiMountainTrailDetailViewModel extends ViewModel {
    public static final Companion Companion = new Companion();

    /**
     * Set once in the constructor; nothing in this class updates it afterwards.
     */
    public final PoiMountainTrailDetailUiModel uiModel;

    public interface Factory extends ViewModelCreator<PoiMountainTrailDetailViewModel, MountainTrailRoute> {
    }

    public static final class Companion implements AssistedViewModelFactory {
        @Override
        public final ViewModelProvider.Factory create(ViewModelCreator viewModelCreator, Object obj) {
            // The route arrives untyped and is cast here, so a wrong argument type fails with
            // ClassCastException.
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((Factory) viewModelCreator, (MountainTrailRoute) obj);
        }
    }

    public PoiMountainTrailDetailViewModel(MountainTrailRoute mountainTrailRoute) {
        super();
        Intrinsics.checkNotNullParameter(mountainTrailRoute, "mountainTrailRoute");
        PoiMountainTrailDetailUiModel.Companion companion = PoiMountainTrailDetailUiModel.Companion;
        Objects.requireNonNull(companion);
        Iterable<? extends Poi> aroundSpots = mountainTrailRoute.getAroundSpots();
        String busStopNames = null;
        // Keep only the nearby spots that are transit nodes
        ArrayList<Poi.Node> nodes;
        // A null spot list gives null for both labels. A list with no matching nodes gives empty
        // joins, which nullIfEmpty also turns into null.
        if (aroundSpots != null) {
            nodes = new ArrayList<>();
            for (Poi poi : aroundSpots) {
                Poi.Node node = poi instanceof Poi.Node ? (Poi.Node) poi : null;
                if (node != null) {
                    nodes.add(node);
                }
            }
        } else {
            nodes = null;
        }
        String stationNames;
        if (nodes != null) {
            ArrayList<Poi.Node> stations = new ArrayList<>();
            for (Poi.Node node : nodes) {
                if (node.nodeType == NodeType.STATION) {
                    stations.add(node);
                }
            }
            // Names are joined with the ideographic comma and no prefix or suffix. A limit of -1
            // means no truncation, so the "..." marker is never used. For stations named A and B
            // the text is "A、B".
            stationNames = CollectionsKt.joinToString(stations, "、", "", "", -1, "...", StationNameSelector.INSTANCE);
        } else {
            stationNames = null;
        }
        String stationText = companion.nullIfEmpty(stationNames);
        if (nodes != null) {
            ArrayList<Poi.Node> busStops = new ArrayList<>();
            for (Poi.Node node : nodes) {
                if (node.nodeType == NodeType.BUS_STOP) {
                    busStops.add(node);
                }
            }
            // Same join as for stations; busStopNames stays null when there is no node list.
            busStopNames = CollectionsKt.joinToString(busStops, "、", "", "", -1, "...", BusStopNameSelector.INSTANCE);
        }
        String busStopText = companion.nullIfEmpty(busStopNames);
        // The argument order must match the UI model constructor: height, distance, toilet,
        // station, bus stop, description.
        this.uiModel = new PoiMountainTrailDetailUiModel(companion.nullIfEmpty(mountainTrailRoute.getHeightText()), companion.nullIfEmpty(mountainTrailRoute.getDistanceText()), companion.nullIfEmpty(mountainTrailRoute.getToilet()), stationText, busStopText, companion.nullIfEmpty(mountainTrailRoute.getDescription()));
    }
}

/*
 * Holds the rail map's observable state as LiveData, together with the three callbacks passed to
 * the constructor. The setters write the area, the selected station with its moveTo flag, the
 * route spots and host lifecycle events into that LiveData. invalidate clears the station and sets
 * the reload flag, using setValue on the main thread and postValue elsewhere. The other setters
 * call setValue, so they must run on the main thread.
 */
package selvonex;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData;
import com.sysazo.local.sysazo.route.ui.selvonex.widget.railmapimage.SelvoNexImageView;

import kotlin.Unit;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import welrolix.SelvoNexStationInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.collections.CollectionsKt;

/**
 * Holds the rail map's callbacks and observable state. Each MutableLiveData field is also exposed under a
 * second, untyped name that points to the same object.
 */
public final class SelvoNexImageState implements SelvoNexImageView.SelvoNexImageListener {

    public final Function1<Boolean, Unit> onVisibilityChanged;
    public final Function3<Integer, Integer, Integer, Unit> onZoomChanged;
    public final Function5<Integer, Integer, Integer, Integer, Integer, Unit> onViewportChanged;
    public final MutableLiveData<SelvoNexAreaData> areaDataLiveData;
    public final MutableLiveData<SelvoNexStationInfo> mapRequestLiveData;
    public final MutableLiveData<Boolean> reloadLiveData;
    public final MutableLiveData<List<Pair<SelvoNexStationInfo, SelvoNexRouteColor>>> pairsLiveData;
    public final MutableLiveData<Lifecycle.Event> lifecycleEventLiveData;

    public Integer lastZoom;
    public Integer lastX;
    public Integer lastY;
    public final MutableLiveData areaData;
    public final MutableLiveData mapRequest;
    public final MutableLiveData reload;
    public final MutableLiveData pairs;
    public final MutableLiveData lifecycleEvent;

    public SelvoNexImageState(Function3<? super Integer, ? super Integer, ? super Integer, Unit> onZoomChanged, Function1<? super Boolean, Unit> onVisibilityChanged, Function5<? super Integer, ? super Integer, ? super Integer, ? super Integer, ? super Integer, Unit> onViewportChanged) {
        // These casts only narrow the wildcard callback types to the field types. They are
        // unchecked and add no runtime check.
        this.onZoomChanged = (Function3<Integer, Integer, Integer, Unit>) onZoomChanged;
        this.onVisibilityChanged = (Function1<Boolean, Unit>) onVisibilityChanged;
        this.onViewportChanged = (Function5<Integer, Integer, Integer, Integer, Integer, Unit>) onViewportChanged;
        this.areaDataLiveData = new MutableLiveData<>();
        this.areaData = areaDataLiveData;
        this.mapRequestLiveData = new MutableLiveData<>();
        this.mapRequest = mapRequestLiveData;
        this.reloadLiveData = new MutableLiveData<>();
        this.reload = reloadLiveData;
        // The route spots start as an empty list and the lifecycle event as ON_CREATE, so new
        // observers get a value at once. The area, station and reload LiveData start with no
        // value.
        this.pairsLiveData = new MutableLiveData(CollectionsKt.emptyList());
        this.pairs = pairsLiveData;
        this.lifecycleEventLiveData = new MutableLiveData(Lifecycle.Event.ON_CREATE);
        this.lifecycleEvent = lifecycleEventLiveData;
    }

    /**
     * Shows the given area; the bound view loads its tiles and restores its last position.
     */
    public final void setDataSource(SelvoNexAreaData areaData) {
        Intrinsics.checkNotNullParameter(areaData, "areaData");
        areaDataLiveData.setValue(areaData);
    }

    /**
     * Clears the selected station and asks the bound view to redraw.
     */
    public final void invalidate() {
        clearRequestAndReload(this);
    }

    /**
     * Marks the station as selected. With moveTo set, the map scrolls to the station; otherwise the
     * marker is only placed.
     */
    public final void setSelectedStation(SelvoNexStationInfo station, boolean moveTo) {
        Intrinsics.checkNotNullParameter(station, "station");
        // reload is set before the station, so an observer of the station that reads reload sees
        // this call's moveTo.
        reloadLiveData.setValue(moveTo);
        mapRequestLiveData.setValue(station);
    }

    /**
     * Replaces the route spots (departure, arrival) drawn over the map.
     */
    public final void setRouteSpotList(List<Pair<SelvoNexStationInfo, SelvoNexRouteColor>> spots) {
        Intrinsics.checkNotNullParameter(spots, "spots");
        pairsLiveData.setValue(spots);
    }

    /**
     * Setting the same event again still notifies active observers, because LiveData does not
     * compare values.
     */
    public final void onLifecycleEvent(Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        lifecycleEventLiveData.setValue(event);
    }

    /**
     * A null station with reload true means no selection plus a redraw. Off the main thread, the
     * two values are posted and are applied later on the main thread.
     */
    public static void clearRequestAndReload(SelvoNexImageState state) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            state.mapRequestLiveData.setValue(null);
            state.reloadLiveData.setValue(true);
        } else {
            state.mapRequestLiveData.postValue(null);
            state.reloadLiveData.postValue(true);
        }
    }
}

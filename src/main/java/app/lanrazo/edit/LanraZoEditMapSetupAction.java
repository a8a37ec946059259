/*
 * Prepares the edit screen's map inside a given container and marks the edited entry on it. It
 * attaches the fragment's view lifecycle to the map controller, initializes the map with the edit
 * zoom preset and the edit flag, centers it on the entry's location, and adds one marker built
 * from that entry. A null location throws IllegalArgumentException before any marker is built; by
 * then the lifecycle attach and map initialization have already run.
 */
package app.lanrazo.edit;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoEditFragment;

import app.map.marker.MapMarker;
import app.map2.MapController;
import app.map2.MapMarkerUseCase;
import app.map4.MapZoomPreset;
import app.map4.MarkerData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class LanraZoEditMapSetupAction extends Lambda implements Function1 {
    public final LanraZoEditFragment fragment;
    public final boolean isEdit;

    public LanraZoEditMapSetupAction(LanraZoEditFragment lanraZoEditFragment, boolean z) {
        super(1);
        this.fragment = lanraZoEditFragment;
        this.isEdit = z;
    }

    public final Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        LanraZoEditFragment lanraZoEditFragment = this.fragment;
        LanraZoEditViewModel viewModel = lanraZoEditFragment.getViewModel();
        Lifecycle lifecycle = this.fragment.getViewLifecycleOwner().getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "viewLifecycleOwner.lifecycle");
        boolean z = this.isEdit;
        Objects.requireNonNull(viewModel);
        // The lifecycle comes from the view lifecycle owner, not the fragment, so the map follows
        // the view, which can be destroyed and recreated while the fragment lives on.
        viewModel.mapUseCase.getMapController().attachLifecycle(this.fragment.getViewLifecycleOwner());
        viewModel.mapUseCase.getMapController().initializeMap(viewGroup, MapZoomPreset.POI_MY_SPOT_EDIT, z);
        MapController c = viewModel.mapUseCase.getMapController();
        NTGeoLocation location = viewModel.input.getLanraZo().getPoi().getLocation();
        if (location != null) {
            c.setCenterLocation(location, false);
            MapMarkerUseCase mapMarkerUseCase = viewModel.markerUseCase;
            // The marker builder below works on a list; here that list holds only the edited
            // entry's point of interest, so one marker results.
            List singletonListOf = CollectionsKt.listOf(viewModel.input.getLanraZo().getPoi());
            Objects.requireNonNull(mapMarkerUseCase);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(singletonListOf, 10));
            Iterator it = singletonListOf.iterator();
            while (it.hasNext()) {
                BasePoi basePoi = (BasePoi) it.next();
                NTGeoLocation location2 = basePoi.getLocation();
                if (location2 != null) {
                    // Each marker is created with the use case's context from PoiMarkerData
                    // holding the location and the point of interest; the other two data slots are
                    // null.
                    arrayList.add(MapMarker.Companion.create(mapMarkerUseCase.getContext(), new MarkerData.PoiMarkerData(location2, null, basePoi, null)));
                } else {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
            }
            // The markers go to the core that the map controller attached to the container.
            mapMarkerUseCase.getMapViewCore().addMarkers(arrayList);
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }
}

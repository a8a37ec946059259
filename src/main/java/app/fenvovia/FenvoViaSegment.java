/*
 * Binds one NTFenvoViaData record to a native location segment with tolerance 1800 and reduction
 * zoom level 13. Each coordinate setter forwards to the base class and then refreshes the
 * Java-side locations list.
 */
package app.fenvovia;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.manager.fenvovia.NTFenvoViaData;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvLocationSegment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps its own copy of its coordinates in locations for the nearest-point search in
 * FenvoViaLayer.hitTest.
 */
public final class FenvoViaSegment extends NTNvLocationSegment {

    public final NTFenvoViaData fenvoViaData;
    public ArrayList locations;

    public FenvoViaSegment(NTFenvoViaData nTFenvoViaData) {

        this.fenvoViaData = nTFenvoViaData;
        ArrayList locations;
        locations = new ArrayList();
        this.locations = locations;
        setTolerance(1800);
        setReductZoomLevel(13.0F);

    }

    @Override
    public final void setLocationIntegerList(List<List<Integer>> locationList) {
        Intrinsics.checkParameterIsNotNull(locationList, "locationList");
        super.setLocationIntegerList((List) locationList);
        // Cleared first, so a second call replaces the points instead of appending.
        locations.clear();
        Iterator<? extends List<Integer>> iterator = locationList.iterator();
        while (iterator.hasNext()) {
            List<Integer> intList;
            intList = iterator.next();
            // Each inner list is read as index 0 = longitude, index 1 = latitude, e.g. [1000,
            // 2000] gives latitude 2000, longitude 1000; an inner list shorter than 2 throws
            // IndexOutOfBoundsException.
            int latitude = intList.get(1).intValue();
            locations.add(new NTGeoLocation(latitude, intList.get(0).intValue()));
        }
    }

    @Override
    public final void setLocationList(List<NTGeoLocation> locationList) {
        Intrinsics.checkParameterIsNotNull(locationList, "locationList");
        super.setLocationList((List) locationList);
        // Replaces the field with a new mutable copy rather than clearing it, so later changes to
        // the caller's list do not reach locations.
        locations = (ArrayList) CollectionsKt.toMutableList(locationList);
    }

}

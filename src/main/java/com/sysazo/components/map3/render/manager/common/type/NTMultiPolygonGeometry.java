/*
 * Multi-polygon geometry that converts only the outer ring of each polygon into NTGeoLocation. It
 * uses the Kotlin collection helpers for the empty result, list sizing and first-ring lookup.
 * Unlike the multi-line-string class, it keeps one entry per input polygon.
 */
package com.sysazo.components.map3.render.manager.common.type;

import com.sysazo.components.common.location.NTGeoLocation;

import kotlin.collections.CollectionsKt;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class NTMultiPolygonGeometry extends NTAbstractGeoJsonGeometry {

    @SerializedName("coordinates")
    private List<List<List<List<Double>>>> coordinates;

    /**
     * Returns an empty list when there are no polygons. Otherwise returns one list per polygon, in input
     * order, holding that polygon's first-ring positions converted by createGeoLocation.
     */
    public final List<List<NTGeoLocation>> getLocationList() {
        // The Kotlin emptyList result is read-only, while the non-empty path returns a mutable
        // ArrayList.
        if (this.coordinates == null || this.coordinates.isEmpty()) {
            return CollectionsKt.emptyList();
        } else {
            List polygons = this.coordinates;

            List iterable = polygons;
            // Presized to the polygon count, since collectionSizeOrDefault falls back to 10 only
            // for non-Collection input.
            Collection locationsList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator listIter1 = iterable.iterator();

            while(listIter1.hasNext()) {
                Object polygonItem = listIter1.next();
                List polygon = (List)polygonItem;
                // only the first ring of each polygon is used
                Iterable outerRing = (Iterable)CollectionsKt.first(polygon);
                Collection ringLocations = new ArrayList();
                Iterator listIter2 = outerRing.iterator();

                while(listIter2.hasNext()) {
                    Object coordinateItem = listIter2.next();
                    List coordinate = (List)coordinateItem;
                    NTGeoLocation location = NTAbstractGeoJsonRoot.createGeoLocation(coordinate);
                    if (location != null) {
                        NTGeoLocation validLocation = location;
                        ringLocations.add(validLocation);
                    }
                }

                // Added even when empty, so index i always corresponds to input polygon i.
                locationsList.add(ringLocations);
            }

            return (List)locationsList;
        }
    }
}

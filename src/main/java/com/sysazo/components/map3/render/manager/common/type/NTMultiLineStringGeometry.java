/*
 * Multi-line-string geometry that exposes its lines in two shapes. getLocationsList converts each
 * line's positions into NTGeoLocation on every call. getRawLocationList returns the numbers of
 * each line flattened into one list, computed once through a Kotlin Lazy and then cached.
 */
package com.sysazo.components.map3.render.manager.common.type;

import com.sysazo.components.common.location.NTGeoLocation;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;
import com.google.gson.annotations.SerializedName;

public final class NTMultiLineStringGeometry extends NTAbstractGeoJsonGeometry {

    @SerializedName("coordinates")
    private List<List<List<Double>>> mCoordinatesList;
    // Flattened coordinate lists, built on first access
    private final Lazy rawLocationListDelegate = LazyKt.lazy((Function0<List<List<Double>>>) () -> NTMultiLineStringGeometry.this.getRawLocationsList());

    /**
     * Concatenates each line's positions in JSON order, with no axis swap or range check. For
     * example, [[[139.7,35.6],[139.8,35.7]]] becomes [[139.7,35.6,139.8,35.7]]. Lines without
     * numbers are dropped, so output indices can differ from input lines.
     */
    private final List<List<Double>> getRawLocationsList() {
        if (this.mCoordinatesList == null || this.mCoordinatesList.isEmpty()) {
            return new ArrayList();
        }
        List rawLocList = new ArrayList();

        for(List<List<Double>> listGoodCoordinates : this.mCoordinatesList) {
            List coordinates = new ArrayList();
            for(List<Double> listBadCoordinates : listGoodCoordinates) {
                if(!listBadCoordinates.isEmpty()) {
                    for(Double d : listBadCoordinates) {
                        coordinates.add(Double.valueOf(d.doubleValue()));
                    }
                }
            }
            if(!coordinates.isEmpty()) {
                rawLocList.add(coordinates);
            }
        }

        return rawLocList;
    }

    /**
     * Each position goes through createGeoLocation, and short positions are skipped. A line left
     * with no locations is omitted, so the outer list can be shorter than the input.
     */
    public final List<List<NTGeoLocation>> getLocationsList() {
        List<List<NTGeoLocation>> geoLocationsList = new ArrayList();
        if (this.mCoordinatesList == null || this.mCoordinatesList.isEmpty()) {
            return geoLocationsList;
        } else {
            for(List<List<Double>> listGoodCoordinates : this.mCoordinatesList) {
                List<NTGeoLocation> coordinates = new ArrayList();
                for (List<Double> listBadCoordinates : listGoodCoordinates) {
                    NTGeoLocation location = NTAbstractGeoJsonRoot.createGeoLocation(listBadCoordinates);
                    if(location != null) {
                        coordinates.add(location);
                    }
                }
                if(!coordinates.isEmpty()) {
                    geoLocationsList.add(coordinates);
                }
            }
        }

        return geoLocationsList;
    }

    /**
     * Returns the cached result, so changes to the coordinates after the first call are not
     * reflected.
     */
    public final List<List<Double>> getRawLocationList() {
        return (List)this.rawLocationListDelegate.getValue();
    }

}

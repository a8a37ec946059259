/*
 * Route shape in GeoJSON FeatureCollection form: a list of features, each with a geometry and a
 * property map. changeDatumToTokyo walks the features and has each geometry convert its own
 * coordinates in place. createGeoJsonFromLocations builds a one-feature collection whose single
 * LineString joins the given stops in order.
 */
package com.sysazo.components.routesearch.route;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.search.PublicTransportSection.TransitType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * GeoJson(FeatureCollection)形式のルート情報です。Gsonで読み込みます。
 */
public final class NTGeoJson {

    private String type = "FeatureCollection";

    private List<NTGjFeature> features;

    public NTGeoJson() {
    }

    public NTGeoJson(final List<NTGjFeature> features) {
        this.features = features;
    }

    public String getType() {
        return type;
    }

    public List<NTGjFeature> getFeatures() {
        return features;
    }

    /**
     * 全フィーチャの座標を日本測地系に変換します。
     */
    public void changeDatumToTokyo() {
        // With no feature list there is nothing to convert; features that are null or lack a
        // geometry are skipped below.
        if (features == null) {
            return;
        }
        for (NTGjFeature feature : features) {
            if (feature != null && feature.getGeometry() != null) {
                feature.getGeometry().changeDatumToTokyo();
            }
        }
    }

    /**
     * 停車地の緯度経度を結ぶLineString1本のGeoJsonを作成します。
     *
     * @param locations 停車地
     * @param transportKind 交通手段(フィーチャの"transport"プロパティに入ります)
     */
    public static NTGeoJson createGeoJsonFromLocations(final List<NTGeoLocation> locations, final TransitType transportKind) {
        final List<double[]> coordinates = new ArrayList<>();
        if (locations != null) {
            for (NTGeoLocation location : locations) {
                // GeoJSON puts longitude first, so a stop at latitude 35.6, longitude 139.7
                // becomes [139.7, 35.6].
                coordinates.add(new double[]{location.getLongitude(), location.getLatitude()});
            }
        }
        final Map<String, Object> properties = new HashMap<>();
        if (transportKind != null) {
            // Stores the enum constant's name; with a null kind the map stays empty.
            properties.put("transport", transportKind.name());
        }
        final NTGjFeature feature = new NTGjFeature(new NTGjGeometry("LineString", coordinates), properties);
        // Copied into an ArrayList because a singletonList cannot be changed, so the feature list
        // stays modifiable.
        return new NTGeoJson(new ArrayList<>(Collections.singletonList(feature)));
    }
}

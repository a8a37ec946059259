/*
 * Wraps a route held as parsed GeoJSON so it can stand where an NTNvRouteResult is expected. A
 * result is built either by reading JSON from a stream with Gson, optionally moving coordinates to
 * the Tokyo datum, or from the stops of a public transport section. The geometry reads in
 * getLocationLists, getFirstCoord and getLastCoord all go through the geoJson field and walk its
 * features. They swap each position's two values, passing index 1 before index 0 to NTGeoLocation,
 * since GeoJSON positions list longitude before latitude.
 */
package com.sysazo.components.routesearch.route;

import android.graphics.Point;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.guidance.NTGuidanceRouteMatchResult;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.routesearch.search.PublicTransportSection;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import geo.GeoPosition;
import coord.CoordinateEntry;

import org.json.JSONException;

/**
 * GeoJsonフォーマットのルート情報を持つNTNvRouteResultです。
 * @ignore
 */
public final class GeoJsonRouteResult extends NTNvRouteResult {

    /**
     * The parsed document that every geometry getter reads; the getters still check it for null
     * because the public constructor accepts null.
     */
    public final NTGeoJson geoJson;

    @Override
    public byte[] serialize() {
        return null;
    }

    public GeoJsonRouteResult(final NTGeoJson geoJson) {
        super(0L);
        this.geoJson = geoJson;
    }

    /**
     * ストリームからインスタンスを作成します。
     *
     * @param is ストリーム
     * @return {@link NTNvRouteResult}オブジェクト
     */
    public static NTNvRouteResult parseFromStream(InputStream is, NTDatum datum) throws IOException, JSONException {
        // Decodes the stream as UTF-8 rather than with the platform default charset, since JSON
        // exchanged between systems is UTF-8.
        final InputStreamReader reader = new InputStreamReader(is, "UTF-8");
        try {
            // Gson returns null rather than throwing when the reader holds no JSON value, for
            // example an empty stream, which is why the next check exists.
            NTGeoJson geoJson = new GsonBuilder().create().fromJson(reader, NTGeoJson.class);
            if (geoJson == null) {
                throw new JSONException("GeoJson data in response is null.");
            }
            // The datum conversion runs once, on the freshly parsed object before it is wrapped;
            // any datum other than TOKYO leaves coordinates as parsed.
            if (datum == NTDatum.TOKYO) {
                geoJson.changeDatumToTokyo();
            }
            return new GeoJsonRouteResult(geoJson);
        } catch (JsonParseException e) {
            throw new JSONException(e.getMessage());
        } finally {
            // Closing the reader also closes the caller's stream, on success and on every thrown
            // path alike.
            reader.close();
        }
    }

    /**
     * 緯度経度情報からインスタンスを作成します。
     *
     * @param section コンテインデータ
     * @return {@link NTNvRouteResult}オブジェクト
     */
    public static NTNvRouteResult createFromLocations(final PublicTransportSection section) {
        // section must be non-null; its stops and transport kind go straight to the GeoJSON
        // builder.
        NTGeoJson geoJson =
                NTGeoJson.createGeoJsonFromLocations(section.stops, section.transportKind);
        return new GeoJsonRouteResult(geoJson);
    }

    /**
     * 各フィーチャの座標を位置情報のリストに変換します。
     *
     * @return フィーチャごとの位置情報のリスト
     */
    public List<List<NTGeoLocation>> getLocationLists() {
        // The result is never null; with no document or no features it is an empty list.
        final List<List<NTGeoLocation>> locationLists = new ArrayList<>();
        final List<NTGjFeature> features = geoJson == null ? null : geoJson.getFeatures();
        if (features == null) {
            return locationLists;
        }
        for (NTGjFeature feature : features) {
            final NTGjGeometry geometry = feature.getGeometry();
            // This check and the next skip features without geometry or with no coordinates, so
            // list positions need not match feature positions: with features A, B (no geometry)
            // and C the result holds two lists, for A and C.
            if (geometry == null) {
                continue;
            }
            final List<double[]> coordinates = geometry.getCoordinates();
            if (coordinates == null || coordinates.isEmpty()) {
                continue;
            }
            final List<NTGeoLocation> locations = new ArrayList<>();
            for (double[] coordinate : coordinates) {
                // Each position needs at least two values, or indexing throws
                // ArrayIndexOutOfBoundsException; the position [139.7, 35.6] becomes
                // NTGeoLocation(35.6, 139.7).
                locations.add(new NTGeoLocation(coordinate[1], coordinate[0]));
            }
            locationLists.add(locations);
        }
        return locationLists;
    }

    @Override
    public String getRouteID() {
        return null;
    }

    @Override
    public NTGeoLocation getFirstCoord() {
        // Whenever any level is missing (document, features, geometry or coordinates) this freshly
        // constructed location is returned instead of null.
        final NTGeoLocation location = new NTGeoLocation();
        if (geoJson == null) {
            return location;
        }
        final List<NTGjFeature> features = geoJson.getFeatures();
        if (features == null || features.isEmpty()) {
            return location;
        }

        final NTGjFeature feature = features.get(0);
        final NTGjGeometry geometry = feature.getGeometry();
        if (geometry == null) {
            return location;
        }
        final List<double[]> coordinates = geometry.getCoordinates();
        if (coordinates == null || coordinates.isEmpty()) {
            return location;
        }

        // Only the first feature's first position is used; later features are not consulted even
        // when the first one has no geometry.
        final double[] coordinate = coordinates.get(0);
        location.set(coordinate[1], coordinate[0]);
        return location;
    }

    @Override
    public NTGeoLocation getLastCoord() {
        final NTGeoLocation location = new NTGeoLocation();
        if (geoJson == null) {
            return location;
        }
        final List<NTGjFeature> features = geoJson.getFeatures();
        if (features == null || features.isEmpty()) {
            return location;
        }

        // Mirrors getFirstCoord at the other end: the last feature's last position, with no
        // fallback to earlier features when the last one lacks geometry or coordinates.
        final NTGjFeature feature = features.get(features.size() - 1);
        final NTGjGeometry geometry = feature.getGeometry();
        if (geometry == null) {
            return location;
        }
        final List<double[]> coordinates = geometry.getCoordinates();
        if (coordinates == null || coordinates.isEmpty()) {
            return location;
        }

        final double[] coordinate = coordinates.get(coordinates.size() - 1);
        location.set(coordinate[1], coordinate[0]);
        return location;
    }

    @Override
    public NTGeoLocation getCoordinateFromRouteIndex(double meterTime, int indexCategory, int indexOffset) {
        return null;
    }

    @Override
    public int getTransport() {
        // getSummary comes from the parent; with no summary the transport is -1, the same value as
        // NTRouteSummary.EMPTY.
        NTRouteSummary routeSummary = getSummary();
        if (routeSummary == null) {
            return -1;
        }
        return routeSummary.getTransport();
    }

    @Override
    public List<CoordinateEntry> getRouteCoordList() {
        return null;
    }

    @Override
    public NTNvRouteSummary getRouteSummary() {
        return null;
    }

    @Override
    public NTNvRoute getTheRoute() {
        return null;
    }

    @Override
    public NTRouteSection createRouteSectionForReroute(NTGuidanceRouteMatchResult routeMatchResult,
                                                        NTRouteSpotLocation routeSpot, NTRouteSummary.RouteSearchIdentifier identifier) {
        return null;
    }

    @Override
    public List<NTGeoLocation> getRouteLocationList() {
        return null;
    }

    @Override
    public int getMatchingLinkIndex(long linkId, int categoryIndex) {
        return -1;
    }

    @Override
    public int[] getMatchingRouteIndex(long linkId) {
        return new int[]{-1, -1};
    }

    @Override
    public int[] getNextRouteIndex(int categoryIndex, int linkIndex) {
        return new int[]{-1, -1};
    }

    @Override
    public long getLinkId(int categoryIndex, int linkIndex) {
        return -1L;
    }

    @Override
    public boolean isInMesh(int level, int group, int column, int link, long mesh) {
        return false;
    }

    @Override
    public int computeDistanceToNearestNode(NTGeoLocation geoLocation) {
        return Integer.MAX_VALUE;
    }

    @Override
    public int computeDistanceToNearestNodeInFloor(int floorLevel, NTGeoLocation geoLocation) {
        return Integer.MAX_VALUE;
    }

    @Override
    public int computeDistanceToNextNode(int transferPoint, int floorLevel, int linkPos,
            NTGeoLocation geoLocation) {
        return -1;
    }

    @Override
    public int computeDistanceToRouteIndex(int transferPoint, int floorLevel, int linkPos, int routeIndex) {
        return -1;
    }

    @Override
    public GeoPosition getRegion() {
        // The region is computed once and cached in mRegion; each call then returns a newly
        // constructed GeoPosition made from the cached region rather than mRegion itself.
        if (mRegion == null) {
            Point topRightCoord = new Point();
            Point bottomLeftCoord = new Point();
            mRegion = new GeoPosition();
            mRegion.center.set((topRightCoord.y + bottomLeftCoord.y) / 2, (topRightCoord.x + bottomLeftCoord.x) / 2);
            mRegion.span.set((topRightCoord.y - bottomLeftCoord.y), (bottomLeftCoord.x - topRightCoord.x));
        }
        return new GeoPosition(mRegion);
    }

    @Override
    public List<NTCarRouteSummary.ChargeDetail> getChargeDetailList() {
        return null;
    }

}

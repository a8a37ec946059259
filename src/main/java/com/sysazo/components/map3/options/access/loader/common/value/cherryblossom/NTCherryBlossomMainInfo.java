/*
 * Parses the cherry-blossom main GeoJSON into a list of point infos and a list of polygon infos.
 * Companion.createFromJson parses the text with a Gson that decodes features through
 * NTCherryBlossomTypeAdapter, builds a property for each cherry-blossom feature, filters by
 * language, and turns point, polygon and multi-polygon geometry into infos whose coordinates are
 * converted from the data datum to the base datum. Polygon and multi-polygon features with a main
 * location also add a representative point carrying the bounds of their shapes. createProperty,
 * createPointInfo and createPolygonInfo return null on missing data, and the caller then skips
 * that feature or shape.
 */
package com.sysazo.components.map3.options.access.loader.common.value.cherryblossom;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse.NTAbstractCherryBlossomGeoJsonFeature;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse.NTCherryBlossomInfo;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse.NTCherryBlossomMainLocation;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse.NTCherryBlossomMainProperties;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse.NTCherryBlossomMultiPolygonFeature;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse.NTCherryBlossomPointFeature;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse.NTCherryBlossomPointInfo;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse.NTCherryBlossomPolygonFeature;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse.NTCherryBlossomPolygonInfo;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse.NTCherryBlossomProperty;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse.NTCherryBlossomTypeAdapter;
import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonFeature;
import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonRoot;
import com.sysazo.components.map3.render.manager.common.type.NTGeoJsonPointGeometry;
import com.sysazo.components.map3.render.manager.common.type.NTGeoJsonPolygonGeometry;
import com.sysazo.components.map3.render.manager.common.type.NTMultiPolygonGeometry;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.util3.AppUtils;

import geo.GeoPosition;


import app.map.constant.LanguageCode;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.collections.EmptyList;

/**
 * 桜見どころマップのメインJSONのモデルクラス
 */
public final class NTCherryBlossomMainInfo implements NTCherryBlossomInfo {

    /** 点情報 */
    private final List<NTCherryBlossomPointInfo> pointInfoList;
    /** 面情報 */
    private final List<NTCherryBlossomPolygonInfo> polygonInfoList;

    /**
     * Keeps the given lists as they are, without copying them.
     */
    private NTCherryBlossomMainInfo(List<NTCherryBlossomPointInfo> pointInfoList,
                                    List<NTCherryBlossomPolygonInfo> polygonInfoList) {
        this.pointInfoList = pointInfoList;
        this.polygonInfoList = polygonInfoList;
    }

    /**
     * Public entry point with an extra marker argument that is ignored; createFromJson passes null
     * for it.
     */
    public NTCherryBlossomMainInfo(List pointInfoList, List polygonInfoList, DefaultConstructorMarker constructorMarker) {
        this(pointInfoList, polygonInfoList);
    }

    public final List<NTCherryBlossomPointInfo> getPointInfoList() {
        return pointInfoList;
    }

    public final List<NTCherryBlossomPolygonInfo> getPolygonInfoList() {
        return polygonInfoList;
    }

    /**
     * Holds the parsing factory and its helpers; one shared instance is exposed through the static
     * Companion field.
     */
    static public final class Companion {
        /**
         * jsonString must be non-null since its length is read directly. An empty string or any
         * Gson failure returns null; otherwise an instance is built, possibly with both lists
         * empty.
         */
        public final NTCherryBlossomMainInfo createFromJson(String jsonString, NTDatum baseDatum, NTDatum dataDatum, LanguageCode languageCode) {
            NTAbstractGeoJsonRoot geoJsonRoot;
            if (jsonString.length() == 0) {
                return null;
            }
            GsonBuilder builder = new GsonBuilder();
            // Features inside the root are decoded by NTCherryBlossomTypeAdapter, and the
            // instanceof checks below depend on the feature classes it produces.
            builder.registerTypeAdapter(NTAbstractGeoJsonFeature.class, new NTCherryBlossomTypeAdapter());
            Gson converter = builder.create();
            try {
                geoJsonRoot = converter.fromJson(jsonString, NTAbstractGeoJsonRoot.class);
            } catch (Exception e) {
                return null;
            }
            List<NTCherryBlossomPointInfo> pointInfoList = new ArrayList<>();
            List<NTCherryBlossomPolygonInfo> polygonInfoList = new ArrayList<>();
            Iterator featureIterator = geoJsonRoot.getGeoJsonFeatureList().iterator();
            while (featureIterator.hasNext()) {
                NTAbstractGeoJsonFeature feature = (NTAbstractGeoJsonFeature) featureIterator.next();
                // Features of any other class are skipped without notice.
                if (feature instanceof NTAbstractCherryBlossomGeoJsonFeature) {
                    Companion companion = NTCherryBlossomMainInfo.Companion;
                    NTCherryBlossomMainProperties mainProperties = ((NTAbstractCherryBlossomGeoJsonFeature) feature).getProperties();
                    NTCherryBlossomProperty property = companion.createProperty(mainProperties);
                    // A feature whose properties or code are null gets no property and is dropped
                    // entirely.
                    if (property == null) {
                        continue;
                    }
                    // 日本語以外では自社データのみ表示する
                    if (languageCode == LanguageCode.JA || property.isInsourcing()) {
                        if (feature instanceof NTCherryBlossomPointFeature) {
                            NTCherryBlossomPointInfo pointInfo = companion.createPointInfo(((NTCherryBlossomPointFeature) feature).getGeometry(), property,
                                    baseDatum, dataDatum);
                            // A point feature without geometry or location yields null and adds
                            // nothing.
                            if (pointInfo != null) {
                                pointInfoList.add(pointInfo);
                            }
                        } else if (feature instanceof NTCherryBlossomPolygonFeature) {
                            NTCherryBlossomPolygonInfo polygonInfo = companion.createPolygonInfo(((NTCherryBlossomPolygonFeature) feature).getGeometry(), property,
                                    baseDatum, dataDatum);
                            if (polygonInfo != null) {
                                polygonInfoList.add(polygonInfo);
                                // For a polygon with a main location, a representative point is
                                // added as well: the main location converted from data to base
                                // datum, bounds computed from the already converted polygon
                                // locations, and true as the last argument, whereas plain points
                                // pass null bounds and false.
                                NTGeoLocation mainLocation = property.getMainLocation();
                                if (mainLocation != null) {
                                    NTGeoLocation convertLocation = AppUtils.convertLocation(mainLocation, dataDatum, baseDatum);
                                    GeoPosition bounds = AppUtils.computeBounds(polygonInfo.getLocations());
                                    pointInfoList.add(new NTCherryBlossomPointInfo(convertLocation, property, bounds, true));
                                }
                            }
                        } else if (feature instanceof NTCherryBlossomMultiPolygonFeature) {
                            // Every ring list of the multi-polygon becomes its own polygon info,
                            // all sharing this property, and all are added to the polygon list.
                            List<NTCherryBlossomPolygonInfo> multiPolygonInfoList = companion.createMultiPolygonInfo(((NTCherryBlossomMultiPolygonFeature) feature).getGeometry(), property, baseDatum, dataDatum);
                            polygonInfoList.addAll(multiPolygonInfoList);
                            NTGeoLocation mainLocation = property.getMainLocation();
                            if (mainLocation != null) {
                                NTGeoLocation convertLocation = AppUtils.convertLocation(mainLocation, dataDatum, baseDatum);
                                // Gathers each polygon's location list, sized to the polygon
                                // count, and flattens them into one list so the bounds cover every
                                // part; for example two polygons of 4 and 5 locations give 9
                                // locations to computeBounds.
                                Collection locationsList = new ArrayList(CollectionsKt.collectionSizeOrDefault(multiPolygonInfoList, 10));
                                Iterator<NTCherryBlossomPolygonInfo> polygonIterator = multiPolygonInfoList.iterator();
                                while (polygonIterator.hasNext()) {
                                    locationsList.add(polygonIterator.next().getLocations());
                                }
                                List flattenLocations = CollectionsKt.flatten(locationsList);
                                GeoPosition bounds = AppUtils.computeBounds(flattenLocations);
                                pointInfoList.add(new NTCherryBlossomPointInfo(convertLocation, property, bounds, true));
                            }
                        }
                    }
                }
            }
            // The marker argument is passed as null and ignored.
            return new NTCherryBlossomMainInfo(pointInfoList, polygonInfoList, null);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Returns null when properties or the code is null; name, ruby, address and coordinate may
         * each be null. A null coordinate gives a null main location, so polygons then get no
         * representative point, and a null insourcing flag becomes false.
         */
        private final NTCherryBlossomProperty createProperty(NTCherryBlossomMainProperties properties) {
            if (properties != null) {
                String code = properties.getCode();
                if (code == null) {
                    return null;
                } else {
                    String name = properties.getName();
                    String ruby = properties.getRuby();
                    String addressName = properties.getAddressName();
                    NTCherryBlossomMainLocation coord = properties.getCoord();
                    NTGeoLocation mainLocation;
                    if (coord != null) {
                        mainLocation = coord.createGeoLocation();
                    } else {
                        mainLocation = null;
                    }

                    boolean insourcing;
                    Boolean isInsourcing = properties.isInsourcing();
                    if (isInsourcing != null) {
                        insourcing = isInsourcing.booleanValue();
                    } else {
                        return new NTCherryBlossomProperty(code, name, ruby, addressName, mainLocation, false);
                    }
                    return new NTCherryBlossomProperty(code, name, ruby, addressName, mainLocation, insourcing);
                }
            } else {
                return null;
            }
        }

        /**
         * Converts the point's location from dataDatum to baseDatum; a null geometry or null
         * location returns null, which the caller skips.
         */
        private final NTCherryBlossomPointInfo createPointInfo(NTGeoJsonPointGeometry geometry, NTCherryBlossomProperty properties, NTDatum baseDatum, NTDatum dataDatum) {
            if (geometry != null) {
                NTGeoLocation location = geometry.getLocation();
                if (location != null) {
                    NTGeoLocation convertLocation = AppUtils.convertLocation(location, dataDatum, baseDatum);
                    return new NTCherryBlossomPointInfo(convertLocation, properties, null, false);
                }
            }
            return null;
        }

        /**
         * Converts every location of the polygon from dataDatum to baseDatum as one list; a null
         * geometry or null location list returns null, which the caller skips.
         */
        private final NTCherryBlossomPolygonInfo createPolygonInfo(NTGeoJsonPolygonGeometry geometry, NTCherryBlossomProperty properties, NTDatum baseDatum, NTDatum dataDatum) {
            if (geometry != null) {
                List<NTGeoLocation> locationList = geometry.getLocationList();
                if (locationList != null) {
                    List innerLocationList = AppUtils.convertLocations(locationList, dataDatum, baseDatum);
                    return new NTCherryBlossomPolygonInfo(innerLocationList, properties);
                }
            }
            return null;
        }

        /**
         * Each element of the location list is taken as one polygon's list of locations; a null
         * geometry or null list returns a read-only empty list that the caller only reads.
         */
        private final List<NTCherryBlossomPolygonInfo> createMultiPolygonInfo(NTMultiPolygonGeometry geometry, NTCherryBlossomProperty properties, NTDatum baseDatum, NTDatum dataDatum) {
            if (geometry != null) {
                Iterable locationList = geometry.getLocationList();
                if (locationList != null) {
                    // Capacity is the element count when the iterable is a collection, and 10
                    // otherwise.
                    ArrayList<NTCherryBlossomPolygonInfo> polygonInfoList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(locationList, 10));
                    Iterator locationIterator = locationList.iterator();

                    while (locationIterator.hasNext()) {
                        List locations = (List) locationIterator.next();
                        List innerLocationList = AppUtils.convertLocations(locations, dataDatum, baseDatum);
                        polygonInfoList.add(new NTCherryBlossomPolygonInfo(innerLocationList, properties));
                    }

                    return polygonInfoList;
                }
            }

            return EmptyList.INSTANCE;
        }
    }
    /**
     * Shared instance through which callers reach the factory, as in
     * NTCherryBlossomMainInfo.Companion.createFromJson.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
}

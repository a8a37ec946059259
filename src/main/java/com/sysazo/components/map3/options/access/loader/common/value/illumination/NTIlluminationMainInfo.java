/*
 * Parses an illumination GeoJSON document into line and polygon entries ready for drawing.
 * Companion.createFromJson maps the JSON through Gson with a custom feature adapter and walks the
 * features in document order. It skips features lacking geometry, coordinates or properties,
 * converts coordinates from the data datum to the base datum, brightens the listed colors,
 * computes bounds, then wraps both lists in one instance. An empty string, a null parse result or
 * any Exception gives null; createEmptyMainInfo supplies an instance with two empty lists.
 */
package com.sysazo.components.map3.options.access.loader.common.value.illumination;

import android.graphics.Color;

import app.map3.ColorRgba;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.options.access.loader.common.value.illumination.parse.NTIlluminationLineData;
import com.sysazo.components.map3.options.access.loader.common.value.illumination.parse.NTIlluminationLineStringFeature;
import com.sysazo.components.map3.options.access.loader.common.value.illumination.parse.NTIlluminationMainProperties;
import com.sysazo.components.map3.options.access.loader.common.value.illumination.parse.NTIlluminationPolygonData;
import com.sysazo.components.map3.options.access.loader.common.value.illumination.parse.NTIlluminationPolygonFeature;
import com.sysazo.components.map3.options.access.loader.common.value.illumination.parse.NTIlluminationTypeAdapter;
import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonFeature;
import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonRoot;
import com.sysazo.components.map3.render.manager.common.type.NTGeoJsonPolygonGeometry;
import com.sysazo.components.map3.render.manager.common.type.NTLineStringGeometry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.text.StringsKt;

import app.util3.AppUtils;

/**
 * イルミネーションのマスターデータ.
 */
public final class NTIlluminationMainInfo {

    /**
     * Line entries in document order; the constructor stores the caller's list and the getter
     * returns it, with no copy.
     */
    private final List<NTIlluminationLineData> lineDataList;

    private final List<NTIlluminationPolygonData> polygonDataList;

    public final List<NTIlluminationLineData> getLineDataList() {
        return lineDataList;
    }

    public final List<NTIlluminationPolygonData> getPolygonDataList() {
        return polygonDataList;
    }

    /**
     * Private so that instances come only from the Companion factory methods.
     */
    private NTIlluminationMainInfo(
            List<NTIlluminationLineData> lineDataList,
            List<NTIlluminationPolygonData> polygonDataList
    ) {
        this.lineDataList = lineDataList;
        this.polygonDataList = polygonDataList;
    }

    /**
     * Groups the factory methods, reached through the single shared Companion instance at the
     * bottom of the class.
     */
    public static final class Companion {

        private Companion() {
        }

        /**
         * イルミネーションのマスターデータをJsonから作る.
         *
         * @param json イルミネーションのJson情報
         * @param baseDatum 基準測地系
         * @param dataDatum データ測地系
         */
        public final NTIlluminationMainInfo createFromJson(
                String json,
                NTDatum baseDatum,
                NTDatum dataDatum
        ) {
            // json must be non-null: isEmpty is called before the try block, so a null throws
            // NullPointerException to the caller.
            if (json.isEmpty())  {
                return null;
            }

            final GsonBuilder builder = new GsonBuilder();
            // Gson uses this adapter to deserialize NTAbstractGeoJsonFeature values; the loop
            // below keeps only the objects that come out as the line or polygon feature classes.
            builder.registerTypeAdapter(NTAbstractGeoJsonFeature.class, new NTIlluminationTypeAdapter());
            final Gson converter = builder.create();

            try {
                final List<NTIlluminationLineData> lineDataList = new ArrayList<>();
                final List<NTIlluminationPolygonData> polygonDataList = new ArrayList<>();

                // NTAbstractGeoJsonRootに一度マッピング.
                final NTAbstractGeoJsonRoot geoJsonRoot = converter.fromJson(json, NTAbstractGeoJsonRoot.class);
                // Gson returns null for input holding no JSON value, such as whitespace only,
                // which falls through to the null return at the end.
                if (geoJsonRoot != null) {
                    // 変換データの並び順はjsonに記述されている順序とする.
                    for (NTAbstractGeoJsonFeature feature : geoJsonRoot.getGeoJsonFeatureList()) {
                        // Null entries in the feature list are skipped rather than failing the
                        // whole document.
                        if (feature == null) {
                            continue;
                        }

                        // Features of any other class match neither branch and are dropped
                        // silently.
                        if (feature instanceof NTIlluminationLineStringFeature) {
                            // LineStringデータ.
                            final NTLineStringGeometry geometry = ((NTIlluminationLineStringFeature) feature).getGeometry();
                            if (geometry == null) {
                                continue;
                            }
                            final List<NTGeoLocation> dataDatumLocations = geometry.getLocationList();
                            if (dataDatumLocations == null) {
                                continue;
                            }
                            final NTIlluminationMainProperties properties = ((NTIlluminationLineStringFeature) feature).getProperties();
                            if (properties == null) {
                                continue;
                            }

                            // データ測地系から基準測地系へ座標を変換する
                            final List<NTGeoLocation> baseDatumLocations = AppUtils.convertLocations(dataDatumLocations, dataDatum, baseDatum);
                            // 色指定から明るい色のリストを生成.
                            final List<ColorRgba> colorList = createBrightColorList(properties.getColors() != null ? properties.getColors() : Collections.emptyList());

                            // Bounds are computed from the converted locations, so they are in the
                            // base datum like the stored coordinates.
                            final NTIlluminationLineData lineData = new NTIlluminationLineData(
                                    baseDatumLocations,
                                    properties,
                                    colorList,
                                    AppUtils.computeBounds(baseDatumLocations)
                            );
                            lineDataList.add(lineData);
                        } else if (feature instanceof NTIlluminationPolygonFeature) {
                            // Polygonデータ.
                            final NTGeoJsonPolygonGeometry geometry = ((NTIlluminationPolygonFeature) feature).getGeometry();
                            if (geometry == null) {
                                continue;
                            }
                            final List<NTGeoLocation> dataDatumLocations = geometry.getLocationList();
                            if (dataDatumLocations == null) {
                                continue;
                            }
                            final NTIlluminationMainProperties properties = ((NTIlluminationPolygonFeature) feature).getProperties();
                            if (properties == null) {
                                continue;
                            }

                            // データ測地系から基準測地系へ座標を変換する
                            final List<NTGeoLocation> baseDatumLocations = AppUtils.convertLocations(dataDatumLocations, dataDatum, baseDatum);
                            // 色指定から明るい色のリストを生成.
                            final List<ColorRgba> colorList = createBrightColorList(properties.getColors() != null ? properties.getColors() : Collections.emptyList());

                            final NTIlluminationPolygonData polygonData = new NTIlluminationPolygonData(
                                    baseDatumLocations,
                                    properties,
                                    colorList,
                                    AppUtils.computeBounds(baseDatumLocations)
                            );
                            polygonDataList.add(polygonData);
                        }
                    }

                    // An instance is returned even if every feature was skipped, so a document
                    // with no usable features gives empty lists rather than null.
                    return new NTIlluminationMainInfo(lineDataList, polygonDataList);
                }
            } catch (Exception e) {
                // Any Exception from parsing, conversion or bounds discards everything collected
                // so far, so one feature that throws loses the whole document.
                return null;
            }

            // 上手く変換できない可能性を加味してnull.
            return null;
        }

        /**
         * 色文字列を解析し、明度を上げた色のリストを返す. 解析できない色は除外する.
         */
        private final List<ColorRgba> createBrightColorList(List<String> colors) {
            // Output keeps the order of the input strings, minus the ones that fail.
            final List<ColorRgba> brightColors = new ArrayList<>();
            for (String hex : colors) {
                ColorRgba brightColor;
                try {
                    // 念の為、先頭文字を調べてなければ"#" を付与
                    final String prefixedHex = (StringsKt.startsWith(hex, "#", false))
                            ? hex
                            : "#" + hex;
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // read; the catch below turns that into a skipped color.
                    int intColor = Color.parseColor(prefixedHex);
                    // "int to HSV(hue, saturation, value)" に変換し、valueが0.9未満なら1.0にする
                    float[] hsvResult = new float[3];
                    Color.colorToHSV(intColor, hsvResult);
                    // For example "#800000" has hue 0, saturation 1 and value about 0.5, so it
                    // becomes "#FF0000". HSVToColor gives a fully opaque color, so any alpha in an
                    // eight-digit input is lost.
                    int brightColorInt = Color.HSVToColor(new float[]{
                            hsvResult[0],
                            hsvResult[1],
                            hsvResult[2] >= 0.9 ? hsvResult[2] : 1f
                    });
                    brightColor = new ColorRgba(brightColorInt);
                } catch (Throwable e) {
                    // Throwable is caught so that any failure, including a null entry, drops only
                    // that color.
                    brightColor = null;
                }
                if (brightColor != null) {
                    brightColors.add(brightColor);
                }
            }
            return brightColors;
        }

        /**
         * 空のイルミネーションマスターデータの生成.
         *
         * 2種類のListが空の状態で存在している
         */
        public final NTIlluminationMainInfo createEmptyMainInfo() {
            // These empty lists are immutable, unlike the ArrayLists built by createFromJson.
            return new NTIlluminationMainInfo(
                    Collections.emptyList(), Collections.emptyList()
            );
        }
    }

    /**
     * Shared factory instance, used as NTIlluminationMainInfo.Companion.createFromJson.
     */
    public static final Companion Companion = new Companion();
}

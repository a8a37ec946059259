/*
 * Gathers several unrelated static helpers. They report failures of a coroutine
 * undelivered-element handler, pack a fixed version string into an int, find the route-side name
 * of the search point given as the current location, look up fixed values by area type, TTS
 * language or widget colour, and convert L* and sRGB values to luminance. The links between them
 * are that handleUndelivered delegates to invokeUndeliveredHandler, getDefaultVersion reuses
 * parseVersionCode and labToArgb scales by whitePoint. As a Gson ObjectConstructor, an instance
 * also supplies a fresh TreeSet on each construct call.
 */
package app.util2;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;

import com.google.gson.internal.ObjectConstructor;

import kotlin.collections.CollectionsKt;

import com.google.android.material.color.utilities.ColorUtils;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.components.texttospeech.TtsLanguage;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryPoint;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.UndeliveredElementException;

import kotlin.ExceptionsKt;
import kotlin.NoWhenBranchMatchedException;


import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

import kotlin.collections.SetsKt;

import app.widget.timetable.WidgetColorType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeSet;

/**
 * ルート・色変換などに関する共通処理をまとめたユーティリティクラス
 */
public final class ColorRouteUtils implements ObjectConstructor {

    public static final float[][] coneMatrix = {
            {0.401288F, 0.650173F, -0.051461F},
            {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};

    public static final float[][] coneMatrixInverse = {
            {1.8620678F, -1.0112547F, 0.14918678F},
            {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.0158415F, -0.03412294F, 1.0499644F}};

    /**
     * labToArgb multiplies its relative xt, yt and zt by these values component by component, so
     * yt = 1 becomes Y = 100.
     */
    public static final float[] whitePoint = {95.047F, 100.0F, 108.883F};

    public static final float[][] srgbToXyzMatrix = {
            {0.41233894F, 0.35762063F, 0.18051042F},
            {0.2126F, 0.7152F, 0.0722F},
            {0.01932141F, 0.11916382F, 0.9503448F}
    };

    /**
     * 配信されなかった要素のハンドラを呼び出し、例外が発生した場合はコンテキストに通知します。
     */
    public static final void handleUndelivered(Function1 it, Object value, CoroutineContext scope) {
        // Passing null as the prior exception means any throw from the handler produces a fresh
        // UndeliveredElementException.
        UndeliveredElementException exception = invokeUndeliveredHandler(it, value, null);
        // Null means the handler returned normally; otherwise the failure goes to the context's
        // coroutine exception handling instead of being thrown to the caller.
        if (exception != null) {
            CoroutineExceptionHandlerKt.handleCoroutineException(scope, exception);
        }
    }

    /**
     * ハンドラを呼び出し、発生した例外を既存の例外にまとめて返します。
     */
    public static final UndeliveredElementException invokeUndeliveredHandler(Function1 it, Object value, UndeliveredElementException exception) {
        try {
            it.invoke(value);
        } catch (Throwable e) {
            // With no prior exception, or when the throwable is already the prior exception's
            // cause, a new wrapper is returned and the prior one is not kept; the cause check
            // avoids attaching one throwable twice.
            if (exception == null || exception.getCause() == e) {
                return new UndeliveredElementException("Exception in undelivered element handler for " + value, e);
            }
            // Otherwise the failure is added as suppressed to the prior exception, which lets
            // callers pass the result back in and accumulate failures over several handler calls.
            ExceptionsKt.addSuppressed(exception, e);
        }
        // The passed exception, possibly null, is returned unchanged when the handler succeeds or
        // its throwable was added as suppressed.
        return exception;
    }

    /**
     * バージョン文字列"4.0.0"を整数に変換します。
     *
     * <p>MAJOR MINOR MICRO をそれぞれ16ビット、8ビット、0ビットずらして加算します。
     * <pre>
     * 例：
     * "4.0.0" -> 262144
     *           0x04<<16 | 0x00<<8 | 0x00
     * </pre>
     */
    public static int parseVersionCode() {
        String[] split = "4.0.0".split("\\.");
        if (split.length != 3) {
            return Integer.MIN_VALUE;
        }

        int version = 0;
        int step = 0;
        for (String item : split) {
            // Shift binds looser than subtraction, so this is item << (16 - step * 8), with shifts
            // of 16, 8 and 0; parts are added, not masked, so a part above 255 carries into the
            // next field.
            version += Integer.parseInt(item) << 16 - step * 8;
            step++;
        }
        return version;
    }

    /**
     * 検索条件の出発地/到着地/経由地のうち「現在地」に該当する地点の、ルート上の名称を返します。
     * 該当する地点がない場合はnullを返します。
     *
     * @param orgParameter 検索パラメータ
     * @param route 検索したルート
     * @return 現在地に該当する地点名
     */
    public static final String resolveCurrentLocationName(
            RouteSearchBaseParameter.Normal orgParameter,
            Route route) {

        String name;

        // Departure is checked before arrival and via points, so the departure wins when several
        // qualify; a point qualifies only as a Location parameter named exactly "現在地", and its
        // name is then taken from the route summary.
        if (orgParameter.getDeparture() instanceof RouteSearchPoiParameter.Location
                && Intrinsics.areEqual(orgParameter.getDeparture().getName(), "現在地")) {
            name = route.getSummary().getDeparture().getName();

        } else if (orgParameter.getArrival() instanceof RouteSearchPoiParameter.Location
                && Intrinsics.areEqual(orgParameter.getArrival().getName(), "現在地")) {
            name = route.getSummary().getArrival().getName();

        } else {
            // For via points, each via section of the route is paired with a search parameter, and
            // the summary via entry at the position of the first current-location parameter
            // supplies the name.
            List<RouteSearchPoiParameter> params = orgParameter.getVia();
            List<RouteSearchPoiParameter> matchedParams;
            if (params == null) {
                matchedParams = null;
            } else {
                // Point sections keep route order, and only those whose isVia is TRUE are kept; a
                // null isVia counts as not via.
                List<RouteSection.PointSection> pointSections = new ArrayList<>();
                for (Object section : route.getSections()) {
                    if (section instanceof RouteSection.PointSection) {
                        pointSections.add((RouteSection.PointSection) section);
                    }
                }
                List<RouteSection.PointSection> viaSections = new ArrayList<>();
                for (RouteSection.PointSection section : pointSections) {
                    if (Intrinsics.areEqual(section.isVia, Boolean.TRUE)) {
                        viaSections.add(section);
                    }
                }
                // matchedParams gets exactly one entry per via section, in section order, and the
                // same parameter may appear for several sections.
                matchedParams = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(viaSections, 10));
                for (RouteSection.PointSection section : viaSections) {
                    // ノードIDまたはスポットIDが一致する経由地を探す
                    RouteSearchPoiParameter matched = null;
                    for (RouteSearchPoiParameter candidate : params) {
                        String nodeId = candidate instanceof RouteSearchPoiParameter.Node
                                ? ((RouteSearchPoiParameter.Node) candidate).nodeId : null;
                        String spotId = candidate instanceof RouteSearchPoiParameter.Spot
                                ? ((RouteSearchPoiParameter.Spot) candidate).spotCode : null;
                        // Only Node parameters compare by nodeId and only Spot parameters by
                        // spotCode, and empty ids never match, so a Location parameter can be
                        // chosen only by the distance fallback below.
                        if ((nodeId != null && nodeId.length() != 0 && Intrinsics.areEqual(nodeId, section.nodeId))
                                || (spotId != null && spotId.length() != 0 && Intrinsics.areEqual(spotId, section.spotCode))) {
                            matched = candidate;
                            break;
                        }
                    }
                    if (matched == null) {
                        // 一致するものがなければ、区間地点に最も近い経由地を採用する
                        Iterator<RouteSearchPoiParameter> iterator = params.iterator();
                        // A route with via sections but an empty via parameter list fails here.
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        RouteSearchPoiParameter nearest = iterator.next();
                        // A single parameter is taken without measuring any distance.
                        if (iterator.hasNext()) {
                            Double latitude = nearest.getLatitude();
                            Double longitude = nearest.getLongitude();
                            NTGeoLocation location;
                            if (latitude != null && longitude != null) {
                                location = new NTGeoLocation(latitude.doubleValue(), longitude.doubleValue());
                            } else {
                                location = null;
                            }
                            int minDistance;
                            if (location != null && section.location != null) {
                                minDistance = NTLocationUtil.getDistance(location, section.location);
                            } else {
                                // Missing coordinates on either side give Integer.MAX_VALUE, so
                                // that candidate loses to any measurable one; if nothing is
                                // measurable the first parameter is kept.
                                minDistance = Integer.MAX_VALUE;
                            }
                            do {
                                RouteSearchPoiParameter candidate = iterator.next();
                                Double candidateLatitude = candidate.getLatitude();
                                Double candidateLongitude = candidate.getLongitude();
                                NTGeoLocation candidateLocation;
                                if (candidateLatitude != null && candidateLongitude != null) {
                                    candidateLocation = new NTGeoLocation(candidateLatitude.doubleValue(),
                                            candidateLongitude.doubleValue());
                                } else {
                                    candidateLocation = null;
                                }
                                int distance;
                                if (candidateLocation != null && section.location != null) {
                                    distance = NTLocationUtil.getDistance(candidateLocation, section.location);
                                } else {
                                    distance = Integer.MAX_VALUE;
                                }
                                // Strict comparison keeps the earlier parameter on ties: for
                                // distances 120, 80, 80 the second is chosen.
                                if (minDistance > distance) {
                                    nearest = candidate;
                                    minDistance = distance;
                                }
                            } while (iterator.hasNext());
                        }
                        matched = nearest;
                    }
                    matchedParams.add(matched);
                }
            }
            if (matchedParams != null) {
                // Stays -1 when no current-location parameter is found; getOrNull returns null for
                // a negative index, so the method then returns null.
                int index = -1;
                int position = 0;
                for (RouteSearchPoiParameter parameter : matchedParams) {
                    if (parameter instanceof RouteSearchPoiParameter.Location
                            && Intrinsics.areEqual(parameter.getName(), "現在地")) {
                        index = position;
                        break;
                    }
                    position++;
                }
                List<RouteSummaryPoint> summaryVia = route.getSummary().getVia();
                if (summaryVia != null) {
                    RouteSummaryPoint point = CollectionsKt.getOrNull(summaryVia, index);
                    if (point != null) {
                        return point.getName();
                    }
                }
            }
            // Reached when there is no via list or no summary via entry at the found position.
            name = null;
        }

        return name;
    }

    /**
     * 設定エリアコードの集合を取得します。
     * @param type エリア種別
     * @return 設定エリアコードの集合
     */
    public static final Set<String> getAreaCodes(int type) {
        // Only types 1 to 4 are mapped; any other value throws rather than returning an empty set.
        switch (type) {
            case 1:
                return SetsKt.setOf("44010");
            case 2:
                return SetsKt.setOf(new String[]{
                        "44050", "44051", "44052", "44053", "44054", "44070", "44071", "44072",
                        "44073", "44074", "44075", "44076", "44078"});
            case 3:
                return SetsKt.setOf(new String[]{"44020", "44021", "44101"});
            case 4:
                return SetsKt.setOf("-1");
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static int getDefaultVersion(TtsLanguage lang) {
        // Keyed on ordinal, so reordering TtsLanguage changes the result: the first two constants
        // get 262144 and any others get 1.
        switch (lang.ordinal()) {
            case 0:
                return parseVersionCode();
            case 1:
                return parseVersionCode();
            default:
                return 1;
        }
    }

    public static final String getColorName(WidgetColorType color) {
        // Depends on WidgetColorType declaration order; a fifth or later constant throws
        // NoWhenBranchMatchedException.
        switch (color.ordinal()) {
            case 0:
                return "white_1";
            case 1:
                return "white_2";
            case 2:
                return "black_1";
            case 3:
                return "black_2";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * L*値をARGB色に変換します。
     *
     * @param lstar L*値
     * @return ARGB色
     */
    public static int labToArgb(float lstar) {
        // Values below 1 or above 99 become opaque black or white without conversion; NaN passes
        // both tests and is converted.
        if (lstar < 1.0F) {
            return Color.BLACK;
        }

        if (lstar > 99.0F) {
            return Color.WHITE;
        }

        // For lstar 50, fy = 66/116 ≈ 0.56897 and its cube ≈ 0.18419, so xt = yt = zt ≈ 0.18419
        // and the XYZ passed on is about 17.51, 18.42, 20.05.
        float fy = (lstar + 16.0F) / 116.0F;
        float yt = lstar > 8.0F ? fy * fy * fy : lstar / 903.2963F;
        float cube = fy * fy * fy;
        // The cut-offs agree: at L* = 8, fy = 24/116 and its cube is about 0.008856. Below that,
        // (fy * 116 - 16) / 903.2963 equals lstar / 903.2963, so xt, yt and zt are always equal.
        boolean aboveEpsilon = cube > 0.008856452F;
        float xt = aboveEpsilon ? cube : (fy * 116.0F - 16.0F) / 903.2963F;
        float zt = !aboveEpsilon ? (fy * 116.0F - 16.0F) / 903.2963F : cube;

        return ColorUtils.argbFromXyz(xt * whitePoint[0], yt * whitePoint[1], zt * whitePoint[2]);
    }

    /**
     * sRGBの成分値(0..255)を線形化し、0..100の範囲で返します。
     */
    public static float toLinearLuminance(int component) {
        // Input is not clamped; 0 gives 0, 255 gives 100, and 128 gives 0.50196, which takes the
        // power branch: ((0.50196 + 0.055) / 1.055)^2.4 ≈ 0.2159, returned as about 21.59.
        float normalized = component / 255.0F;
        return (normalized <= 0.04045F
                ? normalized / 12.92F
                : (float) Math.pow((normalized + 0.055F) / 1.055F, 2.4000000953674316)) * 100.0F;
    }

    /**
     * L*=50に対応する輝度Yを返します。
     */
    public static float getMidLuminance() {
        // (66/116)^3 * 100 ≈ 18.42, the same Y that labToArgb(50) passes on; the sum is computed
        // in double before the final cast.
        return (float) Math.pow((50.0F + 16.0) / 116.0, 3.0) * 100.0F;
    }

    @Override
    public Object construct() {
        // Each call returns a new empty TreeSet with natural ordering, so added elements must be
        // mutually comparable and duplicates collapse; the instance shared through AppSingletons
        // therefore hands out no common set.
        return new TreeSet<>();
    }
}

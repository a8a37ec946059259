/*
 * Builds request URLs for road regulation data from a base URL and an optional already-encoded
 * path. Callers append query parameters such as a joined mesh list, a date, vehicle attributes or
 * arbitrary pairs, and makeURL then adds the user query parameters last and renders the string.
 * Every method writes into one shared Uri.Builder, so the order of calls is the order of
 * parameters in the URL. Reusing an instance for another request needs clearQuery in between.
 */
package com.sysazo.components.map3.options.access.loader.online.roadregulation.internal;

import android.net.Uri;

import com.sysazo.components.map3.render.manager.roadregulation.NTRoadRegulationVehicleParam;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import app.network.headers.UserQuery;


public class NTRoadRegulationUriBuilder {

    private static final String DEFAULT_QUERY_KEY_MESH = "mesh";
    private static final String QUERY_KEY_DATE = "date";
    private static final String QUERY_KEY_CAR_TYPE = "car-type";
    private static final String QUERY_KEY_TOLL_TYPE = "toll-type";
    private static final String QUERY_KEY_LENGTH = "length";
    private static final String QUERY_KEY_WIDTH = "width";
    private static final String QUERY_KEY_HEIGHT = "height";
    private static final String QUERY_KEY_WEIGHT = "weight";
    private static final String QUERY_KEY_MAX_LOAD = "max-load";
    private static final String QUERY_KEY_DANGEROUS_GOODS = "dangerous-goods";

    private static final TimeZone REQUEST_TIME_ZONE = TimeZone.getTimeZone("Asia/Tokyo");
    /**
     * Each instance owns its formatter, and the constructor switches it to the Tokyo time zone, so
     * a Date becomes the calendar day as seen there.
     */
    private final SimpleDateFormat REQUEST_DATE_FORMATTER = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    private final Uri.Builder mBuilder;
    private final UserQuery mUserQuery;

    public NTRoadRegulationUriBuilder(String urlAuthority, UserQuery userQuery) {
        this(urlAuthority, null, userQuery);
    }

    public NTRoadRegulationUriBuilder(String urlAuthority, String urlPath, UserQuery userQuery) {
        // Uri.parse keeps any path and query already present in the base string, and later appends
        // go after them.
        mBuilder = Uri.parse(urlAuthority).buildUpon();
        if (null != urlPath) {
            // appendEncodedPath does not escape its input, so urlPath must already be
            // percent-encoded, and any slashes in it become path separators.
            mBuilder.appendEncodedPath(urlPath);
        }
        mUserQuery = userQuery;
        REQUEST_DATE_FORMATTER.setTimeZone(REQUEST_TIME_ZONE);
    }

    public void appendQueryMeshList(List<String> requestMeshList) {
        appendQueryMeshList(DEFAULT_QUERY_KEY_MESH, requestMeshList);
    }

    /**
     * Joins all meshes into one parameter separated by dots, for example ["m1", "m2"] gives
     * key=m1.m2. A null or empty list adds nothing.
     */
    public void appendQueryMeshList(String key, List<String> requestMeshList) {
        if (requestMeshList == null || requestMeshList.isEmpty()) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (String mesh : requestMeshList) {
            builder.append(mesh).append(".");
        }
        // Removes the trailing dot left by the loop; this is only reached with at least one
        // element, so length is at least 1.
        builder.deleteCharAt(builder.length() - 1);
        mBuilder.appendQueryParameter(key, builder.toString());
    }

    /**
     * SimpleDateFormat keeps mutable state and is not thread-safe, so formatting runs under the
     * instance lock.
     */
    public synchronized void appendQueryRequestDateParam(Date date) {
        if (date == null) {
            return;
        }
        String timeParam = REQUEST_DATE_FORMATTER.format(date);
        mBuilder.appendQueryParameter(QUERY_KEY_DATE, timeParam);
    }

    /**
     * Appends all eight vehicle attributes in a fixed order; vehicleParam must not be null. The
     * dangerous goods flag is written as "true" or "false". Calling this twice repeats every key.
     */
    public void appendQueryVehicleParam(NTRoadRegulationVehicleParam vehicleParam) {
        mBuilder.appendQueryParameter(QUERY_KEY_CAR_TYPE, String.valueOf(vehicleParam.getCarType()));
        mBuilder.appendQueryParameter(QUERY_KEY_TOLL_TYPE, String.valueOf(vehicleParam.getTollType()));
        mBuilder.appendQueryParameter(QUERY_KEY_LENGTH, String.valueOf(vehicleParam.getLength()));
        mBuilder.appendQueryParameter(QUERY_KEY_WIDTH, String.valueOf(vehicleParam.getWidth()));
        mBuilder.appendQueryParameter(QUERY_KEY_HEIGHT, String.valueOf(vehicleParam.getHeight()));
        mBuilder.appendQueryParameter(QUERY_KEY_WEIGHT, String.valueOf(vehicleParam.getWeight()));
        mBuilder.appendQueryParameter(QUERY_KEY_MAX_LOAD, String.valueOf(vehicleParam.getMaxLoad()));
        mBuilder.appendQueryParameter(QUERY_KEY_DANGEROUS_GOODS, String.valueOf(vehicleParam.hasDangerousGoods()));
    }

    public void appendQueryParameter(String key, String value) {
        mBuilder.appendQueryParameter(key, value);
    }

    public String makeURL() {
        // mUserQuery must give a query map that is a LinkedHashMap, otherwise the casts
        // throw. The map's insertion order carries into the URL. Each call appends these
        // parameters again, so a second call without clearQuery repeats them.
        if (mUserQuery != null) {
            for (Map.Entry<String, String> unit : ((LinkedHashMap<String, String>) mUserQuery.getQueryParams()).entrySet()) {
                appendQueryParameter(unit.getKey(), unit.getValue());
            }
        }
        return mBuilder.build().toString();
    }

    /**
     * Removes every query parameter, including those added by makeURL, while keeping the scheme,
     * authority and path.
     */
    public void clearQuery() {
        mBuilder.clearQuery();
    }

}

/*
 * Builds a road-regulation request URL on a single mutable Uri.Builder. The builder starts from
 * the base URL plus an optional already-encoded path. The append methods then add query parameters
 * in the order they are called, and makeURL adds the UserQuery parameters last and renders the
 * string. Because makeURL writes into the same builder, calling it twice repeats the user
 * parameters unless clearQuery runs in between. The date formatter is shared across instances, so
 * formatting locks on it.
 */
package com.sysazo.components.map3.options.access.loader.online.roadregulation;

import android.net.Uri;

import app.network.headers.UserQuery;
import com.sysazo.components.map3.render.manager.roadregulation.NTRoadRegulationVehicleParam;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class NTRoadRegulationUriBuilder {

    private static final String DEFAULT_QUERY_KEY_MESH = "mesh";
    private static final String QUERY_KEY_DATE = "date";
    /**
     * SimpleDateFormat is not thread-safe, and this static instance is shared by all builders, so
     * every use goes through the synchronized block below.
     */
    private static final SimpleDateFormat REQUEST_DATE_FORMATTER = new SimpleDateFormat("yyyy-MM-dd");
    private static final String QUERY_KEY_CAR_TYPE = "car-type";
    private static final String QUERY_KEY_TOLL_TYPE = "toll-type";
    private static final String QUERY_KEY_LENGTH = "length";
    private static final String QUERY_KEY_WIDTH = "width";
    private static final String QUERY_KEY_HEIGHT = "height";
    private static final String QUERY_KEY_WEIGHT = "weight";
    private static final String QUERY_KEY_MAX_LOAD = "max-load";

    private final Uri.Builder mBuilder;
    private final UserQuery mUserQuery;

    public NTRoadRegulationUriBuilder(String url, UserQuery userQuery) {
        this(url, null, userQuery);
    }

    public NTRoadRegulationUriBuilder(String url, String path, UserQuery userQuery) {
        mBuilder = Uri.parse(url).buildUpon();
        if (path != null) {
            // appendEncodedPath adds the path as given, without percent-encoding it again.
            mBuilder.appendEncodedPath(path);
        }
        mUserQuery = userQuery;
    }

    public void clearQuery() {
        // Removes every query parameter added so far, including user parameters from an earlier
        // makeURL.
        mBuilder.clearQuery();
    }

    public void appendQueryParameter(String key, String value) {
        mBuilder.appendQueryParameter(key, value);
    }

    public void appendQueryMeshList(List<String> meshList) {
        appendQueryMeshList(DEFAULT_QUERY_KEY_MESH, meshList);
    }

    public void appendQueryMeshList(String key, List<String> meshList) {
        // A null or empty list adds no mesh parameter at all.
        if (meshList == null || meshList.isEmpty()) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (String meshCode : meshList) {
            // Worked example: ["5339", "5340"] builds "5339.5340." and the trailing dot is then
            // removed, giving the value "5339.5340".
            stringBuilder.append(meshCode).append(".");
        }
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        String meshQueryValue = stringBuilder.toString();
        mBuilder.appendQueryParameter(key, meshQueryValue);
    }

    public void appendQueryRequestDateParam(Date date) {
        String dateQueryValue;
        synchronized (REQUEST_DATE_FORMATTER) {
            dateQueryValue = REQUEST_DATE_FORMATTER.format(date);
        }
        mBuilder.appendQueryParameter(QUERY_KEY_DATE, dateQueryValue);
    }

    public void appendQueryVehicleParam(NTRoadRegulationVehicleParam param) {
        // All seven vehicle fields are always appended, as String.valueOf text, in this fixed
        // order.
        mBuilder.appendQueryParameter(QUERY_KEY_CAR_TYPE, String.valueOf(param.getCarType()));
        mBuilder.appendQueryParameter(QUERY_KEY_TOLL_TYPE, String.valueOf(param.getTollType()));
        mBuilder.appendQueryParameter(QUERY_KEY_LENGTH, String.valueOf(param.getLength()));
        mBuilder.appendQueryParameter(QUERY_KEY_WIDTH, String.valueOf(param.getWidth()));
        mBuilder.appendQueryParameter(QUERY_KEY_HEIGHT, String.valueOf(param.getHeight()));
        mBuilder.appendQueryParameter(QUERY_KEY_WEIGHT, String.valueOf(param.getWeight()));
        mBuilder.appendQueryParameter(QUERY_KEY_MAX_LOAD, String.valueOf(param.getMaxLoad()));
    }

    public String makeURL() {
        // A null UserQuery or a null parameter map simply adds nothing.
        if (mUserQuery != null) {
            Map<String, String> queries = mUserQuery.getQueryParams();
            if (queries != null) {
                for (Map.Entry<String, String> entry : queries.entrySet()) {
                    // These are appended to the shared builder rather than to a copy, so each
                    // makeURL call adds them again.
                    mBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
                }
            }
        }
        Uri uri = mBuilder.build();
        return uri.toString();
    }

}

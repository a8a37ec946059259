/*
 * Produces the polygon service URL by adding a dot-joined code parameter and the user's query
 * parameters to a Uri.Builder kept for the object's lifetime. Appends accumulate in that builder.
 * Callers clear it before each new URL, append the codes, then call makeURL.
 */
package com.sysazo.components.map3.options.access.loader.online.administrativepolygon;

import android.net.Uri;

import app.network.headers.UserQuery;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 行政ポリゴンREST APIのURI生成.
 */
public class NTAdministrativePolygonUriBuilder {

    private static final String URL_PARAM_CODE = "code";

    private final Uri.Builder mBuilder;
    private final UserQuery mUserQuery;

    public NTAdministrativePolygonUriBuilder(String baseUrl, UserQuery userQuery) {
        mBuilder = Uri.parse(baseUrl).buildUpon();
        mUserQuery = userQuery;
    }

    public void clearQuery() {
        mBuilder.clearQuery();
    }

    public void appendQueryMeshList(List<String> listMeshCode) {
        if (listMeshCode == null || listMeshCode.isEmpty()) {
            return;
        }
        // Codes are joined with dots under the code parameter, so ["A","B"] gives "A.B".
        // deleteCharAt always has a dot to remove, because null or empty lists return above.
        final StringBuilder builder = new StringBuilder();
        for (String meshCode : listMeshCode) {
            builder.append(meshCode);
            builder.append('.');
        }
        builder.deleteCharAt(builder.length() - 1);
        mBuilder.appendQueryParameter(URL_PARAM_CODE, builder.toString());
    }

    public String makeURL() {
        if (mUserQuery != null) {
            final Map<String, String> queries = mUserQuery.getQueryParams();
            if (queries != null) {
                Iterator<Map.Entry<String, String>> iterator = queries.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    // These are appended on every call, so the user parameters repeat unless
                    // clearQuery runs between builds.
                    mBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
                }
            }
        }
        return mBuilder.build().toString();
    }

}

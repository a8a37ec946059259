/*
 * Builds the request URL for the code service from a base URL plus query parameters, all written
 * into one Uri.Builder that lives as long as the object. Callers append the mesh and level
 * parameters, then makeURL adds the user query parameters and renders the string. Each append goes
 * into the same builder, so clearQuery is needed before building the URL for another request.
 */
package com.sysazo.components.map3.options.access.loader.online.administrativecode;

import android.net.Uri;

import app.network.headers.UserQuery;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 行政コードREST APIのURI生成.
 */
public class NTAdministrativeCodeUriBuilder {

    private static final String URL_PARAM_MESH = "mesh";
    private static final String URL_PARAM_CODE_LEVEL = "code-level";

    private static final float KOAZA_ZOOM_LEVEL = 17f;
    private static final String CODE_LEVEL_KOAZA = "koaza";

    private final Uri.Builder mBuilder;
    private final UserQuery mUserQuery;

    public NTAdministrativeCodeUriBuilder(String baseUrl, UserQuery userQuery) {
        mBuilder = Uri.parse(baseUrl).buildUpon();
        mUserQuery = userQuery;
    }

    public void clearQuery() {
        mBuilder.clearQuery();
    }

    /**
     * メッシュコード.
     *
     * @param meshCodeList
     */
    public void appendQueryMeshList(List<String> meshCodeList) {
        if (meshCodeList == null || meshCodeList.isEmpty()) {
            return;
        }
        // Codes are joined with dots, so ["A","B"] becomes "A.B". deleteCharAt always has a
        // trailing dot to remove, because empty or null lists return above.
        StringBuilder builder = new StringBuilder();
        for (String meshCode : meshCodeList) {
            builder.append(meshCode);
            builder.append('.');
        }
        builder.deleteCharAt(builder.length() - 1);
        mBuilder.appendQueryParameter(URL_PARAM_MESH, builder.toString());
    }

    /**
     * ズームレベル.
     *
     * @param zoomLevel
     */
    public void appendQueryCodeLevel(float zoomLevel) {
        // At zoom 17 or above the koaza level is requested. At 16.9, for example, no code-level
        // parameter is added at all.
        if (zoomLevel >= KOAZA_ZOOM_LEVEL) {
            mBuilder.appendQueryParameter(URL_PARAM_CODE_LEVEL, CODE_LEVEL_KOAZA);
        }
    }

    /**
     * リクエスト用URLを生成.
     */
    public String makeURL() {
        if (mUserQuery != null) {
            final Map<String, String> queries = mUserQuery.getQueryParams();
            if (queries != null) {
                Iterator<Map.Entry<String, String>> iterator = queries.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    // Each call appends the user parameters to the builder again, so a second
                    // makeURL without clearQuery repeats them.
                    mBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
                }
            }
        }
        return mBuilder.build().toString();
    }

}

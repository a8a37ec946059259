/*
 * Builds a request URL from a base URI by adding a dot-joined list of codes under the code
 * parameter, then any user query parameters. Every call changes one shared Uri.Builder, so
 * parameters build up across calls until clearQuery empties the query. Reusing an instance without
 * clearing sends earlier parameters again.
 */
package com.sysazo.components.map3.options.access.loader.online.administrativepolygon.internal;

import android.net.Uri;


import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.network.headers.UserQuery;


public class NTAdministrativePolygonUriBuilder {

    private static final String URL_PARAM_CODE = "code";

    private final Uri.Builder mBuilder;
    private final UserQuery mUserQuery;

    public NTAdministrativePolygonUriBuilder(String uri, UserQuery userQuery) {
        mBuilder = Uri.parse(uri).buildUpon();
        mUserQuery = userQuery;
    }

    public void appendQueryMeshList(List<String> meshList) {
        // A null or empty list adds no parameter. This return also keeps the trim below from
        // calling setLength(-1) on an empty builder, which would throw.
        if (meshList == null || meshList.isEmpty()) {
            return;
        }
        // Example: ["533945", "533946"] builds 533945.533946. and the trim leaves 533945.533946.
        StringBuilder meshListBuilder = new StringBuilder();
        for (String meshNo : meshList) {
            meshListBuilder.append(meshNo);
            meshListBuilder.append('.');
        }
        // 末尾の区切り文字を取り除く
        meshListBuilder.setLength(meshListBuilder.length() - 1);
        // Each call adds another code parameter rather than replacing an earlier one.
        mBuilder.appendQueryParameter(URL_PARAM_CODE, meshListBuilder.toString());
    }

    /**
     * The user query map must be a LinkedHashMap, or the cast throws. Its parameters are appended to
     * the shared builder, so they stay there for later calls until clearQuery.
     */
    public String makeURL() {
        if (mUserQuery != null) {
            Map<String, String> userParam =
                    (LinkedHashMap<String, String>) mUserQuery.getQueryParams();
            for (Map.Entry<String, String> entry : userParam.entrySet()) {
                mBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return mBuilder.build().toString();
    }

    public void clearQuery() {
        mBuilder.clearQuery();
    }

}

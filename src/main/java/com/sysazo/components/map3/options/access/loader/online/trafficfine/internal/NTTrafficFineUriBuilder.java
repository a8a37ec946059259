/*
 * Builds request URLs from a base URL and an optional encoded path, then adds query parameters
 * through a series of append calls. These include a dot-joined mesh list and an offset. makeURL
 * adds the UserQuery parameters to a copy of the builder, so they are never stored in mBuilder.
 * clearQuery resets only the query, which lets one instance be reused for many requests with the
 * same path.
 */
package com.sysazo.components.map3.options.access.loader.online.trafficfine.internal;

import android.net.Uri;


import java.util.List;
import java.util.Map;

import app.network.headers.UserQuery;


/**
 * URL作成クラス
 */
public class NTTrafficFineUriBuilder {

    /**
     * Default key for the mesh list when the caller gives none.
     */
    private final String DEFAULT_QUERY_KEY_STD_MESH = "std-mesh";

    private static final String QUERY_KEY_OFFSET = "offset";

    private final Uri.Builder mBuilder;

    private final UserQuery mUserQuery;

    public NTTrafficFineUriBuilder(String baseUrl, UserQuery userQuery) {
        this(baseUrl, null, userQuery);
    }

    public NTTrafficFineUriBuilder(String baseUrl, String encodedPath, UserQuery userQuery) {
        // The path, if given, is appended once here and is kept by clearQuery.
        mBuilder = Uri.parse(baseUrl).buildUpon();
        if (encodedPath != null) {
            mBuilder.appendEncodedPath(encodedPath);
        }
        mUserQuery = userQuery;
    }

    public void appendQueryMeshList(List<String> stdmeshList) {
        appendQueryMeshList(DEFAULT_QUERY_KEY_STD_MESH, stdmeshList);
    }

    /**
     * Joins the list with dots, for example ["a","b","c"] gives "a.b.c". A null or empty list adds
     * no parameter at all. The trailing dot left by the loop is cut by setLength.
     */
    public void appendQueryMeshList(String paramKey, List<String> stdmeshList) {
        if (stdmeshList != null && !stdmeshList.isEmpty()) {
            StringBuilder param = new StringBuilder();
            for (String stdmesh : stdmeshList) {
                param.append(stdmesh);
                param.append(".");
            }
            param.setLength(param.length() - 1);
            mBuilder.appendQueryParameter(paramKey, param.toString());
        }
    }

    public void appendQueryOffsetParam(int offset) {
        mBuilder.appendQueryParameter(QUERY_KEY_OFFSET, String.valueOf(offset));
    }

    public void appendQueryParameter(String key, String value) {
        mBuilder.appendQueryParameter(key, value);
    }

    public void clearQuery() {
        mBuilder.clearQuery();
    }

    public String makeURL() {
        // Works on a copy, so calling makeURL twice does not add the user query parameters twice.
        Uri.Builder builder = mBuilder.build().buildUpon();
        if (mUserQuery != null) {
            for (Map.Entry<String, String> queryMap : mUserQuery.getQueryParams().entrySet()) {
                builder.appendQueryParameter(queryMap.getKey(), queryMap.getValue());
            }
        }
        return builder.build().toString();
    }
}

/*
 * Builds a request URL from a base string, an optional pre-encoded path and query parameters. A
 * list of mesh codes is joined with dots into one parameter, named "mesh" unless another name is
 * given. makeURL appends the user query parameters after any added so far. It does not reset the
 * builder, so calling it twice appends them twice unless clearQuery runs in between.
 */
package com.sysazo.components.map3.options.access.loader.online.map.domestic.internal;

import android.net.Uri;


import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.network.headers.UserQuery;


/**
 * 国内マップ用 URLの共通構文を生成する.
 */
public class NTDomesticMapUriBuilder {

    private final Uri.Builder mBuilder;
    private final String DEFAULT_MESH_KEY = "mesh";
    private final UserQuery mUserQuery;

    public NTDomesticMapUriBuilder(final String pSchema, final UserQuery pUserQuery) {
        this(pSchema, null, pUserQuery);
    }

    public NTDomesticMapUriBuilder(final String pSchema, final String pPath, final UserQuery pUserQuery) {
        mBuilder = Uri.parse(pSchema).buildUpon();
        if (pPath != null) {
            // appendEncodedPath does not encode the path again, so pPath must already be
            // percent-encoded.
            mBuilder.appendEncodedPath(pPath);
        }
        mUserQuery = pUserQuery;
    }

    public void appendQueryMeshList(List<String> pMeshList) {
        appendQueryMeshList(DEFAULT_MESH_KEY, pMeshList);
    }

    public void appendQueryParameter(String mKey, String mValue) {
        mBuilder.appendQueryParameter(mKey, mValue);
    }

    public void appendQueryMeshList(final String pParamName, List<String> pMeshList) {
        if (pMeshList == null || pMeshList.isEmpty()) {
            return;
        }

        final StringBuilder builder = new StringBuilder();
        // For example, ["533945","533946"] builds "533945.533946.", and the trim below gives
        // "533945.533946". The earlier return for an empty list keeps the trim from going
        // negative.
        for (String mesh : pMeshList) {
            builder.append(mesh);
            builder.append(".");
        }
        // 末尾の区切り文字を取り除く
        builder.setLength(builder.length() - 1);

        mBuilder.appendQueryParameter(pParamName, builder.toString());
    }

    public String makeURL() {
        // With no user query, the URL carries only the parameters added through this builder.
        if (mUserQuery != null) {
            // A non-null user query must give a query map that is a
            // LinkedHashMap, or the casts throw. Parameters are appended in the map's order.
            Map<String, String> mQueryParams =
                    (LinkedHashMap<String, String>) mUserQuery.getQueryParams();
            // ユーザー指定のクエリを付加する
            for (Map.Entry<String, String> entry: mQueryParams.entrySet()) {
                mBuilder.appendQueryParameter(entry.getKey(),entry.getValue());
            }
        }
        return mBuilder.build().toString();
    }

    public void clearQuery() {
        mBuilder.clearQuery();
    }

}

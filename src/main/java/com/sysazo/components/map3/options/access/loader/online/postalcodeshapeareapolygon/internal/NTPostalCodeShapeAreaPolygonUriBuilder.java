/*
 * Builds the request URL for postal code polygon downloads by appending a datum, a dot-joined list
 * of mesh codes and the user query parameters to a base URL. All of these go into one mutable
 * Uri.Builder. Parameters appear in the order the calls are made, makeURL renders the current
 * state, and clearQuery resets it for the next request.
 */
package com.sysazo.components.map3.options.access.loader.online.postalcodeshapeareapolygon.internal;

import android.net.Uri;


import com.sysazo.components.common.location.NTDatum;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.network.headers.UserQuery;


/**
 * 郵便番号形状エリアポリゴンのリクエストURL生成クラス
 */
public class NTPostalCodeShapeAreaPolygonUriBuilder {

    private static final String URL_PARAM_CODE = "code";
    private static final String URL_PARAM_DATUM = "datum";

    private static final String WGS84 = "wgs84";
    private static final String TOKYO = "tokyo";

    private final Uri.Builder mBuilder;
    private final UserQuery mUserQuery;

    /**
     * コンストラクタ
     */
    public NTPostalCodeShapeAreaPolygonUriBuilder(String baseUrl, UserQuery userQuery) {
        mBuilder = Uri.parse(baseUrl).buildUpon();
        mUserQuery = userQuery;
    }

    /**
     * TOKYO maps to tokyo and WGS84 to wgs84; any other value, null included, falls back to tokyo.
     */
    public void appendQueryDatum(NTDatum datum) {
        if (datum == NTDatum.TOKYO) {
            mBuilder.appendQueryParameter(URL_PARAM_DATUM, TOKYO);
        } else if (datum == NTDatum.WGS84) {
            mBuilder.appendQueryParameter(URL_PARAM_DATUM, WGS84);
        } else {
            mBuilder.appendQueryParameter(URL_PARAM_DATUM, TOKYO);
        }
    }

    public void appendQueryMeshList(List<String> meshCodeList) {
        if (meshCodeList != null && !meshCodeList.isEmpty()) {
            final StringBuilder builder = new StringBuilder();
            for (String code : meshCodeList) {
                builder.append(code);
                builder.append('.');
            }
            // Drops the trailing dot, so 533945 and 533946 give 533945.533946; a null or empty
            // list adds no code parameter at all.
            builder.setLength(builder.length() - 1);

            mBuilder.appendQueryParameter(URL_PARAM_CODE, builder.toString());
        }
    }

    /**
     * mUserQuery must give a query map that is a LinkedHashMap, or the casts
     * throw. Its entries are appended to the shared builder on every call, so calling twice
     * repeats them unless clearQuery runs in between.
     */
    public String makeURL() {
        if (mUserQuery != null) {
            for (Map.Entry<String, String> entry
                    : ((LinkedHashMap<String, String>) mUserQuery.getQueryParams()).entrySet()) {
                mBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return mBuilder.build().toString();
    }

    public void clearQuery() {
        // Removes the whole query, including any query string that came with baseUrl, but keeps
        // the scheme, host and path.
        mBuilder.clearQuery();
    }
}

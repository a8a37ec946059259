/*
 * Builds download URLs for single meshes. makeURL() clears any query, appends only the user query
 * parameters, and returns the base URL, so repeated calls do not pile up parameters.
 * makeURL(product, mesh) adds three path segments to that base: the product, a directory, and the
 * mesh code.
 */
package com.sysazo.components.map3.options.access.loader.online.map.domestic.internal;

import android.net.Uri;

import com.sysazo.components.map3.render.ndk.NTNvMesh;

import java.util.LinkedHashMap;
import java.util.Map;

import app.network.headers.UserQuery;


public class NTDomesticSingleMapUriBuilder {

    private final Uri.Builder mBuilder;
    private final UserQuery mUserQuery;

    public NTDomesticSingleMapUriBuilder(final String pScheme, final UserQuery pUserQuery) {
        mBuilder = Uri.parse(pScheme).buildUpon();
        mUserQuery = pUserQuery;
    }

    public String makeURL() {
        // This also drops any query that was part of pScheme.
        mBuilder.clearQuery();
        if (mUserQuery != null) {
            // Same cast rule as NTDomesticMapUriBuilder: a non-null query must give a
            // LinkedHashMap of params.
            Map<String, String> mQueryParams =
                    (LinkedHashMap<String, String>) mUserQuery.getQueryParams();
            for (Map.Entry<String, String> entry : mQueryParams.entrySet()) {
                mBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return mBuilder.build().toString();
    }

    public String makeURL(final String pProductPath, final String pMesh) {
        // The base URL is parsed again, so the new segments extend its path while the query stays
        // after them.
        final Uri.Builder builder = Uri.parse(makeURL()).buildUpon();
        builder.appendPath(pProductPath);
        // When getScale is negative, the fixed directory 999999 is used. Otherwise, e.g.
        // "53394611" gives product/533946/53394611, and the mesh must be at least six characters
        // long or substring throws.
        if (NTNvMesh.getScale(pMesh) < 0) {
            builder.appendPath("999999");
        } else {
            // メッシュコードの上位6桁をディレクトリのパスとする.
            builder.appendPath(pMesh.substring(0, 6));
        }
        builder.appendPath(pMesh);
        return builder.build().toString();
    }
}

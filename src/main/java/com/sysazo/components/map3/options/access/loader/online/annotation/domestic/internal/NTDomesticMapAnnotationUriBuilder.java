/*
 * Builds annotation request URLs from a base URI by adding a dot-joined mesh list, a language, any
 * other key-value pairs and, in makeURL, the user query parameters. Every method changes one
 * shared Uri.Builder, so parameters, including those added by makeURL, build up across calls until
 * clearQuery empties the query.
 */
package com.sysazo.components.map3.options.access.loader.online.annotation.domestic.internal;

import android.net.Uri;


import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.network.headers.UserQuery;


public class NTDomesticMapAnnotationUriBuilder {

    /**
     * Parameter name used by the one-argument appendQueryMeshList.
     */
    private final String DEFAULT_MESH_KEY = "mesh";
    private static final String LANG_KEY = "lang";

    private final Uri.Builder mBuilder;
    private final UserQuery mUserQuery;

    public NTDomesticMapAnnotationUriBuilder(String uri, UserQuery userQuery) {
        mBuilder = Uri.parse(uri).buildUpon();
        mUserQuery = userQuery;
    }

    public void appendQueryMeshList(List<String> meshList) {
        // Passes the list under the default key "mesh". Use the two-argument overload when the
        // request needs a different name.
        appendQueryMeshList(DEFAULT_MESH_KEY, meshList);
    }

    /**
     * The user query map must be a LinkedHashMap, or the cast throws. Its parameters go into the
     * builder itself and stay there until clearQuery.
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

    public void appendQueryMeshList(String meshKey, List<String> meshList) {
        // A null or empty list adds nothing. Without this return, the trim below would call
        // setLength(-1) and throw.
        if (meshList == null || meshList.isEmpty()) {
            return;
        }
        // Example: ["5339", "5340", "5341"] builds 5339.5340.5341. and the trim leaves
        // 5339.5340.5341.
        StringBuilder meshListBuilder = new StringBuilder();
        for (String meshNo : meshList) {
            meshListBuilder.append(meshNo);
            meshListBuilder.append(".");
        }
        // 末尾の区切り文字を取り除く
        meshListBuilder.setLength(meshListBuilder.length() - 1);
        mBuilder.appendQueryParameter(meshKey, meshListBuilder.toString());
    }

    public void appendQueryLanguageParam(String language) {
        // Appends rather than replaces, so calling this twice sends lang twice.
        mBuilder.appendQueryParameter(LANG_KEY, language);
    }

    public void appendQueryParameter(String key, String value) {
        // A general escape hatch. Repeated keys are added again, not overwritten.
        mBuilder.appendQueryParameter(key, value);
    }

    public void clearQuery() {
        mBuilder.clearQuery();
    }

}

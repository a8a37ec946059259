/*
 * Builds a request URL for map annotations by parsing a base URL into an Android Uri builder and
 * appending query parameters in the order the methods are called. The builder is shared across
 * calls, so parameters keep piling up until clearQuery. makeURL adds the user query's parameters
 * after all others and renders the string.
 */
package com.sysazo.components.map3.options.access.loader.online.annotation.world.internal;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.network.headers.UserQuery;


public class NTMapAnnotationUriBuilder {

    private static final String LANG_KEY = "lang";
    private static final String WORLDWIDE_KEY = "worldwide";
    private static final String PREFER_DEFAULT_KEY = "prefer-default";

    private final String DEFAULT_MESH_KEY = "mesh";

    private final Uri.Builder mBuilder;
    private final UserQuery mUserQuery;

    public NTMapAnnotationUriBuilder(String url, UserQuery userQuery) {
        mBuilder = Uri.parse(url).buildUpon();
        mUserQuery = userQuery;
    }

    public void appendQueryMeshList(List<String> meshList) {
        appendQueryMeshList(DEFAULT_MESH_KEY, meshList);
    }

    /**
     * Joins the list with dots, so ["a","b","c"] becomes key=a.b.c. A null or empty list adds
     * nothing, which also keeps the trailing-dot removal from running on an empty buffer.
     */
    public void appendQueryMeshList(String key, List<String> meshList) {
        if (meshList == null || meshList.isEmpty()) {
            return;
        }

        final StringBuilder sb = new StringBuilder();
        for (String base : meshList) {
            sb.append(base).append(".");
        }
        // drop the trailing separator
        sb.deleteCharAt(sb.length() - 1);
        mBuilder.appendQueryParameter(key, sb.toString());
    }

    public void appendQueryParameter(String key, String value) {
        mBuilder.appendQueryParameter(key, value);
    }

    public void appendQueryLanguageParam(String language) {
        mBuilder.appendQueryParameter(LANG_KEY, language);
    }

    /**
     * The value is written as the text "true" or "false".
     */
    public void appendQueryPreferDefaultParam(boolean preferLanguageDefault) {
        mBuilder.appendQueryParameter(PREFER_DEFAULT_KEY, Boolean.toString(preferLanguageDefault));
    }

    public void appendQueryWorldwideParam(boolean isWorldwide) {
        mBuilder.appendQueryParameter(WORLDWIDE_KEY, Boolean.valueOf(isWorldwide).toString());
    }

    /**
     * Removes every parameter added so far but keeps the base scheme, host and path.
     */
    public void clearQuery() {
        mBuilder.clearQuery();
    }

    public String makeURL() {
        if (mUserQuery != null) {
            // mUserQuery must give a query map that is a LinkedHashMap, or the
            // casts throw.
            final Map<String, String> javaMap =
                    (LinkedHashMap<String, String>) mUserQuery.getQueryParams();
            // The user parameters follow the map's iteration order and come after any parameters
            // added earlier.
            for (Map.Entry<String, String> entry : javaMap.entrySet()) {
                mBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return mBuilder.build().toString();
    }

}

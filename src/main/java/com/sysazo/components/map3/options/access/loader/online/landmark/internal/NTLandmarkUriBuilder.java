/*
 * Builds request URLs for landmark downloads from a base URL, an optional encoded path and query
 * parameters. Callers add parameters through the append methods, then call makeURL. makeURL
 * appends the UserQuery parameters, if there is a UserQuery, after those already added and returns
 * the built string. The builder is shared state, so every makeURL call appends the UserQuery
 * parameters again unless clearQuery runs in between.
 */
package com.sysazo.components.map3.options.access.loader.online.landmark.internal;

import android.net.Uri;


import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.network.headers.UserQuery;


public class NTLandmarkUriBuilder {

    private final String DEFAULT_QUERY_KEY_LANDMARK_NAME = "name";
    private final String QUERY_KEY_EXTENSION = "extension";

    private final Uri.Builder mBuilder;
    private final UserQuery mUserQuery;

    public NTLandmarkUriBuilder(String baseUrl, UserQuery userQuery) {
        this(baseUrl, null, userQuery);
    }

    public NTLandmarkUriBuilder(String baseUrl, String path, UserQuery userQuery) {
        mBuilder = Uri.parse(baseUrl).buildUpon();
        if (path != null) {
            // appendEncodedPath takes the path as already encoded, so reserved characters in it
            // are not escaped.
            mBuilder.appendEncodedPath(path);
        }
        mUserQuery = userQuery;
    }

    public void appendQueryLandmarkNameList(List<String> nameList) {
        appendQueryLandmarkNameList(DEFAULT_QUERY_KEY_LANDMARK_NAME, nameList);
    }

    public void appendQueryLandmarkNameList(String key, List<String> nameList) {
        if (nameList == null || nameList.isEmpty()) {
            return;
        }

        // Names are joined with dots, so a list of "a" and "b" becomes "a.b". Cutting the last
        // character removes the trailing dot, and the early return guarantees at least one dot is
        // there to cut.
        StringBuilder sb = new StringBuilder();
        for (String name : nameList) {
            sb.append(name).append(".");
        }
        sb.setLength(sb.length() - 1);
        mBuilder.appendQueryParameter(key, sb.toString());
    }

    public void appendQueryExtension(String extension) {
        if (extension == null) {
            return;
        }
        mBuilder.appendQueryParameter(QUERY_KEY_EXTENSION, extension);
    }

    public void appendQueryParameter(String key, String value) {
        mBuilder.appendQueryParameter(key, value);
    }

    public void clearQuery() {
        mBuilder.clearQuery();
    }

    public String makeURL() {
        if (mUserQuery != null) {
            Map<String, String> headers =
                    (LinkedHashMap<String, String>) mUserQuery.getQueryParams();
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                mBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        Uri uri = mBuilder.build();
        return uri.toString();
    }
}

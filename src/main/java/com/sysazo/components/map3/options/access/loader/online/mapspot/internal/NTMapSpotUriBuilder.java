/*
 * Builds a request URL by parsing a base URL and adding query parameters through one shared
 * Uri.Builder. Each append method skips null or empty input. makeUrl adds datum=tokyo last and
 * returns the text. The builder keeps every parameter added to it, so call clearQuery before
 * reusing one instance for another request.
 */
package com.sysazo.components.map3.options.access.loader.online.mapspot.internal;

import android.net.Uri;
import android.text.TextUtils;


import java.util.List;
import java.util.Map;

import app.map.constant.AngleUnit;

public class NTMapSpotUriBuilder {

    private static final String URL_PARAM_DATUM = "datum";
    private static final String URL_PARAM_COORD_UNIT = "coord-unit";
    private static final String URL_PARAM_PRODUCT = "product";
    private static final String URL_PARAM_MESH = "mesh";
    private static final String URL_PARAM_TAG = "tag";

    private final Uri.Builder mBuilder;
    private final String mDatumValue;

    public NTMapSpotUriBuilder(String url) {
        mBuilder = Uri.parse(url).buildUpon();
        // The datum is fixed and the constructor cannot change it.
        mDatumValue = "tokyo";
    }

    public void appendOptionalQueryMap(Map<String, String> optionalQueryMap) {
        if (optionalQueryMap == null || optionalQueryMap.isEmpty()) {
            return;
        }
        // Entries go in the map's own iteration order. A key already in the query gets a second
        // parameter rather than replacing the first.
        for (String key : optionalQueryMap.keySet()) {
            mBuilder.appendQueryParameter(key, optionalQueryMap.get(key));
        }
    }

    public void appendQueryCoordUnit(AngleUnit unit) {
        if (unit == null) {
            return;
        }
        mBuilder.appendQueryParameter(URL_PARAM_COORD_UNIT, unit.unit);
    }

    public void appendQueryMeshList(List<String> meshList) {
        if (meshList == null || meshList.isEmpty()) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        // For example, the list ["5339", "5340"] becomes "5339.5340".
        for (String mesh : meshList) {
            builder.append(mesh).append('.');
        }
        // drop the trailing separator
        builder.setLength(builder.length() - 1);
        mBuilder.appendQueryParameter(URL_PARAM_MESH, builder.toString());
    }

    public void appendQueryProduct(String product) {
        // TextUtils.isEmpty counts both null and "" as empty.
        if (TextUtils.isEmpty(product)) {
            return;
        }
        mBuilder.appendQueryParameter(URL_PARAM_PRODUCT, product);
    }

    public void appendQueryTags(String tags) {
        if (TextUtils.isEmpty(tags)) {
            return;
        }
        mBuilder.appendQueryParameter(URL_PARAM_TAG, tags);
    }

    public void clearQuery() {
        // This also drops any query string that was part of the base URL, and any datum added by
        // an earlier makeUrl call.
        mBuilder.clearQuery();
    }

    public String makeUrl() {
        // This changes the shared builder, so each further call without clearQuery adds one more
        // datum parameter.
        return mBuilder.appendQueryParameter(URL_PARAM_DATUM, mDatumValue).build().toString();
    }

}

/*
 * Builds a request URL from a base URL by appending query parameters for the datum, a mesh list,
 * or any key/value pair. Each append call writes straight into one Uri.Builder, so parameters keep
 * call order and a repeated key becomes a repeated parameter. makeURL adds any entries from the
 * internal map and returns the encoded string. clearQuery removes every parameter added so far
 * while keeping the base URL's path.
 */
package com.sysazo.components.map3.options.access.loader.online.annotationalongline.internal;

import android.net.Uri;


import com.sysazo.components.common.location.NTDatum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NTAnnotationAlongLineUriBuilder {

    private static final String QUERY_DATUM_KEY = "datum";
    private static final String QUERY_DATUM_TOKYO_VALUE = "tokyo";
    private static final String QUERY_DATUM_WGS84_VALUE = "wgs84";

    private static final String QUERY_MESH_KEY = "mesh";

    private final Uri.Builder mBuilder;
    private final Map<String, String> mQueryParamMap;

    public NTAnnotationAlongLineUriBuilder(final String baseURL) {
        mBuilder = Uri.parse(baseURL).buildUpon();
        mQueryParamMap = new HashMap<>();
    }

    public void appendQueryDatum(final NTDatum datum) {
        // Only TOKYO maps to "tokyo"; every other datum, null included, is sent as "wgs84".
        final String datumValue = (datum == NTDatum.TOKYO) ? QUERY_DATUM_TOKYO_VALUE : QUERY_DATUM_WGS84_VALUE;
        mBuilder.appendQueryParameter(QUERY_DATUM_KEY, datumValue);
    }

    public void appendQueryMeshList(final List<String> meshList) {
        appendQueryMeshList(QUERY_MESH_KEY, meshList);
    }

    /**
     * The builder is not reset here, so appends made after this call extend the same query, and a
     * second call writes the map entries again.
     */
    public String makeURL() {
        if (mQueryParamMap != null) {
            final Set<Map.Entry<String, String>> entrySet = mQueryParamMap.entrySet();
            for (Map.Entry<String, String> set : entrySet) {
                mBuilder.appendQueryParameter(set.getKey(), set.getValue());
            }
        }
        return mBuilder.build().toString();
    }

    public void appendQueryMeshList(final String queryParamName, final List<String> meshList) {
        // A null or empty list appends nothing, which also keeps the length trim below from
        // running on an empty builder.
        if (meshList != null && !meshList.isEmpty()) {
            final StringBuilder separatedMeshArrayString = new StringBuilder();
            for (String element : meshList) {
                // Elements are joined with '.', so ["5339", "5340"] becomes "5339.5340" once the
                // trailing dot is dropped; Uri.Builder then encodes the value.
                separatedMeshArrayString.append(element).append(".");
            }
            // drop the trailing separator
            separatedMeshArrayString.setLength(separatedMeshArrayString.length() - 1);
            mBuilder.appendQueryParameter(queryParamName, separatedMeshArrayString.toString());
        }
    }

    public void appendQueryParameter(final String paramKey, final String paramValue) {
        mBuilder.appendQueryParameter(paramKey, paramValue);
    }

    public void clearQuery() {
        // Removes the parameters from every earlier append call, datum and mesh included, as well
        // as any query that came with the base URL.
        mBuilder.clearQuery();
    }
}

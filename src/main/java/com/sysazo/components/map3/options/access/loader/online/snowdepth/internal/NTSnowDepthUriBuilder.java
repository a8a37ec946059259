/*
 * Builds a snow-depth request URL by appending mesh, version, convert-time and cell-type query
 * parameters to a base URI held in one Uri.Builder. Parameters accumulate across calls until
 * clearQuery, and makeURL renders whatever the builder currently holds.
 */
package com.sysazo.components.map3.options.access.loader.online.snowdepth.internal;

import android.net.Uri;
import android.text.TextUtils;


import java.util.List;

public class NTSnowDepthUriBuilder {

    private static final String URL_PARAM_MESH = "mesh";
    private static final String URL_PARAM_VERSION = "version";
    private static final String URL_PARAM_CONVERT_TIME = "convert-time";
    private static final String URL_PARAM_CELL_TYPE = "cell-type";

    /**
     * Shared by every append call; parameters added here stay until clearQuery, so a second URL
     * built without clearing carries the first one's parameters too.
     */
    private final Uri.Builder mBuilder;

    public NTSnowDepthUriBuilder(String uri) {
        mBuilder = Uri.parse(uri).buildUpon();
    }

    public void appendQueryConvertTime(String convertTime) {
        if (TextUtils.isEmpty(convertTime)) {
            return;
        }
        mBuilder.appendQueryParameter(URL_PARAM_CONVERT_TIME, convertTime);
    }

    /**
     * Joins the meshes with '.' into a single mesh parameter, so ["a","b"] becomes "a.b". A null
     * or empty list adds nothing, which also keeps setLength from going to -1.
     */
    public void appendQueryMeshList(List<String> meshList) {
        if (meshList == null || meshList.isEmpty()) {
            return;
        }

        StringBuilder sb = new StringBuilder();
        for (String mesh : meshList) {
            sb.append(mesh);
            sb.append('.');
        }
        // drop the trailing separator
        sb.setLength(sb.length() - 1);

        mBuilder.appendQueryParameter(URL_PARAM_MESH, sb.toString());
    }

    public void appendQueryCellType(String cellType) {
        mBuilder.appendQueryParameter(URL_PARAM_CELL_TYPE, cellType);
    }

    public void appendQueryVersion(String version) {
        mBuilder.appendQueryParameter(URL_PARAM_VERSION, version);
    }

    public void clearQuery() {
        mBuilder.clearQuery();
    }

    public String makeURL() {
        return mBuilder.build().toString();
    }
}

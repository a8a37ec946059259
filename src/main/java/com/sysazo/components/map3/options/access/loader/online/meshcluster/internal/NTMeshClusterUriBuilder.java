/*
 * Builds a request URL with Uri.Builder. Mesh codes are joined with "." into one query parameter,
 * other parameters are added directly, and the stored user parameter map is appended only when
 * makeURL runs. Each makeURL call appends that map to the same builder again, so calling it twice
 * repeats those parameters. clearQuery empties the builder's query but keeps the map.
 */
package com.sysazo.components.map3.options.access.loader.online.meshcluster.internal;

import android.net.Uri;


import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NTMeshClusterUriBuilder {

    private final String DEFAULT_MESH_KEY = "mesh";

    private final Uri.Builder mBuilder;
    private final Map<String, String> mQueryParamMap;

    public NTMeshClusterUriBuilder(String uriString) {
        mBuilder = Uri.parse(uriString).buildUpon();
        mQueryParamMap = new HashMap<>();
    }

    /**
     * Uses "mesh" as the parameter name.
     */
    public void appendQueryMeshList(List<String> meshList) {
        this.appendQueryMeshList(DEFAULT_MESH_KEY, meshList);
    }

    /**
     * Replaces any map given earlier; its entries reach the URL only through makeURL.
     */
    public void appendUserQueryParams(Map<String, String> params) {
        mQueryParamMap.clear();
        mQueryParamMap.putAll(params);
    }

    public String makeURL() {
        // ユーザークエリを付与
        if (mQueryParamMap != null) {
            // HashMap iteration order is undefined, so the order of the user parameters in the URL
            // can vary.
            for (Map.Entry<String, String> entry : mQueryParamMap.entrySet()) {
                mBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return mBuilder.build().toString();
    }

    public void appendQueryMeshList(String meshKey, List<String> meshList) {
        if (meshList == null || meshList.isEmpty()) {
            return;
        }
        StringBuilder meshStringBuilder = new StringBuilder();
        for (String mesh : meshList) {
            meshStringBuilder.append(mesh).append(".");
        }
        // 末尾の区切り文字を除去
        meshStringBuilder.setLength(meshStringBuilder.length() - 1);
        mBuilder.appendQueryParameter(meshKey, meshStringBuilder.toString());
    }

    public void appendQueryParameter(String key, String value) {
        mBuilder.appendQueryParameter(key, value);
    }

    public void clearQuery() {
        mBuilder.clearQuery();
    }

}

/*
 * Builds the request URL for the pollen map by parsing a base URL into one Uri.Builder and adding
 * query parameters to it through the append methods. Parameters appear in the order the calls are
 * made. makeURL then adds the user query's entries last and returns the finished string. The time
 * appenders skip null or empty values, while cell type and version are always appended.
 */
package com.sysazo.components.map3.options.access.loader.online.pollen.internal;

import android.net.Uri;
import android.text.TextUtils;


import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.network.headers.UserQuery;


/**
 * 花粉マップ用URL生成クラス.
 */
public class NTPollenUriBuilder {

    //**************************************
    //象徴定数
    //**************************************
    private static final String URL_PARAM_BASE_TIME = "base-time";
    private static final String URL_PARAM_START_TIME = "start-time";
    private static final String URL_PARAM_END_TIME = "end-time";
    private static final String URL_PARAM_VERSION = "version";
    private static final String URL_PARAM_CELL_TYPE = "cell-type";
    private static final String URL_PARAM_MESH = "mesh";

    //**************************************
    //変数
    //**************************************
    private final Uri.Builder mBuilder;
    private final UserQuery mUserQuery;

    //**************************************
    //public/packageメソッド
    //**************************************

    public NTPollenUriBuilder(String requestUrl, UserQuery appendQuery) {
        // Any query already present in requestUrl is kept, and later parameters are added after
        // it.
        mBuilder = Uri.parse(requestUrl).buildUpon();
        mUserQuery = appendQuery;
    }

    /**
     * リクエストに使用するBaseTimeを追加する.
     *
     * @param baseTime basetime
     */
    public void appendQueryBaseTime(String baseTime) {
        // A null or empty base time adds nothing, so the parameter is left out instead of being
        // sent blank.
        if (TextUtils.isEmpty(baseTime)) {
            return;
        }
        mBuilder.appendQueryParameter(URL_PARAM_BASE_TIME, baseTime);
    }

    /**
     * リクエストに使用するEndTimeを追加する.
     *
     * @param endTime endtime
     */
    public void appendQueryEndTime(String endTime) {
        if (TextUtils.isEmpty(endTime)) {
            return;
        }
        mBuilder.appendQueryParameter(URL_PARAM_END_TIME, endTime);
    }

    /**
     * リクエストに使用するMeshを追加する.
     *
     * @param meshList mesh
     */
    public void appendQueryMeshList(List<String> meshList) {
        // A null or empty list adds no mesh parameter; otherwise entries are joined with '.', so
        // ["533946","533947"] becomes "533946.533947".
        if (meshList != null && !meshList.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (String mesh : meshList) {
                // A null element is appended as the text "null" by StringBuilder.
                builder.append(mesh);
                builder.append('.');
            }
            // 末尾の区切り文字を取り除く
            builder.setLength(builder.length() - 1);
            mBuilder.appendQueryParameter(URL_PARAM_MESH, builder.toString());
        }
    }

    /**
     * リクエストに使用するStartTimeを追加する.
     *
     * @param startTime starttime
     */
    public void appendQueryStartTime(String startTime) {
        if (TextUtils.isEmpty(startTime)) {
            return;
        }
        mBuilder.appendQueryParameter(URL_PARAM_START_TIME, startTime);
    }

    /**
     * URLCreate.
     *
     * @return create url
     */
    public String makeURL() {
        // With no user query, the URL holds only the base URL's query and the parameters appended
        // explicitly.
        if (mUserQuery != null) {
            // The query must give a query map that is a LinkedHashMap, or
            // the casts throw; entries keep their insertion order.
            for (Map.Entry<String, String> entry : ((LinkedHashMap<String, String>)
                    mUserQuery.getQueryParams()).entrySet()) {
                mBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        // The builder is not reset here, so a second makeURL call appends the user query entries
        // again.
        return mBuilder.build().toString();
    }

    /**
     * リクエストに使用するCellTypeを追加する.
     *
     * @param cellType celltype
     */
    public void appendQueryCellType(String cellType) {
        // There is no empty check here, unlike the time setters, so the value is appended as
        // given.
        mBuilder.appendQueryParameter(URL_PARAM_CELL_TYPE, cellType);
    }

    /**
     * リクエストに使用するVersionを追加する.
     *
     * @param version version
     */
    public void appendQueryVersion(String version) {
        mBuilder.appendQueryParameter(URL_PARAM_VERSION, version);
    }

    /**
     * URLよりクエリをクリアする.
     */
    public void clearQuery() {
        // This also drops the query parsed from requestUrl and any user query entries already
        // added by makeURL.
        mBuilder.clearQuery();
    }

}

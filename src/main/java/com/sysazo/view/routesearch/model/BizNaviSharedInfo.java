/*
 * Builds a view intent that hands the current search to a corporate navigation page. Callers fill
 * the public fields and then call intentBuild, which appends the search parameter, API code, route
 * index, app version and IC fare flag to mUrl as query parameters.
 */
package com.sysazo.view.routesearch.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.core.util.info.AppInfoUtils;

import java.io.Serializable;

/**
 * 法人ナビ連携のSharedInfoクラス.
 * こちらから法人ナビに検索の内容を受け渡します。
 *
 */
public final class BizNaviSharedInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 対応API.
     *
     */
    public enum SearchAPI {
        /**
         * The short string of each constant is sent as the value of the api query parameter.
         */
        MOCHA("m"),
        ASP("a");

        /** APIのクエリパラメータ */
        private final String mShortString;

        private SearchAPI(String paramString) {
            mShortString = paramString;
        }
    }

    private static final String QUERY_SEARCH_KEY = "p";
    private static final String QUERY_API_KEY = "api";
    private static final String QUERY_INDEX_KEY = "index";
    private static final String QUERY_APPLI_KEY = "app";
    private static final String QUERY_APPLI_VALUE = "a_n_";
    private static final String QUERY_IS_IC_CHARGE = "isIcCharge";

    /** 送り先法人ナビのurl */
    public String mUrl = null;
    /** mochaを使っているかaspを使っているか */
    public SearchAPI mApi = null;
    /** 送り先法人ナビ側に必要な検索パラメータ */
    public String mSearchParam = null;
    /** 送り先法人ナビ側に必要な検索パラメータのインデックス */
    public String mRouteIndex = null;
    /** 運賃表示種別 */
    public String mDispFare = "ticket";

    /**
     * 指定条件で法人ナビと連携するインテントを作成する.
     *
     * @param context Context
     * @return 法人ナビ連携インテント
     */
    public Intent intentBuild(Context context) {
        // An empty URL, search parameter or route index, a null API or a null context throws
        // NullPointerException with an empty message. All four fields must therefore be set before
        // calling.
        if (TextUtils.isEmpty(mUrl) || (mApi == null) || TextUtils.isEmpty(mSearchParam)
                || TextUtils.isEmpty(mRouteIndex) || (context == null)) {
            throw new NullPointerException("");
        }
        // The app value is the fixed prefix followed by the app's version name.
        StringBuilder appVersion = new StringBuilder(QUERY_APPLI_VALUE);
        appVersion.append(AppInfoUtils.getVersionName(context));
        // Only the exact value ic gives true. The default ticket, or any other value, gives false.
        final String isIc = "ic".equals(mDispFare) ? Boolean.toString(true) : Boolean.toString(false);

        // Uri.Builder encodes each appended value, so the search parameter is passed in unencoded.
        Uri.Builder search = Uri.parse(mUrl).buildUpon()
                .appendQueryParameter(QUERY_SEARCH_KEY, mSearchParam)
                .appendQueryParameter(QUERY_API_KEY, mApi.mShortString)
                .appendQueryParameter(QUERY_INDEX_KEY, mRouteIndex)
                .appendQueryParameter(QUERY_APPLI_KEY, appVersion.toString())
                .appendQueryParameter(QUERY_IS_IC_CHARGE, isIc);
        Intent intent = new Intent(Intent.ACTION_VIEW, search.build());
        return intent;
    }

}

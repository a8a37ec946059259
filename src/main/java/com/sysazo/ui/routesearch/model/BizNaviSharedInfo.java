/*
 * Holds the details of a route to share and turns them into an ACTION_VIEW Intent. Its URI is mUrl
 * with the search parameter, API short code, route index, an app value and an IC fare flag
 * appended as query parameters. Callers set the public fields first, then call intentBuild.
 */
package com.sysazo.ui.routesearch.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.sysazo.util.CarrierUtils;

import java.io.Serializable;

public final class BizNaviSharedInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final String QUERY_SEARCH_KEY = "p";
    private static final String QUERY_API_KEY = "api";
    private static final String QUERY_INDEX_KEY = "index";
    private static final String QUERY_APPLI_KEY = "app";
    private static final String QUERY_APPLI_VALUE = "a_n_";
    private static final String QUERY_IS_IC_CHARGE = "isIcCharge";

    /**
     * 検索APIの種類.
     */
    public enum SearchAPI {
        /**
         * Each API goes into the URI as its one-letter short string, m or a, not as its enum name.
         */
        MOCHA( "m" ),
        ASP( "a" );

        private final String mShortString;

        SearchAPI( String shortString ) {
            mShortString = shortString;
        }
    }

    public String mUrl = null;
    public SearchAPI mApi = null;
    public String mSearchParam = null;
    public String mRouteIndex = null;
    public String mDispFare = "ticket";

    /**
     * 共有用Intentの生成.
     * 
     * @param context コンテキスト
     * @return Intent
     */
    public Intent intentBuild(Context context) {
        // Any empty or null required field, or a null context, throws NullPointerException with an
        // empty message before any URI is built.
        if (TextUtils.isEmpty( mUrl ) || mApi == null || TextUtils.isEmpty( mSearchParam ) || TextUtils.isEmpty( mRouteIndex )
                || (context == null)) {
            throw new NullPointerException( "" );
        }

        // The app value is the fixed prefix followed by the carrier code from CarrierUtils.
        StringBuilder appValue = new StringBuilder( QUERY_APPLI_VALUE ).append( CarrierUtils.getCarrierCode( context ) );

        String isIcCharge;
        // Only the exact value ic gives true. The default ticket, null or anything else gives
        // false.
        if ("ic".equals( mDispFare )) {
            isIcCharge = "true";
        } else {
            isIcCharge = "false";
        }
        // appendQueryParameter encodes each value and keeps any query already in mUrl, giving for
        // example ...?p=X&api=m&index=2&app=...&isIcCharge=false.
        Uri.Builder builder = Uri.parse( mUrl ).buildUpon()
                .appendQueryParameter( QUERY_SEARCH_KEY, mSearchParam ).appendQueryParameter( QUERY_API_KEY, mApi.mShortString )
                .appendQueryParameter( QUERY_INDEX_KEY, mRouteIndex ).appendQueryParameter( QUERY_APPLI_KEY, appValue.toString() )
                .appendQueryParameter( QUERY_IS_IC_CHARGE, isIcCharge );
        return new Intent( Intent.ACTION_VIEW, builder.build() );
    }
}

/*
 * Serializable top-level search result: the RouteMocha list, the user condition and extra local
 * data such as POI strings, the raw response bytes and its JSON string.
 */
package com.sysazo.ui.routesearch.model.mocha;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RouteResultMocha implements Serializable {

    public List<RouteMocha> routes = null;

    public UserConditionMocha userCondition = null;

    /**
     * Starts at Integer.MIN_VALUE rather than 0; lccSearchFare below uses the same starting value.
     */
    public int lowestDiff = Integer.MIN_VALUE;

    public OtherInfoMocha otherInfo = null;

    //! 自分用データ_ユーザログイン判定フラグ
    public boolean isWndLogin = false;

    //! 自分用データ_共有系URL
    public ShareUrlInformationMocha shareUrlInformation = null;

    //! 自分用データ_LCCサービスプロバイダフラグ
    public boolean lccFlg = false;

    //! 自分用データ_LCCサービスプロバイダ検索結果最安運賃
    public int lccSearchFare = Integer.MIN_VALUE;

    //! 自分用データ_直接購入可否フラグ
    public boolean ticketFlg = false;

    //! 自分用データ_暫定経路IDから取得する経路か
    public boolean isPreviewRoute = false;

    //! 自分用データ_フリーパス運賃を検索した経路か
    public boolean isFreeRoute = false;

    //! 自分用データ_POIパラメータ
    public String mPoi = null;
    public String mOrvPoi = null;
    public String mDnvPoi = null;
    //! 自分用データ_マイスポット用のPOIパラメータ
    public String mOrvPoiForLanraZo = null;
    public String mDnvPoiForLanraZo = null;
    //! 自分用データ_経路レスポンスJSON文字列
    public String mJsonString = null;
    public byte[] mRawData = null;

    //! 自分用データ_室内経路を取得したか
    public boolean mHasIndoorData = false;

    private static final long serialVersionUID = 1L;

    /**
     * Returns null for a null or empty route list. Otherwise it joins each route's summary.id with
     * commas in list order, so ids "a" and "b" give "a,b". Every route needs a non-null summary,
     * or the loop throws NullPointerException.
     */
    public String createKthRouteId() {
        if(null == routes || 0 == routes.size()) {
            return null;
        }
        List<String> list = new ArrayList<String>();
        for(RouteMocha route : routes) {
            list.add(route.summary.id);
        }
        return TextUtils.join(",", list);
    }
}

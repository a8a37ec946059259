/*
 * Bundles every input of one route search: departure, arrival and up to three via spots, a time
 * basis and date-time, a transfer method, links to avoid, and optional before/after, condition,
 * specified-train and LCC parameters, plus the current position and flags. The no-argument
 * constructor gives non-null spot parameters and defaults. The copy constructor duplicates another
 * instance through the nested types' copyInstance methods. setViaParams fills free via slots in
 * order. Two nested classes carry LCC settings and the one-before, one-after or from-here request.
 */
package com.sysazo.ui.routesearch.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 検索条件を保持するビーンクラス.<br>
 */
public class RouteSearchParameter implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 出発地検索パラメータ */
    public SpotParameter mDepartureParam = null;
    /** 到着地検索パラメータ */
    public SpotParameter mArrivalParam = null;
    /** 中継地1の検索パラメータ */
    public SpotParameter mVia1Param = null;
    /** 中継地2の検索パラメータ */
    public SpotParameter mVia2Param = null;
    /** 中継地3の検索パラメータ */
    public SpotParameter mVia3Param = null;

    /** 出発・到着時間の指定基準 */
    public Basis mBasis = null;
    /** 出発・到着時間 */
    public String mDateTime = null;

    /** 乗換の指定 */
    public TransferMethod mTransferMethod = TransferMethod.TOTAL;
    /** 不使用リンク */
    public String mUnuseLink = null;
    /** 不使用リンク（複数選択指定） */
    public List<String> mUnuseLinkNameList = null;

    /** 前後検索用パラメータ */
    public BeforeAfterRouteSearchParam mBeforeAfterParam = null;
    /** 個別設定パラメータ */
    public SearchConditionParameter mSearchCondition = null;
    /** 指定列車情報 */
    public SpecifiedTrainData mSpecifiedTrain = null;
    /** LCC検索パラメータ */
    public LccSearchParam mLccSearchParam = null;

    /** 現在地の緯度 */
    public String nowLat = null;
    /** 現在地の経度 */
    public String nowLon = null;
    /** 交通系ICカード利用/非利用 */
    public boolean ticketFlg = false;
    /** 検索元がNaviADのルート検索かどうかのフラグ */
    public boolean isNaviAdSearch = false;

    /**
     * After this constructor the five spot parameters are non-null, mBasis is DEPARTURE, mDateTime
     * is "" and mTransferMethod is TOTAL. mUnuseLinkNameList is not touched and stays null.
     */
    public RouteSearchParameter() {
        // 検索パラメータの整理
        mDepartureParam = new SpotParameter();
        mArrivalParam = new SpotParameter();
        mVia1Param = new SpotParameter();
        mVia2Param = new SpotParameter();
        mVia3Param = new SpotParameter();

        mBasis = Basis.DEPARTURE;
        mDateTime = "";

        mTransferMethod = TransferMethod.TOTAL;
        // 不使用リンク関連
        mUnuseLink = null;

        // 前後検索用
        mBeforeAfterParam = null;
        //　追加パラメータ
        mSearchCondition = null;
        // 指定列車情報
        mSpecifiedTrain = null;
        // LCC
        mLccSearchParam = null;

        // 現在地情報
        nowLat = null;
        nowLon = null;

        // 交通系ICカード
        ticketFlg = false;

        // その他
        isNaviAdSearch = false;
    }

    /**
     * コピーコンストラクタ.
     *
     * @param original 元になるパラメタ
     */
    public RouteSearchParameter(RouteSearchParameter original){
        // With a null original, every field keeps its declared initializer, so the five spot
        // parameters stay null, unlike after the no-argument constructor.
        if(original!=null){
            mDepartureParam =  SpotParameter.copyInstance(original.mDepartureParam);
            mArrivalParam = SpotParameter.copyInstance(original.mArrivalParam);
            mVia1Param = SpotParameter.copyInstance(original.mVia1Param);
            mVia2Param = SpotParameter.copyInstance(original.mVia2Param);
            mVia3Param = SpotParameter.copyInstance(original.mVia3Param);
            mBasis = original.mBasis;
            mDateTime = original.mDateTime;
            mTransferMethod = original.mTransferMethod;
            mUnuseLink = original.mUnuseLink;
            // The list is shared by reference, so changes to its contents show in both the
            // original and the copy, whereas the condition and LCC parameters get new objects.
            // mBeforeAfterParam is not carried over and stays null in the copy.
            mUnuseLinkNameList = original.mUnuseLinkNameList;
            mSearchCondition = SearchConditionParameter.copyInstance(original.mSearchCondition);
            mSpecifiedTrain = SpecifiedTrainData.copyInstance(original.mSpecifiedTrain);
            mLccSearchParam = LccSearchParam.copyInstance(original.mLccSearchParam);
            nowLat = original.nowLat;
            nowLon = original.nowLon;
            ticketFlg = original.ticketFlg;
            isNaviAdSearch = original.isNaviAdSearch;
        }
    }

    /**
     * 中継地パラメータを順に設定.<br>
     * @param viaParams 中継地パラメータのリスト
     */
    public void setViaParams(List<SpotParameter> viaParams) {
        // Each entry goes into the first of via 1, 2 and 3 that reports isEmpty, and the loop
        // stops once all three are filled. Example: if via 1 is already filled and the list is A,
        // B, C, then A goes to via 2, B to via 3 and C is dropped. An entry that is itself empty
        // leaves its slot empty, so the next entry replaces it. A null list, or a null via field,
        // throws NullPointerException.
        for (SpotParameter viaParam : viaParams) {
            if (mVia1Param.isEmpty()) {
                mVia1Param = viaParam;
            } else if (mVia2Param.isEmpty()) {
                mVia2Param = viaParam;
            } else if (mVia3Param.isEmpty()) {
                mVia3Param = viaParam;
            } else {
                break;
            }
        }
    }

    /**
     * The only constructor takes both values, so the Integer.MIN_VALUE initializer on the fare is
     * always overwritten.
     */
    public static class LccSearchParam implements Serializable {
        private static final long serialVersionUID = 1L;
        /** LCC検索 或いはLCC通常検索 */
        public boolean mLCCFlag = false;
        /** LCC検索時に比較する運賃 */
        public int mLccSearchFare = Integer.MIN_VALUE;

        public LccSearchParam(boolean lccFlag, int lccSearchFare) {
            this.mLCCFlag = lccFlag;
            this.mLccSearchFare = lccSearchFare;
        }

        /**
         * Returns a new instance holding the same flag and fare, or null for a null original.
         */
        public static LccSearchParam copyInstance(LccSearchParam original) {
            if (original == null) {
                return null;
            }

            LccSearchParam copy = new LccSearchParam(original.mLCCFlag , original.mLccSearchFare);

            return copy;
        }
    }

    /**
     * 前後の検索リクエスト.<br>
     */
    public static class BeforeAfterRouteSearchParam implements Serializable{

        private static final long serialVersionUID = 1L;
        /** 選択中ルートLink */
        public String mMoveSlideRoute = null;
        /** 1本前／1本後／ここから */
        public SearchType mSearchType = null;
        /** 年月日 */
        public String mDateTime = null;

        public BeforeAfterRouteSearchParam(String route, SearchType searchType, String dateTime){
            mMoveSlideRoute = route;
            mSearchType = searchType;
            mDateTime = dateTime;
        }

        /**
         * Returns a new instance holding the same route link, search type and date-time
         * references, or null for a null original.
         */
        public static BeforeAfterRouteSearchParam copyInstance(BeforeAfterRouteSearchParam original) {
            if (original == null) {
                return null;
            }

            BeforeAfterRouteSearchParam copy = new BeforeAfterRouteSearchParam(original.mMoveSlideRoute , original.mSearchType, original.mDateTime);

            return copy;
        }

        /**
         * True only when the route link and the date-time are both non-null and non-empty
         * (TextUtils.isEmpty treats null and "" alike) and a search type is set.
         */
        public boolean isValid() {
            return !TextUtils.isEmpty(mMoveSlideRoute)
                    && mSearchType != null && !TextUtils.isEmpty(mDateTime);
        }

        /**
         * 前後の検索種別で使用する列挙体.<br>
         */
        public enum SearchType {
            /** 前のルート検索 */
            ONE_BEFORE,
            /** 次のルート検索 */
            ONE_AFTER,
            /** ここからのルート検索 */
            SUPER_FROM_HERE,
        }
    }
}

/*
 * Collects every input of one route search in one serializable object: departure, arrival and
 * three via spots, time basis, date-time, transfer method, detour data, search conditions, a
 * specified train, LCC settings and device position. The no-argument constructor fills all five
 * spot slots with new SpotParameter instances, so setViaParams can call isEmpty on them directly.
 * The copy constructor builds an independent search by calling each nested type's copyInstance.
 * The nested before/after parameter classes and LccSearchParam follow the same pattern: a static
 * copyInstance that returns null for null input.
 */
package com.sysazo.view.routesearch.model;

import android.text.TextUtils;

import com.sysazo.view.routesearch.model.mocha.TrainInformationMocha;


import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * ルート探索で使用されるパラメータ。
 */
public class RouteSearchParameter implements Serializable {

    public SpotParameter mDepartureParam = null;
    public SpotParameter mArrivalParam = null;
    public SpotParameter mVia1Param = null;
    public SpotParameter mVia2Param = null;
    public SpotParameter mVia3Param = null;
    public Basis mBasis = null;
    public String mDateTime = null;
    public TransferMethod mTransferMethod = TransferMethod.TOTAL;
    public String mUnuseLink = null;
    /**
     * Starts as an empty list, so isDetourRouteSearch and getUnuseLinkNameList see no detour until
     * entries are added.
     */
    public List<TrainInformationMocha> mUnuseTrainInfoList = new ArrayList<>();
    public List<String> mUnuseLinkNameList = null;
    public BeforeAfterRouteSearchParam mBeforeAfterParam = null;
    public BeforeAfterRoutePrioritySearchParam mBeforeAfterPriorityParam = null;
    public SearchConditionParameter mSearchCondition = null;
    public SpecifiedTrainData mSpecifiedTrain = null;
    public LccSearchParam mLccSearchParam = null;
    public String nowLat = null;
    public String nowLon = null;
    public Date deviceCurrentTime = null;
    public boolean ticketFlg = false;
    public boolean isMyRouteCard = false;
    public boolean isTrainOnly = false;

    public RouteSearchParameter() {
        mDepartureParam = new SpotParameter();
        mArrivalParam = new SpotParameter();
        mVia1Param = new SpotParameter();
        mVia2Param = new SpotParameter();
        mVia3Param = new SpotParameter();
        mBasis = Basis.DEPARTURE;
        mDateTime = "";
        mTransferMethod = TransferMethod.TOTAL;
        mBeforeAfterParam = null;
        mSearchCondition = null;
        mSpecifiedTrain = null;
        mLccSearchParam = null;
        nowLat = null;
        nowLon = null;
        // Records the moment of construction; the copy constructor clones this Date instead of
        // reading the clock again, so a copied search keeps the source's device time.
        deviceCurrentTime = new Date();
        ticketFlg = false;
        isMyRouteCard = false;
        isTrainOnly = false;
    }

    /**
     * コピーコンストラクタ。
     */
    public RouteSearchParameter(RouteSearchParameter src) {
        // With a null source the constructor stops here and keeps the field initializers: TOTAL
        // transfer method, an empty unuse train list, and null for every other object including
        // the five spot slots, unlike the no-argument constructor.
        if (src == null) {
            return;
        }

        // Spot, condition, specified-train and LCC objects are rebuilt through copyInstance, which
        // returns null for a null source field, so assigning fields on the copy's spots does not
        // reach src.
        this.mDepartureParam = SpotParameter.copyInstance(src.mDepartureParam);
        this.mArrivalParam = SpotParameter.copyInstance(src.mArrivalParam);
        this.mVia1Param = SpotParameter.copyInstance(src.mVia1Param);
        this.mVia2Param = SpotParameter.copyInstance(src.mVia2Param);
        this.mVia3Param = SpotParameter.copyInstance(src.mVia3Param);
        this.mBasis = src.mBasis;
        this.mDateTime = src.mDateTime;
        this.mTransferMethod = src.mTransferMethod;
        // The detour link and its two lists are assigned by reference, so adding to either list on
        // the copy also changes src.
        this.mUnuseLink = src.mUnuseLink;
        this.mUnuseLinkNameList = src.mUnuseLinkNameList;
        this.mUnuseTrainInfoList = src.mUnuseTrainInfoList;
        // 前後ルート探索パラメータはコピーしない
        this.mSearchCondition = SearchConditionParameter.copyInstance(src.mSearchCondition);
        this.mSpecifiedTrain = SpecifiedTrainData.copyInstance(src.mSpecifiedTrain);
        this.mLccSearchParam = LccSearchParam.copyInstance(src.mLccSearchParam);
        this.nowLat = src.nowLat;
        this.nowLon = src.nowLon;
        // Creates a new Date from the millisecond value so that setTime on one instance does not
        // change the other; a null source time stays null.
        this.deviceCurrentTime = src.deviceCurrentTime != null ? new Date(src.deviceCurrentTime.getTime()) : null;
        this.ticketFlg = src.ticketFlg;
        this.isMyRouteCard = src.isMyRouteCard;
        this.isTrainOnly = src.isTrainOnly;
    }

    /**
     * 迂回したルートの探索かを判断する。
     *
     * @return 迂回探索の場合にtrue
     */
    public boolean isDetourRouteSearch() {
        // True when a detour link string is set or at least one train info entry exists; a
        // non-empty mUnuseLinkNameList alone does not make a search a detour.
        return !TextUtils.isEmpty(mUnuseLink) || (mUnuseTrainInfoList != null && !mUnuseTrainInfoList.isEmpty());
    }

    /**
     * 広告ルートの探索かを判断する。
     *
     * @return 広告ルートの場合はtrue
     */
    public boolean isNaviAdSearch() {
        // Depends only on the arrival spot's advId, which defaults to an empty string, so a
        // parameter from the no-argument constructor is not an ad search.
        return mArrivalParam != null && !TextUtils.isEmpty(mArrivalParam.advId);
    }

    /**
     * via地点を設定する。
     *
     * @param viaParams via地点
     */
    public void setViaParams(List<SpotParameter> viaParams) {
        // via3まであるので順に入れる
        for (SpotParameter viaParam : viaParams) {
            // 入力済になっているものは上書きされないようにする。
            if (mVia1Param.isEmpty()) {
                // Each input goes into the first slot whose isEmpty is true, so filled slots keep
                // their values; the list and all three slots must be non-null. Example: with via1
                // filled and via2, via3 empty, inputs [A, B, C] put A in via2 and B in via3, then
                // stop at C. An input that is itself empty leaves its slot looking empty, so the
                // next input overwrites it.
                this.mVia1Param = viaParam;
            } else if (mVia2Param.isEmpty()) {
                this.mVia2Param = viaParam;
            } else if (mVia3Param.isEmpty()) {
                this.mVia3Param = viaParam;
            } else {
                // Stops at the first input that finds all three slots filled; the remaining inputs
                // are dropped.
                break;
            }
        }
    }

    /**
     * 迂回するリンク名一覧を取得する。
     */
    public List<String> getUnuseLinkNameList() {
        if (mUnuseTrainInfoList != null && !mUnuseTrainInfoList.isEmpty()) {
            // Train info entries take priority: their displayLinkName values are mapped into a new
            // list, collected synchronously by blockingGet. Otherwise the stored name list is
            // returned, or a new empty list when neither has entries.
            return Observable.fromIterable(mUnuseTrainInfoList).map(info -> info.displayLinkName).toList().blockingGet();
        } else if (mUnuseLinkNameList != null && !mUnuseLinkNameList.isEmpty()) {
            // Returns the stored list instance, so a caller that modifies it changes this
            // parameter's state.
            return mUnuseLinkNameList;
        }
        return new ArrayList<>();
    }

    /**
     * 乗換探索結果の前後ルートの表示パターン
     */
    public enum SearchType {
        /** 1つ前のルート結果 */
        ONE_BEFORE,
        /** 1つ後のルート結果 */
        ONE_AFTER,
        /** スーパーフロムヒア結果 */
        SUPER_FROM_HERE,
        /** マイルート(登録したスライドルート詳細) */
        MY_ROUTE
    }

    /**
     * スライドルート探索パラメータ
     */
    public static class BeforeAfterRouteSearchParam implements Serializable {

        /** 入替後の現在ルートID */
        public String mMoveSlideRoute = null;
        /** 前後ルートか、SUPER FROM HEREか */
        public SearchType mSearchType = null;
        /** 日付 */
        public String mDateTime = null;
        /** 現在地から出発 */
        public boolean mIsEnableMoveSlideCurrent = false;
        /** 経路種別 */
        public TransferMethod mTransferMethod = null;

        public BeforeAfterRouteSearchParam(String mMoveSlideRoute, SearchType searchType, String dateTime, TransferMethod transferMethod) {
            // Shorter form that passes false for the current-location flag.
            this(mMoveSlideRoute, searchType, dateTime, false, transferMethod);
        }

        public BeforeAfterRouteSearchParam(String moveSlideRoute, SearchType searchType, String dateTime, boolean isEnableMoveSlideCurrent, TransferMethod transferMethod) {
            this.mMoveSlideRoute = moveSlideRoute;
            this.mSearchType = searchType;
            this.mDateTime = dateTime;
            this.mIsEnableMoveSlideCurrent = isEnableMoveSlideCurrent;
            this.mTransferMethod = transferMethod;
        }

        /**
         * コピーインスタンスの取得
         *
         * @param param 元データ
         * @return コピーインスタンス
         */
        public static BeforeAfterRouteSearchParam copyInstance(BeforeAfterRouteSearchParam param) {
            if (param == null) {
                return null;
            }
            // Goes through the five-argument constructor, so every field, including the flag,
            // carries over; the fields are strings, an enum and a boolean, so the copy holds no
            // shared mutable state.
            BeforeAfterRouteSearchParam searchParam = new BeforeAfterRouteSearchParam(param.mMoveSlideRoute, param.mSearchType, param.mDateTime, param.mIsEnableMoveSlideCurrent, param.mTransferMethod);
            return searchParam;
        }

        /**
         * パラメータが正常か否か
         *
         * @return パラメータが正常か否か
         */
        public boolean isValid() {

            // 乗換ルートID
            if (TextUtils.isEmpty(mMoveSlideRoute)) {
                // Route ID, search type and date-time must all be present;
                // mIsEnableMoveSlideCurrent and mTransferMethod are not checked, so a null
                // transfer method still yields true.
                return false;
            }

            // 検索タイプ
            if (mSearchType == null) {
                return false;
            }

            // 日時
            if (TextUtils.isEmpty(mDateTime)) {
                return false;
            }

            return true;
        }
    }

    /**
     * スライドルート探索パラメータ（優先探索用）
     */
    public static class BeforeAfterRoutePrioritySearchParam implements Serializable {

        /** 入替後の優先探索ルートID */
        public String mMoveSlideRoutePriority = null;
        /** 入替後の現在ルートID */
        public String mMoveSlide = null;
        /** 入替後のスタート */
        public String mMoveSlideStart = null;
        /** 前後ルートか、SUPER FROM HEREか */
        public SearchType mSearchType = null;
        /** 日付 */
        public String mDateTime = null;
        /** 現在地から出発 */
        public boolean mIsEnableMoveSlideCurrent = false;
        /** 経路種別 */
        public TransferMethod mTransferMethod = null;

        public BeforeAfterRoutePrioritySearchParam(String moveSlideRoutePriority, String moveSlide, String moveSlideStart,
                                                   SearchType searchType, String dateTime, TransferMethod transferMethod) {
            // Delegates with the current-location flag set to false.
            this(moveSlideRoutePriority, moveSlide, moveSlideStart,
                    searchType, dateTime, false, transferMethod);
        }

        public BeforeAfterRoutePrioritySearchParam(String moveSlideRoutePriority, String moveSlide, String moveSlideStart,
                                                   SearchType searchType, String dateTime, boolean isEnableMoveSlideCurrent,
                                                   TransferMethod transferMethod) {
            this.mMoveSlideRoutePriority = moveSlideRoutePriority;
            this.mMoveSlide = moveSlide;
            this.mMoveSlideStart = moveSlideStart;
            this.mSearchType = searchType;
            this.mDateTime = dateTime;
            this.mIsEnableMoveSlideCurrent = isEnableMoveSlideCurrent;
            this.mTransferMethod = transferMethod;
        }

        /**
         * コピーインスタンスの取得
         *
         * @param param 元データ
         * @return コピーインスタンス
         */
        public static BeforeAfterRoutePrioritySearchParam copyInstance(BeforeAfterRoutePrioritySearchParam param) {
            if (param == null) {
                return null;
            }
            BeforeAfterRoutePrioritySearchParam searchParam = new BeforeAfterRoutePrioritySearchParam(
                    param.mMoveSlideRoutePriority, param.mMoveSlide, param.mMoveSlideStart,
                    param.mSearchType, param.mDateTime, param.mIsEnableMoveSlideCurrent, param.mTransferMethod);
            return searchParam;
        }

        /**
         * パラメータが正常か否か
         *
         * @return パラメータが正常か否か
         */
        public boolean isValid() {

            // 乗換ルートID
            if (TextUtils.isEmpty(mMoveSlideRoutePriority)) {
                // Only the priority route ID, search type and date-time are required; mMoveSlide,
                // mMoveSlideStart and mTransferMethod may be empty or null and the parameter still
                // counts as valid.
                return false;
            }

            // 検索タイプ
            if (mSearchType == null) {
                return false;
            }

            // 日時
            if (TextUtils.isEmpty(mDateTime)) {
                return false;
            }

            return true;
        }
    }

    /**
     * LCC用パラメータ
     */
    public static class LccSearchParam implements Serializable {

        /** LCCフラグ default=false */
        public boolean mLCCFlag = false;
        /** LCC上限金額 default=Integer.MIN_VALUE */
        public int mLccSearchFare = Integer.MIN_VALUE;

        /**
         * Both arguments overwrite the field initializers, so the initializer values shown above
         * never survive construction.
         */
        public LccSearchParam(boolean lccFlag, int lccSearchFare) {
            super();
            this.mLCCFlag = lccFlag;
            this.mLccSearchFare = lccSearchFare;
        }

        /**
         * コピーインスタンスの取得
         *
         * @param param 元データ
         * @return コピーインスタンス
         */
        public static LccSearchParam copyInstance(LccSearchParam param) {
            if (param == null) {
                return null;
            }

            // Rebuilds from the two primitive fields, so the copy shares nothing with the source.
            LccSearchParam searchParam = new LccSearchParam(param.mLCCFlag, param.mLccSearchFare);
            return searchParam;
        }
    }
}

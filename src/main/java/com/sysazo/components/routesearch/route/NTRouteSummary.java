/*
 * Holds the totals of one searched route as fields that Gson fills by the names in their
 * SerializedName annotations: transport, priority, index, time, distance, route id, creator type
 * and guide data. Each per-transport subclass supplies getIdentifier, which combines priority and
 * index with its own keys into a RouteSearchIdentifier. That identifier's equals and hashCode
 * decide whether two routes are the same search result. The SameRoute list holds such identifiers,
 * and RouteSummaryParser lets Gson build them by mapping the abstract type to one concrete class.
 */
package com.sysazo.components.routesearch.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * ルートのサマリクラス、時間、距離などの情報を持つ
 */
public abstract class NTRouteSummary implements Parcelable {
    private static final String TAG = "NTRouteSummary";

    /** デフォルトの値 */
    public static final int EMPTY = -1;

    /** 移動手段のプロパティ名 */
    public static final String PROPERTY_TRANSPORT = "Transport";

    /** 移動手段 */
    @SerializedName("Transport")
    public int mTransport = EMPTY;

    /** 優先順位 */
    @SerializedName("Priority")
    public int mPriority = EMPTY;

    /** インデクス */
    @SerializedName("Index")
    public int mIndex = 0;

    /** 移動時間 */
    @SerializedName("Time")
    private int mTime = EMPTY;

    /** 移動距離 */
    @SerializedName("Distance")
    private int mDistance = EMPTY;

    /** 同一条件で作成された経路のリスト */
    @SerializedName("SameRoute")
    private List<RouteSearchIdentifier> mSameRouteList = new ArrayList<RouteSearchIdentifier>();

    @SerializedName("RouteId")
    private String mRouteID = "";

    /** 作成元を表すタイプ */
    @SerializedName("CreateFrom")
    private int mCreatorType;

    /** 作成元を表すenum */
    public enum CreateFrom {
        // unknown : -1
        UNKNOWN(-1),
        // offline : 1
        OFFLINE(1),
        // online : 2
        ONLINE(2);

        private int mValue;

        private CreateFrom(int value) {
            mValue = value;
        }

        /**
         * Linear search over the constants; a value without a match maps to UNKNOWN rather than
         * null, so getName(2) gives ONLINE and getName(0) or getName(5) gives UNKNOWN.
         */
        public static CreateFrom getName(int value) {
            for(CreateFrom createType : CreateFrom.values()) {
                if (value == createType.getValue()) {
                    return createType;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return mValue;
        }
    }
    // コンストラクタ
    public NTRouteSummary() {
        // mCreatorType is left at 0 here, which getCreaterType reports as UNKNOWN.
        mPriority = EMPTY;
    }

    public NTRouteSummary(CreateFrom type) {
        // type must be non-null, or getValue throws NullPointerException.
        mCreatorType = type.getValue();
    }

    /**
     * 経路探索のサマリからルート判定に必要な情報を取り出すメソッド.
     *
     * @return ルートを判別する識別子
     */
    public abstract RouteSearchIdentifier getIdentifier();

    /**
     * Base for per-transport route keys; equals and hashCode are abstract so each subclass must
     * define value equality over its own fields, letting identifiers be compared and used as hash
     * keys.
     */
    public static abstract class RouteSearchIdentifier {
        @SerializedName("Priority")
        public final int mPriority;

        @SerializedName("Index")
        public final int mIndex;

        public RouteSearchIdentifier(int priority, int index) {
            mPriority = priority;
            mIndex = index;
        }

        public abstract boolean equals(Object o);

        public abstract int hashCode();

        public int getPriority() {
            return mPriority;
        }

        public int getIndex() {
            return mIndex;
        }
    }

    /**
	 * 移動手段を取得結果
	 *
	 * @return 移動手段
	 */
    public int getTransport() {
        return mTransport;
    }

    /**
     * 移動手段を設定します.
     *
     * @param transport 移動手段
     */
    public void setTransport(int transport) {
        mTransport = transport;
    }

    /**
	 * ルートのプライオリティを取得
	 *
	 * @return プライオリティ
	 */
    @Deprecated
    public int getPriority() {
        return mPriority;
    }

    /**
     * ルートのプライオリティを設定します.
     *
     * @param priority プライオリティ
     */
    public void setPriority(int priority) {
        this.mPriority = priority;
    }

    /**
     * indexを設定します.
     *
     * @param index
     */
    public void setIndex(int index) {
        this.mIndex = index;
    }

    /**
	 * 時間を取得
	 *
	 * @return 時間
	 */
	public int getTime() {
		return mTime;
	}

    /**
     * 時間を設定します.
     *
     * @param time 時間
     */
    public void setTime(int time) {
        this.mTime = time;
    }

    /**
	 * 距離を取得
	 *
	 * @return 距離
	 */
	public int getDistance() {
		return mDistance;
	}

	/**
     * 距離を設定します.
     *
     * @param distance 距離
     */
    public void setDistance(int distance) {
        mDistance = distance;
    }

    /**
     * RouteIdを取得
     * @return
     */
    public String getRouteId() {
        return mRouteID;
    }

    /**
     * RouteIdをセット
     * @param routeId
     */
    public void setRouteId(String routeId) {
        mRouteID = routeId;
    }

    /**
     * 同一条件で作成された経路のプライオリティのリストを取得します.
     *
     * @return 同一条件で作成された経路のプライオリティのリスト
     */
    @Deprecated
    public List<Integer> getSamePriority() {
        // Builds a new list on each call holding only the priorities of the same-route
        // identifiers, in list order; a null mSameRouteList gives an empty list.
        List<Integer> samePriorityList = new ArrayList<Integer>();
        if (this.mSameRouteList != null) {
            for (RouteSearchIdentifier identifier : this.mSameRouteList) {
                samePriorityList.add(identifier.getPriority());
            }
        }
        return samePriorityList;
    }

    /**
     * 同一条件で作成された経路のオブジェクトのリストを取得します.
     *
     * @return 同一条件で作成された経路のオブジェクトのリスト
     */
    public List<RouteSearchIdentifier> getSameRouteSearchIdentifierList() {
        // The returned ArrayList is a new container, so adding or removing entries does not change
        // this summary; the identifier objects themselves are shared.
        List<RouteSearchIdentifier> sameRouteList =  new ArrayList<RouteSearchIdentifier>();
        if (this.mSameRouteList != null) {
            sameRouteList.addAll(mSameRouteList);
        }
        return sameRouteList;
    }

    public CreateFrom getCreaterType() {
        // An unset mCreatorType of 0 matches no constant and is reported as UNKNOWN.
        return CreateFrom.getName(mCreatorType);
    }

    public void setCreaterType(CreateFrom type) {
        // type must be non-null.
        mCreatorType = type.getValue();
    }

    public NTGuideSummary getGuideSummary() {
        return mGuideSummary;
    }

    /**
     * Filled only from the "Guide" JSON key, so it stays null for a summary built through a
     * constructor; RerouteInfo accepts null.
     */
    @SerializedName("Guide")
    private NTGuideSummary mGuideSummary;

    // /////////////////////////////////////////////////////////////////////////
    //
    // Parcelable
    //
    // /////////////////////////////////////////////////////////////////////////
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

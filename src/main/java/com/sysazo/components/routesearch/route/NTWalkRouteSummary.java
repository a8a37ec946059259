/*
 * Extends the route summary for walking with a shade rate and an optional shade route setting,
 * both read from JSON. Its identifier adds the shade route to priority and index. Two walking
 * routes with equal priority and index but different shade settings therefore count as different
 * search results.
 */
package com.sysazo.components.routesearch.route;

import com.google.gson.annotations.SerializedName;
import com.sysazo.components.routesearch.search.ShadeLevel;

/**
 * 徒歩経路のサマリ
 */
public final class NTWalkRouteSummary extends NTRouteSummary {

    private static final String TAG = "NTWalkRouteSummary";

    /**
     * Boxed so an absent rate stays null and can be told apart from 0.0; getShadeRate turns null
     * into -1.
     */
    @SerializedName("ShadeRate")
    private Double mShadeRate;

    @SerializedName("ShadeRoute")
    private ShadeRoute mShadeRoute;

    public NTWalkRouteSummary(CreateFrom type) {
        super(type);
        // Sets the transport code for every walking summary built through this constructor.
        mTransport = 2;
    }

    /**
     * 徒歩ルートでの日陰率を取得します.<br>
     * 日陰率が設定されていない場合は「-1」を返却します.
     *
     * @return 経路の日陰率
     */
    public double getShadeRate() {
        return mShadeRate != null ? mShadeRate : -1;
    }

    /**
     * 日陰率をセットします.
     *
     * @param shadeRate
     */
    public void setShadeRate(double shadeRate) {
        this.mShadeRate = shadeRate;
    }

    public static final class WalkSearchIdentifier extends RouteSearchIdentifier {
        @SerializedName("ShadeRoute")
        private final ShadeRoute mShadeRoute;

        public WalkSearchIdentifier(int priority, int index, ShadeRoute shadeRoute) {
            super(priority, index);
            mShadeRoute = shadeRoute;
        }

        @Override
        public boolean equals(Object o) {
            // 自分自身との比較の場合はtrueを返す
            if (this == o) {
                return true;
            }
            // 比較対象がnullまたはオブジェクト自身と異なるクラスの場合はfalseを返す.
            if (o == null || !(o instanceof WalkSearchIdentifier)) {
                return false;
            }
            WalkSearchIdentifier runIdentifier = (WalkSearchIdentifier) o;
            // A null shade route on both sides counts as equal; null on one side only does not.
            return this.mPriority == runIdentifier.mPriority
                    && this.mIndex == runIdentifier.mIndex
                    && (this.mShadeRoute != null ? this.mShadeRoute.equals(runIdentifier.mShadeRoute) : runIdentifier.mShadeRoute == null);
        }

        @Override
        public int hashCode() {
            // Combines the same three fields as equals so equal identifiers hash alike; a null
            // shade route contributes 0.
            int result = 17;
            result = 31 * result + mPriority;
            result = 31 * result + mIndex;
            result = 31 * result + (mShadeRoute != null ? mShadeRoute.hashCode() : 0);
            return result;
        }

        public ShadeRoute getShadeRoute() {
            return mShadeRoute;
        }
    }

    @Override
    public WalkSearchIdentifier getIdentifier() {
        // Builds a new identifier from the current fields on each call, so one taken before
        // setPriority or setIndex keeps the old values.
        return new WalkSearchIdentifier(this.mPriority, this.mIndex, this.mShadeRoute);
    }

    public static final class ShadeRoute {
        @SerializedName("ShadePriority")
        private final int mShadePriority;

        @SerializedName("IndoorUtilization")
        private final int mIndoorUtilization;

        public ShadeRoute(int shadePriority, int indoorUtilization) {
            mShadePriority = shadePriority;
            mIndoorUtilization = indoorUtilization;
        }

        @Override
        public boolean equals(Object o) {
            // 自分自身との比較の場合はtrueを返す
            if (this == o) {
                return true;
            }
            // 比較対象がnullまたはオブジェクト自身と異なるクラスの場合はfalseを返す.
            if (o == null || !(o instanceof ShadeRoute)) {
                return false;
            }
            ShadeRoute shadeRoute = (ShadeRoute) o;
            return this.mShadePriority == shadeRoute.mShadePriority
                    && this.mIndoorUtilization == shadeRoute.mIndoorUtilization;
        }

        @Override
        public int hashCode() {
            // Uses the same two fields as equals; shade priority 1 with indoor utilization 0 gives
            // (17*31+1)*31+0 = 16368.
            int result = 17;
            result = 31 * result + mShadePriority;
            result = 31 * result + mIndoorUtilization;
            return result;
        }

        public ShadeLevel getShadePriority() {
            int shadePriority = mShadePriority;
            // Finds the ShadeLevel whose value equals the stored number; no match yields NONE
            // rather than null.
            for (ShadeLevel shdade : ShadeLevel.values()) {
                if (shadePriority == shdade.value) {
                    return shdade;
                }
            }
            return ShadeLevel.NONE;
        }

        public boolean isShadeConsiderIndoor() {
            // True only when the stored indoor utilization is exactly 0; any other value,
            // negatives included, gives false.
            return mIndoorUtilization == 0;
        }
    }

}

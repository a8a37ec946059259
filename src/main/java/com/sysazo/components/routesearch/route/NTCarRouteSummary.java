/*
 * Car route summary read through Gson, holding the charge and its breakdown along with the search
 * conditions that came with the result. getIdentifier packs depth, jam avoidance, byway use and
 * congestion avoidance with the inherited priority and index into a CarSearchIdentifier. That
 * identifier's equals and hashCode cover all six values. Two car routes therefore match only when
 * their place in the results and their search conditions both agree.
 */
package com.sysazo.components.routesearch.route;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 車経路のサマリ
 */
public final class NTCarRouteSummary extends NTRouteSummary {

    private static final String TAG = "NTCarRouteSummary";

    @SerializedName("Charge")
    private int mCharge = EMPTY;

    @SerializedName("ChargeDetail")
    private List<ChargeDetail> mChargeDetailList = new ArrayList<ChargeDetail>();

    /**
     * These four conditions have no getters on the summary; they are read only by getIdentifier,
     * which copies them into the identifier.
     */
    @SerializedName("Depth")
    private int mDepth;

    @SerializedName("JamAvoidance")
    private int mJamAvoidance;

    @SerializedName("EnableByway")
    private int mEnableByway;

    @SerializedName("CongestionAvoidance")
    private double mCongestionAvoidance;

    public NTCarRouteSummary(CreateFrom from) {
        super(from);
        // Fixed transport code for this subclass; NTBicycleRouteSummary sets 4 instead.
        this.mTransport = 1;
    }

    /**
     * 料金を取得します.
     */
    public int getCharge() {
        return mCharge;
    }

    /**
     * 料金の内訳を取得します.
     */
    public List<ChargeDetail> getChargeDetailList() {
        return mChargeDetailList;
    }

    /**
     * 料金の内訳です.
     */
    public static final class ChargeDetail {
    }

    /**
     * 車での移動を識別するためのInstance. <br>
     * 優先順位とインデックスに加えて再探索の条件を保持します.
     */
    public static final class CarSearchIdentifier extends RouteSearchIdentifier {

        /**
         * All condition fields are final, so an identifier keeps the values it was built with and
         * its hash stays stable as a map key.
         */
        @SerializedName("Depth")
        private final int mDepth;

        @SerializedName("JamAvoidance")
        private final int mJamAvoidance;

        @SerializedName("EnableByway")
        private final int mEnableByway;

        @SerializedName("CongestionAvoidance")
        private final double mCongestionAvoidance;

        public CarSearchIdentifier(int priority, int index, int depth, int jamAvoidance, int enableByway, double congestionAvoidance) {
            super(priority, index);
            mDepth = depth;
            mJamAvoidance = jamAvoidance;
            mEnableByway = enableByway;
            mCongestionAvoidance = congestionAvoidance;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Anything that is not a CarSearchIdentifier, including null and bicycle identifiers,
            // is unequal.
            if (o == null || !(o instanceof CarSearchIdentifier)) {
                return false;
            }
            CarSearchIdentifier target = (CarSearchIdentifier) o;
            // The double is compared with Double.compare, so NaN equals NaN and 0.0 differs from
            // -0.0, matching Double.hashCode below.
            return this.mPriority == target.mPriority
                    && this.mIndex == target.mIndex
                    && this.mDepth == target.mDepth
                    && this.mJamAvoidance == target.mJamAvoidance
                    && this.mEnableByway == target.mEnableByway
                    && Double.compare(this.mCongestionAvoidance, target.mCongestionAvoidance) == 0;
        }

        @Override
        public int hashCode() {
            int result = 17;
            result = 31 * result + mPriority;
            result = 31 * result + mIndex;
            result = 31 * result + mDepth;
            result = 31 * result + mJamAvoidance;
            result = 31 * result + mEnableByway;
            // Double.hashCode folds the double's bits into an int, which keeps hashCode consistent
            // with the Double.compare test in equals.
            result = 31 * result + Double.hashCode(mCongestionAvoidance);
            return result;
        }

        public int getDepth() {
            return mDepth;
        }

        public int getJamAvoidance() {
            return mJamAvoidance;
        }

        public int getEnableByway() {
            return mEnableByway;
        }

        public double getCongestionAvoidance() {
            return mCongestionAvoidance;
        }
    }

    @Override
    public CarSearchIdentifier getIdentifier() {
        // A fresh identifier on each call, holding the current values of all six fields.
        return new CarSearchIdentifier(mPriority, mIndex, mDepth, mJamAvoidance, mEnableByway, mCongestionAvoidance);
    }
}

/*
 * Bicycle route summary that fixes its transport code on construction and hands out identifiers
 * telling search results apart by priority and index alone.
 */
package com.sysazo.components.routesearch.route;

/**
 * 自転車経路のサマリ
 */
public final class NTBicycleRouteSummary extends NTRouteSummary {

    private static final String TAG = "NTBicycleRouteSummary";

    public NTBicycleRouteSummary(CreateFrom from) {
        super(from);
        // Fixed transport code for this subclass; NTCarRouteSummary sets 1 instead.
        this.mTransport = 4;
    }

    /**
     * 自転車での移動を識別するためのInstance. <br>
     * 優先順位とインデックスを利用して検索結果であるルートを識別するためのインスタンスです.
     */
    public static final class BicycleSearchIdentifier extends RouteSearchIdentifier {

        private BicycleSearchIdentifier(int priority, int index) {
            super(priority, index);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o)
                return true;
            // Only another BicycleSearchIdentifier can be equal, so null or a CarSearchIdentifier
            // with the same priority and index gives false.
            if (o instanceof BicycleSearchIdentifier) {
                BicycleSearchIdentifier target = (BicycleSearchIdentifier) o;
                return mPriority == target.mPriority
                        && mIndex == target.mIndex;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Mixes priority, then index, with the 17 and 31 pattern, matching equals: priority 1,
            // index 2 gives (17*31+1)*31+2 = 16370.
            int result = 17;
            result = 31 * result + mPriority;
            result = 31 * result + mIndex;
            return result;
        }
    }

    @Override
    public BicycleSearchIdentifier getIdentifier() {
        // A new identifier is built on each call, so callers must compare identifiers with equals,
        // not by reference.
        return new BicycleSearchIdentifier(mPriority, mIndex);
    }
}

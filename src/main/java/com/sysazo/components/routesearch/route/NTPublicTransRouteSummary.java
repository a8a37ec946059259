/*
 * Specializes the route summary for public transport by setting a fixed transport value after the
 * superclass constructor runs, and supplies an identifier type whose equality and hash depend only
 * on priority and index.
 */
package com.sysazo.components.routesearch.route;

/**
 * 公共交通機関で探索したルート情報の概要を表すクラスです.
 */
public final class NTPublicTransRouteSummary extends NTRouteSummary {

    private static final String TAG = "NTPublicTransRouteSummary";

    public NTPublicTransRouteSummary(CreateFrom from) {
        super(from);
        this.mTransport = 128;
    }

    /**
     * 公共交通機関での移動を識別するためのInstance. <br>
     * 優先順位とインデックスを利用して検索結果であるルートを識別するためのインスタンスです.
     * */
    public static final class PublicTransRouteIdentifier extends RouteSearchIdentifier {

        private PublicTransRouteIdentifier(int optionType, int index)
        {
            super(optionType, index);
        }

        @Override
        public final boolean equals(Object o) {
            // Because the class is final, instanceof accepts only this exact type, so identifiers
            // of other RouteSearchIdentifier subclasses with the same values never compare equal.
            if (this == o)
                return true;
            if (o instanceof PublicTransRouteIdentifier) {
                PublicTransRouteIdentifier target = (PublicTransRouteIdentifier) o;
                return mPriority == target.mPriority
                        && mIndex == target.mIndex;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            int result = 17;
            // Priority 1 and index 2 give (17*31+1)*31+2 = 16370; equal identifiers always hash
            // alike since both methods use the same two fields.
            result = 31 * result + mPriority;
            result = 31 * result + mIndex;
            return result;
        }
    }

    @Override
    public PublicTransRouteIdentifier getIdentifier() {
        // A new identifier is created on each call, so compare results with equals, not ==.
        return new PublicTransRouteIdentifier(mPriority, mIndex);
    }
}

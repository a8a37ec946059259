/*
 * Mutable route position made of three indexes: sub-route, link and coordinate, each starting at
 * EMPTY. set overwrites all three at once, either from values or from another position. isEmpty
 * reports whether none of them has been set.
 */
package com.sysazo.components.routesearch.route;

import java.io.Serializable;

/**
 * ルート上の位置をサブルート・リンク・座標のインデックスで表すクラスです。
 */
public class NTRoutePosition implements Serializable {

    /** 未設定のインデックス */
    public static final long EMPTY = -1;

    private long mSubRouteIndex = EMPTY;
    private long mLinkIndex = EMPTY;
    private long mCoordIndex = EMPTY;

    public NTRoutePosition() {
    }

    public long getSubRouteIndex() {
        return mSubRouteIndex;
    }

    public long getLinkIndex() {
        return mLinkIndex;
    }

    public long getCoordIndex() {
        return mCoordIndex;
    }

    /**
     * 位置が設定されていないかを返します。
     */
    public boolean isEmpty() {
        // Only all three at EMPTY counts as empty; a position whose coordinate alone is -1 is not
        // empty.
        return mSubRouteIndex == EMPTY && mLinkIndex == EMPTY && mCoordIndex == EMPTY;
    }

    public void set(final long subRouteIndex, final long linkIndex, final long coordIndex) {
        mSubRouteIndex = subRouteIndex;
        mLinkIndex = linkIndex;
        mCoordIndex = coordIndex;
    }

    /**
     * Copies the values, so later changes to the source do not reach this object.
     */
    public void set(final NTRoutePosition position) {
        set(position.mSubRouteIndex, position.mLinkIndex, position.mCoordIndex);
    }

    @Override
    public String toString() {
        return "NTRoutePosition(subRouteIndex=" + mSubRouteIndex + ", linkIndex=" + mLinkIndex + ", coordIndex=" + mCoordIndex + ")";
    }
}

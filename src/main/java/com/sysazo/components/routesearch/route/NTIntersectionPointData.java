/*
 * Serializable point naming an intersection by its id; the id is final, so a copy never diverges
 * from its source.
 */
package com.sysazo.components.routesearch.route;

import java.io.Serializable;

/**
 * 交差点を指定する地点情報です。
 */
public class NTIntersectionPointData implements Serializable {

    private final int mIntersectionId;

    public NTIntersectionPointData(final int intersectionId) {
        mIntersectionId = intersectionId;
    }

    /**
     * コピーコンストラクタ.
     */
    public NTIntersectionPointData(final NTIntersectionPointData data) {
        // A null source throws NullPointerException.
        this(data.mIntersectionId);
    }

    public int getIntersectionId() {
        return mIntersectionId;
    }
}

/*
 * Immutable, package-private record of map-matching feedback: coordinates, direction, distances
 * along the shape and road link, a situation type and two flags. Code in the package fills a
 * Builder's public fields and passes it to the constructor, which copies each value. The
 * no-argument constructor does the same with the Builder's zero, false and SituationType.NONE
 * defaults. The situation type is stored as its integer code and turned back into an enum on read.
 */
package com.sysazo.components.positioning2.location;

/**
 * フィードバックデータの構造体です。
 */
class NTFeedbackData {

    /** 緯度。 */
    private final int mLatitude;

    /** 経度。 */
    private final int mLongitude;

    /** 標高。 */
    private final int mAltitude;

    /** 方位。 */
    private final int mDirection;

    /** 形状起点からの距離。 */
    private final int mDistFromShapeStartNode;

    /** 形状終点までの距離。 */
    private final int mDistToShapeEndNode;

    /** リンク起点からの距離。 */
    private final int mDistFromRoadLinkStartNode;

    /** リンク終点までの距離。 */
    private final int mDistToRoadLinkEndNode;

    /** 状況種別。 */
    private final int mSituationType;

    /** フォースセレクトか。 */
    private final boolean mIsForceSelect;

    private final boolean mIsConfidence;

    /**
     * Fields are public and mutable, so one Builder can be changed and reused; each constructor
     * call copies the values present at that moment.
     */
    public static final class Builder {
        public int latitude;
        public int longitude;
        public int altitude;
        public int direction;
        public int distFromShapeStartNode;
        public int distToShapeEndNode;
        public int distFromRoadLinkStartNode;
        public int distToRoadLinkEndNode;
        public SituationType situationType;
        public boolean forceSelect;
        public boolean confidence;
        public Builder() {
            latitude = 0;
            longitude = 0;
            altitude = 0;
            direction = 0;
            distFromShapeStartNode = 0;
            distToShapeEndNode = 0;
            distFromRoadLinkStartNode = 0;
            distToRoadLinkEndNode = 0;
            // A non-null default, because the constructor reads its code.
            situationType = SituationType.NONE;
            forceSelect = false;
            confidence = false;
        }
    }

    /**
     * コンストラクタです。
     */
    public NTFeedbackData() {
        this(new Builder());
    }

    /**
     * builder and builder.situationType must both be non-null; either being null throws
     * NullPointerException.
     */
    NTFeedbackData(Builder builder) {
        mLatitude = builder.latitude;
        mLongitude = builder.longitude;
        mAltitude = builder.altitude;
        mDirection = builder.direction;
        mDistFromShapeStartNode = builder.distFromShapeStartNode;
        mDistToShapeEndNode = builder.distToShapeEndNode;
        mDistFromRoadLinkStartNode = builder.distFromRoadLinkStartNode;
        mDistToRoadLinkEndNode = builder.distToRoadLinkEndNode;
        // Only the code is kept, and getSituationType depends on SituationType.fromCode to map it
        // back.
        mSituationType = builder.situationType.code;
        mIsForceSelect = builder.forceSelect;
        mIsConfidence = builder.confidence;
    }

    /**
     * 標高を返します。
     *
     * @return 標高
     */
    public int getAltitude() {
        return mAltitude;
    }

    /**
     * 方位を返します。
     *
     * @return 方位
     */
    public int getDirection() {
        return mDirection;
    }

    /**
     * リンク起点からの距離を返します。
     *
     * @return リンク起点からの距離
     */
    public int getDistFromRoadLinkStartNode() {
        return mDistFromRoadLinkStartNode;
    }

    /**
     * 形状起点からの距離を返します。
     *
     * @return 形状起点からの距離
     */
    public int getDistFromShapeStartNode() {
        return mDistFromShapeStartNode;
    }

    /**
     * リンク終点までの距離を返します。
     *
     * @return リンク終点までの距離
     */
    public int getDistToRoadLinkEndNode() {
        return mDistToRoadLinkEndNode;
    }

    /**
     * 形状終点までの距離を返します。
     *
     * @return 形状終点までの距離
     */
    public int getDistToShapeEndNode() {
        return mDistToShapeEndNode;
    }

    /**
     * 緯度を返します。
     *
     * @return 緯度
     */
    public int getLatitude() {
        return mLatitude;
    }

    /**
     * 経度を返します。
     *
     * @return 経度
     */
    public int getLongitude() {
        return mLongitude;
    }

    /**
     * 状況種別を返します。
     *
     * @return 状況種別
     */
    public SituationType getSituationType() {
        // Decoded on every call rather than cached.
        return SituationType.fromCode(mSituationType);
    }

    /**
     * フォースセレクトかどうかを返します。
     *
     * @return true : フォースセレクト / false : フォースセレクトでない
     */
    public boolean isForceSelect() {
        return mIsForceSelect;
    }

    /**
     * 信頼できるかどうかを返します。
     *
     * @return true : 信頼できる / false : 信頼できない
     */
    public boolean isConfidence() {
        return mIsConfidence;
    }
}

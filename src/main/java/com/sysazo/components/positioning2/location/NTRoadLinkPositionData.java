/*
 * Immutable record of one nearest road link match: position, matched mesh and link ids, road
 * classification codes, shape end points, and distances along the shape and the link.
 * Classification fields are stored as raw ints and turned into enums only in the getters, each of
 * which scans the enum's values and falls back to a fixed constant when no code matches. The only
 * constructor path fills every field with a marker value, so an instance made here reports no
 * match: coordinates and distances read Integer.MAX_VALUE, classification codes read -1, toll type
 * reads 0 and lane count reads 0.
 */
package com.sysazo.components.positioning2.location;

import androidx.annotation.Keep;

import java.util.Objects;

/**
 * 最近傍リンクデータクラス
 */
public class NTRoadLinkPositionData {

    /**
     * 無効値
     */
    public static final int INVAlID_DATA = Integer.MAX_VALUE;
    /**
     * Marker for the classification codes (road type, raw road type and both link types); -1
     * matches no enum code, so the getters return their fallback constant.
     */
    public static final int INVAlID_ROAD_LINK_DATA = -1;

    /**
     * 道路種別
     */
    public enum ROAD_TYPE {
        /** 不使用 */
        UNUSE1(0),
        /** 高速自動車国道 */
        NATIONAL_EXPRESSWAY(1),
        /** 都市高速道路 */
        URBAN_EXPRESSWAY(2),
        /** 一般国道 */
        NATIONAL(3),
        /** 主要地方道 */
        LOCAL_MAIN(4),
        UPGRADE_OVER_NWLV3(5),
        /** 都道府県道 */
        PREFECTURE(6),
        UPGRADE(7),
        /** フェリー */
        FERRY(8),
        UPGRADE_VICS(9),
        /** 一般主要道 */
        GENERAL_MAIN(10),
        /** 一般道 */
        GENERAL(11),
        /** 詳細道路 */
        DETAIL(12),
        /** 不使用 */
        UNUSE2(13),
        /** 未サポート */
        UNSUPPORT(14),
        /** 不使用 */
        UNUSE3(15);

        /**
         * Numeric code matched by from; here it equals each constant's declaration position, 0 to
         * 15, but from matches on VALUE and not on ordinal, so reordering constants keeps decoding
         * correct.
         */
        public final int VALUE;

        ROAD_TYPE(int value) {
            VALUE = value;
        }

        /**
         * Linear scan over the sixteen constants. A value with no constant, such as the -1 marker
         * or 16, returns UNUSE1 rather than null, so getRoadType never returns null.
         */
        private static ROAD_TYPE from(int value) {
            for (ROAD_TYPE type : values()) {
                if (value == type.VALUE) {
                    return type;
                }
            }
            return UNUSE1;
        }
    }

    /**
     * リンクの種類
     */
    public enum LinkType {
        /** 未使用 */
        UNUSE1(0),
        /** 本線（上下線非分離） */
        MAIN_ROAD_UNDIVIDED(1),
        /** 本線（上下線分離） */
        MAIN_ROAD_DIVIDED(2),
        /** 本線間接続 */
        CONNECT_MAIN_TO_MAIN(3),
        /** 交差点 */
        INTERSECTION(4),
        /** ランプ接続 */
        CONNECT_RAMP(5),
        /** 本線の側道 */
        SIDE_ROAD_MAIN(6),
        /** SA/PAの側道 */
        SIDE_ROAD_SAPA(7),
        /** ロータリー */
        ROTARY(8),
        /** 未使用 */
        UNUSE2(9),
        /** その他 */
        OTHER(10),
        /** スマートIC */
        SMART_IC(11),
        /** 不使用 */
        UNUSE3(12),
        /** 不使用 */
        UNUSE4(13),
        /** 不使用 */
        UNUSE5(14),
        /** 不使用 */
        UNUSE6(15);

        /**
         * Code compared in getLinkType; codes run 0 to 15 in declaration order.
         */
        public final int code;

        LinkType(int code) {
            this.code = code;
        }
    }

    /**
     * リンクの種別
     */
    public enum LinkStructureType {
        /** 不使用 */
        UNUSE1(0),
        /** メイン */
        MAIN(1),
        /** 陸橋 */
        OVERPASS(2),
        /** 不使用 */
        UNUSE2(3),
        /** トンネル */
        TUNNEL(4),
        /** 不使用 */
        UNUSE3(5),
        /** 不使用 */
        UNUSE4(6),
        /** 不使用 */
        UNUSE5(7);

        /**
         * Code compared in getLinkType2; only 1, 2 and 4 have named meanings, and the other codes
         * are unused slots.
         */
        public final int code;

        LinkStructureType(int code) {
            this.code = code;
        }
    }

    /**
     * 実道路種別
     */
    public enum RawRoadType {
        /** 不使用 */
        RAW_UNUSE1(0),
        /** 高速自動車国道 */
        RAW_NATIONAL_EXPRESSWAY(1),
        /** 都市高速道路 */
        RAW_URBAN_EXPRESSWAY(2),
        /** 一般国道 */
        RAW_NATIONAL(3),
        /** 主要地方道 */
        RAW_LOCAL_MAIN(4),
        RAW_UPGRADE_OVER_NWLV3(5),
        /** 都道府県道 */
        RAW_PREFECTURE(6),
        /** 一般主要道 */
        RAW_GENERAL_MAIN(7),
        /** 不使用 */
        RAW_UNUSE2(8),
        /** 未サポート */
        RAW_UNSUPPORT(9);

        /**
         * Code compared in getRawRoadType; it runs 0 to 9 with its own numbering, so the same int
         * names different roads in the two enums: 7 is RAW_GENERAL_MAIN here but UPGRADE in
         * ROAD_TYPE.
         */
        public final int code;

        RawRoadType(int code) {
            this.code = code;
        }
    }

    /**
     * 有料道路タイプ
     */
    public enum LinkTollType {
        /** 一般道路 */
        ORDINARY(0),
        /** 高速道路 */
        EXPRESSWAY(1),
        /** 一般有料道路 */
        ORDINARY_TOLL(2),
        /** 未使用 */
        UNUSE(3);

        /**
         * Code compared in getLinkTollType; 0 is ORDINARY, which is also that getter's fallback.
         */
        public final int code;

        LinkTollType(int code) {
            this.code = code;
        }
    }

    /**
     * 緯度(msec)
     */
    @Keep
    private final int mLatitude;
    /**
     * 経度(msec)
     */
    @Keep
    private final int mLongitude;
    /**
     * 真北方向角
     */
    @Keep
    private final int mDirection;
    /**
     * 高度
     */
    @Keep
    private final int mAltitude;
    /**
     * 紐付けメッシュID
     */
    @Keep
    private final long mMatchingMeshId;
    /**
     * 紐付けリンクID
     */
    @Keep
    private final long mMatchingLinkId;
    /**
     * 紐付けペアリンクID
     */
    private final long mMatchingPairLinkId;
    /**
     * 道路種別
     */
    private final int mRoadType;
    /**
     * 詳細な道路種別
     */
    private final int mRawRoadType;
    /**
     * リンクの種類
     */
    private final int mLinkType;
    /**
     * リンクの種別
     */
    private final int mLinkType2;
    /**
     * 有料道路タイプ
     */
    private final int mLinkTollType;
    /**
     * 自動車専用リンクか
     */
    private final boolean mLinkCarOnly;
    /**
     * 形状情報index
     */
    @Keep
    private final long mShapeIndex;
    /**
     * 形状始端緯度(msec)
     */
    private final int mShapeStartLatitude;
    /**
     * 形状始端経度(msec)
     */
    private final int mShapeStartLongitude;
    /**
     * 形状終端緯度(msec)
     */
    private final int mShapeEndLatitude;
    /**
     * 形状終端経度(msec)
     */
    private final int mShapeEndLongitude;
    /**
     * 形状始端からの距離
     */
    private final int mDistFromShapeStartNode;
    /**
     * 形状終端までの距離
     */
    private final int mDistToShapeEndNode;
    /**
     * リンク始端からの距離
     */
    private final int mDistFromRoadLinkStartNode;
    /**
     * リンク終端までの距離
     */
    private final int mDistToRoadLinkEndNode;
    /**
     * 車線数
     */
    private final int mLaneNum;

    /**
     * Public entry point; it passes a fresh builder to the private constructor, so every instance
     * made here starts from the marker values set there.
     */
    public NTRoadLinkPositionData() {
        this(new RoadLinkDataBuilder());
    }

    /**
     * Throws NullPointerException for a null builder, then sets each final field to a constant
     * without reading the builder. Mesh, link, pair link and shape index are longs, so they hold
     * Integer.MAX_VALUE widened (2147483647), not Long.MAX_VALUE; a check against Long.MAX_VALUE
     * would treat them as real ids.
     */
    private NTRoadLinkPositionData(RoadLinkDataBuilder builder) {
        Objects.requireNonNull(builder);
        mLatitude = INVAlID_DATA;
        mLongitude = INVAlID_DATA;
        mDirection = INVAlID_DATA;
        mAltitude = INVAlID_DATA;
        mMatchingMeshId = INVAlID_DATA;
        mMatchingLinkId = INVAlID_DATA;
        mMatchingPairLinkId = INVAlID_DATA;
        mRoadType = INVAlID_ROAD_LINK_DATA;
        mRawRoadType = INVAlID_ROAD_LINK_DATA;
        mLinkType = INVAlID_ROAD_LINK_DATA;
        mLinkType2 = INVAlID_ROAD_LINK_DATA;
        // Toll type 0 decodes to ORDINARY, so a default instance looks like an ordinary road
        // rather than an unknown one.
        mLinkTollType = 0;
        mLinkCarOnly = false;
        mShapeIndex = INVAlID_DATA;
        mShapeStartLatitude = INVAlID_DATA;
        mShapeStartLongitude = INVAlID_DATA;
        mShapeEndLatitude = INVAlID_DATA;
        mShapeEndLongitude = INVAlID_DATA;
        mDistFromShapeStartNode = INVAlID_DATA;
        mDistToShapeEndNode = INVAlID_DATA;
        mDistFromRoadLinkStartNode = INVAlID_DATA;
        mDistToRoadLinkEndNode = INVAlID_DATA;
        // Lane count defaults to 0 rather than Integer.MAX_VALUE, unlike the other numeric fields.
        mLaneNum = 0;
    }

    /**
     * 高度を取得.
     *
     * @return 高度
     */
    public int getAltitude() {
        // Returned as stored with no conversion; Integer.MAX_VALUE on a default instance.
        return mAltitude;
    }

    /**
     * 真北方向角を取得.
     *
     * @return 方位角
     */
    public int getDirection() {
        return mDirection;
    }

    /**
     * リンク始端からの距離を取得.
     *
     * @return 距離(m)
     */
    public int getDistFromRoadLinkStartNode() {
        // Integer.MAX_VALUE on a default instance; test for it before adding distances, since
        // adding to it overflows int.
        return mDistFromRoadLinkStartNode;
    }

    /**
     * 形状始端からの距離を取得.
     *
     * @return 距離(m)
     */
    public int getDistFromShapeStartNode() {
        return mDistFromShapeStartNode;
    }

    /**
     * リンク終端までの距離を取得.
     *
     * @return 距離(m)
     */
    public int getDistToRoadLinkEndNode() {
        return mDistToRoadLinkEndNode;
    }

    /**
     * 形状終端までの距離を取得.
     *
     * @return 距離(m)
     */
    public int getDistToShapeEndNode() {
        return mDistToShapeEndNode;
    }

    /**
     * 車線数を取得.
     *
     * @return 車線数
     */
    public int getLaneNum() {
        return mLaneNum;
    }

    /**
     * 緯度(msec)を取得.
     *
     * @return 緯度(msec)
     */
    public int getLatitudeMs() {
        // Raw msec value as stored; Integer.MAX_VALUE marks no position.
        return mLatitude;
    }

    /**
     * リンクIDを取得.
     *
     * @return リンクID
     */
    public long getLinkId() {
        return mMatchingLinkId;
    }

    /**
     * リンクの種類を取得.
     *
     * @return リンクの種類
     */
    public LinkType getLinkType() {
        // Scans the LinkType values for the stored code. The default -1 matches none and yields
        // UNUSE1, the same constant that code 0 gives, so UNUSE1 means either unused or unknown.
        int linkType = mLinkType;
        for (LinkType type : LinkType.values()) {
            if (linkType == type.code) {
                return type;
            }
        }
        return LinkType.UNUSE1;
    }

    /**
     * リンクの種別を取得.
     *
     * @return リンクの種別
     */
    public LinkStructureType getLinkType2() {
        // Same lookup over LinkStructureType; codes outside 0..7, including -1, return UNUSE1.
        int linkType2 = mLinkType2;
        for (LinkStructureType type : LinkStructureType.values()) {
            if (linkType2 == type.code) {
                return type;
            }
        }
        return LinkStructureType.UNUSE1;
    }

    /**
     * 有料道路種別を取得
     *
     * @return 有料道路種別
     */
    public LinkTollType getLinkTollType() {
        // The fallback is ORDINARY, not UNUSE, so an out-of-range code such as 5 reads as an
        // ordinary road.
        int linkTollType = mLinkTollType;
        for (LinkTollType type : LinkTollType.values()) {
            if (linkTollType == type.code) {
                return type;
            }
        }
        return LinkTollType.ORDINARY;
    }

    /**
     * 経度(msec)を取得.
     *
     * @return 経度(msec)
     */
    public int getLongitudeMs() {
        return mLongitude;
    }

    /**
     * メッシュコードを取得.
     *
     * @return メッシュコード
     */
    public long getMeshId() {
        return mMatchingMeshId;
    }

    /**
     * 実道路種別を取得.
     *
     * @return 実道路種別
     */
    public RawRoadType getRawRoadType() {
        // Codes outside 0..9 return RAW_UNUSE1; the default -1 lands there.
        int roadType = mRawRoadType;
        for (RawRoadType type : RawRoadType.values()) {
            if (roadType == type.code) {
                return type;
            }
        }
        return RawRoadType.RAW_UNUSE1;
    }

    /**
     * ペアリンクIDを取得.
     *
     * @return ペアリンクID
     */
    public long getPairLinkId() {
        return mMatchingPairLinkId;
    }

    /**
     * 道路種別を取得.
     *
     * @return 道路種別
     */
    public ROAD_TYPE getRoadType() {
        // Delegates to ROAD_TYPE.from, which falls back to UNUSE1 and never returns null.
        return ROAD_TYPE.from(mRoadType);
    }

    /**
     * 形状終端(msec)を取得.
     *
     * @return 緯度(msec)
     */
    public int getShapeEndLatitude() {
        return mShapeEndLatitude;
    }

    /**
     * 形状終端(msec)を取得.
     *
     * @return 経度(msec)
     */
    public int getShapeEndLongitude() {
        return mShapeEndLongitude;
    }

    /**
     * 形状情報indexを取得.
     *
     * @return 形状情報index
     */
    public long getShapeIndex() {
        // Long index as stored; Integer.MAX_VALUE widened to long when unset.
        return mShapeIndex;
    }

    /**
     * 形状始端(msec)を取得.
     *
     * @return 緯度(msec)
     */
    public int getShapeStartLatitude() {
        return mShapeStartLatitude;
    }

    /**
     * 形状始端(msec)を取得.
     *
     * @return 経度(msec)
     */
    public int getShapeStartLongitude() {
        return mShapeStartLongitude;
    }

    /**
     * 自動車専用リンクかを取得.
     *
     * @return 自動車専用リンクの場合true
     */
    public boolean isLinkCarOnly() {
        // false on a default instance.
        return mLinkCarOnly;
    }

    /**
     * {@link NTRoadLinkPositionData}を構築するビルダクラス.
     */
    public static final class RoadLinkDataBuilder {

    }
}

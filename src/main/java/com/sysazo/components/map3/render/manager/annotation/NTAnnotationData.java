/*
 * Holds a created map annotation: its type string, geographic location, label and map node id.
 * Instances are made only through the nested Builder, whose setters chain and whose build() copies
 * the four current values into a new object. Any value that was never set stays null. The builder
 * can be reused, because build() does not reset it.
 */
package com.sysazo.components.map3.render.manager.annotation;

import com.sysazo.components.common.location.NTGeoLocation;

/**
 * 作成したアノテーションのデータクラス.
 */
public class NTAnnotationData {

    /**
     * アノテーションのタイプ.
     */
    private String mType;

    /**
     * アノテーションの位置座標.
     */
    private NTGeoLocation mLocation;

    /**
     * アノテーションのラベル文字列.
     */
    private String mLabel;
    /**
     * アノテーションの地図上のnodeId
     */
    private String mNodeId;

    /**
     * コンストラクタ.
     */
    private NTAnnotationData(Builder builder) {
        // The values are copied from the builder at build time, so later setter calls on the
        // builder do not change this instance.
        mType = builder.mType;
        mLocation = builder.mLocation;
        mLabel = builder.mLabel;
        mNodeId = builder.mNodeId;
    }

    /**
     * ビルダークラスを取得する.
     *
     * @return ビルダークラス
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * ラベルの文字列を取得する.
     *
     * @return ラベルの文字列
     */
    public String getLabel() {
        return mLabel;
    }

    /**
     * 位置座標を取得する.
     *
     * @return 位置座標
     */
    public NTGeoLocation getLocation() {
        return mLocation;
    }

    /**
     * アノテーションのNodeIdを取得する.
     *
     * @return nodeId
     */
    public String getNodeId() {
        return mNodeId;
    }

    /**
     * アノテーションのタイプを取得する.
     *
     * @return アノテーションのタイプ
     */
    public String getType() {
        return mType;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // A null field prints as "null", since StringBuilder.append writes null references that
        // way.
        sb.append("type=").append(mType);
        sb.append(", location=").append(mLocation);
        sb.append(", label=").append(mLabel);
        sb.append(", nodeId=").append(mNodeId);
        return sb.toString();
    }

    /**
     * ビルダークラス.
     */
    public static final class Builder {

        /**
         * All fields start as null, so an annotation built without calling a given setter reports
         * null for that value.
         */
        private String mType = null;
        private NTGeoLocation mLocation = null;
        private String mLabel = null;
        private String mNodeId = null;

        /**
         * ビルド.
         *
         * @return NTAnnotationData
         */
        public NTAnnotationData build() {
            // Each call returns a new instance built from the builder's current values.
            return new NTAnnotationData(this);
        }

        /**
         * ラベルを設定する.
         *
         * @param label アノテーションのラベル
         * @return ビルダークラス
         */
        public Builder label(String label) {
            mLabel = label;
            return this;
        }

        /**
         * 位置座標を設定する.
         *
         * @param lat 緯度
         * @param lon 経度
         * @return ビルダークラス
         */
        public Builder location(int lat, int lon) {
            // Each call creates a new location from the integer latitude and longitude, replacing
            // any earlier one.
            mLocation = new NTGeoLocation(lat, lon);
            return this;
        }

        /**
         * NodeIdを設定する.
         *
         * @param nodeId NodeId
         * @return ビルダークラス
         */
        public Builder nodeId(String nodeId) {
            mNodeId = nodeId;
            return this;
        }

        /**
         * タイプを設定する.
         *
         * @param type アノテーションのタイプ
         * @return ビルダークラス
         */
        public Builder type(String type) {
            mType = type;
            return this;
        }
    }
}

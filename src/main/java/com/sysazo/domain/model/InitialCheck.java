package com.sysazo.domain.model;

import java.io.Serializable;

/** 初期チェックAPIの結果モデル */
public class InitialCheck implements Serializable {
    /** 運行情報ノードデータ */
    public LocalNode localNode;

    /** ドレス情報 */
    public Dress dress;

    /** ストア案内 */
    public DressStore dressStore;

    /** 鉄道マップ */
    public String selvonex;

    /** キャンペーン */
    public Campaign campaign;

    /** エリア混雑情報 */
    public AreaCongestionInfo areaCongestionInfo;

    /** バージョンアップ訴求 */
    public VersionupAppeal versionupAppeal;

    /** 全種共通：お知らせ*/
    public AnnounceInfo announceInfo;

    /**
     * 運行情報ノードデータ
     */
    public static class LocalNode implements Serializable {
        /**
         * ダウンロードURL
         */
        public String url;

        /**
         * バージョン
         */
        public String version;
    }

    /**
     * ドレス情報
     */
    public static class Dress implements Serializable {
        /**
         * 配置アイテムID
         */
        public String productId;

        /**
         * データバージョン
         */
        public String version;

        /**
         * アイテムキャンペーン
         */
        public DressInduction induction;
    }

    /**
     * ドレスアイテムキャンペーン
     */
    public static class DressInduction implements Serializable {
        /**
         * 集客画像URL
         */
        public String imageUrl;

        /**
         * リソースURL
         */
        public String resourceUrl;

        /**
         * アイテムID
         */
        public String productId;

        /**
         * アイテム名
         */
        public String productName;

        /**
         * キャンペーン文言
         */
        public String message;

        /**
         * アイテム遷移URL
         */
        public String inductionUrl;

        /**
         * バージョン
         */
        public String version;
    }

    /**
     * ストア案内
     */
    public static class DressStore implements Serializable {
        /**
         * 更新情報
         */
        public String update;
    }

    /**
     * キャンペーン
     */
    public static class Campaign implements Serializable {
        /**
         * キャンペーンID
         */
        public String id;

        /**
         * キャンペーンの取得可能可否
         */
        public boolean available;

        /**
         * キャンペーン関連URL
         */
        public String url;

        /**
         * キャンペーンメッセージ
         */
        public String message;
    }

    /**
     * エリア混雑情報
     */
    public static class AreaCongestionInfo implements Serializable {
        /**
         * データダウンロードURL
         */
        public String url;

        /**
         * アクセストークン
         */
        public String accessToken;
    }

    /**
     * バージョンアップ訴求
     */
    public static class VersionupAppeal implements Serializable {

        /**
         * ストアのアプリバージョン
         */
        public String storeAppliVersion;
    }

    /**
     * お知らせ
     */
    public static class AnnounceInfo implements Serializable {
        /**
         * バージョン
         */
        public String version;

        /**
         * お知らせ内容
         */
        public String description;
    }

}

package com.sysazo.components.positioning2.mformat;

import com.sysazo.components.common.internal.access.NTNvLoader;
import com.sysazo.components.positioning2.location.OnlineMode;

/**
 * The mesh-format cache as seen by positioning. DummyMFormatCache is a fixed, always-available
 * implementation.
 */
public interface MFormatCache {

    /**
     * 実装名を取得します。
     *
     * @return 実装名
     */
    String getName();

    /**
     * キャッシュが使用可能か確認します。
     *
     * @return キャッシュが使用可能な場合 {@code true}, また使用できない場合 {@code false}
     */
    boolean isAvailable();

    /**
     * キャッシュの容量を確認します。
     *
     * @param usableStorageSize 現状確保されている空き領域サイズ
     * @return 空き領域サイズの確認結果
     */
    NTNvSQLite3MFormatCache.ResultCode checkStorage(int usableStorageSize);

    /**
     * 指定バージョンがオフラインで使用できるか確認します。
     *
     * @param version バージョン番号
     * @return オフライン状態
     */
    OnlineMode checkOffline(String version);

    /**
     * 現在のバージョンを取得します。
     *
     * @return 現在のバージョン
     */
    NTMFormatVersion getCurrentVersion();

    /**
     * バージョンを更新します。
     *
     * @param version 設定するバージョン
     */
    void updateVersion(NTMFormatVersion version);

    /**
     * ローダーを取得します。
     *
     * @return ローダー
     */
    NTNvLoader getLoader();

    /**
     * Implementations decide what updateMeshes, prepare and destroy do. The dummy ignores
     * updateMeshes and prepare, and in destroy it only closes its loader.
     */
    void updateMeshes(long[] latestInfo, long[] exist, long[] currentDeclineMode);

    void prepare();

    void setDebug(boolean debug);

    void destroy();

}

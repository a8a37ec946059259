package com.sysazo.components.map3.options.access.loader.offline.annotation;

import com.sysazo.components.map3.options.access.loader.common.value.annotation.NTMapAnnotationKey;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.NTMapAnnotationMainInfo;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.NTMapAnnotationMetaInfo;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.request.NTMapAnnotationMainRequestParam;

import java.util.List;
import java.util.Map;

/**
 * オフライン注記ローダーが保存データを読み込むためのヘルパーのインターフェース
 */
public interface INTOfflineMapAnnotationLoaderHelper {

    /**
     * メタ情報を読み込む
     *
     * @param key データキー
     * @return メタ情報 (null: 読み込み失敗)
     */
    NTMapAnnotationMetaInfo loadMetaInfo(NTMapAnnotationKey key);

    /**
     * 本体取得不可なリクエストかを取得する
     *
     * @return true: 取得不可, false: 取得可能
     */
    boolean isUnavailableMainParam(NTMapAnnotationMainRequestParam param);

    /**
     * 保存から本体データを読み込む
     *
     * @param key      データキー
     * @param metaInfo メタ情報
     * @param params   取得対象のデータ識別インデックスリスト
     * @return 取得できたデータ
     */
    Map<NTMapAnnotationMainRequestParam, NTMapAnnotationMainInfo> loadMainInfoMap(NTMapAnnotationKey key,
            NTMapAnnotationMetaInfo metaInfo, List<NTMapAnnotationMainRequestParam> params);

    /**
     * 破棄処理
     */
    void destroy();
}

package com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse

/**
 * 桜見どころマップの取得データ (メタ, ステータス, メイン) の共通型.
 */
interface NTCherryBlossomInfo

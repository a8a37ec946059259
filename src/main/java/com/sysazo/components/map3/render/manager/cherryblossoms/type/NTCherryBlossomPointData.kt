package com.sysazo.components.map3.render.manager.cherryblossoms.type

import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse.NTCherryBlossomPointInfo

import app.map.constant.SakuraBloomStage

/**
 * 桜情報の管理用データクラス
 * @param info 桜Point情報
 * @param bloomingStatus 開花情報
 * @param has3D 3Dデータを持つかどうか
 */
data class NTCherryBlossomPointData(
    val info: NTCherryBlossomPointInfo,
    val bloomingStatus: SakuraBloomStage,
    val has3D: Boolean,
)

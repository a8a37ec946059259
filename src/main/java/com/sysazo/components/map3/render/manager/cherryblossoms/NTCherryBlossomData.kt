package com.sysazo.components.map3.render.manager.cherryblossoms

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.map3.render.manager.cherryblossoms.type.NTCherryBlossomPointData
import app.map.constant.SakuraBloomStage
import geo.GeoPosition

/**
 * 桜データを管理するクラス
 *
 * @param location 位置
 * @param code コード名
 * @param name 名称
 * @param ruby ふりがな
 * @param address 所在地
 * @param status 開花状況
 * @param bbox バウンディングボックス
 */
data class NTCherryBlossomData(
    val location: NTGeoLocation,
    val code: String,
    val name: String?,
    val ruby: String?,
    val address: String?,
    val status: SakuraBloomStage,
    val bbox: GeoPosition?,
) {

    companion object {

        /**
         * Destructuring takes the first four components of property by position, not by name, so
         * their order decides which value lands in code, name, ruby and address.
         */
        fun createByPointData(pointData: NTCherryBlossomPointData): NTCherryBlossomData {
            val (code, name, ruby, address) = pointData.info.property
            return NTCherryBlossomData(
                pointData.info.location,
                code,
                name,
                ruby,
                address,
                pointData.bloomingStatus,
                pointData.info.bbox
            )
        }
    }
}

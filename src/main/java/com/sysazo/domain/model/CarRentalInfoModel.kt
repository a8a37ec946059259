package com.sysazo.domain.model

import java.io.Serializable

/**
 * レンタカー情報.
 *
 * @param ticket レンタカーチケットリンク情報
 */
data class CarRentalInfoModel(
    val ticket: CarRentalInfoDetailModel?
) : Serializable

/*
 * Data for opening the highway bus detail reservation screen; it is valid only when reserveUrl is
 * neither null nor empty.
 */
package com.sysazo.view.routesearch.model.mocha

import android.text.TextUtils
import java.io.Serializable

/**
 * 高速バス詳細予約画面に遷移するデータ
 */
data class DetailHighwayBusTicketModel(
    val reserveUrl: String?
) : Serializable {

    fun isValid(): Boolean {
        return !TextUtils.isEmpty(reserveUrl)
    }
}

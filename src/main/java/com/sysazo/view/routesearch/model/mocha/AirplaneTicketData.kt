package com.sysazo.view.routesearch.model.mocha

import java.io.Serializable

/**
 * 飛行機の簡易予約情報用のデータ
 */

data class AirplaneTicketData(val airPlaneTicketData: AirplaneTicketModel?) : Serializable

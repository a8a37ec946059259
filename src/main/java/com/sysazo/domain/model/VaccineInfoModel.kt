/*
 * Holds optional details for a vaccination-site pin and builds one display line from provider and
 * reservationAvailability; consultation and lastUpdateDate are stored but not used in that text.
 */
package com.sysazo.domain.model

import java.io.Serializable

/**
 * ワクチン接種会場ピンのopt情報を保持するクラス
 *
 * @property provider 接種実施者
 * @property consultation 接種相談
 * @property lastUpdateDate 最終更新日
 * @property reservationAvailability 予約可否
 */
class VaccineInfoModel(val provider: String?,
                       val consultation: String?,
                       val lastUpdateDate: String?,
                       val reservationAvailability: String?) : Serializable {

    /**
     * ワクチン接種会場の詳細情報を文字列に変換して返す。
     *
     * @return 変換した文字列
     */
    fun getDetailInfoText(): String? {
        when {
            // An empty string counts as absent, and availability comes first: "Open" and "City"
            // give "Open/City".
            !provider.isNullOrEmpty() && !reservationAvailability.isNullOrEmpty() -> return "$reservationAvailability/$provider"
            !provider.isNullOrEmpty() -> return provider.toString()
            !reservationAvailability.isNullOrEmpty() -> return reservationAvailability.toString()
        }
        // Null when both fields are null or empty.
        return null
    }
}

/*
 * Builds the parameters for an ad request from an ad unit type, location, ad ID, optional node and
 * link IDs, and a language that defaults to a0.f().getLanguage(). The size and unit ID both come
 * from adUnitType, and the targeting URI is produced by v2 from this object.
 */
package com.sysazo.domain.model

import android.content.Context
import android.net.Uri
import com.google.android.gms.ads.AdSize
import com.sysazo.components.common.location.NTGeoLocation
import d.j.f.d.a0
import d.j.g.d.e0.v2

/**
 * 各駅時刻表画面の広告パラメータ。
 *
 * @property adUnitType 広告ユニット
 * @property location 対象の座標
 * @property adId 広告ID
 * @property nodeId 対象のスタートノードID
 * @property linkId 対象のリンク
 * @property language 言語
 */
data class TimetableAdParams @JvmOverloads constructor(
        val adUnitType: AdUnitType,
        val location: NTGeoLocation?,
        val adId: String?,
        val nodeId: String? = null,
        val linkId: String? = null,
        val language: String = a0.f().getLanguage()
) : AdRequestable {
    override val adSize: AdSize
        get() = adUnitType.adSize

    override fun getUnitId(context: Context?): String? {
        // Returns null when no context is given; otherwise resolves the adUnitType.unitId string
        // resource.
        return context?.getString(adUnitType.unitId)
    }

    override fun getTargetingUri(): Uri? {
        return v2(this).a()
    }

    override fun getFiveSlotId(context: Context?): String? {
        // Gives an empty string rather than null for any context.
        return ""
    }
}

/*
 * One extension maps each country type to an Int; its exhaustive when needs an entry per enum
 * constant.
 */
package countrytype

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType

/**
 * 国内/海外ごとの入力文字数の上限 (フォルダ名・スポット名・住所・メモの入力欄に使う)。
 * 海外の名称は英字で長くなるため、国内より多く取る。
 */
fun LanraZoCountryType.toIconSize(): Int = when (this) {
    LanraZoCountryType.DOMESTIC -> 20
    LanraZoCountryType.INTERNATIONAL -> 40
}

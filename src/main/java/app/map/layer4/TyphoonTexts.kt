@file:JvmName("TyphoonTexts")

package app.map.layer4

import app.text.UiText
import com.sysazo.local.sysazo.domainmodel.map.typhoon.Typhoon
import com.sysazo.local.sysazo.domainmodel.map.typhoon.TyphoonSummary
import org.threeten.bp.format.DateTimeFormatter

/**
 * Texts of one typhoon row, used by the typhoon list and the detail's image row and subtitle.
 */
private val TYPHOON_TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("M/d H:mm")

/** The typhoon's name: its summary title, or its detail name when there is no title. */
fun typhoonNameText(typhoon: Typhoon): UiText =
    UiText.raw(typhoon.summary?.title ?: typhoon.detail?.name ?: "")

/** The time of the summary's announcement. */
fun typhoonTimeText(summary: TyphoonSummary): UiText =
    UiText.raw(summary.time?.format(TYPHOON_TIME_FORMAT) ?: "")

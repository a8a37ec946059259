@file:JvmName("DarkModeTypeTextKt")

package app.mypage

import app.text.UiText
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.ui.DarkModeType

/** The label of a colour mode choice, as shown in My Page and in the selection sheet. */
fun DarkModeType.toUiText(): UiText = UiText.Resource(
    when (this) {
        DarkModeType.FOLLOW_SYSTEM -> R.string.dark_mode_type_follow_system
        DarkModeType.LIGHT -> R.string.dark_mode_type_light
        DarkModeType.DARK -> R.string.dark_mode_type_dark
    }
)

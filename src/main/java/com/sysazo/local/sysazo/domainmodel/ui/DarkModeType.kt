package com.sysazo.local.sysazo.domainmodel.ui

/**
 * The colour mode chosen in My Page; stored by name in UiStatePref ("dark_mode_type", FOLLOW_SYSTEM
 * by default). The declaration order is the order of the choices in the selection sheet.
 */
enum class DarkModeType {
    FOLLOW_SYSTEM,
    LIGHT,
    DARK,
}

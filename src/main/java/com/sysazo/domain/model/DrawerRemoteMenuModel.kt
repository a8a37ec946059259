/*
 * Serializable pair of optional menu items, held under free and member.
 */
package com.sysazo.domain.model

import java.io.Serializable

data class DrawerRemoteMenuModel(
    val free: DrawerRemoteMenuItemModel?,
    val member: DrawerRemoteMenuItemModel?
) : Serializable {

    /**
     * All four fields are nullable.
     */
    data class DrawerRemoteMenuItemModel(
        val title: String?,
        val link: String?,
        val iconResName: String?,
        val itemName: String?
    ) : Serializable
}

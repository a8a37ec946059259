/*
 * Holds one spot as an immutable value: its provider ID, spot ID, display name and geographic
 * location.
 */
package com.sysazo.components.map3.render.manager.draravel

import com.sysazo.components.common.location.NTGeoLocation

data class NTDraraVelData(
    val providerId: String,
    val spotId: String,
    val spotName: String,
    val location: NTGeoLocation
)

/*
 * Bundles a request ID, its DraraVel object list and a mesh level key in one immutable value.
 */
package com.sysazo.components.map3.render.manager.draravel.type

import app.map3.MeshLevelKey

data class NTDraraVelObjectsData(
    val requestId: Long,
    val draraVelObjects: NTDraraVelObjects,
    val meshPaletteLevel: MeshLevelKey
)

package com.sysazo.components.map3.render.manager.annotation.type

import app.map3.MeshLevelKey
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTMapRegion

/**
 * The objects of one region of a mesh, with the request id they were built for.
 */
data class NTMapAnnotationObjectsData(
    val requestId: Long,
    val annotationObjects: NTMapAnnotationObjects,
    val meshPaletteLevel: MeshLevelKey,
    val region: NTMapRegion
)

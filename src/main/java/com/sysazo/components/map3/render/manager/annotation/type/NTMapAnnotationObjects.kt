package com.sysazo.components.map3.render.manager.annotation.type

import map.annotation.AnnotationGroup
import map.annotation.BitmapOverlay
import map.annotation.PointOverlay

/**
 * The annotation objects built for one region of a mesh: note groups (texts and icons), one-way
 * arrows and marks. Each instance gets its own empty lists by default; the properties are reassignable.
 */
data class NTMapAnnotationObjects(
    var noteList: List<AnnotationGroup> = arrayListOf(),
    var oneWayList: List<PointOverlay> = arrayListOf(),
    var markList: List<BitmapOverlay> = arrayListOf()
)

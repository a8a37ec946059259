/*
 * Wraps a replaceable list of DraraVelObject entries, which starts as an empty list when none is
 * given.
 */
package com.sysazo.components.map3.render.manager.draravel.type

import draravel.DraraVelObject

data class NTDraraVelObjects(
    var noteList: List<DraraVelObject> = arrayListOf()
)

/*
 * Pairs a mesh name with cherry blossom main info for one creation request.
 */
package com.sysazo.components.map3.render.manager.cherryblossoms.type

import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.NTCherryBlossomMainInfo

data class NTCherryBlossomCreateTask(
    val meshName: String,
    val mainInfo: NTCherryBlossomMainInfo,
)

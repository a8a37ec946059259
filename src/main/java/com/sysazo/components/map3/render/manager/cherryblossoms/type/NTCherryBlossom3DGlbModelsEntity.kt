package com.sysazo.components.map3.render.manager.cherryblossoms.type

/**
 * Holds one model per bloom stage, buds through end; all seven are required and non-null.
 */
internal data class NTCherryBlossom3DGlbModelsEntity(
    override val buds: NTCherryBlossom3DGlbData,
    override val beginningBloom: NTCherryBlossom3DGlbData,
    override val half: NTCherryBlossom3DGlbData,
    override val threeQuarter: NTCherryBlossom3DGlbData,
    override val full: NTCherryBlossom3DGlbData,
    override val beginningFall: NTCherryBlossom3DGlbData,
    override val end: NTCherryBlossom3DGlbData,
) : NTCherryBlossom3DGlbModels

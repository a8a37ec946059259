/*
 * Implements the bloom-stage model set as a plain holder: each getter returns its constructor
 * field unchanged, while stage lookup, unloading and disposal run the interface's shared
 * implementations with this entity passed in.
 */
package com.sysazo.components.map3.render.manager.cherryblossoms.type

import app.map.constant.SakuraBloomStage
import render.gl.GraphicContext

/**
 * Holds one model per bloom stage, buds through end; any stage may be null when its resource is absent.
 */
internal data class NTCherryBlossom3DGlbModelsEntity(
    private val buds: NTCherryBlossom3DGlbData?,
    private val beginningBloom: NTCherryBlossom3DGlbData?,
    private val half: NTCherryBlossom3DGlbData?,
    private val threeQuarter: NTCherryBlossom3DGlbData?,
    private val full: NTCherryBlossom3DGlbData?,
    private val beginningFall: NTCherryBlossom3DGlbData?,
    private val end: NTCherryBlossom3DGlbData?,
) : NTCherryBlossom3DGlbModels {
    override fun getBuds() = buds
    override fun getBeginningBloom() = beginningBloom
    override fun getHalf() = half
    override fun getThreeQuarter() = threeQuarter
    override fun getFull() = full
    override fun getBeginningFall() = beginningFall
    override fun getEnd() = end
    /**
     * Which model matches a stage is decided by the shared implementation, so this class keeps no
     * stage mapping of its own.
     */
    override fun getModelByStatus(status: SakuraBloomStage) = NTCherryBlossom3DGlbModels.DefaultImpls.getModelByStatus(this, status)
    /**
     * Passing this entity lets the shared code reach each stage through the getters above,
     * including those that return null.
     */
    override fun onUnload() = NTCherryBlossom3DGlbModels.DefaultImpls.onUnload(this)
    override fun dispose(gc: GraphicContext) = NTCherryBlossom3DGlbModels.DefaultImpls.dispose(this, gc)
}

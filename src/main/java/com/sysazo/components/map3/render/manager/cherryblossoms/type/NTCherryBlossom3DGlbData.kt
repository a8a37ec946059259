/*
 * Holds a loaded GLB layer together with a map of diffuse colors keyed by string, and forwards
 * unload and release calls to that layer.
 */
package com.sysazo.components.map3.render.manager.cherryblossoms.type

import app.overlay2.NvGlbLayerImpl

import app.map3.ColorRgba

import render.gl.GraphicContext

data class NTCherryBlossom3DGlbData(
    val glb: NvGlbLayerImpl,
    val diffuseFilter: Map<String, ColorRgba>,
) {

    /**
     * 桜の3Dデータを破棄します。
     */
    fun onUnload() {
        glb.unload()
    }

    /**
     * 桜の3Dデータを破棄します。
     */
    fun dispose(graphicContext: GraphicContext) {
        // Release uses the caller's graphics context, while onUnload needs none.
        glb.release(graphicContext)
    }
}

/*
 * Describes one DraraVel rendering job and does not change after construction. It carries the mesh
 * palette level used to match and tag results, and the loaded request result whose main info
 * supplies the point features. It also carries the mesh scale and zoom that NTDraraVelRenderer
 * applies to the draw palette before building objects. The constructor rejects a null level or
 * result.
 */
package com.sysazo.components.map3.render.manager.draravel.tool;

import com.sysazo.components.map3.options.access.loader.common.value.draravel.NTDraraVelMainInfo;
import com.sysazo.components.map3.options.access.loader.common.value.draravel.request.NTDraraVelMainRequestResult;

import kotlin.jvm.internal.Intrinsics;

import app.map3.MeshLevelKey;

public final class NTDraraVelRendererTask {

    private final MeshLevelKey meshPaletteLevel;
    private final NTDraraVelMainRequestResult result;
    private final int meshScale;
    private final float meshZoom;

    public final MeshLevelKey getMeshPaletteLevel() {
        return this.meshPaletteLevel;
    }

    /**
     * Read from the stored result on each call rather than kept in a field.
     */
    public final NTDraraVelMainInfo getMainInfo() {
        return this.result.getMainInfo();
    }

    public final int getMeshScale() {
        return this.meshScale;
    }

    public final float getMeshZoom() {
        return this.meshZoom;
    }

    public NTDraraVelRendererTask(MeshLevelKey meshPaletteLevel, NTDraraVelMainRequestResult result, int meshScale, float meshZoom) {
        Intrinsics.checkNotNullParameter(meshPaletteLevel, "meshPaletteLevel");
        Intrinsics.checkNotNullParameter(result, "result");
        this.meshPaletteLevel = meshPaletteLevel;
        this.result = result;
        this.meshScale = meshScale;
        this.meshZoom = meshZoom;
    }
}

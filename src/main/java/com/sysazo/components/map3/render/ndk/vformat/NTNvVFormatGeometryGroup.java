/*
 * Wraps a native geometry group handle, one per region of a geometry root, and turns it into a
 * renderable group using a palette and a palette extension.
 */
package com.sysazo.components.map3.render.ndk.vformat;

import com.sysazo.components.map3.render.ndk.palette.INTNvPalette;
import com.sysazo.components.map3.render.ndk.palette.NTNvPaletteExtension;

public final class NTNvVFormatGeometryGroup {
    public static final Companion Companion = new Companion();
    private long instance;

    public static final class Companion {
        private Companion() {
        }
    }

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    public NTNvVFormatGeometryGroup(long instance) {
        this.instance = instance;
    }

    /**
     * Returns null when native building yields a 0 handle; otherwise it wraps the handle in a
     * renderable group that has its own destroy.
     */
    public final NTNvVFormatRenderableGroup buildRenderableAll(INTNvPalette palette, NTNvPaletteExtension paletteExtension) {
        long renderableInstance = ndkBuildRenderableAll(this.instance, palette.getNative(), paletteExtension.getInstance());
        if (renderableInstance == 0) {
            return null;
        }
        return new NTNvVFormatRenderableGroup(renderableInstance);
    }

    private final native long ndkBuildRenderableAll(long instance, long paletteInstance, long paletteExtensionInstance);

    public final long getInstance() {
        return this.instance;
    }
}

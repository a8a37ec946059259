/*
 * Builds an NTNvGlb from bytes that its GlbSource loads using the source's own path and name; if
 * the source returns null, createGlb returns null.
 */
package app.overlay2;

import android.content.Context;

import app.map3.GlbOverlay;

import com.sysazo.components.map3.render.ndk.gl.landmark.NTNvGlb;

import kotlin.jvm.internal.Intrinsics;

public class GlbModelLoader extends GlbOverlay {

    public final GlbSource source;

    public GlbModelLoader(Context context, GlbSource glbSource) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.source = glbSource;
    }

    @Override
    public final NTNvGlb createGlb() {
        byte[] loadBytes = this.source.loadBytes(this.source.getPath(), this.source.getName());
        if (loadBytes != null) {
            return new NTNvGlb(loadBytes);
        }
        return null;
    }
}

/*
 * Wraps a native GL3 index buffer so that it can be passed wherever an IndexBuffer is expected.
 */
package render.gl;

import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3IndexBuffer;
import com.sysazo.components.map3.render.ndk.mapengine.NativeIIndexBuffer;

public final class GlIndexBuffer implements IndexBuffer {

    public final NativeGL3IndexBuffer nativeBuffer;

    public GlIndexBuffer(NativeGL3IndexBuffer nativeBuffer) {

        this.nativeBuffer = nativeBuffer;
    }

    @Override
    public NativeIIndexBuffer getNative() {
        return this.nativeBuffer;
    }
}

/*
 * Mesh contract: buffers, native handle, and disposal that frees the buffers too.
 */
package render.gl;

import com.sysazo.components.map3.render.ndk.mapengine.NativeIMesh;

public interface Mesh {

    IndexBuffer getIndexBuffer();

    VertexData getVertexBuffer();

    void disposeWithBuffers();

    NativeIMesh getNative();
}

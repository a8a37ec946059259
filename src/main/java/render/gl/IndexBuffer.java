/*
 * Exposes the native index buffer that backs a Java index buffer.
 */
package render.gl;

import com.sysazo.components.map3.render.ndk.mapengine.NativeIIndexBuffer;

public interface IndexBuffer {

    NativeIIndexBuffer getNative();
}

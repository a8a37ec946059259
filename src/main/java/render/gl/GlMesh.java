/*
 * Pairs a native GL3 mesh with the GL-specific vertex and index buffers it was built from. Meshes
 * come from FACTORY.create, which throws IllegalStateException for buffers of any other class and
 * allows a null index buffer. The getters return the stored objects, and disposeWithBuffers hands
 * all freeing to the native mesh.
 */
package render.gl;

import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3Mesh;
import com.sysazo.components.map3.render.ndk.mapengine.NativeIMesh;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class GlMesh implements Mesh {


    public static final GlMeshFactory FACTORY = new GlMeshFactory();

    public final NativeGL3Mesh nativeMesh;

    public final GlVertexBuffer vertexBuffer;

    public final GlIndexBuffer indexBuffer;

    public GlMesh(
            NativeGL3Mesh nativeMesh,
            PrimitiveType type,
            GlVertexBuffer vertexBuffer,
            GlIndexBuffer indexBuffer) {

        this.nativeMesh = nativeMesh;
        this.vertexBuffer = vertexBuffer;
        this.indexBuffer = indexBuffer;
        // Only checks that type is one of the seven constants; the value is not stored. A null
        // type makes the switch throw NullPointerException.
        switch (type) {
            case POINTS:
            case LINES:
            case LINE_STRIP:
            case LINE_LOOP:
            case TRIANGLES:
            case TRIANGLE_STRIP:
            case TRIANGLE_FAN:
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public NativeIMesh getNative() {
        return this.nativeMesh;
    }

    @Override
    public VertexData getVertexBuffer() {
        return this.vertexBuffer;
    }


    @Override
    public IndexBuffer getIndexBuffer() {
        return this.indexBuffer;
    }


    @Override
    public void disposeWithBuffers() {
        this.nativeMesh.disposeWithBuffers();
    }

    public static final class GlMeshFactory {

        public final GlMesh create(
                NativeGL3Mesh nativeMesh,
                int start,
                int count,
                PrimitiveType primitiveType,
                VertexData vertexBuffer,
                IndexBuffer indexBuffer) {
            Intrinsics.checkNotNullParameter(nativeMesh, "nativeMesh");
            Intrinsics.checkNotNullParameter(vertexBuffer, "vertexBuffer");
            GlVertexBuffer glVertexBuffer;
            // A VertexData of any other class fails here, with a message built from its toString()
            // followed by " is not GLES3 type.".
            if (vertexBuffer instanceof GlVertexBuffer) {
                glVertexBuffer = (GlVertexBuffer)vertexBuffer;
            } else {
                StringBuilder message = new StringBuilder();
                message.append(vertexBuffer);
                message.append(" is not GLES3 type.");
                throw new IllegalStateException(message.toString());
            }

            // A null index buffer is allowed and stays null in the mesh, so getIndexBuffer() can
            // return null. A non-null buffer of another class throws below.
            GlIndexBuffer glIndexBuffer = null;
            if (indexBuffer != null) {
                GlIndexBuffer castIndexBuffer;
                if (indexBuffer instanceof GlIndexBuffer) {
                    castIndexBuffer = (GlIndexBuffer)indexBuffer;
                } else {
                    StringBuilder message = new StringBuilder();
                    message.append(indexBuffer);
                    message.append(" is not GLES3 type.");
                    throw new IllegalStateException(message.toString());
                }

                glIndexBuffer = castIndexBuffer;
            }

            GlMesh mesh = new GlMesh(nativeMesh, primitiveType, glVertexBuffer, glIndexBuffer);
            return mesh;
        }
    }
}

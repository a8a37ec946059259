/*
 * Uploads per-vertex attribute arrays into OpenGL ES buffer objects and wraps them as a
 * VertexData, together with a native vertex buffer built from the same buffer descriptions. The
 * factory's build creates one GL buffer per attribute through createBuffer. It fills in zeroed
 * arrays for missing colors, UVs, normals and extrusions, then hands the resulting BufferInfo
 * records to the native builder. Later, the update methods overwrite a whole attribute buffer in
 * place, but only when the new data has the stride the buffer was created with. Every GL call here
 * needs a current GLES context on the calling thread.
 */
package render.gl;

import android.opengl.GLES20;

import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3Context;
import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3VertexBuffer;
import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3VertexBufferBuilder;
import com.sysazo.components.map3.render.ndk.mapengine.NativeIVertexBuffer;

import app.map.layer.CommonUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.nio.Buffer;
import java.util.Objects;

public final class GlVertexBuffer implements VertexData {
    /**
     * Native counterpart built from the same BufferInfo records and returned by getNative.
     */
    public final NativeGL3VertexBuffer nativeBuffer;
    /**
     * Vertex count fixed at build time. Every full-buffer write below uses count times the
     * attribute stride.
     */
    public final int count;
    /**
     * build always supplies this one, which is why updatePositions reads it without a null check.
     */
    public final BufferInfo positions;
    public final BufferInfo colors;
    public final BufferInfo uvs;
    public final BufferInfo extrusions;

    public static final GlVertexBufferFactory FACTORY = new GlVertexBufferFactory();

    public GlVertexBuffer(NativeGL3VertexBuffer nativeBuffer, int count, BufferInfo positions, BufferInfo colors, BufferInfo uv, BufferInfo extrusions) {
        this.nativeBuffer = nativeBuffer;
        this.count = count;
        this.positions = positions;
        this.colors = colors;
        this.uvs = uv;
        this.extrusions = extrusions;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public NativeIVertexBuffer getNative() {
        return this.nativeBuffer;
    }

    /**
     * Describes one GL buffer: the name from glGenBuffers, the components per vertex, the bytes
     * per vertex and the element type. Instances compare equal by all four fields.
     */
    public static final class BufferInfo {
        public final int vboPtr;
        public final int coordsPerVertex;
        public final int stride;
        public final VertexDataType bufferType;

        public BufferInfo(int vboPtr, int coordsPerVertex, int stride, VertexDataType bufferType) {
            Intrinsics.checkNotNullParameter(bufferType, "bufferType");
            this.vboPtr = vboPtr;
            this.coordsPerVertex = coordsPerVertex;
            this.stride = stride;
            this.bufferType = bufferType;
        }

        /**
         * The mapping follows the declaration order of VertexDataType, so reordering its constants
         * changes the GL type returned. Any ordinal past 6 throws.
         */
        public int glType() {
            VertexDataType vertexDataType = this.bufferType;
            // Maps the type's ordinal to the matching GL data type constant.
            switch (vertexDataType.ordinal()) {
                case 0:
                    return GLES20.GL_BYTE;
                case 1:
                    return GLES20.GL_UNSIGNED_BYTE;
                case 2:
                    return GLES20.GL_SHORT;
                case 3:
                    return GLES20.GL_UNSIGNED_SHORT;
                case 4:
                    return GLES20.GL_INT;
                case 5:
                    return GLES20.GL_UNSIGNED_INT;
                case 6:
                    return GLES20.GL_FLOAT;
            }
            throw new NoWhenBranchMatchedException();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("BufferInfo(vboPtr=");
            sb.append(vboPtr).append(", ");
            sb.append("coordsPerVertex=").append(coordsPerVertex).append(", ");
            sb.append("stride=").append(stride).append(", ");
            sb.append("bufferType=").append(bufferType).append(")");
            return sb.toString();
        }

        @Override
        public boolean equals(Object that) {
            if (this == that) {
                return true;
            }
            if (!(that instanceof BufferInfo)) {
                return false;
            }
            BufferInfo bufferInfo = (BufferInfo) that;
            if (this.vboPtr == bufferInfo.vboPtr && this.coordsPerVertex == bufferInfo.coordsPerVertex && this.stride == bufferInfo.stride && Intrinsics.areEqual(this.bufferType, bufferInfo.bufferType)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses the usual 31-multiplier chain. For example, vboPtr 1, coords 2 and stride 8
            // give ((1*31+2)*31+8)*31 = 31961, and the type hash is added after that.
            int result = ((((this.vboPtr * 31) + this.coordsPerVertex) * 31) + this.stride) * 31;
            VertexDataType vertexDataType = this.bufferType;
            return result + (vertexDataType != null ? vertexDataType.hashCode() : 0);
        }
    }

    public static final class GlVertexBufferFactory {

        /**
         * Generates one buffer name and binds it to GL_ARRAY_BUFFER. It then allocates
         * count*stride bytes, initialised from buffer with dynamic usage, so later glBufferSubData
         * writes of the same size fit. The new buffer is still bound on return, and the factory
         * argument is only null-checked. For example, 4 vertices of 2-float positions at stride 8
         * allocate 32 bytes.
         */
        public static BufferInfo createBuffer(GlVertexBufferFactory factory, int count, int coordsPerVertex, int stride,
                                              VertexDataType bufferType, Buffer buffer) {
            Objects.requireNonNull(factory);
            int[] vboPtr = {0};
            GLES20.glGenBuffers(1, vboPtr, 0);
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vboPtr[0]);
            GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, count * stride, buffer, GLES20.GL_DYNAMIC_DRAW);

            return new BufferInfo(vboPtr[0], coordsPerVertex, stride, bufferType);
        }

        /**
         * positions must be non-null because its fields are read directly. Colors, UVs, normals
         * and extrusions may each be null.
         */
        public final GlVertexBuffer build(NativeGL3Context nativeGL3Context, int count, PositionAttribute positions, ColorAttribute colors,
                                          UvAttribute uvs, NormalAttribute normals, ExtrusionAttribute extrusions) {
            Intrinsics.checkNotNullParameter(nativeGL3Context, "nativeGL3Context");
            ColorAttribute myColors;
            if (colors != null) {
                myColors = colors;
            } else {
                // Missing colors become float RGBA zeros: count*4 floats with stride 16. For
                // example, 4 vertices give 16 floats, or 64 bytes, which is exactly count*stride.
                myColors = new ColorAttribute(CommonUtils.toFloatBuffer(new float[count * 4]));
            }
            UvAttribute myUvs;
            if (uvs != null) {
                myUvs = uvs;
            } else {
                // Missing UVs become count*2 zero floats, matching the fixed 8-byte UV stride.
                myUvs = new UvAttribute(CommonUtils.toFloatBuffer(new float[count * 2]), 2, 8);
            }
            NormalAttribute myNormals;
            if (normals != null) {
                myNormals = normals;
            } else {
                // Missing normals, and below missing extrusions, take four zero floats per vertex
                // at stride 16.
                myNormals = new NormalAttribute(CommonUtils.toFloatBuffer(new float[count * 4]));
            }
            ExtrusionAttribute myExtrusions;
            if (extrusions != null) {
                myExtrusions = extrusions;
            } else {
                myExtrusions = new ExtrusionAttribute(CommonUtils.toFloatBuffer(new float[count * 4]), 4, 16);
            }

            // Each createBuffer call binds its own buffer first, so whatever was bound before
            // build does not affect these uploads.
            final BufferInfo positionBufferInfo = createBuffer(this, count, positions.componentCount,
                    positions.stride, positions.type, positions.buffer);

            final BufferInfo colorBufferInfo = createBuffer(this, count, myColors.componentCount,
                    myColors.stride, myColors.type, myColors.buffer);

            final BufferInfo uvBufferInfo = createBuffer(this, count, myUvs.componentCount,
                    myUvs.stride, myUvs.type, myUvs.buffer);

            final BufferInfo normalsBufferInfo = createBuffer(this, count, myNormals.componentCount,
                    myNormals.stride, myNormals.type, myNormals.buffer);

            final BufferInfo extrusionsBufferInfo = createBuffer(this, count, myExtrusions.componentCount,
                    myExtrusions.stride, myExtrusions.type, myExtrusions.buffer);

            // Unbinds the last created buffer, so later GL_ARRAY_BUFFER calls elsewhere cannot
            // write into the extrusion buffer.
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);

            // The native builder receives all five descriptions, but the Java object keeps only
            // four. The normals buffer therefore has no update method here.
            NativeGL3VertexBuffer build = NativeGL3VertexBufferBuilder.Companion.builder(count).positions(positionBufferInfo)
                    .colors(colorBufferInfo).uvs(uvBufferInfo).normals(normalsBufferInfo).extrusions(extrusionsBufferInfo)
                    .build(nativeGL3Context);
            return new GlVertexBuffer(build, count, positionBufferInfo, colorBufferInfo, uvBufferInfo, extrusionsBufferInfo);
        }

        // Mask bit 8 drops the colors and bit 16 drops the UVs, so build() fills in zeroed defaults.
        public static GlVertexBuffer buildDefault(NativeGL3Context nativeGL3Context, int count, PositionAttribute positions,
                                                  ColorAttribute colors, UvAttribute uvs, int mask) {
            // Normals and extrusions are always passed as null, so they always get zeroed buffers.
            // Mask 24 drops both colors and UVs.
            return GlVertexBuffer.FACTORY.build(nativeGL3Context, count, positions, (mask & 8) != 0 ? null : colors,
                    (mask & 16) != 0 ? null : uvs, null, null);
        }
    }

    /**
     * Returns false without any GL call when there is no extrusion buffer or the strides differ.
     * Because the strides are equal otherwise, the write size count*stride matches the allocation
     * from createBuffer. For example, 4 vertices at stride 16 overwrite all 64 bytes from offset
     * 0.
     */
    @Override
    public boolean updateExtrusions(GraphicContext graphicContext, ExtrusionAttribute attribute) {
        Intrinsics.checkNotNullParameter(graphicContext, "graphicContext");
        BufferInfo info = this.extrusions;
        if (info != null) {
            if (info.stride != attribute.stride) {
                return false;
            }
            // The target buffer stays bound after the write; this path does not unbind as build
            // does.
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, info.vboPtr);
            GLES20.glBufferSubData(GLES20.GL_ARRAY_BUFFER, 0, count * attribute.stride, attribute.buffer);
            return true;
        }
        return false;
    }

    @Override
    public boolean updateUvs(GraphicContext graphicContext, UvAttribute uv) {
        Intrinsics.checkNotNullParameter(graphicContext, "graphicContext");
        BufferInfo info = this.uvs;
        if (info != null) {
            // Same stride rule as extrusions. UvAttribute always carries stride 8, so this
            // succeeds only if the buffer was created with stride 8.
            if (info.stride != uv.stride) {
                return false;
            }
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, info.vboPtr);
            GLES20.glBufferSubData(GLES20.GL_ARRAY_BUFFER, 0, count * uv.stride, uv.buffer);
            return true;
        }
        return false;
    }

    @Override
    public boolean updatePositions(GraphicContext graphicContext, PositionAttribute attribute) {
        Intrinsics.checkNotNullParameter(graphicContext, "graphicContext");
        BufferInfo info = this.positions;
        // A mismatch returns false and leaves the GPU data untouched, for example 12-byte 3D
        // positions against an 8-byte 2D buffer.
        if (info.stride != attribute.stride) {
            return false;
        }
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, info.vboPtr);
        GLES20.glBufferSubData(GLES20.GL_ARRAY_BUFFER, 0, count * attribute.stride, attribute.buffer);
        return true;
    }
}

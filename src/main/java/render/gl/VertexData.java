/*
 * Declares the vertex-buffer contract: native handle, vertex count, and in-place updates of
 * positions, UVs and extrusions. It also defines the attribute classes that each carry one stream.
 * Every attribute bundles a buffer with its components per vertex, its stride in bytes per vertex
 * and its element type. GlVertexBuffer sizes a GL buffer as count times that stride and accepts
 * later updates only at an equal stride. Most constructors here fix the layout instead of taking
 * it from arguments.
 */
package render.gl;

import com.sysazo.components.map3.render.ndk.mapengine.NativeIVertexBuffer;

import kotlin.jvm.internal.Intrinsics;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

public interface VertexData {
    NativeIVertexBuffer getNative();

    int getCount();

    /**
     * Returns whether the data was written. GlVertexBuffer returns false when the new stride
     * differs from the stored one.
     */
    boolean updatePositions(GraphicContext graphicContext, PositionAttribute attribute);

    boolean updateUvs(GraphicContext graphicContext, UvAttribute attribute);

    boolean updateExtrusions(GraphicContext graphicContext, ExtrusionAttribute attribute);

    final class PositionAttribute {
        public final FloatBuffer buffer;
        public final int componentCount;
        public final int stride;
        public final VertexDataType type;

        /**
         * The type is always FLOAT. Tightly packed 2D positions use 2 components and stride 8, as
         * the quad renderer passes.
         */
        public PositionAttribute(FloatBuffer buffer, int componentCount, int stride) {
            Intrinsics.checkNotNullParameter(buffer, "buffer");

            this.buffer = buffer;
            this.componentCount = componentCount;
            this.stride = stride;
            this.type = VertexDataType.FLOAT;
        }

        /**
         * Defaults to 3D positions: three 4-byte floats, or 12 bytes per vertex.
         */
        public PositionAttribute(FloatBuffer buffer) {
            Intrinsics.checkNotNullParameter(buffer, "buffer");
            this.buffer = buffer;
            this.componentCount = 3;
            this.stride = 12;
            this.type = VertexDataType.FLOAT;
        }
    }

    final class ColorAttribute {
        public final Buffer buffer;
        public final int componentCount;
        public final int stride;
        public final VertexDataType type;

        /**
         * Packed RGBA: four unsigned bytes per vertex at a 4-byte stride, a quarter of the float
         * form's 16.
         */
        public ColorAttribute(ByteBuffer buffer) {
            Intrinsics.checkNotNullParameter(buffer, "buffer");
            this.buffer = buffer;
            this.componentCount = 4;
            this.stride = 4;
            this.type = VertexDataType.U_BYTE;
        }

        /**
         * Float RGBA at 16 bytes per vertex. Unlike the byte form, this constructor does not
         * null-check the buffer.
         */
        public ColorAttribute(FloatBuffer buffer) {
            this.buffer = buffer;
            this.componentCount = 4;
            this.stride = 16;
            this.type = VertexDataType.FLOAT;
        }
    }

    final class UvAttribute {
        public final FloatBuffer buffer;
        public final int componentCount;
        public final int stride;
        public final VertexDataType type;

        // UVs always use two floats per vertex, eight bytes apart, whatever is passed.
        public UvAttribute(FloatBuffer buffer, int componentCount, int stride) {
            Intrinsics.checkNotNullParameter(buffer, "buffer");
            this.buffer = buffer;
            this.componentCount = 2;
            this.stride = 8;
            this.type = VertexDataType.FLOAT;
        }

        public UvAttribute(FloatBuffer buffer) {
            this(buffer, 2, 8);
        }
    }

    final class ExtrusionAttribute {
        public final FloatBuffer buffer;
        public final int componentCount;
        public final VertexDataType type;
        public final int stride;

        /**
         * Besides three-argument positions, this is the only layout taken from the caller. The
         * factory default and the quad renderer both use 4 floats at stride 16.
         */
        public ExtrusionAttribute(FloatBuffer buffer, int componentCount, int stride) {
            Intrinsics.checkNotNullParameter(buffer, "buffer");

            this.buffer = buffer;
            this.componentCount = componentCount;
            this.stride = stride;
            this.type = VertexDataType.FLOAT;
        }
    }

    final class NormalAttribute {
        public final VertexDataType type;
        public final FloatBuffer buffer;
        public final int componentCount;
        public final int stride;

        /**
         * Fixed at four floats, or 16 bytes per vertex. The buffer is not null-checked.
         */
        public NormalAttribute(FloatBuffer buffer) {
            this.buffer = buffer;
            this.componentCount = 4;
            this.stride = 16;
            this.type = VertexDataType.FLOAT;
        }
    }
}

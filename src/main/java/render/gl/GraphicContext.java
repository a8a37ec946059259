/*
 * Declares the rendering context that drawing code goes through. It creates vertex, index and
 * texture resources and render targets, exposes the shared state objects, density and projection,
 * and binds, draws, submits tasks and flushes. The nested helper is the only method with a body.
 */
package render.gl;

import android.graphics.Bitmap;

import app.geometry.Matrix4;
import com.sysazo.components.map3.render.ndk.mapengine.NativeGraphicContext;
import kotlin.jvm.functions.Function0;

import java.nio.IntBuffer;
import kotlin.Unit;

public interface GraphicContext {
    void bindState(Mesh state);

    void bindTexture(Texture texture);

    void flush();

    BlurMaterial getCaps();

    NativeGraphicContext getNative();

    Mesh getCurrentState();

    float getDensity();

    Mesh getDefaultState();

    Matrix4 getProjection();

    GradationMaterial getStatistics();

    RenderState getRenderState();

    RenderSurface getRenderSurface();

    PaintTarget getPaintTarget();

    void drawNode(MaterialInstance node);

    void setDepthMask(boolean maskColor, boolean maskDepth);

    void setClearColor(float red, float green, float blue);

    void setRange(BlendFactor src, BlendFactor dst);

    Mesh createDrawState(int width, int height, PrimitiveType drawMode, VertexData vertexBuffer);

    Mesh createStateForIndices(VertexData vertexBuffer, IndexBuffer indexBuffer);

    Mesh createDrawCall(PrimitiveType drawMode, VertexData vertexBuffer);

    IndexBuffer createIndexBuffer(IntBuffer indices);

    VertexData createVertexBuffer(int vertexCount, VertexData.PositionAttribute attribute1, VertexData.UvAttribute attribute2);

    TextureSurface createTarget(int width, int height);

    RenderTarget createBinding(TextureSurface surface);

    void releaseTarget(TextureSurface binding);

    /**
     * Takes a task plus a Kotlin callback returning Unit.
     */
    void submitTask(RenderTarget2 task, Function0<Unit> function0);

    Texture createTexture(Bitmap bitmap, Texture.TextureOptions options);

    final class GraphicContextDefaults {
        // The given options and mask are ignored; the default texture options are always used.
        public static Texture createTexture(GraphicContext context, Bitmap bitmap, Texture.TextureOptions options, int mask, Object marker) {
            // Mask 15 sets all four option bits, so both wraps become CLAMP_TO_EDGE and both
            // filters become LINEAR. The marker argument is unused as well.
            return context.createTexture(bitmap, new Texture.TextureOptions(null, null, 15));
        }
    }
}

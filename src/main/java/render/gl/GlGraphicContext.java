/*
 * Implements GraphicContext on top of a NativeGL3Context plus direct GLES20 calls. It creates
 * meshes, vertex and index buffers, textures, offscreen targets and material wrappers. bindState,
 * bindTexture and drawNode destroy the native objects passed to them. Render targets are tracked
 * as a stack: pushFrame binds a Framebuffer and pushes it, popFrame pops it and rebinds the new
 * top or the screen frame, and submitTask brackets a block between the two. currentFrame is the
 * shared state that setDepthMask and setClearColor act on, and the GL calls assume the GL context
 * is current on the calling thread.
 */
package render.gl;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import app.geometry.Matrix4;
import app.map.layer.CommonUtils;
import app.map3.ColorRgba;
import render.gl.GlEnums;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3BlurTextureMaterialInstance;
import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3Context;
import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3FireworksMaterialInstance;
import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3GradationTextureMaterialInstance;
import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3IlluminationMaterialInstance;
import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3IndexBuffer;
import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3Mesh;
import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3MorphingTextureMaterialInstance;
import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3Texture2D;
import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3UnlitColorDashMaterialInstance;
import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3UnlitColorMaterialInstance;
import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3UnlitTextureMaterialInstance;
import com.sysazo.components.map3.render.ndk.mapengine.NativeGraphicContext;

import java.nio.IntBuffer;
import java.util.Date;
import java.util.Objects;
import java.util.Stack;

// render target の生成、テクスチャやメッシュ、マテリアルの生成などの機能を持ったクラス。
public final class GlGraphicContext implements GraphicContext {

    /**
     * Android context, used only by getDensity to read the display metrics.
     */
    public final Context context;
    /**
     * Native context created in the constructor. The create and destroy methods below go through
     * it.
     */
    public final NativeGL3Context nativeContext;
    /**
     * Starts as a copy of identity. getProjection hands out this same instance.
     */
    public final Matrix4 matrix;
    /**
     * Holds the two quads that getCurrentState and getDefaultState build lazily.
     */
    public final QuadMeshCache meshCache = new QuadMeshCache();
    /**
     * Frames pushed by pushFrame. While the stack is non-empty its top is the current frame.
     */
    public final Stack<Framebuffer> frameStack = new Stack<>();
    /**
     * The screen frame. It is never pushed and becomes current whenever the stack empties; its
     * size also sets the size of the target in getScreenTarget.
     */
    public final Framebuffer.ScreenFramebuffer defaultFrame = new Framebuffer.ScreenFramebuffer();
    public Framebuffer currentFrame = defaultFrame;
    /**
     * Stays null until the first getScreenTarget call fills it.
     */
    public Framebuffer.GlFramebuffer cachedTarget;
    /**
     * Written only by setBusy, as the inverse of busy; it starts false.
     */
    public boolean idle;

    public GlGraphicContext(Context context) {
        NativeGL3Context nativeGL3Context = new NativeGL3Context();
        this.context = context;
        this.nativeContext = nativeGL3Context;
        // 単位行列のコピーを保持する
        Matrix4 identity = new Matrix4(new float[16]);
        Matrix4.IDENTITY.copyTo(identity);
        this.matrix = identity;
        System.currentTimeMillis();
        System.currentTimeMillis();
    }


    @Override
    public void setDepthMask(boolean pass, boolean write) {
        // Forwards both flags to clearBuffers on whichever frame pushFrame or popFrame last made
        // current.
        currentFrame.clearBuffers(pass, write);
    }

    @Override
    public void setClearColor(float r, float g, float b) {
        Framebuffer framebuffer = currentFrame;
        // Alpha is fixed at 1.0, so the clear color is always opaque. The color is stored on the
        // current frame object rather than sent to GL here.
        ColorRgba rgb = new ColorRgba(r, g, b, 1.0f);
        framebuffer.clearColor = rgb;
    }

    @Override
    public final NativeGraphicContext getNative() {
        return this.nativeContext;
    }

    @Override
    public void setRange(BlendFactor blendFactor, BlendFactor blendFactor2) {
        // Maps both factors through GlEnums and sets them as the GL source and destination blend
        // factors. Blending itself is switched on in flush.
        GLES20.glBlendFunc(GlEnums.toGlBlendFactor(blendFactor), GlEnums.toGlBlendFactor(blendFactor2));
    }

    @Override
    public RenderState getRenderState() {
        // Each call creates a new native unlit color material instance; drawNode is the method
        // here that destroys one.
        NativeGL3UnlitColorMaterialInstance nativeGL3UnlitColorMaterialInstance = nativeContext.createUnlitColorMaterialInstance();
        return new UnlitColorMaterial(nativeGL3UnlitColorMaterialInstance);
    }

    @Override
    public TextureSurface createTarget(int width, int height) {
        // Builds a new offscreen FrameBuffer with its own color texture and depth-stencil
        // renderbuffer, which releaseTarget frees later.
        return FrameBuffer.FACTORY.create(nativeContext, width, height);
    }

    @Override
    public RenderTarget createBinding(TextureSurface resource) {
        // Wraps an existing surface and creates no GL objects.
        return new Framebuffer.GlFramebuffer(CommonUtils.asGles3Type(resource));
    }

    @Override
    public void bindState(Mesh mesh) {
        // A null mesh is ignored. Otherwise the vertex buffer and the index buffer (each skipped
        // when null) and then the mesh itself are destroyed natively.
        if (mesh == null) return;
        VertexData m = mesh.getVertexBuffer();
        if (m != null) {
            nativeContext.destroyVertexBuffer(m.getNative());
        }
        IndexBuffer indexBuffer = mesh.getIndexBuffer();
        if (indexBuffer != null) {
            nativeContext.destroyIndexBuffer(indexBuffer.getNative());
        }
        nativeContext.destroyMesh(mesh.getNative());
    }

    @Override
    public void bindTexture(Texture texture) {
        if (texture == null) return;
        // Destroys the native texture; a null texture is ignored.
        nativeContext.destroyTexture(texture.getNative());
    }

    @Override
    public void submitTask(RenderTarget2 renderFrame, Function0<Unit> block) {
        // pushFrame throws unless the frame is a Framebuffer. If block throws, popFrame is not
        // reached, and the pushed frame stays current and on the stack.
        pushFrame(renderFrame);
        block.invoke();
        popFrame();
    }

    @Override
    public float getDensity() {
        // Display density scale from the Android resources, for example 2.0 when one
        // density-independent pixel maps to two pixels.
        Resources resources = context.getResources();
        return resources.getDisplayMetrics().density;
    }

    @Override
    public Mesh createDrawState(int offset, int count, PrimitiveType primitiveType, VertexData vertexData) {
        // The native mesh draws count vertices from vertexData, starting at offset, without an
        // index buffer. The wrapper records the same values.
        NativeGL3Mesh glMesh = this.nativeContext.createMesh(offset, count, primitiveType, vertexData.getNative());
        return GlMesh.FACTORY.create(glMesh, offset, count, primitiveType, vertexData, null);

    }

    @Override
    // 6 個のインデックスで三角形を描画する
    public Mesh createStateForIndices(VertexData vertexBuffer, IndexBuffer indexBuffer) {
        PrimitiveType triangles = PrimitiveType.TRIANGLES;
        // Offset is 0 and count is 6 whatever the index buffer holds, which matches the six
        // indices that createIndexBuffer uploads.
        NativeGL3Mesh glMesh = nativeContext.createMesh(6, triangles, vertexBuffer.getNative(), indexBuffer.getNative());
        return GlMesh.FACTORY.create(glMesh, 0, 6, triangles, vertexBuffer, indexBuffer);
    }

    @Override
    public VertexData createVertexBuffer(int buffer_count,
                                         VertexData.PositionAttribute pos, VertexData.UvAttribute uv) {
        // Position and UV attributes, with color left null.
        return GlVertexBuffer.GlVertexBufferFactory.buildDefault(this.nativeContext, buffer_count, pos, null, uv, 104);
    }

    public VertexData createVertexBuffer(int count, VertexData.PositionAttribute position_buffer) {
        // Position only; color and UV are left null.
        return GlVertexBuffer.GlVertexBufferFactory.buildDefault(this.nativeContext, count, position_buffer, null, null, 120);
    }

    public VertexData createAttributeVertexBuffer(int count, VertexData.PositionAttribute pos, VertexData.ColorAttribute col) {
        // Position and color, with UV left null.
        return GlVertexBuffer.GlVertexBufferFactory.buildDefault(this.nativeContext, count, pos, col, null, 112);
    }

    public VertexData createMeshVertexBuffer(VertexData.PositionAttribute pos, VertexData.ColorAttribute col, VertexData.UvAttribute uv, VertexData.NormalAttribute normal, VertexData.ExtrusionAttribute extrusion) {
        // Takes all five attributes; the cached quads in getCurrentState and getDefaultState use
        // it.
        return GlVertexBuffer.FACTORY.build(this.nativeContext, 4, pos, col, uv, normal, extrusion);
    }

    @Override
    public void drawNode(MaterialInstance native_material) {
        if (native_material == null) {
            return;
        }
        // Destroys the material's native instance, so this is a release call rather than a draw. A
        // null material is ignored.
        nativeContext.destroyMaterialInstance(native_material.getNative());
    }

    public RenderTarget getScreenTarget() {
        Framebuffer.GlFramebuffer gles3Type = this.cachedTarget;
        // Created once, using defaultFrame's width and height at the time of the first call. Later
        // calls return the same target even if those values change.
        if (gles3Type == null) {
            gles3Type = new Framebuffer.GlFramebuffer(FrameBuffer.FACTORY.create(this.nativeContext, this.defaultFrame.width, this.defaultFrame.height));
            this.cachedTarget = gles3Type;
        }
        return gles3Type;
    }

    @Override
    public RenderSurface getRenderSurface() {
        // Each call creates a new native unlit texture material.
        NativeGL3UnlitTextureMaterialInstance m = nativeContext.createUnlitTextureMaterialInstance();
        return new UnlitTextureMaterial(m);
    }

    @Override
    public PaintTarget getPaintTarget() {
        // Each call creates a new native unlit dash material.
        NativeGL3UnlitColorDashMaterialInstance m = nativeContext.createUnlitColorDashMaterialInstance();
        return new UnlitDashMaterial(m);
    }

    public IlluminationMaterialInstance createIlluminationMaterial() {
        // Each call creates a new native illumination material.
        NativeGL3IlluminationMaterialInstance m = nativeContext.createIlluminationMaterialInstance();
        return new IlluminationMaterial(m);
    }

    @Override
    // 3 次元座標の矩形メッシュを一度だけ生成して使い回す
    public Mesh getCurrentState() {
        QuadMeshCache cache = meshCache;
        Objects.requireNonNull(cache);
        Mesh mesh = cache.currentMesh;
        if (mesh != null) return mesh;
        // Twelve floats give four vertices of three coordinates each, and the 8 UV floats give two
        // per vertex. Every buffer starts zero-filled, and the four vertices are drawn as one
        // triangle fan.
        VertexData.PositionAttribute pos = new VertexData.PositionAttribute(CommonUtils.toFloatBuffer(new float[12]), 3, 12);
        VertexData.ColorAttribute col = new VertexData.ColorAttribute(CommonUtils.toFloatBuffer(new float[16]));
        VertexData.UvAttribute uv = new VertexData.UvAttribute(CommonUtils.toFloatBuffer(new float[8]), 2, 8);
        VertexData.NormalAttribute normal = new VertexData.NormalAttribute(CommonUtils.toFloatBuffer(new float[16]));
        VertexData.ExtrusionAttribute extrusion = new VertexData.ExtrusionAttribute(CommonUtils.toFloatBuffer(new float[16]), 4, 16);
        VertexData vb1 = createMeshVertexBuffer(pos, col, uv, normal, extrusion);
        Mesh mesh2 = createDrawState(0, 4, PrimitiveType.TRIANGLE_FAN, vb1);
        // Cached, so later calls return this same mesh and its buffers.
        cache.currentMesh = mesh2;
        return mesh2;
    }

    @Override
    // 2 次元座標の矩形メッシュを一度だけ生成して使い回す
    public Mesh getDefaultState() {
        QuadMeshCache cache = meshCache;
        Objects.requireNonNull(cache);
        Mesh mesh = cache.defaultMesh;
        if (mesh != null) return mesh;
        // Eight floats give four positions of two components each; the other attributes have the
        // same sizes as in getCurrentState.
        VertexData.PositionAttribute pos = new VertexData.PositionAttribute(CommonUtils.toFloatBuffer(new float[8]), 2, 8);
        VertexData.ColorAttribute col = new VertexData.ColorAttribute(CommonUtils.toFloatBuffer(new float[16]));
        VertexData.UvAttribute uv = new VertexData.UvAttribute(CommonUtils.toFloatBuffer(new float[8]), 2, 8);
        VertexData.NormalAttribute normal = new VertexData.NormalAttribute(CommonUtils.toFloatBuffer(new float[16]));
        VertexData.ExtrusionAttribute extrusion = new VertexData.ExtrusionAttribute(CommonUtils.toFloatBuffer(new float[16]), 4, 16);
        VertexData vb1 = createMeshVertexBuffer(pos, col, uv, normal, extrusion);
        Mesh mesh2 = createDrawState(0, 4, PrimitiveType.TRIANGLE_FAN, vb1);
        cache.defaultMesh = mesh2;
        return mesh2;
    }

    @Override
    public BlurMaterial getCaps() {
        // Each call creates a new native blur texture material.
        NativeGL3BlurTextureMaterialInstance m = nativeContext.createBlurTextureMaterialInstance();
        return new NativeBlurMaterial(m);

    }

    @Override
    public GradationMaterial getStatistics() {
        // Each call creates a new native gradation texture material.
        NativeGL3GradationTextureMaterialInstance m = nativeContext.createGradationTextureMaterialInstance();
        return new GradationMaterialImpl(m);
    }

    public BaseMaterialInstance createFireworksMaterial() {
        // Each call creates a new native fireworks material.
        NativeGL3FireworksMaterialInstance m = nativeContext.createFireworksMaterialInstance();
        return new FireworksMaterial(m);
    }

    @Override
    public final Mesh createDrawCall(PrimitiveType primitiveType, VertexData vertexBuffer) {
        // Draws the whole vertex buffer with no index buffer: offset is 0 and count comes from
        // getCount, so a 10-vertex buffer gives count 10.
        NativeGL3Mesh nativeGL3Mesh = nativeContext.createMesh(0, vertexBuffer.getCount(), primitiveType, vertexBuffer.getNative());
        return GlMesh.FACTORY.create(nativeGL3Mesh, 0, vertexBuffer.getCount(), primitiveType, vertexBuffer, null);
    }


    public MorphingMaterialInstance createMorphingTextureMaterial() {
        // Each call creates a new native morphing texture material.
        NativeGL3MorphingTextureMaterialInstance m = nativeContext.createMorphingTextureMaterialInstance();
        return new MorphingTextureMaterial(m);
    }

    @Override
    public final void flush() {
        // Only enables GL blending, using the factors setRange last set.
        GLES20.glEnable(GLES20.GL_BLEND);
    }

    public final void pushFrame(RenderTarget2 renderFrame) {
        // The outgoing frame is marked unbound first, even when the argument then fails the type
        // check and an exception is thrown.
        currentFrame.bound = false;
        RenderTarget2 renderTarget2 = renderFrame;
        if (renderTarget2 instanceof Framebuffer) {
            Framebuffer framebuffer = (Framebuffer) renderTarget2;
            // The frame becomes current and is bound before it is pushed, so after a successful
            // push the stack top equals currentFrame.
            currentFrame = framebuffer;
            framebuffer.bind();
            this.frameStack.push(this.currentFrame);
            return;
        }
        throw new IllegalStateException(renderFrame + " is not GLES3 type.");
    }

    public final void popFrame() {
        // Throws EmptyStackException when no pushFrame came before it, so each call has to pair
        // with one pushFrame.
        this.frameStack.pop();
        currentFrame.bound = false;
        // The new top, or the screen frame once the stack is empty, becomes current and is
        // rebound. For example, after pushing A and then B, one pop rebinds A and a second pop
        // rebinds the screen.
        Framebuffer gles3RenderTarget = CollectionsKt.lastOrNull(this.frameStack);
        if (gles3RenderTarget == null) {
            gles3RenderTarget = this.defaultFrame;
        }
        this.currentFrame = gles3RenderTarget;
        currentFrame.bind();
    }

    public final void setBusy(boolean busy) {
        if (this.idle && busy) {
            new Date().getTime();
        }
        // idle is stored as the inverse of busy.
        this.idle = !busy;
    }

    public final void readPixels(int width, int height, IntBuffer buffer) {
        // Reads from the bound framebuffer, starting at its lower-left corner, as RGBA bytes. Each
        // pixel fills one int, so 100 by 50 pixels need room for 5000 ints.
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
    }

    @Override
    public Matrix4 getProjection() {
        // Returns the shared matrix itself, so a change made by one caller is seen by every later
        // caller.
        return this.matrix;
    }

    @Override
    public final void releaseTarget(TextureSurface frameBuffer) {
        // Deletes the target's color texture, its depth-stencil renderbuffer and its framebuffer
        // through FrameBuffer.release.
        CommonUtils.asGles3Type(frameBuffer).release();
    }

    public final void endDebugGroup() {
        // Pops a debug group on the native context.
        nativeContext.popDebugGroup();
    }

    @Override
    public Texture createTexture(Bitmap bitmap, Texture.TextureOptions textureOptions) {
        NativeGL3Context nativeGL3Context = this.nativeContext;
        int ptr = 0;
        int[] bindingPoint = new int[1];
        // glGenTextures writes one new texture name into bindingPoint[0].
        GLES20.glGenTextures(1, bindingPoint, ptr);
        int n = bindingPoint[ptr];
        // Unit 0 is made active, so the parameters and the upload below apply to the new texture
        // bound there.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, n);
        // Wrap and filter modes come from textureOptions and are mapped to GL constants by
        // GlEnums.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GlEnums.toGlWrap(textureOptions.wrapS));
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GlEnums.toGlWrap(textureOptions.wrapT));
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GlEnums.toGlFilter(textureOptions.minFilter));
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GlEnums.toGlFilter(textureOptions.magFilter));
        int target = GLES20.GL_TEXTURE_2D;
        int level = 0; /*mipmap*/

        // Uploads the bitmap at its own size as mip level 0. ptr is 0 here and serves as the
        // border, then as the x and y offsets in the sub-image upload of the same bitmap.
        GLUtils.texImage2D(target, level, bitmap, ptr);
        GLUtils.texSubImage2D(target, level, ptr /*x_ofs*/, ptr /*y_offs*/, bitmap);
        // Binding 0 leaves no texture bound on unit 0 afterwards.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ptr);
        // The native side wraps the existing GL name with the bitmap's width and height instead of
        // allocating a texture.
        NativeGL3Texture2D nativeGL3Texture2D = nativeGL3Context.wrapTexture2D(n, bitmap.getWidth(), bitmap.getHeight(), textureOptions);
        return new GlTexture2D(nativeGL3Texture2D, textureOptions);

    }

    @Override
    public IndexBuffer createIndexBuffer(IntBuffer indexBuffer) {
        NativeGL3Context nativeGL3Context = this.nativeContext;
        // int 6 個分 (24 バイト) のインデックス
        int indexByteSize = 24;
        int ptr = 0;
        int[] bindingPoint = new int[1];
        // A new buffer name is generated, bound as the element array buffer, filled, and then
        // unbound.
        GLES20.glGenBuffers(1, bindingPoint, ptr);// => gen
        int n = bindingPoint[ptr];
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER/*index buffer*/, n);
        // Only 24 bytes are read, starting at indexBuffer's position, so it must hold at least six
        // ints from there. Any further ints are not uploaded.
        GLES20.glBufferData(GLES20.GL_ELEMENT_ARRAY_BUFFER/*index buffer*/, indexByteSize, indexBuffer, GLES20.GL_DYNAMIC_DRAW/*usage*/);
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER/*index buffer*/, ptr);
        // Registers GL buffer n with the native side as six unsigned-int indices, the count that
        // createStateForIndices relies on.
        NativeGL3IndexBuffer nativeGL3IndexBuffer1 = nativeGL3Context.wrapIndexBuffer(6, n, VertexDataType.U_INT, 1, 4);
        return new GlIndexBuffer(nativeGL3IndexBuffer1);
    }
}

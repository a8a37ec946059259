/*
 * Wraps a native GL3 graphics context that creates and destroys meshes, index buffers, textures
 * and material instances. The constructor loads the engine library and creates the native context,
 * and every other method passes the context handle along with its arguments. Factories get a raw
 * handle back and wrap it in the matching Java class. Destroy methods take a wrapper and pass only
 * its handle, leaving the wrapper's own field as it was. Enum options are converted to their
 * integer codes before the native call.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

import kotlin.jvm.internal.Intrinsics;

import render.gl.PrimitiveType;
import render.gl.Texture;
import render.gl.VertexDataType;

public final class NativeGL3Context implements NativeGraphicContext {
    /**
     * Native context handle, zero after destroy; every create and destroy call is made against it.
     */
    private long instance;


    /**
     * Non-indexed mesh of count vertices starting at start, with 0L in place of an index buffer.
     * For start 3 and count 6, ndkCreateMesh receives (context, 3, 6, primitive.glValue, vertex
     * buffer handle, 0).
     */
    public final NativeGL3Mesh createMesh(int start, int count, PrimitiveType primitive, NativeIVertexBuffer vertexBuffer) {
        Intrinsics.checkNotNullParameter(primitive, "primitive");
        Intrinsics.checkNotNullParameter(vertexBuffer, "vertexBuffer");
        long mesh = ndkCreateMesh(this.getInstance(), start, count, primitive.glValue, vertexBuffer.getInstance(), 0L);
        return new NativeGL3Mesh(mesh);
    }

    /**
     * Indexed variant: start is fixed at 0 and the index buffer handle replaces 0L, so count 36
     * yields (context, 0, 36, primitive.glValue, vertex handle, index handle).
     */
    public final NativeGL3Mesh createMesh(int count, PrimitiveType primitive, NativeIVertexBuffer vertexBuffer, NativeIIndexBuffer indexBuffer) {
        Intrinsics.checkNotNullParameter(primitive, "primitive");
        Intrinsics.checkNotNullParameter(vertexBuffer, "vertexBuffer");
        Intrinsics.checkNotNullParameter(indexBuffer, "indexBuffer");
        long mesh = ndkCreateMesh(this.getInstance(), 0, count, primitive.glValue, vertexBuffer.getInstance(), indexBuffer.getInstance());
        return new NativeGL3Mesh(mesh);
    }

    /**
     * Only the mesh handle is passed; the NativeIMesh object keeps its old handle value.
     */
    public final void destroyMesh(NativeIMesh mesh) {
        Intrinsics.checkNotNullParameter(mesh, "mesh");
        ndkDestroyMesh(this.getInstance(), mesh.getInstance());
    }


    /**
     * type is sent as its code and the other numbers unchanged; the returned handle is wrapped in
     * a new NativeGL3IndexBuffer.
     */
    public final NativeGL3IndexBuffer wrapIndexBuffer(int offset, int size, VertexDataType type, int vertexCount, int flags) {
        Intrinsics.checkNotNullParameter(type, "type");
        long indexBuffer = ndkWrapIndexBuffer(this.getInstance(), offset, size, type.code, vertexCount, flags);
        return new NativeGL3IndexBuffer(indexBuffer);
    }

    /**
     * As with meshes, only the handle is passed and the wrapper is left as it was.
     */
    public final void destroyIndexBuffer(NativeIIndexBuffer indexBuffer) {
        Intrinsics.checkNotNullParameter(indexBuffer, "indexBuffer");
        ndkDestroyIndexBuffer(this.getInstance(), indexBuffer.getInstance());
    }


    /**
     * The four sampler settings are read from options and sent as GL integer values in wrapS,
     * wrapT, minFilter, magFilter order.
     */
    public final NativeGL3Texture2D createEmptyTexture(int width, int height, Texture.TextureOptions options) {
        Intrinsics.checkNotNullParameter(options, "options");
        long texture = ndkCreateEmptyTexture2D(this.getInstance(), width, height, options.wrapS.glValue, options.wrapT.glValue, options.minFilter.glValue, options.magFilter.glValue);
        return new NativeGL3Texture2D(texture);
    }

    /**
     * Same conversion as createEmptyTexture, but for a texture name supplied by the caller, which
     * is passed along with its size.
     */
    public final NativeGL3Texture2D wrapTexture2D(int textureName, int width, int height, Texture.TextureOptions options) {
        Intrinsics.checkNotNullParameter(options, "options");
        long texture = ndkWrapTexture2D(this.getInstance(), textureName, width, height, options.wrapS.glValue, options.wrapT.glValue, options.minFilter.glValue, options.magFilter.glValue);
        return new NativeGL3Texture2D(texture);
    }

    public final void destroyTexture(NativeITexture2D texture) {
        Intrinsics.checkNotNullParameter(texture, "texture");
        ndkDestroyTexture(this.getInstance(), texture.getInstance());
    }


    /**
     * Every material factory below follows one pattern: the native side creates the material
     * against this context, and the returned handle is wrapped in the matching Java class, which
     * forwards its own calls with that handle.
     */
    public final NativeGL3UnlitColorMaterialInstance createUnlitColorMaterialInstance() {
        long materialInstance = ndkCreateUnlitColorMaterialInstance(this.getInstance());
        return new NativeGL3UnlitColorMaterialInstance(materialInstance);
    }

    public final NativeGL3UnlitTextureMaterialInstance createUnlitTextureMaterialInstance() {
        long materialInstance = ndkCreateUnlitTextureMaterialInstance(this.getInstance());
        return new NativeGL3UnlitTextureMaterialInstance(materialInstance);
    }

    public final NativeGL3GradationTextureMaterialInstance createGradationTextureMaterialInstance() {
        long materialInstance = ndkCreateGradationTextureMaterialInstance(this.getInstance());
        return new NativeGL3GradationTextureMaterialInstance(materialInstance);
    }

    public final NativeGL3UnlitTextureUVAnimationMaterialInstance createUnlitTextureUVAnimationMaterialInstance() {
        long materialInstance = ndkCreateUnlitTextureUVAnimationMaterialInstance(this.getInstance());
        return new NativeGL3UnlitTextureUVAnimationMaterialInstance(materialInstance);
    }

    public final NativeGL3BlurTextureMaterialInstance createBlurTextureMaterialInstance() {
        long materialInstance = ndkCreateBlurTextureMaterialInstance(this.getInstance());
        return new NativeGL3BlurTextureMaterialInstance(materialInstance);
    }

    public final NativeGL3MorphingTextureMaterialInstance createMorphingTextureMaterialInstance() {
        long materialInstance = ndkCreateMorphingTextureMaterialInstance(this.getInstance());
        return new NativeGL3MorphingTextureMaterialInstance(materialInstance);
    }

    public final NativeGL3UnlitColorDashMaterialInstance createUnlitColorDashMaterialInstance() {
        long materialInstance = ndkCreateUnlitColorDashMaterialInstance(this.getInstance());
        return new NativeGL3UnlitColorDashMaterialInstance(materialInstance);
    }

    public final NativeGL3UnlitColorDashAnimationMaterialInstance createUnlitColorDashAnimationMaterialInstance() {
        long materialInstance = ndkCreateUnlitColorDashAnimationMaterialInstance(this.getInstance());
        return new NativeGL3UnlitColorDashAnimationMaterialInstance(materialInstance);
    }


    public final NativeGL3HeatMapMaterialInstance createHeatMapMaterialInstance() {
        long materialInstance = ndkCreateHeatMapMaterialInstance(this.getInstance());
        return new NativeGL3HeatMapMaterialInstance(materialInstance);
    }

    public final NativeGL3HeatSpotMaterialInstance createHeatSpotMaterialInstance() {
        long materialInstance = this.ndkCreateHeatSpotMaterialInstance(this.getInstance());
        return new NativeGL3HeatSpotMaterialInstance(materialInstance);
    }

    public final NativeGL3FireworksMaterialInstance createFireworksMaterialInstance() {
        long materialInstance = ndkCreateFireworksMaterialInstance(this.getInstance());
        return new NativeGL3FireworksMaterialInstance(materialInstance);
    }

    public final NativeGL3IlluminationMaterialInstance createIlluminationMaterialInstance() {
        long materialInstance = this.ndkCreateIlluminationMaterialInstance(this.getInstance());
        return new NativeGL3IlluminationMaterialInstance(materialInstance);
    }

    /**
     * Accepts any material wrapper, since only its handle is passed.
     */
    public final void destroyMaterialInstance(NativeIMaterialInstance materialInstance) {
        Intrinsics.checkNotNullParameter(materialInstance, "materialInstance");
        ndkDestroyMaterialInstance(this.getInstance(), materialInstance.getInstance());
    }

    /**
     * Only the vertex buffer's handle is passed; the wrapper keeps its value.
     */
    public final void destroyVertexBuffer(NativeIVertexBuffer vertexBuffer) {
        Intrinsics.checkNotNullParameter(vertexBuffer, "vertexBuffer");
        ndkDestroyVertexBuffer(this.getInstance(), vertexBuffer.getInstance());
    }


    /**
     * refresh and unload forward only the context handle and leave it unchanged.
     */
    public final void refresh() {
        this.ndkRefresh(this.getInstance());
    }

    public final void unload() {
        this.ndkUnload(this.getInstance());
    }

    @Override
    public long getInstance() {
        return this.instance;
    }

    /**
     * Frees the native context and zeroes the handle; objects created from it are not destroyed by
     * this call.
     */
    public final void destroy() {
        this.ndkDestroy(this.getInstance());
        this.instance = 0L;
    }

    /**
     * The label is null-checked and forwarded; popDebugGroup takes no label.
     */
    public final void pushDebugGroup(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        this.ndkPushDebugGroup(this.getInstance(), string);
    }

    public final void popDebugGroup() {
        this.ndkPopDebugGroup(this.getInstance());
    }

    private final native long ndkCreate();

    private final native boolean ndkDestroy(long instance);

    private final native long ndkCreateUnlitColorMaterialInstance(long instance);

    private final native long ndkCreateUnlitTextureMaterialInstance(long instance);

    private final native long ndkCreateGradationTextureMaterialInstance(long instance);

    private final native long ndkCreateUnlitTextureUVAnimationMaterialInstance(long instance);

    private final native long ndkCreateBlurTextureMaterialInstance(long instance);

    private final native long ndkCreateMorphingTextureMaterialInstance(long instance);

    private final native long ndkCreateUnlitColorDashMaterialInstance(long instance);

    private final native long ndkCreateUnlitColorDashAnimationMaterialInstance(long instance);

    private final native long ndkCreateHeatMapMaterialInstance(long instance);

    private final native long ndkCreateHeatSpotMaterialInstance(long instance);

    private final native long ndkCreateFireworksMaterialInstance(long instance);

    private final native long ndkCreateIlluminationMaterialInstance(long instance);

    private final native long ndkDestroyMaterialInstance(long instance, long materialInstance);

    private final native long ndkCreateEmptyTexture2D(long instance, int width, int height, int wrapS, int wrapT, int minFilter, int magFilter);

    private final native long ndkWrapTexture2D(long instance, int textureName, int width, int height, int wrapS, int wrapT, int minFilter, int magFilter);

    /**
     * Shared by both createMesh overloads; indexBuffer is 0 when it comes from the non-indexed
     * one.
     */
    private final native long ndkCreateMesh(long instance, int start, int count, int primitive, long vertexBuffer, long indexBuffer);

    private final native boolean ndkDestroyMesh(long instance, long mesh);

    private final native long ndkWrapIndexBuffer(long instance, int offset, int size, int type, int vertexCount, int flags);

    private final native boolean ndkDestroyIndexBuffer(long instance, long indexBuffer);

    private final native boolean ndkDestroyVertexBuffer(long instance, long vertexBuffer);

    private final native boolean ndkDestroyTexture(long instance, long texture);

    private final native boolean ndkRefresh(long instance);

    private final native boolean ndkPushDebugGroup(long instance, String string);

    private final native boolean ndkPopDebugGroup(long instance);

    private final native boolean ndkUnload(long instance);

    public NativeGL3Context() {
        // System.loadLibrary ignores repeat calls for a library that is already loaded, so
        // building several contexts loads MapEngine once; it has to run before ndkCreate, the
        // first native call.
        System.loadLibrary("MapEngine");
        this.instance = this.ndkCreate();
    }
}

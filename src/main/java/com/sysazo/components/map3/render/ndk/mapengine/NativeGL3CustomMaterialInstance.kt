/*
 * Wraps a native GL3 material built from a vertex and a fragment shader and forwards every
 * draw-time setting to it through JNI. The native handle is created during construction and passed
 * as the first argument of each external call, so the Kotlin object keeps no other state. A frame
 * sets the mesh and matrices, sets uniforms and textures by name, then draws with draw or
 * drawWith. The native material stays allocated until destroy is called.
 */
package com.sysazo.components.map3.render.ndk.mapengine

import app.geometry.Matrix4

class NativeGL3CustomMaterialInstance(
    val vertexShader: NativeGL3Shader,
    val fragmentShader: NativeGL3Shader,
) : NativeIMaterialInstance {

    /**
     * Created eagerly during construction from the two shaders' native handles, so building this
     * object already allocates native state; the value never changes afterwards.
     */
    private val instance: Long = ndkCreate(vertexShader.instance, fragmentShader.instance)

    override fun getInstance(): Long = instance

    /**
     * Passes only the mesh's native handle, and the success flag returned by ndkSetMesh is
     * dropped.
     */
    override fun setMesh(mesh: NativeIMesh) {
        ndkSetMesh(instance, mesh.instance)
    }

    override fun setMatrix(model: Matrix4, view: Matrix4, projection: Matrix4) {
        // Each matrix is passed as its values FloatArray, in model, view, projection order.
        ndkSetMatrix(
            instance,
            model.values,
            view.values,
            projection.values,
        )
    }

    /**
     * 指定されたバッファをバインドして描画し、描画後にアンバインドする.
     * nullのバッファはバインドしない.
     */
    fun drawWith(
        positionBuffer: String? = null,
        colorBuffer: String? = null,
        uvBuffer: String? = null,
        normalBuffer: String? = null,
        extrusionBuffer: String? = null,
    ) {
        // Each buffer is identified by name, and only non-null names are bound; with every
        // argument null this reduces to a plain draw. Example: drawWith(positionBuffer = "pos",
        // uvBuffer = "uv") binds pos then uv, draws, then unbinds pos then uv.
        if (positionBuffer != null) {
            ndkBindPositionBuffer(instance, positionBuffer)
        }
        if (colorBuffer != null) {
            ndkBindColorBuffer(instance, colorBuffer)
        }
        if (uvBuffer != null) {
            ndkBindUvBuffer(instance, uvBuffer)
        }
        if (normalBuffer != null) {
            ndkBindNormalBuffer(instance, normalBuffer)
        }
        if (extrusionBuffer != null) {
            ndkBindExtrusionBuffer(instance, extrusionBuffer)
        }
        ndkDraw(instance)
        // Unbinding repeats the binding order rather than reversing it and uses the single
        // ndkUnbindBuffer for every kind of buffer, so these null checks must stay in step with
        // the bind checks above.
        if (positionBuffer != null) {
            ndkUnbindBuffer(instance, positionBuffer)
        }
        if (colorBuffer != null) {
            ndkUnbindBuffer(instance, colorBuffer)
        }
        if (uvBuffer != null) {
            ndkUnbindBuffer(instance, uvBuffer)
        }
        if (normalBuffer != null) {
            ndkUnbindBuffer(instance, normalBuffer)
        }
        if (extrusionBuffer != null) {
            ndkUnbindBuffer(instance, extrusionBuffer)
        }
    }

    /**
     * シェーダーにintのパラメータを設定する.
     *
     * @param name Uniform変数名
     * @param value int変数.
     */
    fun setParameter1i(name: String, value: Int) {
        // Each setParameter variant sends the uniform name as a String on every call, with one
        // argument per component; for example, setParameter2f("uOffset", 1f, 2f) sends two floats.
        ndkSetParameter1i(instance, name, value)
    }

    /**
     * シェーダーにvec2のパラメータを設定する.
     *
     * @param name Uniform変数名
     * @param v1 int変数.
     * @param v2 int変数.
     */
    fun setParameter2i(name: String, v1: Int, v2: Int) {
        ndkSetParameter2i(instance, name, v1, v2)
    }

    /**
     * シェーダーにvec3のパラメータを設定する.
     *
     * @param name Uniform変数名
     * @param v1 int変数.
     * @param v2 int変数.
     * @param v3 int変数.
     */
    fun setParameter3i(name: String, v1: Int, v2: Int, v3: Int) {
        ndkSetParameter3i(instance, name, v1, v2, v3)
    }

    /**
     * シェーダーにvec4のパラメータを設定する.
     *
     * @param name Uniform変数名
     * @param v1 int変数.
     * @param v2 int変数.
     * @param v3 int変数.
     * @param v4 int変数.
     */
    fun setParameter4i(name: String, v1: Int, v2: Int, v3: Int, v4: Int) {
        ndkSetParameter4i(instance, name, v1, v2, v3, v4)
    }

    /**
     * シェーダーにfloatのパラメータを設定する.
     *
     * @param name Uniform変数名
     * @param value float変数.
     */
    fun setParameter1f(name: String, value: Float) {
        ndkSetParameter1f(instance, name, value)
    }

    /**
     * シェーダーにvec2のパラメータを設定する.
     *
     * @param name Uniform変数名
     * @param v1 float変数.
     * @param v2 float変数.
     */
    fun setParameter2f(name: String, v1: Float, v2: Float) {
        ndkSetParameter2f(instance, name, v1, v2)
    }

    /**
     * シェーダーにvec3のパラメータを設定する.
     *
     * @param name Uniform変数名
     * @param v1 float変数.
     * @param v2 float変数.
     * @param v3 float変数.
     */
    fun setParameter3f(name: String, v1: Float, v2: Float, v3: Float) {
        ndkSetParameter3f(instance, name, v1, v2, v3)
    }

    /**
     * シェーダーにvec4のパラメータを設定する.
     *
     * @param name Uniform変数名
     * @param v1 float変数.
     * @param v2 float変数.
     * @param v3 float変数.
     * @param v4 float変数.
     */
    fun setParameter4f(name: String, v1: Float, v2: Float, v3: Float, v4: Float) {
        ndkSetParameter4f(instance, name, v1, v2, v3, v4)
    }

    /**
     * テクスチャをバインドする.
     *
     * @param name テクスチャのUniform変数名.
     * @param texture テクスチャ.
     * @param index インデックス.
     */
    fun bindTexture(name: String, texture: NativeITexture2D, index: Int) {
        // The index is forwarded as the native texture unit; unbindTexture takes that same unit
        // number to undo this binding.
        ndkBindTexture(instance, name, texture.instance, index)
    }

    /**
     * テクスチャをバインドする.
     *
     * @param name テクスチャのUniform変数名.
     * @param texture テクスチャ.
     */
    fun bindTexture(name: String, texture: NativeITexture2D) {
        // Uses unit 0, the same unit the no-argument unbindTexture releases.
        bindTexture(name, texture, 0)
    }

    /**
     * テクスチャをアンバインドする
     *
     * @param index インデックス.
     */
    fun unbindTexture(index: Int) {
        ndkUnbindTexture(instance, index)
    }

    /**
     * テクスチャをアンバインドする.
     */
    fun unbindTexture() {
        unbindTexture(0)
    }

    override fun setStencilTestEnable(enable: Boolean) {
        ndkSetStencilTestEnable(instance, enable)
    }

    /**
     * Draws with whatever mesh, matrices, uniforms and textures were set earlier, without binding
     * any named buffer; drawWith wraps the bind and unbind steps around the same native call.
     */
    override fun draw() {
        ndkDraw(instance)
    }

    /**
     * Empty here, so disposing through the interface leaves the native material allocated; only
     * destroy releases it.
     */
    override fun dispose() {}

    /**
     * ネイティブリソースを破棄する.
     */
    fun destroy() {
        // Releases the native material through ndkDestroy. The instance field is not cleared, so
        // later calls still pass the old handle.
        ndkDestroy(instance)
    }

    private external fun ndkCreate(vertexShaderInstance: Long, fragmentShaderInstance: Long): Long

    private external fun ndkSetMesh(instance: Long, meshInstance: Long): Boolean

    private external fun ndkSetMatrix(
        instance: Long,
        model: FloatArray, view: FloatArray, projection: FloatArray,
    ): Boolean

    private external fun ndkSetParameter1i(instance: Long, name: String, v1: Int): Boolean

    private external fun ndkSetParameter2i(instance: Long, name: String, v1: Int, v2: Int): Boolean

    private external fun ndkSetParameter3i(
        instance: Long,
        name: String,
        v1: Int,
        v2: Int,
        v3: Int,
    ): Boolean

    private external fun ndkSetParameter4i(
        instance: Long,
        name: String,
        v1: Int,
        v2: Int,
        v3: Int,
        v4: Int,
    ): Boolean

    private external fun ndkSetParameter1f(instance: Long, name: String, v1: Float): Boolean

    private external fun ndkSetParameter2f(
        instance: Long,
        name: String,
        v1: Float,
        v2: Float,
    ): Boolean

    private external fun ndkSetParameter3f(
        instance: Long,
        name: String,
        v1: Float,
        v2: Float,
        v3: Float,
    ): Boolean

    private external fun ndkSetParameter4f(
        instance: Long,
        name: String,
        v1: Float,
        v2: Float,
        v3: Float,
        v4: Float,
    ): Boolean

    private external fun ndkBindTexture(
        instance: Long,
        name: String,
        textureInstance: Long,
        unit: Int,
    ): Boolean

    private external fun ndkUnbindTexture(instance: Long, unit: Int): Boolean

    private external fun ndkSetStencilTestEnable(instance: Long, enable: Boolean): Boolean

    private external fun ndkBindPositionBuffer(instance: Long, name: String): Boolean

    private external fun ndkUnbindBuffer(instance: Long, name: String): Boolean

    private external fun ndkBindColorBuffer(instance: Long, name: String): Boolean

    private external fun ndkBindUvBuffer(instance: Long, name: String): Boolean

    private external fun ndkBindNormalBuffer(instance: Long, name: String): Boolean

    private external fun ndkBindExtrusionBuffer(instance: Long, name: String): Boolean

    /**
     * Every external function takes the handle from ndkCreate as its first argument and returns a
     * Boolean that the wrappers above discard.
     */
    private external fun ndkDraw(instance: Long): Boolean

    private external fun ndkDestroy(instance: Long): Boolean
}

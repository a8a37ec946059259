/*
 * Compiles GLSL ES 3.00 shader source through native code and keeps the resulting handle together
 * with the source text and its stage. Companion factories choose the stage. The WithCommonHeader
 * variants first prepend a shared header: the vertex header declares matrix uniforms and fog
 * settings and writes a fog factor, and the fragment header reads that factor and blends toward a
 * fog color. The private constructor compiles immediately, picking the native loader by type, so a
 * constructed shader already holds its handle.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public final class NativeGL3Shader {
    public static final Companion Companion = new Companion(null);

    private final native long ndkLoadFragmentShader(String fragmentShader);

    private final native long ndkLoadVertexShader(String vertexShader);

    /**
     * Handle returned by the native loader, assigned once in the constructor.
     */
    private final long instance;
    /**
     * Full source as compiled, including any prepended header.
     */
    private final String source;
    private final ShaderType type;

    public enum ShaderType {
        VERTEX,
        FRAGMENT
    }

    public static final class Companion {
        private Companion() {
        }

        public final NativeGL3Shader createFragmentShader(String source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new NativeGL3Shader(ShaderType.FRAGMENT, source, null);
        }

        // Prepends the common GLSL header (version, precision and fog helpers) to the source.
        public final NativeGL3Shader createFragmentShaderWithCommonHeader(String source) {
            // The header starts with #version, so the appended source must not contain its own
            // #version line, since GLSL requires that line to come first. The header declares
            // _vFogFactor as an input matching the vertex header's output, so pair it with
            // createVertexShaderWithCommonHeader. The source can then call
            // _GetFragColorWithFog(color) to mix toward _FogColor.
            Intrinsics.checkNotNullParameter(source, "source");
            return createFragmentShader("#version 300 es\nprecision mediump float;\n\nin float _vFogFactor;\n\n/* \u30d5\u30a9\u30b0\u306e\u8272 */\nuniform vec4 _FogColor;\n\nvec4 _GetFragColorWithFog(vec4 baseColor) {\n    return mix(baseColor, _FogColor, _vFogFactor);\n}\n"
                    + source);
        }

        // Prepends the common GLSL header (version, matrix uniforms and fog helpers) to the source.
        public final NativeGL3Shader createVertexShaderWithCommonHeader(String source) {
            Intrinsics.checkNotNullParameter(source, "source");
            // _GetFogFactor maps view-space depth d to 1 - clamp((end - d)/(end - start), 0, 1).
            // With start 100 and end 300, d = 50 gives 0, d = 200 gives 0.5 and d = 400 gives 1.
            // Appended source can call _ApplyFogFactor with the view-space position; when
            // _FogEnableFlag is false the factor is 0.
            return createVertexShader("#version 300 es\nuniform mat4 _Model;\nuniform mat4 _View;\nuniform mat4 _Projection;\n\nuniform mat4 _ModelView;\nuniform mat4 _ModelViewProjection;\n\n/* \u30d5\u30a9\u30b0\u6709\u52b9\u30d5\u30e9\u30b0 */\nuniform bool _FogEnableFlag;\n/* \u30d5\u30a9\u30b0\u306e\u6709\u52b9\u8ddd\u96e2(start, end) */\nuniform vec2 _FogDistance;\n\nsmooth out float _vFogFactor;\n\nfloat _GetFogFactor(vec4 viewSpacePos) {\n    float fogCoord = abs(viewSpacePos.z / viewSpacePos.w);\n    float start = _FogDistance.x;\n    float end = _FogDistance.y;\n    float factor = (end - fogCoord) / (end - start);\n    factor = 1.0 - clamp(factor, 0.0, 1.0);\n    return factor;\n}\n\nvoid _ApplyFogFactor(vec4 viewSpacePos) {\n    _vFogFactor = _FogEnableFlag ? _GetFogFactor(viewSpacePos) : 0.0;\n}\n"
                    + source);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NativeGL3Shader createVertexShader(String source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new NativeGL3Shader(ShaderType.VERTEX, source, null);
        }
    }

    private NativeGL3Shader(ShaderType type, String source) {
        this.type = type;
        this.source = source;
        // Each ShaderType value has its own case; the default throws if a type is added without a
        // matching loader.
        switch (this.type) {
            case VERTEX:
                this.instance = ndkLoadVertexShader(this.source);
                break;
            case FRAGMENT:
                this.instance = ndkLoadFragmentShader(this.source);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public NativeGL3Shader(ShaderType type, String source, DefaultConstructorMarker marker) {
        this(type, source);
    }

    public final ShaderType getType() {
        return this.type;
    }

    public final String getSource() {
        return this.source;
    }

    public final long getInstance() {
        return this.instance;
    }
}

/*
 * Adapts a native GLES3 blur-texture material to the BlurMaterial interface. Texture, mesh, clear
 * color, matrices, blur direction, stencil test and weights go straight to the native material.
 * The line width, transform, line shift, zoom and fill setters do nothing. A null texture, mesh or
 * clear color is ignored, and null matrices become identity, so setMatrix always passes three
 * matrices.
 */
package render.gl;

import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3BlurTextureMaterialInstance;
import com.sysazo.components.map3.render.ndk.mapengine.NativeIMaterialInstance;

import app.geometry.Matrix4;
import app.map.layer.CommonUtils;
import app.map3.ColorRgba;

public final class NativeBlurMaterial implements BlurMaterial {
    /**
     * Identity matrix used as the default for each matrix argument given as null.
     */
    public static final Matrix4 IDENTITY_MATRIX;
    public final NativeGL3BlurTextureMaterialInstance nativeMaterial;

    static {
        Matrix4 tmp = Matrix4.IDENTITY;
        // A new 16-float matrix is filled from Matrix4.IDENTITY, so the default is a separate
        // object rather than the shared constant.
        IDENTITY_MATRIX = new Matrix4(new float[16]);
        tmp.copyTo(IDENTITY_MATRIX);
    }

    public NativeBlurMaterial(NativeGL3BlurTextureMaterialInstance nativeGL3BlurTextureMaterialInstance) {
        this.nativeMaterial = nativeGL3BlurTextureMaterialInstance;
    }

    @Override
    public void setClearColor(ColorRgba clearColor) {
        // A null color leaves the previously set color in place.
        if (clearColor != null) {
            this.nativeMaterial.setColor(clearColor);
        }
    }

    @Override
    public void setTexture(Texture texture) {
        if (texture != null) {
            this.nativeMaterial.setTexture(texture.getNative());
            CommonUtils.asGles3Type(texture);
        }
    }

    /**
     * This setter and the four after it are accepted but have no effect on the blur material.
     */
    @Override
    public void setLineWidth(float width) {
    }

    @Override
    public void setTransform(Matrix4 transform) {
    }

    @Override
    public void setLineLeftShift(float lineLeftShift) {
    }

    @Override
    public void setDecimalZoomLevel(float currentZoomLevel) {
    }

    @Override
    public void setFillColor(ColorRgba fillColor) {
    }

    @Override
    public void dispose() {
        this.nativeMaterial.dispose();
    }

    @Override
    public void setMesh(Mesh mesh) {
        if (mesh != null) {
            this.nativeMaterial.setMesh(mesh.getNative());
            CommonUtils.asGles3Type(mesh);
        }
    }

    @Override
    public void draw(GraphicContext graphicContext) {
        // graphicContext is not used; the native material draws with the state already set on it.
        this.nativeMaterial.draw();
    }

    @Override
    public void setMatrix(GraphicContext graphicContext, Matrix4 viewMatrix, Matrix4 projectionMatrix, Matrix4 transformMatrix) {
        // Each null falls back to IDENTITY_MATRIX on its own. For example, passing only a
        // projection gives identity view and transform matrices with that projection.
        if (viewMatrix == null) {
            viewMatrix = IDENTITY_MATRIX;
        }
        Matrix4 viewMatrix2 = viewMatrix;
        if (projectionMatrix == null) {
            projectionMatrix = IDENTITY_MATRIX;
        }
        Matrix4 projectionMatrix2 = projectionMatrix;
        if (transformMatrix == null) {
            transformMatrix = IDENTITY_MATRIX;
        }
        Matrix4 transformMatrix2 = transformMatrix;
        this.nativeMaterial.setMatrix(viewMatrix2, projectionMatrix2, transformMatrix2);
    }

    @Override
    public void setHorizontal(boolean isHorizontal) {
        this.nativeMaterial.setIsHorizontal(isHorizontal);
    }

    @Override
    public void setStencilTestEnable(boolean stencilTestEnable) {
        this.nativeMaterial.setStencilTestEnable(stencilTestEnable);
    }

    /**
     * Weight factor and weight size are specific to this class and are not part of BlurMaterial.
     */
    public void setWeightFactor(float weightFactor) {
        this.nativeMaterial.setWeightFactor(weightFactor);
    }

    public void setWeightSize(int weightSize) {
        this.nativeMaterial.setWeightSize(weightSize);
    }

    @Override
    public NativeIMaterialInstance getNative() {
        return this.nativeMaterial;
    }
}

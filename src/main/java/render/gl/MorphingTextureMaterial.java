/*
 * Java-side handle for a native GL3 morphing texture material. Each setter forwards to the native
 * instance and maps the RenderSurface names onto native ones: setClearColor sets the native
 * colour, setTransform the colour matrix, and setFillColor the colour offset. Nothing is sent for
 * a null mesh, texture or colour matrix, or when either circle colour is null. Null matrices
 * become identity. The line width, line shift and decimal zoom setters do nothing.
 */
package render.gl;

import app.geometry.Matrix4;
import app.map3.ColorRgba;
import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3MorphingTextureMaterialInstance;
import com.sysazo.components.map3.render.ndk.mapengine.NativeIMaterialInstance;
import kotlin.jvm.internal.Intrinsics;
import app.map.layer.CommonUtils;

public final class MorphingTextureMaterial implements MorphingMaterialInstance {


    /**
     * A copy of Matrix4.IDENTITY that every instance shares as the substitute for null matrices;
     * writing into it would affect all of them.
     */
    public static final Matrix4 IDENTITY_MATRIX;


    public final NativeGL3MorphingTextureMaterialInstance nativeMaterial;


    static {
        Matrix4 identity = Matrix4.IDENTITY;
        float[] values = new float[16];
        Matrix4 matrix = new Matrix4(values);
        identity.copyTo(matrix);
        IDENTITY_MATRIX = matrix;
    }

    @Override
    public NativeIMaterialInstance getNative() {
        return this.nativeMaterial;
    }

    @Override
    public void setMesh(Mesh mesh) {
        // A null mesh sends nothing to the native material.
        if(mesh != null) {
            this.nativeMaterial.setMesh(mesh.getNative());
        }
        if (mesh != null) {
            CommonUtils.asGles3Type(mesh);
        }
    }

    @Override
    public void draw(GraphicContext graphicContext) {
        Intrinsics.checkNotNullParameter(graphicContext, "graphicContext");
        this.nativeMaterial.draw();
    }

    @Override
    public void setMatrix(GraphicContext graphicContext, Matrix4 modelMatrix, Matrix4 viewMatrix, Matrix4 projectionMatrix) {
        Intrinsics.checkNotNullParameter(graphicContext, "graphicContext");
        // All three matrices fall back to identity, so passing only a model matrix draws it with
        // no view or projection transform.
        if(modelMatrix == null) {
            modelMatrix = IDENTITY_MATRIX;
        }

        if(viewMatrix == null) {
            viewMatrix = IDENTITY_MATRIX;
        }

        if(projectionMatrix == null) {
            projectionMatrix = IDENTITY_MATRIX;
        }

        this.nativeMaterial.setMatrix(modelMatrix, viewMatrix, projectionMatrix);
    }

    @Override
    public void setLineWidth(float width) {
    }

    @Override
    public void setDecimalZoomLevel(float zoomLevel) {
    }

    @Override
    public void setLineLeftShift(float shift) {
    }

    @Override
    public void setTexture(Texture texture) {
        if(texture != null) {
            this.nativeMaterial.setTexture(texture.getNative());
        }
        if (texture != null) {
            CommonUtils.asGles3Type(texture);
        }
    }

    @Override
    public void setClearColor(ColorRgba color) {
        // Forwarded without a null check, unlike setTransform and setCircleColor.
        this.nativeMaterial.setColor(color);
    }

    @Override
    public void setTransform(Matrix4 colorMatrix) {
        if(colorMatrix != null) {

            this.nativeMaterial.setColorMatrix(colorMatrix);
        }
    }

    @Override
    public void setFillColor(ColorRgba colorOffset) {
        // The fill colour becomes the native colour offset.
        this.nativeMaterial.setColorOffset(colorOffset);
    }

    @Override
    public void setMorphingRate(float startRate, float endRate) {
        // Both rates are passed on unchanged; no range is checked here.
        this.nativeMaterial.setMorphingRate(startRate, endRate);
    }

    @Override
    public void setCircleColor(ColorRgba circleColor, ColorRgba colorOffset) {
        // Both colours must be present; if either is null, neither is sent.
        if(circleColor != null && colorOffset != null) {
            this.nativeMaterial.setCircleColor(circleColor, colorOffset);
        }
    }

    @Override
    public final void dispose() {
        this.nativeMaterial.dispose();
    }

    public MorphingTextureMaterial(NativeGL3MorphingTextureMaterialInstance nativeMaterial) {
        Intrinsics.checkNotNullParameter(nativeMaterial, "native");
        this.nativeMaterial = nativeMaterial;
    }
}

/*
 * Java-side handle for a native GL3 unlit texture material. Setters forward to the native
 * instance, with RenderSurface names mapped onto native ones: setLineWidth sets the native width,
 * setClearColor the colour, setFillColor the colour offset and setTransform the colour matrix.
 * Nothing is sent for a null mesh, texture or colour matrix. Null matrices become identity, and
 * setLineLeftShift and setDecimalZoomLevel do nothing.
 */
package render.gl;

import app.geometry.Matrix4;
import app.map3.ColorRgba;
import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3UnlitTextureMaterialInstance;
import com.sysazo.components.map3.render.ndk.mapengine.NativeIMaterialInstance;
import kotlin.jvm.internal.Intrinsics;
import app.map.layer.CommonUtils;

public final class UnlitTextureMaterial implements RenderSurface {


    /**
     * A copy of Matrix4.IDENTITY that every instance shares as the substitute for null matrices.
     */
    public static final Matrix4 IDENTITY_MATRIX;


    public final NativeGL3UnlitTextureMaterialInstance nativeMaterial;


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
        if (mesh != null) {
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
        // All three matrices fall back to identity when null.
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
    public void setLineLeftShift(float shift) {

    }

    @Override
    public void setLineWidth(float width) {
        // Goes to the native width setter rather than a line-width setter.
        this.nativeMaterial.setWidth(width);
    }

    @Override
    public void setDecimalZoomLevel(float zoomLevel) {
    }

    @Override
    public void setFillColor(ColorRgba colorOffset) {
        // The fill colour becomes the native colour offset.
        this.nativeMaterial.setColorOffset(colorOffset);
    }

    @Override
    public void setTexture(Texture texture) {
        // A null texture sends nothing to the native material.
        if(texture != null) {
            this.nativeMaterial.setTexture(texture.getNative());
        }

        if (texture != null) {
            CommonUtils.asGles3Type(texture);
        }
    }

    @Override
    public void setClearColor(ColorRgba clearColor) {

        // Forwarded without a null check, unlike setTexture and setTransform.
        nativeMaterial.setColor(clearColor);
    }

    @Override
    public void setTransform(Matrix4 colorMatrix) {
        // A null colour matrix sends nothing to the native material.
        if(colorMatrix != null) {

            this.nativeMaterial.setColorMatrix(colorMatrix);
        }
    }

    @Override
    public void dispose() {
        this.nativeMaterial.dispose();
    }

    public UnlitTextureMaterial(NativeGL3UnlitTextureMaterialInstance nativeMaterial) {
        Intrinsics.checkNotNullParameter(nativeMaterial, "native");
        this.nativeMaterial = nativeMaterial;
    }
}

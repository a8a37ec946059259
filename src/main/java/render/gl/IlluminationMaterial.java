/*
 * Java-side handle for a native GL3 illumination material. Setters forward mesh, matrices, line
 * width, colour, seed texture, cell size, zoom level and time to the native instance, and draw()
 * renders through the native side. setDecimalZoomLevel and setLineLeftShift accept values but do
 * nothing. The graphic context given to draw and setMatrix is only checked for null.
 */
package render.gl;

import android.graphics.PointF;

import app.geometry.Matrix4;
import app.map3.ColorRgba;
import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3IlluminationMaterialInstance;
import com.sysazo.components.map3.render.ndk.mapengine.NativeIMaterialInstance;
import kotlin.jvm.internal.Intrinsics;
import app.map.layer.CommonUtils;

public final class IlluminationMaterial implements IlluminationMaterialInstance {

    /**
     * A copy of Matrix4.IDENTITY that every instance shares as the fallback for null matrices;
     * writing into it would change that fallback everywhere.
     */
    public static final Matrix4 IDENTITY_MATRIX;


    public final NativeGL3IlluminationMaterialInstance nativeMaterial;


    static {
        Matrix4 identity = Matrix4.IDENTITY;
        float[] values = new float[16];
        Matrix4 matrix = new Matrix4(values);
        identity.copyTo(matrix);
        IDENTITY_MATRIX = matrix;
    }

    public IlluminationMaterial(NativeGL3IlluminationMaterialInstance nativeMaterial) {
        Intrinsics.checkNotNullParameter(nativeMaterial, "native");
        this.nativeMaterial = nativeMaterial;

        new PointF();
        new PointF();
        new ColorRgba(1.0F, 0.9F, 0.0F, 1.0F);
    }

    @Override
    public NativeIMaterialInstance getNative() {
        return this.nativeMaterial;
    }

    @Override
    public void setMesh(Mesh mesh) {
        // mesh must be non-null, because getNative() is called on it directly.
        this.nativeMaterial.setMesh(mesh.getNative());
        CommonUtils.asGles3Type(mesh);
    }

    @Override
    public void draw(GraphicContext graphicContext) {
        Intrinsics.checkNotNullParameter(graphicContext, "graphicContext");
        this.nativeMaterial.draw();
    }

    @Override
    public void setMatrix(GraphicContext graphicContext, Matrix4 modelMatrix, Matrix4 viewMatrix, Matrix4 projectionMatrix) {
        Intrinsics.checkNotNullParameter(graphicContext, "graphicContext");
        // Only the view and projection matrices fall back to identity; modelMatrix is forwarded as
        // given, including null.
        if(viewMatrix == null) {
            viewMatrix = IDENTITY_MATRIX;
        }

        if(projectionMatrix == null) {
            projectionMatrix = IDENTITY_MATRIX;
        }

        this.nativeMaterial.setMatrix(modelMatrix, viewMatrix, projectionMatrix);
    }

    /**
     * Has no effect here; the native zoom is reached through setZoomLevel instead.
     */
    @Override
    public void setDecimalZoomLevel(float zoomLevel) {
    }

    @Override
    public void setLineWidth(float width) {
        this.nativeMaterial.setLineWidth(width);
    }

    @Override
    public void setLineLeftShift(float shift) {
    }

    public final void setColor(ColorRgba color) {
        Intrinsics.checkNotNullParameter(color, "color");
        this.nativeMaterial.setColor(color);
    }

    public final void setSeedTexture(Texture texture) {
        // A null texture sends nothing to the native material.
        if(texture != null) {
            this.nativeMaterial.setSeedTexture(texture.getNative());
        }

        if(texture != null) {
            CommonUtils.asGles3Type(texture);
        }
    }

    public final void setCellSize(PointF size) {
        Intrinsics.checkNotNullParameter(size, "size");
        this.nativeMaterial.setCellSize(size);
    }

    public final void setZoomLevel(float zoomLevel) {
        this.nativeMaterial.setZoomLevel(zoomLevel);
    }

    public final void setTime(float time) {
        this.nativeMaterial.setTime(time);
    }

    @Override
    public void dispose() {
        this.nativeMaterial.dispose();
    }
}

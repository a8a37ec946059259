/*
 * Java-side handle for a native GL3 unlit dashed-line material. It forwards mesh, matrices, dash
 * intervals, line width, left shift, decimal zoom level and colour straight to the native
 * instance. The float-array overload of setMatrix carries the dash intervals rather than a matrix.
 * setMesh has no null guard here, and only the view and projection matrices fall back to identity.
 */
package render.gl;

import app.geometry.Matrix4;
import app.map3.ColorRgba;
import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3UnlitColorDashMaterialInstance;
import com.sysazo.components.map3.render.ndk.mapengine.NativeIMaterialInstance;
import kotlin.jvm.internal.Intrinsics;
import app.map.layer.CommonUtils;

public final class UnlitDashMaterial implements PaintTarget {

    /**
     * A copy of Matrix4.IDENTITY that every instance shares as the fallback for null view and
     * projection matrices.
     */
    public static final Matrix4 IDENTITY_MATRIX;

    public final NativeGL3UnlitColorDashMaterialInstance nativeMaterial;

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
        // modelMatrix is forwarded as given; only the view and projection matrices are replaced by
        // identity when null.
        if(viewMatrix == null) {
            viewMatrix = IDENTITY_MATRIX;
        }

        if(projectionMatrix == null) {
            projectionMatrix = IDENTITY_MATRIX;
        }

        this.nativeMaterial.setMatrix(modelMatrix, viewMatrix, projectionMatrix);
    }

    @Override
    public void setMatrix(float[] floatArray) {
        Intrinsics.checkNotNullParameter(floatArray, "floatArray");
        this.nativeMaterial.setDashIntervals(floatArray);
    }

    @Override
    public void setLineLeftShift(float shift) {
        this.nativeMaterial.setLineLeftShift(shift);
    }

    @Override
    public void setDecimalZoomLevel(float zoomLevel) {
        this.nativeMaterial.setDecimalZoomLevel(zoomLevel);
    }

    @Override
    public void setLineWidth(float width) {
        this.nativeMaterial.setLineWidth(width);
    }

    @Override
    public void setColor(ColorRgba color) {
        this.nativeMaterial.setColor(color);
    }

    @Override
    public void dispose() {
        this.nativeMaterial.dispose();
    }

    public UnlitDashMaterial(NativeGL3UnlitColorDashMaterialInstance nativeMaterial) {
        Intrinsics.checkNotNullParameter(nativeMaterial, "native");
        this.nativeMaterial = nativeMaterial;
    }
}

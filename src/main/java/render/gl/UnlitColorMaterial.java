/*
 * Java-side handle for a native GL3 unlit colour material. Each setter forwards to the native
 * instance: mesh, matrices, line width and left shift, colour, stencil test, and a depth-test flag
 * sent as the native solid flag. draw() renders through the native side. Nothing is sent for a
 * null mesh or colour, null matrices become identity, and setDecimalZoomLevel does nothing.
 */
package render.gl;

import app.geometry.Matrix4;
import app.map3.ColorRgba;
import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3UnlitColorMaterialInstance;
import com.sysazo.components.map3.render.ndk.mapengine.NativeIMaterialInstance;
import kotlin.jvm.internal.Intrinsics;
import app.map.layer.CommonUtils;

public final class UnlitColorMaterial implements RenderState {


    /**
     * A copy of Matrix4.IDENTITY that every instance shares as the substitute for null matrices.
     */
    public static final Matrix4 IDENTITY_MATRIX;


    public final NativeGL3UnlitColorMaterialInstance nativeMaterial;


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
        this.nativeMaterial.setLineLeftShift(shift);
    }

    @Override
    public void setDecimalZoomLevel(float zoomLevel) {
    }

    @Override
    public void setLineWidth(float width) {
        this.nativeMaterial.setLineWidth(width);
    }


    @Override
    public void setColor(ColorRgba color) {
        // A null colour sends nothing to the native material.
        if(color != null) {
            this.nativeMaterial.setColor(color);
        }
    }


    @Override
    public void setStencilTestEnable(boolean enabled) {
        this.nativeMaterial.setStencilTestEnable(enabled);
    }

    @Override
    public void setDepthTestEnable(boolean solid) {
        // The RenderState depth-test switch is passed to the native solid flag.
        this.nativeMaterial.setSolidFlag(solid);
    }

    @Override
    public void dispose() {
        this.nativeMaterial.dispose();
    }

    public UnlitColorMaterial(NativeGL3UnlitColorMaterialInstance nativeMaterial) {
        Intrinsics.checkNotNullParameter(nativeMaterial, "native");
        this.nativeMaterial = nativeMaterial;
    }
}

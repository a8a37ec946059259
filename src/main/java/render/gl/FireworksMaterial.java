/*
 * Wraps a native fireworks material instance behind BaseMaterialInstance and forwards the mesh,
 * matrix, draw and dispose calls to it. The zoom level, line width and line shift setters do
 * nothing. Apart from the native reference, the wrapper keeps no state of its own.
 */
package render.gl;

import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3FireworksMaterialInstance;
import com.sysazo.components.map3.render.ndk.mapengine.NativeIMaterialInstance;

import app.geometry.Matrix4;
import app.map.layer.CommonUtils;

// ごく一部を除き、 native に処理させているクラス。
public final class FireworksMaterial implements BaseMaterialInstance {

    public final NativeGL3FireworksMaterialInstance nativeMaterial;

    // setMatrix で null が渡された行列の代わりに使う
    public static final Matrix4 identity;

    static {
        // Copies IDENTITY into a fresh matrix once, when the class loads. All instances share this
        // copy, so changing it would change the null fallback for every one of them.
        Matrix4 matrix = new Matrix4(new float[16]);
        Matrix4.IDENTITY.copyTo(matrix);
        identity = matrix;
    }

    @Override
    public final void setDecimalZoomLevel(float f) {
    }

    @Override
    public final NativeIMaterialInstance getNative() {
        return this.nativeMaterial;
    }

    @Override
    public final void setLineWidth(float f) {
    }

    @Override
    public final void setLineLeftShift(float f) {
    }

    @Override
    public final void dispose() {
        this.nativeMaterial.dispose();
    }

    @Override
    public final void setMesh(Mesh mesh) {
        // A null mesh skips both calls below and leaves the native material untouched.
        if (mesh != null) {
            this.nativeMaterial.setMesh(mesh.getNative());
        }

        if (mesh != null) {
            CommonUtils.asGles3Type(mesh);
        }
    }

    public FireworksMaterial(NativeGL3FireworksMaterialInstance native3) {
        this.nativeMaterial = native3;
    }

    @Override
    public final void draw(GraphicContext graphicContext) {
        // The graphicContext argument is not used.
        this.nativeMaterial.draw();
    }

    @Override
    public final void setMatrix(GraphicContext graphicContext, Matrix4 m1, Matrix4 m2, Matrix4 m3) {
        // Only the second and third matrices fall back to identity. m1 is passed to native as
        // given, even when it is null.
        if (m2 == null) {
            m2 = identity;
        }
        if (m3 == null) {
            m3 = identity;
        }
        this.nativeMaterial.setMatrix(m1, m2, m3);
    }
}

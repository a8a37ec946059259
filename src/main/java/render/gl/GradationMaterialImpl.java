/*
 * Implements GradationMaterial by forwarding each setter to a native gradation texture material
 * instance, keeping nothing but the native reference. The zoom level, line width and line shift
 * setters do nothing. Null colors and null textures are dropped before they reach native, while
 * setMesh needs a non-null mesh. Matrices passed to setMatrix fall back to a shared identity copy
 * when the second or third one is null.
 */
package render.gl;

import com.sysazo.components.common.location.NTGeoRect;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3GradationTextureMaterialInstance;
import com.sysazo.components.map3.render.ndk.mapengine.NativeIMaterialInstance;

import app.geometry.Matrix4;
import app.map.layer.CommonUtils;
import app.map3.ColorRgba;

// ごく一部を除き、 native に処理させているクラス。
public final class GradationMaterialImpl implements GradationMaterial {

    public final NativeGL3GradationTextureMaterialInstance nativeMaterial;

    // setMatrix で null が渡された行列の代わりに使う
    public static final Matrix4 identity;

    static {
        // Copies IDENTITY once, when the class loads. All instances share this copy as their
        // fallback for null matrices.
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
    public final void setMesh(Mesh drawState) {
        // drawState must not be null, because getNative is called on it directly.
        // FireworksMaterial.setMesh, by contrast, skips a null mesh.
        this.nativeMaterial.setMesh(drawState.getNative());
        CommonUtils.asGles3Type(drawState);
    }

    public GradationMaterialImpl(NativeGL3GradationTextureMaterialInstance native3) {
        this.nativeMaterial = native3;
    }

    @Override
    public final void draw(GraphicContext graphicContext) {
        this.nativeMaterial.draw();
    }

    @Override
    public final void setMatrix(GraphicContext graphicContext, Matrix4 m1, Matrix4 m2, Matrix4 m3) {
        // Only m2 and m3 fall back to identity; m1 goes to native as given.
        if (m2 == null) {
            m2 = identity;
        }
        if (m3 == null) {
            m3 = identity;
        }
        this.nativeMaterial.setMatrix(m1, m2, m3);
    }

    @Override
    public final void setSplit(SplitSize splitSize, SplitSize splitSize2) {
        this.nativeMaterial.setSplit(splitSize, splitSize2);
    }

    @Override
    public final void setArea(NTGeoRect nTGeoRect, NTGeoRect nTGeoRect2) {
        this.nativeMaterial.setArea(nTGeoRect, nTGeoRect2);
    }

    @Override
    public void setCamera(NTNvProjectionCamera camera) {
        this.nativeMaterial.setCamera(camera);
    }

    @Override
    public void setGridLineColor(ColorRgba c) {
        ColorRgba m = c;
        // A null color makes no native call, so the native grid line color is left untouched.
        if (m != null) {
            this.nativeMaterial.setGridLineColor(m);
        }
    }

    @Override
    public void setGridLineEnabled(boolean z) {
        this.nativeMaterial.setGridLineEnabled(z);
    }

    @Override
    public void setGridLineGap(float gridLineGap) {
        this.nativeMaterial.setGridLineGap(gridLineGap);
    }

    @Override
    public void setGridLineWidth(float gridLineWidth) {
        this.nativeMaterial.setGridLineWidth(gridLineWidth);
    }

    @Override
    public void setTexture(Texture texture) {
        // A null texture makes no native call at all.
        if (texture != null) {
            this.nativeMaterial.setTexture(texture.getNative());
        }
        if (texture != null) {
            CommonUtils.asGles3Type(texture);
        }

    }

    @Override
    public void setColor(int index, ColorRgba color) {
        // A null color skips the call, so the color at that index is not touched. index is passed
        // on here without any range check.
        if (color != null) {
            this.nativeMaterial.setColor(index, color);
        }
    }
}

/*
 * One-argument Kotlin function that casts its argument to NTNvProjectionCamera and returns its
 * calcDrawRectMeshArray, fitting the meshCalculator slot of MeshCache.fetchMeshArray.
 */
package app.common;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RectMeshArrayFunction extends Lambda implements Function1 {
    public static final RectMeshArrayFunction INSTANCE = new RectMeshArrayFunction();

    public RectMeshArrayFunction() {
        // Arity one for the Kotlin Lambda base.
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        NTNvProjectionCamera camera = (NTNvProjectionCamera) object;
        String[] meshArray = camera.calcDrawRectMeshArray();
        return meshArray;
    }
}

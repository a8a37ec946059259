/*
 * Route paint creator that hands the building of its stroke painter to a supplied function, so the
 * painter is made only when the renderer requests it.
 */
package route.paint;

import androidx.annotation.NonNull;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRoutePaintCreator;

import kotlin.jvm.functions.Function0;

/**
 * ペインターを遅延生成するペイントクリエイター.
 */
public final class LazyPaintCreator extends NTNvRoutePaintCreator {

    public final Function0<INTNvGLStrokePainter> painterProvider;

    public LazyPaintCreator(@NonNull Function0<? extends INTNvGLStrokePainter> painterProvider) {
        this.painterProvider = (Function0<INTNvGLStrokePainter>) painterProvider;
    }

    @Override
    public final INTNvGLStrokePainter onCreatePainter() {
        return painterProvider.invoke();
    }
}

/*
 * Abstract base pairing an Integer-keyed painter map with a painter factory that subclasses
 * implement.
 */
package app.route4;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import java.util.HashMap;

public abstract class PainterCache {

	public HashMap<Integer, INTNvGLStrokePainter> painters = new HashMap<>();

	public abstract INTNvGLStrokePainter createPainter();
}

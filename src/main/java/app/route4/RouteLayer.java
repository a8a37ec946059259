/*
 * Base layer that wraps a route renderer: it turns touch events into a normal or move mode,
 * applies paint creators lazily at render time, and tears down painters and geometries. Callers
 * swap in a new creators list, and the next render sees the new reference, destroys the old
 * painters and builds one fresh painter per creator. Mode changes, priority changes and route
 * renders that ask for it all go to the update listener. Painter and geometry changes lock on the
 * layer itself.
 */
package app.route4;

import android.content.Context;
import android.graphics.PointF;

import app.common.RenderLayer;

import app.map3.MillSecBounds;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRoute;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRoutePaintCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import render.gl.GraphicContext;
import render.gl.LineRenderable2;

public abstract class RouteLayer {

	// < mode
	private static final int MODE_NORMAL = 1;
	private static final int MODE_MOVE = 2;
	// > end mode

	public final NTNvRoute route;

	/**
	 * The Manhattan reduction is three times the display density, e.g. 6.0 on a density-2.0
	 * screen.
	 */
	public RouteLayer(final Context context, final NTNvRoute route, final List<NTNvRoutePaintCreator> creators) {
		this.route = route;
		this.creators = creators;
		route.setManhattanReduction(context.getResources().getDisplayMetrics().density * 3.0F);
		mode = MODE_NORMAL;
	}

	/**
	 * Order 6 resets the mode and returns false before any hit test. A hidden or non-interactive
	 * route never claims an event, and a hit returns true without a mode change when
	 * consumeTouches is off. Order 2 enters move mode, orders 3 and 4 leave it with onCancel or
	 * onRelease, and order 5 resets the mode but returns false.
	 */
	public final boolean onTouch(final RenderLayer rl, final MillSecBounds t) {
		if (rl.order == 6) {
			resetPriority();
			return false;
		}
		if (!route.isVisible() || !interactive) {
			return false;
		}
		final boolean touch;
		synchronized (this) {
			// A null bounds value counts as a miss. The hit test holds the layer lock, so it
			// cannot overlap render or destroy.
			touch = t != null && route.touch(t);
		}
		if (!touch) {
			return false;
		}
		if (!consumeTouches) {
			return true;
		}
		boolean consume = false;
		switch (rl.order) {
			case 2: {
				if (interactive && mode == MODE_NORMAL) {
					mode = MODE_MOVE;
					notifyUpdate();
					consume = true;
				}
				break;
			}
			case 3: {
				if (mode == MODE_MOVE) {
					mode = MODE_NORMAL;
					notifyUpdate();
					final PointF point = rl.layer;
					if (paintListener != null) {
						final float x = point.x;
						paintListener.onCancel();
					}
					consume = true;
				}
				break;
			}
			case 4: {
				if (mode == MODE_MOVE) {
					mode = MODE_NORMAL;
					notifyUpdate();
					final PointF point = rl.layer;
					if (paintListener != null) {
						final float x = point.x;
						paintListener.onRelease();
					}
					consume = true;
				}
				break;
			}
			case 5: {
				resetPriority();
				break;
			}
		}
		return consume;
	}

	public interface PaintListener {

		void onRelease();

		void onCancel();

	}

	public PaintListener paintListener;
	public boolean consumeTouches = true;
	public boolean interactive = false;
	public final LinkedList<INTNvGLStrokePainter> painters = new LinkedList<>();
	public List<NTNvRoutePaintCreator> creators;
	public List<NTNvRoutePaintCreator> appliedCreators;

	/**
	 * Pending and retired painters are destroyed even if no creators were applied. gc may be null
	 * when called from destroy.
	 */
	public synchronized void clearPainters(final GraphicContext gc) {
		flushPending();
		destroyRetired(gc);
		if (appliedCreators == null) {
			return;
		}
		for (final INTNvGLStrokePainter p : painters) {
			p.destroy(gc);
		}
		painters.clear();
		appliedCreators = null;
	}

	/**
	 * Destroys the route first, then the painters with a null context, then every geometry.
	 * creators and appliedCreators both end up null, so a later render builds no painters.
	 */
	public synchronized void destroy() {
		route.destroy();
		clearPainters(null);
		creators = null;
		if (geometryData != null) {
			for (final RouteGeometryData data : geometryData) {
				data.geometry.destroy();
			}
			geometryData = null;
		}
	}

	/**
	 * Painters and appliedCreators stay in place with only onUnload called, so the next render
	 * reuses them instead of rebuilding.
	 */
	public synchronized void unload() {
		flushPending();
		destroyRetired(null);
		if (appliedCreators == null) {
			return;
		}
		for (final INTNvGLStrokePainter p : painters) {
			p.onUnload();
		}
	}

	public int mode;
	public List<RouteGeometryData> geometryData = null;
	/**
	 * flushPending moves these values into retiredPainters, and destroyRetired destroys each one
	 * and empties the list.
	 */
	public final HashMap pendingPainters = new HashMap<>();
	public final ArrayList retiredPainters = new ArrayList<>();

	/**
	 * Notifies only when the mode actually changes, so repeated resets stay silent.
	 */
	public final void resetPriority() {
		if (mode != MODE_NORMAL) {
			mode = MODE_NORMAL;
			notifyUpdate();
		}
	}

	public final void setPriority(final int priority) {
		route.setPriority(priority);
		notifyUpdate();
	}

	public final synchronized void flushPending() {
		if (pendingPainters.isEmpty()) {
			return;
		}
		retiredPainters.addAll(pendingPainters.values());
		pendingPainters.clear();
	}

	public final synchronized void destroyRetired(final GraphicContext gc) {
		if (retiredPainters.isEmpty()) {
			return;
		}
		for (final Object p : retiredPainters) {
			((LineRenderable2) p).destroy();
		}
		retiredPainters.clear();
	}

	/**
	 * Indoor floors return before painters are touched. The creators lists are compared by
	 * reference, so editing the applied list in place is not detected. Each painter is
	 * pre-rendered before the route draws, and a true result from the route triggers notifyUpdate.
	 */
	public synchronized void render(final GraphicContext gc, final NTNvProjectionCamera rc, final NTFloorData fl) {
		if (fl.isIndoor()) {
			// 屋内地図の経路は非表示
			return;
		}
		rc.getTileZoomLevel();
		if (appliedCreators != creators) {
			route.clearPainter();
			clearPainters(gc);
			appliedCreators = creators;
			if (appliedCreators != null) {
				for (final NTNvRoutePaintCreator creator : appliedCreators) {
					final INTNvGLStrokePainter p = creator.create();
					painters.add(p);
					route.addPainter(p);
				}
			}
		}
		for (final INTNvGLStrokePainter p : painters) {
			p.preRender(gc);
		}
		if (route.render(gc, rc)) {
			notifyUpdate();
		}
	}

	public TileScannerHolder getTileScanner() {
		// 継承先のみでオーバーライドする
		return null;
	}

	public final int getPriority() {
		return route.getPriority();
	}

	public interface UpdateListener {

		void onUpdate();

	}

	public UpdateListener updateListener;

	public final void notifyUpdate() {
		if (updateListener != null) {
			updateListener.onUpdate();
		}
	}

}

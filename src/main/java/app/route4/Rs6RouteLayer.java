/*
 * Drives a route renderer that takes three kinds of paint selector: route, unfocused sub-route and
 * traffic. Each kind has an applied list and a pending list. Callers set the pending one, and
 * render swaps it in by reference, destroying the old selectors with the current graphic context.
 * Teardown destroys and nulls the applied lists but leaves the pending ones, so the next render
 * applies them again. The layer also owns a tile scanner built from the same route pointer.
 */
package app.route4;

import android.content.Context;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRs6Route;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRs6RoutePaintSelector;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRs6TrafficPaintSelector;

import java.util.List;

import render.gl.GraphicContext;

public final class Rs6RouteLayer extends RouteLayer {

	/**
	 * Passing no creators means no base painters are built. The default density-scaled selectors
	 * wait in the pending route slot until the first render applies them.
	 */
	public Rs6RouteLayer(final Context context, final long rs6RoutePointer) {
		super(context, new NTNvRs6Route(rs6RoutePointer), null);
        pendingRouteSelectors = new PaintSelectorList(context.getResources().getDisplayMetrics().density);
		pendingTrafficSelectors = null;
		pendingUnFocusSelectors = null;
		tileScanner = new TileScannerHolder(((NTNvRs6Route) route).getRs6RoutePointer());
	}

	/**
	 * The scanner is destroyed before super.destroy destroys the route. The second clearPainters
	 * call inside super finds every list already empty.
	 */
	@Override public final synchronized void destroy() {
		clearPainters(null);
		if (pendingRouteSelectors != null) {
			pendingRouteSelectors = null;
		}
		if (pendingUnFocusSelectors != null) {
			pendingUnFocusSelectors = null;
		}
		if (pendingTrafficSelectors != null) {
			pendingTrafficSelectors = null;
		}
		if (tileScanner != null) {
			tileScanner.scanner.destroy();
			tileScanner.scanner = null;
			tileScanner = null;
		}
		super.destroy();
	}

	/**
	 * After the base cleanup, each applied selector list is destroyed and nulled while pending
	 * lists stay, so a later render sees null against pending and reapplies them.
	 */
	@Override public final synchronized void clearPainters(final GraphicContext gc) {
		super.clearPainters(gc);
		destroyRouteSelectors(gc);
		destroyUnFocusSelectors(gc);
		onRouteSelectorsUpdated(gc);
		destroyTrafficSelectors(gc);
		onRouteLayersUpdated(gc);
	}

	/**
	 * After the base unload, onLoad is called on every selector in each non-null applied list.
	 */
	@Override public final void unload() {
		super.unload();
		if (routeSelectors != null) {
			for (final NTNvRs6RoutePaintSelector s : routeSelectors) {
				s.onLoad();
			}
		}
		if (unFocusSelectors != null) {
			for (final NTNvRs6RoutePaintSelector s : unFocusSelectors) {
				s.onLoad();
			}
		}
		if (trafficSelectors != null) {
			for (final NTNvRs6TrafficPaintSelector s : trafficSelectors) {
				s.onLoad();
			}
		}
	}

	public List<NTNvRs6RoutePaintSelector> routeSelectors;
	public List<NTNvRs6RoutePaintSelector> unFocusSelectors;
	public List<NTNvRs6TrafficPaintSelector> trafficSelectors;
	public TileScannerHolder tileScanner;
	public List<NTNvRs6RoutePaintSelector> pendingRouteSelectors;
	public List<NTNvRs6RoutePaintSelector> pendingUnFocusSelectors;
	public List<NTNvRs6TrafficPaintSelector> pendingTrafficSelectors;

	/**
	 * Unlike the base render, an indoor floor does not skip drawing: it is passed to the route,
	 * and any other floor clears it. Each swap clears the route's slot before destroying the old
	 * selectors, so the route is not left holding destroyed selectors. The route's render result
	 * is not used.
	 */
	@Override public final synchronized void render(final GraphicContext gc, final NTNvProjectionCamera rc, final NTFloorData fl) {
		final NTNvRs6Route route = (NTNvRs6Route) this.route;
		if (routeSelectors != pendingRouteSelectors) {
			route.clearRoutePaintSelector();
			destroyRouteSelectors(gc);
			// apply
			routeSelectors = pendingRouteSelectors;
			if (routeSelectors != null) {
				for (final NTNvRs6RoutePaintSelector selector : routeSelectors) {
					route.addRoutePaintSelector(selector);
				}
			}
		}
		if (unFocusSelectors != pendingUnFocusSelectors) {
			route.clearUnFocusSubRoutePaintSelector();
			destroyUnFocusSelectors(gc);
			// apply
			unFocusSelectors = pendingUnFocusSelectors;
			if (unFocusSelectors != null) {
				for (final NTNvRs6RoutePaintSelector selector : unFocusSelectors) {
					route.addUnFocusSubRoutePaintSelector(selector);
				}
			}
		}
		if (trafficSelectors != pendingTrafficSelectors) {
			route.clearTrafficPaintSelector();
			destroyTrafficSelectors(gc);
			// apply
			trafficSelectors = pendingTrafficSelectors;
			if (trafficSelectors != null) {
				for (final NTNvRs6TrafficPaintSelector selector : trafficSelectors) {
					route.addTrafficPaintSelector(selector);
				}
			}
		}
		if (fl.isIndoor()) {
			route.setFloorData(fl);
		} else {
			route.clearFloorData();
		}
		// preRender
		preRenderSelectors(gc);
		route.render(gc, rc);
	}

	/**
	 * Nulls the applied field even when it is already null, so render treats any non-null pending
	 * list as a change.
	 */
	public final void destroyRouteSelectors(final GraphicContext gc) {
		if (routeSelectors != null) {
			for (final NTNvRs6RoutePaintSelector selector : routeSelectors) {
				selector.destroy(gc);
			}
		}
		routeSelectors = null;
	}

	public final void destroyUnFocusSelectors(final GraphicContext gc) {
		if (unFocusSelectors != null) {
			for (final NTNvRs6RoutePaintSelector selector : unFocusSelectors) {
				selector.destroy(gc);
			}
		}
		unFocusSelectors = null;
	}

	public final void destroyTrafficSelectors(final GraphicContext gc) {
		if (trafficSelectors != null) {
			for (final NTNvRs6TrafficPaintSelector selector : trafficSelectors) {
				selector.destroy(gc);
			}
		}
		trafficSelectors = null;
	}

	/**
	 * Pre-renders route, then unfocused, then traffic selectors, skipping null lists. render calls
	 * this after any swaps.
	 */
	public final void preRenderSelectors(final GraphicContext gc) {
		if (routeSelectors != null) {
			for (final NTNvRs6RoutePaintSelector selector : routeSelectors) {
				selector.preRenderPainter(gc);
			}
		}
		if (unFocusSelectors != null) {
			for (final NTNvRs6RoutePaintSelector selector : unFocusSelectors) {
				selector.preRenderPainter(gc);
			}
		}
		if (trafficSelectors != null) {
			for (final NTNvRs6TrafficPaintSelector selector : trafficSelectors) {
				selector.preRenderPainter(gc);
			}
		}
	}

	@Override public final TileScannerHolder getTileScanner() {
		return tileScanner;
	}

	public final void onRouteSelectorsUpdated(final GraphicContext gc) {
	}

	public final void onRouteLayersUpdated(final GraphicContext gc) {
	}

}

/*
 * Builds a route layer from a list of geographic points, adding each point in list order to the
 * locations route that the base class stores and draws.
 */
package app.route4;

import android.content.Context;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvLocationsRoute;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRoutePaintCreator;

import java.util.List;

public final class LocationRouteLayer extends RouteLayer {

	public LocationRouteLayer(final Context context, final List<NTGeoLocation> locations, final List<NTNvRoutePaintCreator> creators) {
		super(context, new NTNvLocationsRoute(), creators);
		for (final NTGeoLocation l : locations) {
			((NTNvLocationsRoute) route).addLocation(l);
			// Taking the layer's own lock keeps any geometry teardown here from overlapping the
			// base layer's synchronized render, destroy and painter methods.
			synchronized (this) {
				// 既存のルートジオメトリを破棄する
				if (geometryData != null && !geometryData.isEmpty()) {
					for (final RouteGeometryData data : geometryData) {
						data.geometry.destroy();
					}
					geometryData = null;
				}
			}
		}
	}

}

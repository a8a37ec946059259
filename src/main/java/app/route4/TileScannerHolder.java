/*
 * Holds a route tile scanner made from a route pointer; its owner destroys and nulls it.
 */
package app.route4;

import com.sysazo.components.map3.render.ndk.tile.NTNvRouteTileScanner;

public final class TileScannerHolder {

	public NTNvRouteTileScanner scanner;

	public TileScannerHolder(final long rs6RoutePointer) {
		scanner = new NTNvRouteTileScanner(rs6RoutePointer);
	}

}

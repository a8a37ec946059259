/*
 * Immutable value tying an integer key and a line geometry to floor data, with equality and
 * hashing over all three fields.
 */
package app.route4;

import com.sysazo.components.common.location.NTFloorData;

import kotlin.jvm.internal.Intrinsics;

import render.gl.LineGeometry2;


public final class RouteGeometryData {

	public final int key;

	public final LineGeometry2 geometry;

	public final NTFloorData floorData;

	/**
	 * The constructor throws on null floor data; geometry may be null, and equals and hashCode
	 * both tolerate that.
	 */
	public RouteGeometryData(final int k, final LineGeometry2 g, final NTFloorData f) {
		Intrinsics.checkNotNullParameter(f, "floorData");
		key = k;
		geometry = g;
		floorData = f;
	}

	@Override public String toString() {
		final StringBuilder b = new StringBuilder("NTRouteGeometryData(key=").append(key).append(", geometry=").append(geometry);
		b.append(", floorData=").append(floorData).append(")");
		return b.toString();
	}

	/**
	 * Folds the fields with the multiply-by-31 scheme, so objects that equals treats as equal
	 * always hash alike.
	 */
	@Override public int hashCode() {
		int result = key;
		result = 31 * result + (geometry != null ? geometry.hashCode() : 0);
		result = 31 * result + (floorData != null ? floorData.hashCode() : 0);
		return result;
	}

	@Override public boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof RouteGeometryData)) {
			return false;
		}
		RouteGeometryData that = (RouteGeometryData) other;
		if (key != that.key) {
			return false;
		}
		if (!Intrinsics.areEqual(geometry, that.geometry)) {
			return false;
		}
		if (!Intrinsics.areEqual(floorData, that.floorData)) {
			return false;
		}
		return true;
	}

}

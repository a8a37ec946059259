/*
 * Holds the Side enum of three alignments: right, center, left.
 */
package app.route4;

public final class RouteAlignment {

	public enum Side {

		RIGHT,

		CENTER,

		LEFT
	}

}

/*
 * Marker type with no members of its own; ArrowRenderer draws it in mode 1.
 */
package overlay;

import app.overlay2.MarkerState;

public final class StaticLayer extends MarkerState{}

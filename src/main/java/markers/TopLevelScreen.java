package markers;

/**
 * Marker interface with no members: a fragment implementing it is a top-level destination, so the
 * main activity's fragment lifecycle callbacks pass its destination as the only top-level id and
 * attach no long-press menu to its toolbar.
 */
public interface TopLevelScreen {
}

package congestion.ui;

/**
 * Marker interface with no members: a fragment implementing it handles its own toolbar menu, so
 * the main activity's fragment lifecycle callbacks do not forward toolbar events to it.
 */
public interface MenuHandler {
}

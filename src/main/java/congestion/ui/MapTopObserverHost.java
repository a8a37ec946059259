package congestion.ui;

/**
 * Marker interface with no members: a fragment implementing it shows no activity toolbar, as the
 * fragment lifecycle callbacks of the main and widget-setup activities read it.
 */
public interface MapTopObserverHost {
}

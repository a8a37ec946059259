package mapui;

/**
 * Marker interface with no members: a fragment implementing it shows the main activity's map
 * container and map parts; for every other fragment the lifecycle callbacks hide them.
 */
public interface MapScreen {
}

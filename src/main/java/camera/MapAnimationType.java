package camera;

/**
 * Why the map camera moves, passed with the target position to MapController.moveTo.
 */
public enum MapAnimationType {
    POI_MOVE
}

package map.view;

/**
 * Marks a view that handles the map's touches itself (MapView, through its GestureController
 * callbacks). Nothing calls a member through this type.
 */
public interface MapTouchHandler {
}

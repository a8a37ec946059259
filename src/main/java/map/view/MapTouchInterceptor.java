package map.view;

/**
 * Lets the map's owner see touches before the map's gesture handling; set through
 * NTMapOptions.setMapTouchInterceptor and handed to the map view's gesture listener.
 */
public interface MapTouchInterceptor {
}

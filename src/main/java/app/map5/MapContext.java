package app.map5;

/**
 * The map a layer draws for, handed to layers on construction and on every draw; MapRenderer is
 * the one implementation, and layers cast to it for the camera, datum settings and redraws.
 */
public interface MapContext {
}

package app.guidance;

/**
 * The location provider whose availability changed: the GPS receiver or the fused provider.
 * Declaration order matches the engine's provider type (ordinal 0 GPS, 1 fused).
 */
public enum LocationProvider {
    GPS,
    FUSED
}

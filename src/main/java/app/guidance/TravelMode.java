package app.guidance;

/**
 * Travel mode of a Libra session. Declaration order sets ordinal(), which TtsSettingsMapper reads
 * (0 car, 1 walk, 2 bicycle, 3 bike).
 */
public enum TravelMode {
    CAR,
    WALK,
    BICYCLE,
    BIKE
}

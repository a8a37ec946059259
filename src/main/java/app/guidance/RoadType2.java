package app.guidance;

/**
 * Declaration order fixes the ordinals, starting with UNKNOWN at 0.
 */
public enum RoadType2
{
    UNKNOWN,
    LOCAL,
    HIGHWAY;

    RoadType2()
    {
    }
}

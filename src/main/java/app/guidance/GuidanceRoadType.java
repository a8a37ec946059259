/*
 * Road categories used by guidance: unknown, local roads and highways.
 */
package app.guidance;

public enum GuidanceRoadType
{
    UNKNOWN,
    LOCAL,
    HIGHWAY;

    GuidanceRoadType()
    {
    }
}

package creative;

/**
 * Stand-in for the ad SDK's CreativeRecord (not served by any registry); only the members this project calls.
 * The viewability measurement record of a creative.
 */
public class CreativeRecord {
}

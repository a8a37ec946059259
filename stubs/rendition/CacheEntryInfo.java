package rendition;

/**
 * Stand-in for the ad SDK's CacheEntryInfo (not served by any registry); only the members this project calls.
 * One rendition of a creative, found by its id.
 */
public class CacheEntryInfo {
    public Integer id;
}

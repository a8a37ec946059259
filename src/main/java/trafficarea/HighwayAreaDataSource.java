package trafficarea;

/**
 * Supplies the highway area list (a CallResult of the area list) as a plain Object, like
 * app.traffic3.DataSource does for the local areas.
 */
public interface HighwayAreaDataSource {
    Object fetch();
}

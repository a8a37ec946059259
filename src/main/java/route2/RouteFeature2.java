/*
 * Four plain route feature constants that carry no fields or methods.
 */
package route2;

public enum RouteFeature2 {
    TOLL_ROAD,
    TRAFFIC_JAM,
    SMART_IC,
    FERRY_ROUTE
}

/*
 * Hands out the reader and writer views of route search conditions.
 */
package app.repository.route;

public interface RouteConditionProvider {
    RouteConditionReader asConditionReader();
    RouteConditionWriter asConditionWriter();
}

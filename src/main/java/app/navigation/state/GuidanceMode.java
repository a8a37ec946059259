/*
 * Four guidance modes; declaration order fixes each constant's ordinal and the order of values().
 */
package app.navigation.state;

public enum GuidanceMode {
    Normal,
    FollowRoad,
    GuideRoad,
    GuidePause
}

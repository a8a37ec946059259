/*
 * Empty marker state that GuidanceStateManager selects for any code other than 2 and 4, including
 * at construction.
 */
package guidance2;

public final class NavigationState implements GuidanceStateManager.GuidanceState {
}

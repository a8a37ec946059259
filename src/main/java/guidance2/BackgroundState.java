/*
 * Empty marker state that GuidanceStateManager selects when setState receives 4.
 */
package guidance2;

public final class BackgroundState implements GuidanceStateManager.GuidanceState {
}

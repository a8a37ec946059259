package guidance2;

/**
 * Marker state chosen by setState(2). It carries no data or behaviour.
 */
public final class SimulationState implements GuidanceStateManager.GuidanceState {
}

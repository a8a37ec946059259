/*
 * Picks one of three preallocated guidance states by integer code; the constructor starts in
 * navigation.
 */
package guidance2;

public final class GuidanceStateManager {
    public GuidanceState state =
            null;
    public final NavigationState navigationState = new NavigationState();
    public final SimulationState simulationState = new SimulationState();
    public final BackgroundState backgroundState = new BackgroundState();

    public GuidanceStateManager() {
        setState(1);
    }

    /**
     * Example: 2 gives simulationState and 4 gives backgroundState, while 1, 3, 0 or any other
     * code give navigationState.
     */
    public void setState(int state) {
        if (state == 2) {
            this.state = simulationState;
        } else if (state == 4) {
            this.state = backgroundState;
        } else {
            this.state = navigationState;
        }
    }

    public interface GuidanceState {
    }
}

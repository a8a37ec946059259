package app.trafficinfo.history;

/**
 * Cast from generatedComponent() in HiltNordeRixEditFragment. Its injection runs once per
 * fragment instance.
 */
public interface NordeRixEditEntryPoint {
    void injectFragment();
}

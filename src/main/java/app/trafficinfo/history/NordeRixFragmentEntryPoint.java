package app.trafficinfo.history;

/**
 * Cast from generatedComponent() in HiltNordeRixFragment. Its injection runs once per fragment
 * instance.
 */
public interface NordeRixFragmentEntryPoint {
    void injectFragment();
}

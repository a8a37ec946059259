package app.transit.history;

/**
 * Implemented by the object generatedComponent() returns. BaseHiltFragment casts to it to inject
 * the traffic information top fragment once.
 */
public interface TrafficInformationTopInjector {

    void inject(TrafficInformationTopFragment fragment);
}

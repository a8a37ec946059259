package app.trafficinfo.map;

/**
 * Component that performs the injection of the traffic information map fragment.
 */
public interface FragmentInjector {
  /**
   * Injects the fragment's dependencies; HiltBaseFragment calls it at most once.
   */
  void inject();
}

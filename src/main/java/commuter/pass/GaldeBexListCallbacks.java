/*
 * Injection hook declaring one no-argument method named for the pass list fragment.
 */
package commuter.pass;

public interface GaldeBexListCallbacks {
    void injectGaldeBexListFragment();
}

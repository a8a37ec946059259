/*
 * Injection hook that HiltFragmentBase calls once, after casting its generated component to this
 * type.
 */
package poi.image;

public interface PoiImageInjector {
    void injectFragment();
}

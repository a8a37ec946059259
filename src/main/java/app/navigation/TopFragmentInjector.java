/*
 * Entry point that the fragment's component is cast to for member injection.
 */
package app.navigation;

import com.sysazo.local.sysazo.transportation.ui.TransportationTopFragment;

public interface TopFragmentInjector {
    void injectInto(TransportationTopFragment topFragment);
}

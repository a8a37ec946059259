/*
 * Entry point through which the Hilt base fragment injects a DressTopFragment.
 */
package app.dress5;

import com.sysazo.local.sysazo.dress.ui.top.DressTopFragment;

public interface DressTopFragmentInjector {
    void injectDressTopFragment(final DressTopFragment dressTopFragment);
}

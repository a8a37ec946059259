/*
 * Injection entry point that the generated component is cast to, so it can fill in the cut-in
 * dialog fragment.
 */
package app.route.cutin;

import com.sysazo.local.sysazo.route.ui.navigation.cutin.NavigationCutInDialogFragment;

public interface CutInDialogInjector {
    void injectFragment(NavigationCutInDialogFragment navigationCutInDialogFragment);
}

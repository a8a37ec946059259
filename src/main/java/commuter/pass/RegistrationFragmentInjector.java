/*
 * Injection hook that receives the registration fragment instance so its dependencies can be
 * filled in.
 */
package commuter.pass;

import com.sysazo.local.sysazo.route.ui.galdebex.GaldeBexRegistrationFragment;

public interface RegistrationFragmentInjector {
    void injectRegistrationFragment(GaldeBexRegistrationFragment galdeBexRegistrationFragment);
}

/*
 * Single injection entry point that HiltFragmentBase calls on its generated component, once, at
 * first attach.
 */
package app.login;

import com.sysazo.local.sysazo.uicommon.system.login.BaseLoginFragment;

public interface FragmentInjector {
    void injectFragment(BaseLoginFragment baseLoginFragment);
}

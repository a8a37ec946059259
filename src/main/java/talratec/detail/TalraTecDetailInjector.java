/*
 * Injection entry point that HiltBaseFragment.onAttach casts the generated component to.
 */
package talratec.detail;

import com.sysazo.local.sysazo.transportation.ui.talratec.detail.TalraTecDetailFragment;

public interface TalraTecDetailInjector {

    void injectFragment(TalraTecDetailFragment fragment);
}

/*
 * Injection entry point: the generated component is cast to this type to inject dependencies into
 * the fragment.
 */
package congestion.ui;

import com.sysazo.local.sysazo.uicommon.view.AboutTransportCongestionFragment;

public interface FragmentInjector {
    void inject(AboutTransportCongestionFragment aboutTransportCongestionFragment);
}

/*
 * Injection entry point that the Hilt component is cast to when the fragment attaches.
 */
package app.webview;

import com.sysazo.local.sysazo.uicommon.system.web.BaseWebViewFragment;

public interface WebFragmentInjector {

    void inject(BaseWebViewFragment fragment);

}

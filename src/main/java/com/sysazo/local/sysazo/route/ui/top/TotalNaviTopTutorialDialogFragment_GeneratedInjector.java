package com.sysazo.local.sysazo.route.ui.top;

/**
 * Implemented by the fragment component; Hilt_TotalNaviTopTutorialDialogFragment casts to it on attach.
 */
public interface TotalNaviTopTutorialDialogFragment_GeneratedInjector {
    void injectTotalNaviTopTutorialDialogFragment(TotalNaviTopTutorialDialogFragment fragment);
}

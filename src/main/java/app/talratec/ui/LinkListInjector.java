package app.talratec.ui;

import com.sysazo.local.sysazo.transportation.ui.talratec.search.TalraTecLinkListFragment;

/**
 * HiltLinkListFragment casts its component to this to inject the fragment.
 */
public interface LinkListInjector {
    void injectLinkListFragment(TalraTecLinkListFragment talraTecLinkListFragment);
}

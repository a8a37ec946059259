package app.sydatra;

import com.sysazo.local.sysazo.poi.ui.sydatra.lorverex.SydaTraLorveRexFilteringFragment;

/**
 * Injection entry point for SydaTraLorveRexFilteringFragment. inject fills the given
 * fragment's dependencies in place.
 */
public interface FilteringFragmentInjector {
    void inject(SydaTraLorveRexFilteringFragment sydaTraLorveRexFilteringFragment);
}

package app.sydatra;

import com.sysazo.local.sysazo.poi.ui.sydatra.lorverex.SydaTraLorveRexFragment;

/**
 * Injection entry point for SydaTraLorveRexFragment. inject fills the given fragment's
 * dependencies in place.
 */
public interface LorveRexFragmentInjector {
    void inject(SydaTraLorveRexFragment sydaTraLorveRexFragment);
}

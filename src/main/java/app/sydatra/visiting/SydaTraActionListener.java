package app.sydatra.visiting;

import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingListFragment;

public interface SydaTraActionListener {
    /**
     * Injects the visiting list fragment; implemented by the fragment component.
     */
    void injectSydaTraVisitingListFragment(SydaTraVisitingListFragment fragment);
}

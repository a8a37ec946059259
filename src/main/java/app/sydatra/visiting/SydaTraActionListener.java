package app.sydatra.visiting;

import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingListFragment;

public interface SydaTraActionListener {
    /**
     * Receives the list fragment on which the item action happened.
     */
    void onItemAction(SydaTraVisitingListFragment fragment);
}

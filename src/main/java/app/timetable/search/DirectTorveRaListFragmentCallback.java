/*
 * Declares the one hook through which a DirectTorveRaListFragment is handed to an implementer.
 */
package app.timetable.search;

import com.sysazo.local.sysazo.transportation.ui.timetable.search.DirectTorveRaListFragment;

public interface DirectTorveRaListFragmentCallback {
    void bindDirectTorveRaListFragment(DirectTorveRaListFragment fragment);
}

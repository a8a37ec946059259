/*
 * Callback receiving a PoiSearchTopFragment once that fragment is ready.
 */
package poi.search.top;

import com.sysazo.local.sysazo.poi.ui.top.PoiSearchTopFragment;

public interface SearchTopFragmentListener {

    void onTopFragmentReady(PoiSearchTopFragment fragment);
}

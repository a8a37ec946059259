package app.poi.detail;

import com.sysazo.local.sysazo.poi.ui.detail.PoiDetailFragment;

/**
 * Declares one callback that receives a PoiDetailFragment once it is attached.
 */
public interface PoiDetailFragmentListener {
    void onPoiDetailAttached(PoiDetailFragment poiDetailFragment);
}

/*
 * Injection entry point that the fragment's generated component is cast to, filling the fragment's
 * dependencies.
 */
package app.navigation.poi;

import com.sysazo.local.sysazo.poi.ui.detail.mountain.PoiMountainTrailDetailFragment;

public interface MountainTrailDetailFragmentInjector {
    void injectFragment(PoiMountainTrailDetailFragment poiMountainTrailDetailFragment);
}

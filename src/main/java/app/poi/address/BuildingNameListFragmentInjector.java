/*
 * Declares the injection hook that fills a BuildingNameListFragment's dependencies.
 */
package app.poi.address;

import com.sysazo.local.sysazo.poi.ui.address.BuildingNameListFragment;

public interface BuildingNameListFragmentInjector {
    void inject(BuildingNameListFragment fragment);
}

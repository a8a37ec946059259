/*
 * Declares the injection hook that fills a PoiSearchAddressListFragment's dependencies.
 */
package app.poi.address;

import com.sysazo.local.sysazo.poi.ui.address.PoiSearchAddressListFragment;

public interface PoiSearchAddressListFragmentInjector {
    void inject(PoiSearchAddressListFragment fragment);
}

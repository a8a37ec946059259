/*
 * Declares the injection hook that fills a TimetableAddressListFragment's dependencies.
 */
package app.poi.address;

import com.sysazo.local.sysazo.poi.ui.address.TimetableAddressListFragment;

public interface TimetableAddressListFragmentInjector {
    void inject(TimetableAddressListFragment fragment);
}

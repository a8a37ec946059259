/*
 * Injection hook for AddressSearchAddressListFragment: the generated component is cast to this
 * type and inject is called once on attach.
 */
package app.poi.address;

import com.sysazo.local.sysazo.poi.ui.address.AddressSearchAddressListFragment;

public interface AddressSearchAddressListFragmentInjector {
    void inject(AddressSearchAddressListFragment addressSearchAddressListFragment);
}

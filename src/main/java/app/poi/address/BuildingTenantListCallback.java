/*
 * A callback through which a BuildingTenantListFragment is handed to an implementer by
 * bindFragment.
 */
package app.poi.address;

import com.sysazo.local.sysazo.poi.ui.address.BuildingTenantListFragment;

public interface BuildingTenantListCallback {
    void bindFragment(BuildingTenantListFragment fragment);
}

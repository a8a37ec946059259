/*
 * Single-method callback that hands a TenantListFragment to its receiver.
 */
package poi.tenant;

public interface TenantListCallback {
    void onResult(TenantListFragment tenantListFragment);
}

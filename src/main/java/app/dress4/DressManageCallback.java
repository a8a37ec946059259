/*
 * Callbacks for a selected dress item, a removed product and a changed BackupStatus, the last two
 * keyed by product id.
 */
package app.dress4;

import com.sysazo.local.sysazo.domainmodel.dress.DressManageItem;

public interface DressManageCallback {
    void onItemSelected(DressManageItem dressManageItem);

    void onProductRemoved(String productId);

    void onStatusChanged(String productId, BackupStatus backupStatus);
}

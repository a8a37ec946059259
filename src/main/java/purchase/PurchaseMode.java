/*
 * Names three purchase-related modes; their order fixes each constant's ordinal.
 */
package purchase;

public enum PurchaseMode {
    PURCHASE,
    RESTORE_FOR_PURCHASE,
    RESTORE;
}

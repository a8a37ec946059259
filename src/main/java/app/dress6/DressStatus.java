/*
 * Lists six status values; their ordinals follow the declared order.
 */
package app.dress6;

public enum DressStatus {
    NOW_APPLYING,
    DRESS_CHANGE,
    UPDATE,
    DOWNLOAD,
    PREMIUM,
    EXPIRE
}

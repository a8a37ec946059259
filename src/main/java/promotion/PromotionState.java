package promotion;

/**
 * The server environment the app's hosts point at. The callers name only PRO (the production
 * hosts) and treat every other environment alike.
 */
public enum PromotionState {
    PRO
}

package app.map.overlay3;

/**
 * 更新インテントの送信先
 */
public enum UpdateTarget {
    /**
     * パレット
     */
    PALETTE,
    /**
     * ルート
     */
    ROUTE,
}

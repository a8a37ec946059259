/*
 * Lists overlap modes: none, overlap, and overlap with annotation.
 */
package app.map.constant;

/**
 * 重複モード.
 */
public enum OverlapMode {
    NONE,
    /**
     * 重複
     */
    OVERLAP,
    /**
     * 重複（アノテーション対象）
     */
    OVERLAP_WITH_ANNOTATION
}

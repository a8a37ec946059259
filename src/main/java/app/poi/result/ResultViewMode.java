/*
 * Two-value enum whose ordinals follow declaration order: TO_LIST is 0 and TO_MAP is 1.
 */
package app.poi.result;

public enum ResultViewMode {
    TO_LIST,
    TO_MAP
}

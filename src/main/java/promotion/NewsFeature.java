/*
 * Single-constant enum whose only value is NEWS.
 */
package promotion;

public enum NewsFeature {
    NEWS
}

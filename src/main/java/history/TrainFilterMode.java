/*
 * Two filter modes, NONE and ONLY_TRAIN; ordinals follow declaration order.
 */
package history;

public enum TrainFilterMode {
    NONE,
    ONLY_TRAIN
}

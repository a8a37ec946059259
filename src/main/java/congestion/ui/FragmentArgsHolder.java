/*
 * Holder exposing only a companion instance, which serves as the receiver type of navigation
 * lambdas.
 */
package congestion.ui;

public final class FragmentArgsHolder {
    public static final HolderCompanion Companion = new HolderCompanion();

    public static final class HolderCompanion {
    }
}

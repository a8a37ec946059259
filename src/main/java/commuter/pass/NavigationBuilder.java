/*
 * Holds an empty companion object. That companion is the receiver type NavigateLambda casts its
 * argument to.
 */
package commuter.pass;

public final class NavigationBuilder {
    public static final NavigationBuilderCompanion Companion = new NavigationBuilderCompanion();

    public static final class NavigationBuilderCompanion {
    }
}

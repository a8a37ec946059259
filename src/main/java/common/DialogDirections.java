package common;

/**
 * Directions from the beta review promotion dialog. It declares no action of its own; its
 * navigations use the global actions.
 */
public final class DialogDirections {
    public static final Companion Companion = new Companion();

    private DialogDirections() {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}

/*
 * Holds a single empty Companion used as the receiver for help navigation builders.
 */
package app.webpage;

public final class HelpMenuCompanionHolder {
    public static final HelpMenuCompanionHolder.Companion Companion = new HelpMenuCompanionHolder.Companion();

    public static final class Companion {
    }
}

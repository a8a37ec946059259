/*
 * Holds only an empty Companion singleton and has no other members.
 */
package app.selvonex.areaedit;

public final class SelvoNexAreaEditDefaults {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}

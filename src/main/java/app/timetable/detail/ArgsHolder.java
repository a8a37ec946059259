/*
 * Holds only an empty companion singleton; it carries no arguments or behavior.
 */
package app.timetable.detail;

public final class ArgsHolder {

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}

/*
 * Declares a ready flag that can be set and awaited.
 */
package app.timetable2;

public interface ReadyStateHolder {

    Object awaitReady();

    void setReady(boolean ready);

}

/*
 * Injection entry point, called once when MyStationEditFragmentBase first attaches.
 */
package app.mystation;

public interface MyStationEditComponent {
    void inject();
}

/*
 * Component interface whose injectFragment method BaseHiltFragment calls once per fragment.
 */
package navigation.directions;

public interface PoiSelvoNexInjector {
    void injectFragment();
}

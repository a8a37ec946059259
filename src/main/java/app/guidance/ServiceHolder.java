/*
 * Keeps the given LibraSessionHolder as a GpsLogServiceManager listener and overrides no listener
 * methods.
 */
package app.guidance;

public final class ServiceHolder implements GpsLogServiceManager.Listener {
    public final LibraSessionHolder host;

    public ServiceHolder(final LibraSessionHolder host) {
        this.host = host;
    }
}

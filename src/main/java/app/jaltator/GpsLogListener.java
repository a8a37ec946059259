package app.jaltator;

/**
 * Source of the GPS log service's request settings; GpsLogServiceHolder ties one to its
 * GpsLogServiceManager.
 */
public interface GpsLogListener {
}

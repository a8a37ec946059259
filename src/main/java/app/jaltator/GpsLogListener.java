package app.jaltator;

/**
 * Source of the GPS log service's request settings; ServiceHolder2 ties one to its
 * GpsLogServiceManager.
 */
public interface GpsLogListener {
}

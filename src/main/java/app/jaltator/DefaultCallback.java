/*
 * Empty Timeouts implementation that GpsLogConfig creates as its default callback.
 */
package app.jaltator;

import app.http.HttpClient.Timeouts;

public final class DefaultCallback implements Timeouts {
}

/*
 * Contract for a generated component that fills a TrackingService's dependencies.
 */
package app.accumulate2;

import com.sysazo.local.sysazo.accumulate.TrackingService;

public interface TrackingServiceInjector {
    void inject(TrackingService service);
}

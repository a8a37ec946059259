/*
 * Contract for a generated component that fills a TrackingReceiver's dependencies.
 */
package app.accumulate2;

import com.sysazo.local.sysazo.accumulate.TrackingReceiver;

public interface TrackingReceiverInjector {
    void inject(TrackingReceiver receiver);
}

/*
 * Contract for a generated component that fills an ActivityRecognitionReceiver's dependencies.
 */
package app.accumulate2;

import com.sysazo.local.sysazo.accumulate.ActivityRecognitionReceiver;

public interface ActivityRecognitionReceiverInjector {
    void inject(ActivityRecognitionReceiver receiver);
}

/*
 * Receives a loader's load result: success, or failure with a code.
 */
package ad.controller;

import android.support.annotation.NonNull;

public interface AdLoadListener {
    void onFiveAdLoad(@NonNull CreativeTyped loader);

    void onFiveAdLoadError(@NonNull CreativeTyped loader, @NonNull FloatColor code);
}

/*
 * Keeps the latest mileage point from response headers in a StateFlow; each handleHeaders call
 * overwrites it, falling back to "0" when the header is missing or empty.
 */
package appconfig;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MileagePointStore implements MileagePointSource {
    public static final MileagePointStoreCompanion Companion = new MileagePointStoreCompanion();
    private static final String HEADER_KEY = "x-ntj-mileage-point";

    /**
     * Holds an empty string until the first handleHeaders call.
     */
    public final MutableStateFlow mileagePoint = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow mileagePointFlow = mileagePoint;

    @Override
    public final StateFlow<String> getMileageFlow() {
        return this.mileagePointFlow;
    }

    @Override
    public final void handleHeaders(Map<String, String> headers) {
        // The cast means headers must be a LinkedHashMap.
        String it = (String) ((LinkedHashMap) headers).get(HEADER_KEY);
        if (!(it == null || it.length() == 0)) {
            this.mileagePoint.setValue(it);
        } else {
            // Header "120" publishes "120"; absent or empty publishes "0". StateFlow skips values
            // equal to the current one, so repeats don't re-notify collectors.
            this.mileagePoint.setValue("0");
        }
    }

    public static final class MileagePointStoreCompanion {
    }
}

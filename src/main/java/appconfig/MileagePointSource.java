/*
 * Mileage point text held as a StateFlow and refreshed from response headers.
 */
package appconfig;

import kotlinx.coroutines.flow.StateFlow;

import java.util.Map;

public interface MileagePointSource {
    StateFlow<String> getMileageFlow();

    void handleHeaders(Map<String, String> headers);
}

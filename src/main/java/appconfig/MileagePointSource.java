package appconfig;

import g30.l1_2;

import java.util.Map;

/**
 * Implementations read response headers and publish the mileage point text.
 */
public interface MileagePointSource {
    l1_2<String> getMileageFlow();

    void handleHeaders(Map<String, String> headers);
}

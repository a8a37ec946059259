/*
 * Source of forced-update signals, fed from response headers and observed as a Unit flow.
 */
package appconfig;

import kotlinx.coroutines.flow.Flow;

import java.util.Map;

import kotlin.Unit;

public interface ForceUpdateSource {
    Flow<Unit> getUpdateFlow();

    void handleHeaders(Map<String, String> headers);
}

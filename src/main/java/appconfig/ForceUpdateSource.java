package appconfig;

import g30.g_2;

import java.util.Map;

import kotlin.Unit;

/**
 * Implementations read response headers and report forced updates through the Unit flow.
 */
public interface ForceUpdateSource {
    g_2<Unit> getUpdateFlow();

    void handleHeaders(Map<String, String> headers);
}

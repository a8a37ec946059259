/*
 * One-method callback that receives a boolean first flag and a CoroutineScope.
 */
package app.map.control;

import kotlinx.coroutines.CoroutineScope;

public interface MapReadyCallback {
    void onMapReady(boolean first, CoroutineScope scope);
}

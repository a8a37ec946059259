/*
 * Contract for setting one boolean flag and observing its values as a Flow.
 */
package app.flags;

import kotlinx.coroutines.flow.Flow;

public interface FlagStore {

    void setFlag(boolean newFlag);

    Flow<Boolean> observeFlag();
}

/*
 * Reads and writes one boolean flag as Kotlin suspend calls taking a Continuation.
 */
package app.notification.repository;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface FlagPreference {
    Object getFlag(Continuation<? super Boolean> continuation);

    Object setFlag(boolean enabled, Continuation<? super Unit> continuation);
}

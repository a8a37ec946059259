/*
 * Contract for checking and labelling AppealType values, and for storing and reading a
 * last-updated time through coroutine calls.
 */
package app.traffic.repository;

import appeal.AppealType;

import kotlin.coroutines.Continuation;


import org.threeten.bp.LocalDateTime;
import kotlin.Unit;

public interface MapDataRepository {

    boolean isValid(AppealType trafficMapDownloadType);

    String getLabel(AppealType type);

    /**
     * The Object return follows the Kotlin suspend convention.
     */
    Object setLastUpdated(LocalDateTime updated, Continuation<? super Unit> continuation);

    Object getLastUpdated(Continuation<? super String> continuation);

}

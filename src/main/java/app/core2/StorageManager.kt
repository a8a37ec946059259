package app.core2

import com.braze.support.BrazeLogger.Priority
import com.braze.support.BrazeLogger.brazelog

/**
 * StorageManager wraps a [EventStorageProvider] to store and retrieve events from an offline
 * store.
 */
internal class StorageManager(
    /**
     * [EventStorageProvider]
     */
    private val brazeEventStorageProvider: EventStorageProvider
) {
    /**
     * Flag to lock off any new requests to the manager. Once this is set, any subsequent requests
     * will do nothing and have no effect.
     */
    private var isClosed = false

    /**
     * Stores a [BrazeEvent] to storage.
     *
     * @param event the event to store.
     */
    fun addEvent(event: BrazeEvent) {
        // Once closed, new events are dropped after logging and never reach storage.
        if (isClosed) {
            brazelog(Priority.W) { "Storage manager is closed. Not adding event: $event" }
            return
        }
        brazeEventStorageProvider.addEvent(event)
    }

    /**
     * Deletes a collection of [BrazeEvent]s from storage.
     *
     * @param events a collection of [BrazeEvent]s.
     */
    fun deleteEvents(events: Set<BrazeEvent>) {
        if (isClosed) {
            brazelog(Priority.W) {
                "Storage manager is closed. Not deleting events: $events"
            }
            return
        }
        brazeEventStorageProvider.deleteEvents(events)
    }

    /**
     *
     * Closes `this`, [isClosed] will be `true` after calling this method.
     */
    fun close() {
        // The flag is never reset. Calling close again closes the provider again.
        isClosed = true
        brazeEventStorageProvider.close()
    }

    /**
     * Publishes all pending events from storage to the internal event publisher.
     */
    fun recoverOfflineEvents(internalEventPublisher: InternalEventPublisher) {
        if (isClosed) {
            brazelog(Priority.W) { "Storage manager is closed. Not starting offline recovery." }
            return
        }
        brazelog { "Started offline event recovery task." }
        // Publish the offline event set
        val offlineEvents = brazeEventStorageProvider.getAllEvents()
        // The same copied list is both logged and published.
        val offlineEventList = offlineEvents.toList()
        brazelog(Priority.V) { "Adding events to dispatch from storage: $offlineEventList" }
        // All recovered events go out in one RecoveredEventsEvent, even when the list is empty.
        internalEventPublisher.publish(RecoveredEventsEvent.fromList(offlineEventList), RecoveredEventsEvent::class.java)
    }
}

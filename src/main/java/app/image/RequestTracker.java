/*
 * Cancels every cached LoadRequest whose track is neither in the given set nor held by an active
 * registered RequestGroup. cancelExcept builds the set of tracks to keep and converts them to
 * cache keys. It then walks the manager's request map under its lock; each request not kept is
 * marked cancelled, gets a CancelTask queued on its handler, and loses its map entry. The method
 * is synchronized, so two calls never interleave.
 */
package app.image;

import android.support.annotation.NonNull;

import ad.data.AdTrack;
import ads.cache.CacheKeys;
import ads.cache.CacheManager;
import p6.SessionList;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Cancels the [LoadRequest]s whose keys are neither requested nor held by an active group.
 */
public final class RequestTracker {
    @NonNull public CacheManager store;
    // Registered request groups; keys of the active ones are kept.
    @NonNull public SessionList groups;

    public RequestTracker(@NonNull CacheManager store) {
        this.store = store;
        this.groups = new SessionList(0);
    }

    public synchronized void cancelExcept(@NonNull Set<AdTrack> all) {
        final Set<AdTrack> keys = new HashSet<>();
        keys.addAll(all);

        // Inactive groups contribute nothing, so their tracks are cancelled unless the caller
        // names them.
        final List<RequestGroup> pendingGroups = groups.toList();
        for (final RequestGroup group : pendingGroups) {
            if (!group.active) continue;
            keys.addAll(group.targets.keySet());
        }

        final Set<Object> cacheKeys = new HashSet<>();
        for (final AdTrack key : keys) {
            // Map entries are matched by their CacheKeys.keyOf results, not by AdTrack objects.
            cacheKeys.add(CacheKeys.keyOf(key));
        }

        synchronized (store.lock) {
            final Iterator iterator = store.requests.entrySet().iterator();
            while (iterator.hasNext()) {
                final Map.Entry entry = (Map.Entry) iterator.next();
                if (cacheKeys.contains(entry.getKey())) continue;

                final LoadRequest request = (LoadRequest) entry.getValue();
                final boolean alreadyCancelled;
                synchronized (request.lock) {
                    alreadyCancelled = request.cancelled;
                    request.cancelled = true;
                }
                // Queue the cancel task only once per request.
                if (!alreadyCancelled) {
                    request.handler.post(new CancelTask(request));
                }
                // The entry is removed even when the request was already cancelled.
                iterator.remove();
            }
        }
    }
}

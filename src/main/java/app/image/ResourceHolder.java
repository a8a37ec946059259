/*
 * Keeps the current ResourceSnapshot and lets callers replace it through a Transformer applied
 * under lock. transform records each new snapshot weakly in observers and copies the listener
 * list. After leaving the lock it calls each listener with the new snapshot when the new data
 * differs by reference from the old data and is not null. getResource reads the current snapshot
 * under the same lock.
 */
package app.image;

import android.support.annotation.NonNull;

import f6.DataSourceOptions;
import p6.SessionList;

import java.lang.ref.WeakReference;
import java.util.List;

/** Holds the current resource snapshot and notifies listeners when it changes. */
public final class ResourceHolder {
    @NonNull public final Object lock;
    // Every snapshot that was set as current.
    @NonNull public SessionList observers;
    // Current value of ResourceSnapshot.
    @NonNull public ResourceSnapshot current;
    // Listeners of snapshot changes.
    @NonNull public SessionList pending;

    public ResourceHolder(@NonNull ResourceSnapshot current) {
        this.lock = new Object();

        this.current = current;
        this.observers = new SessionList(0);
        this.observers.references.add(new WeakReference<>(current));

        this.pending = new SessionList(0);
    }

    public void transform(Transformer transformer) {
        final ResourceSnapshot old;
        final ResourceSnapshot updated;

        final List<SnapshotListener> pending;
        synchronized (lock) {
            old = this.current;
            // apply runs while the lock is held, so concurrent transforms apply one after another,
            // each to the previous one's result.
            updated = transformer.apply(old);

            this.current = updated;
            this.observers.references.add(new WeakReference<>(updated));

            pending = this.pending.toList();
        }

        final DataSourceOptions prev = old.data;
        final DataSourceOptions next = updated.data;

        // Notify only when new data has become available.
        if (prev != next && next != null) {
            for (final SnapshotListener listener: pending) {
                listener.onChanged(updated);
            }
        }
    }

    public interface Transformer {
        ResourceSnapshot apply(ResourceSnapshot snapshot);
    }

    @NonNull
    public ResourceSnapshot getResource() {
        synchronized (lock) {
            return this.current;
        }
    }

    public void addListener(@NonNull SnapshotListener listener) {
        pending.references.add(new WeakReference<>(listener));
    }
}

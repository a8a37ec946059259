/*
 * Writes value to storage under key and, when the write succeeds, prunes omid entries under the
 * owner's lock. If the owner's sessionTime still equals timestamp, every other omid key is dropped
 * from the map. Otherwise the cache was reloaded since this task was built, and only this key is
 * dropped. Keys leave the map inside the lock, but their files are deleted after it, so disk work
 * does not hold the lock.
 */
package ads.cache;

import ads.model.AdError;

import androidx.activity.e_2;

import result.CacheResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class CacheCleanupTask implements Runnable {
    public final CacheManager owner;
    public final String key;
    public final String value;
    public final long timestamp;

    public CacheCleanupTask(CacheManager owner, String key, String value, long timestamp) {
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        CacheManager owner = this.owner;
        // The value is encoded with the platform default charset.
        CacheResult writeResult = owner.storage.storage.write(this.key, this.value.getBytes());
        // A failed write is passed on together with the owner's error sink, and nothing is pruned.
        if (!writeResult.isSuccess) {
            e_2.u(owner.errorSink, (AdError) writeResult.error);
        } else {
            // Keys are collected first so the map is not modified while its key set is being
            // iterated.
            ArrayList keysToDelete = new ArrayList();
            synchronized (owner.lock) {
                // Keep only the new entry if the cache was not reloaded meanwhile, else drop the new one
                if (owner.sessionTime == this.timestamp) {
                    Set omidKeys = owner.omidEntries.keySet();
                    Iterator it = omidKeys.iterator();

                    while (it.hasNext()) {
                        String existingKey = (String) it.next();
                        if (!existingKey.equals(this.key)) {
                            keysToDelete.add(existingKey);
                        }
                    }
                } else {
                    keysToDelete.add(this.key);
                }
                for (String keyToDelete : (ArrayList<String>) keysToDelete) {
                    owner.omidEntries.remove(keyToDelete);
                }
            }

            for (Iterator it = keysToDelete.iterator(); it.hasNext(); ) {
                String keyToDelete = (String) it.next();
                owner.deleteFile(keyToDelete);
            }

        }
    }
}

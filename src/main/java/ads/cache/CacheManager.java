/*
 * Keeps the on-disk ad cache in step with in-memory maps. initialize prepares the data directory
 * and wipes every file when the stored format string is missing or differs. It then sorts the
 * listed files, deletes duplicates, orphaned markers, unknown files and stale mua files, and
 * publishes the res5, res6 and omid maps with sessionTime under lock. After that, getEntry looks
 * up or creates a LoadRequest per track, and getOmidEntry returns cached script text. getEntry,
 * getOmidEntry and the end of initialize touch the maps only while holding lock, which
 * CacheCleanupTask also takes when it prunes omid entries.
 */
package ads.cache;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import ad.data.AdTrack;

import ads.model.AdError;
import ads.model.ErrorCode;
import ads.model.UrlKeys;

import app.core.ConstantMappers;
import app.image.LoadRequest;

import androidx.activity.e_2;

import coroutines.ErrorSink;

import result.CacheResult;
import result.VoidResult;

import threading.LooperProvider;

import time.DateTimeConverter;

import util.EnumOrdinals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

public final class CacheManager {
    /**
     * Storage key of the file holding the cache format string; initialize compares its content and
     * rewrites it after a wipe.
     */
    private static final String FORMAT_VERSION_KEY = "sdk.version";
    @NonNull
    public final DateTimeConverter reporter;
    @NonNull
    public final CacheKeys keyGenerator;
    @NonNull
    public final StorageHolder storage;
    @NonNull
    public final ErrorSink errorSink;
    @NonNull
    public final LooperProvider looperProvider;
    @NonNull
    public final Object lock = new Object();
    /**
     * Maps the hash part of a res5 file name to its LoadRequest, guarded by lock; for files named
     * by getOrCreateEntry that part equals CacheKeys.keyFor of the track.
     */
    @NonNull
    public final HashMap res5Entries = new HashMap();
    /**
     * Same as res5Entries but for res6 tracks, guarded by lock.
     */
    @NonNull
    public final HashMap res6Entries = new HashMap();
    /**
     * Maps an 'omidjs-' storage key to that file's text; initialize fills it, CacheCleanupTask
     * prunes it, and both do so under lock.
     */
    @NonNull
    public final HashMap omidEntries = new HashMap();
    /**
     * Wall-clock millis of the last completed initialize, 0 before that; CacheCleanupTask compares
     * its own timestamp with it to tell whether a reload happened.
     */
    public long sessionTime = 0L;

    public CacheManager(@NonNull StorageHolder storageHolder, @NonNull CacheKeys cacheKeys,
                 @NonNull LooperProvider looperProvider, @NonNull DateTimeConverter reporter, @NonNull ErrorSink errorSink) {
        this.storage = storageHolder;
        this.keyGenerator = cacheKeys;
        this.looperProvider = looperProvider;
        this.reporter = reporter;
        this.errorSink = errorSink;
    }

    /**
     * Returns the first failure from directory setup, the version check, the wipe or the listing.
     * Deletion failures during pruning are only reported to errorSink and do not fail the call.
     */
    @NonNull
    public final VoidResult initialize() {
        RouteOrderSettingItem store = this.storage.storage;
        VoidResult dirResult;
        // Make sure the data directory exists and is readable, writable and executable by its owner
        try {
            // Only a newly created directory gets its permissions set, and each failing step
            // returns its own error code; an existing directory is accepted as it is.
            if (!store.directory.exists()) {
                AdError error;
                if (!store.directory.mkdirs()) {
                    error = new AdError(ErrorCode.FIVE_DIRECTORY_INITIALIZE_MKDIRS_FAILED,
                            "Data directory path: " + store.directory.getAbsolutePath(), (Throwable) null, (String) null);
                    dirResult = VoidResult.failure(error);
                } else if (!store.directory.setReadable(true, true)) {
                    error = new AdError(ErrorCode.FIVE_DIRECTORY_INITIALIZE_SET_READABLE_FAILED,
                            "Data directory path: " + store.directory.getAbsolutePath(), (Throwable) null, (String) null);
                    dirResult = VoidResult.failure(error);
                } else if (!store.directory.setWritable(true, true)) {
                    error = new AdError(ErrorCode.FIVE_DIRECTORY_INITIALIZE_SET_WRITABLE_FAILED,
                            "Data directory path: " + store.directory.getAbsolutePath(), (Throwable) null, (String) null);
                    dirResult = VoidResult.failure(error);
                } else if (store.directory.setExecutable(true, true)) {
                    dirResult = VoidResult.success();
                } else {
                    error = new AdError(ErrorCode.FIVE_DIRECTORY_INITIALIZE_SET_EXECUTABLE_FAILED,
                            "Data directory path: " + store.directory.getAbsolutePath(), (Throwable) null, (String) null);
                    dirResult = VoidResult.failure(error);
                }
            } else {
                dirResult = VoidResult.success();
            }
        } catch (SecurityException ex) {
            // A SecurityException from any of these File calls becomes a failure that carries the
            // exception as its cause.
            dirResult = VoidResult.failure(new AdError(ErrorCode.FIVE_DIRECTORY_INITIALIZE_SECURITY_EXCEPTION,
                    new StringBuilder().append("Data directory path: ").append(store.directory.getAbsolutePath()).toString(),
                    ex, (String) null));
        }
        if (!dirResult.isSuccess) return dirResult;

        // A missing or different format version wipes every cached file
        CacheResult versionCheck = this.storage.storage.exists(FORMAT_VERSION_KEY);
        // versionCheck.value ends up true when a wipe is needed: either no version file exists, or
        // its content differs from the current format string. A failed exists or read aborts
        // initialize.
        if (versionCheck.isSuccess) {
            if (!(Boolean) versionCheck.value) {
                versionCheck = CacheResult.success(true);
            } else {
                CacheResult oldVerResult = this.storage.storage.read(FORMAT_VERSION_KEY);
                if (!oldVerResult.isSuccess) {
                    versionCheck = CacheResult.failure((AdError) oldVerResult.error);
                } else {
                    // Only the first length bytes of the read buffer are decoded, using the
                    // platform default charset.
                    versionCheck = CacheResult.success(!new String(((SizedBytes) oldVerResult.value).data, 0, ((SizedBytes) oldVerResult.value).length).equals("20211029"));
                }
            }
        }
        if (!versionCheck.isSuccess) return VoidResult.failure((AdError) versionCheck.error);

        if (((Boolean) versionCheck.value)) {
            CacheResult cacheResult = this.storage.storage.list();
            VoidResult delResult;
            if (!cacheResult.isSuccess) {
                delResult = VoidResult.failure((AdError) cacheResult.error);
            } else {
                // Every listed file is deleted, the version file included; a deletion that fails
                // is reported, but the wipe still counts as done.
                for (String key : (List<String>) cacheResult.value) {
                    this.deleteFile(key);
                }
                delResult = VoidResult.success();
            }
            if (!delResult.isSuccess) return delResult;

            // The format string is written last, so a wipe interrupted before this point is
            // repeated on the next initialize.
            VoidResult writeResult = this.storage.storage.write(FORMAT_VERSION_KEY, "20211029".getBytes());
            if (!writeResult.isSuccess) return writeResult;
        }

        // The files are listed again so the sorting below sees the contents left after any wipe.
        CacheResult filesResult = this.storage.storage.list();
        if (!filesResult.isSuccess) return VoidResult.failure((AdError) filesResult.error);

        List filesList = (List) filesResult.value;
        // The hash sets let only the first res5 or res6 file per hash survive.
        HashSet res5Hashes = new HashSet();
        HashSet res6Hashes = new HashSet();
        ArrayList res5Keys = new ArrayList();
        ArrayList res6Keys = new ArrayList();
        ArrayList successKeys = new ArrayList();
        ArrayList muaKeys = new ArrayList();
        ArrayList omidKeys = new ArrayList();
        ArrayList unknownKeys = new ArrayList();

        for (Iterator it = filesList.iterator(); it.hasNext(); ) {
            String key = (String) it.next();
            // The tests run in this order, so a '.success' marker is never taken for a data file.
            // A res5 or res6 name must split into three parts in extractHash, or it falls through
            // to the later tests.
            int category = EnumOrdinals.ordinal(key.equals(FORMAT_VERSION_KEY) ? 2
                    : key.endsWith(".success") ? 5
                    : (key.startsWith("res5") && !key.endsWith(".success") && CacheKeys.extractHash(key) != null) ? 3
                    : (key.startsWith("res6") && !key.endsWith(".success") && CacheKeys.extractHash(key) != null) ? 4
                    : key.startsWith("omidjs-") ? 7 : key.startsWith("mua-") ? 6 : 1);
            // Each case fills one bucket; ordinals without a case fall to default, and their files
            // stay untouched.
            switch (category) {
                case 0: {
                    // Unclassified files, deleted after the loop.
                    unknownKeys.add(key);
                    break;
                }
                case 2: {
                    // The first res5 file seen with a given hash is kept and later ones are
                    // deleted at once, so listing order decides which copy survives.
                    String hash = CacheKeys.extractHash(key);
                    if (!res5Hashes.contains(hash)) {
                        res5Keys.add(key);
                        res5Hashes.add(hash);
                    } else {
                        this.deleteFile(key);
                    }
                    break;
                }
                case 3: {
                    // Same first-wins rule for res6 files.
                    String hash = CacheKeys.extractHash(key);
                    if (!res6Hashes.contains(hash)) {
                        res6Keys.add(key);
                        res6Hashes.add(hash);
                    } else {
                        this.deleteFile(key);
                    }
                    break;
                }
                case 4: {
                    // Markers are checked against the surviving data files after the loop.
                    successKeys.add(key);
                    break;
                }
                case 5: {
                    muaKeys.add(key);
                    break;
                }
                case 6: {
                    omidKeys.add(key);
                    break;
                }
                default:
                    break;
            }
        }

        for (Iterator it = successKeys.iterator(); it.hasNext(); ) {
            String key = (String) it.next();
            // strip the ".success" suffix
            String originalKey = key.substring(0, key.length() - 8);
            // A marker whose data file is absent or was dropped as a duplicate is deleted. For
            // example, 'res5=h=0000002A.mp4.success' survives only if 'res5=h=0000002A.mp4' is in
            // res5Keys or res6Keys.
            if (!res5Keys.contains(originalKey) && !res6Keys.contains(originalKey)) {
                this.deleteFile(key);
            }
        }

        // Files that matched no known pattern are removed.
        for (Iterator it = unknownKeys.iterator(); it.hasNext(); ) {
            String key = (String) it.next();
            this.deleteFile(key);
        }

        long latestMuaTime = 0L;
        String latestMuaKey = null;

        // Only the readable "mua-<timestamp>" file with the newest timestamp is kept
        for (Iterator it = muaKeys.iterator(); it.hasNext(); ) {
            String key = (String) it.next();
            long extractedTime;
            if (key.startsWith("mua-")) {
                try {
                    // 'mua-123' yields 123; a suffix that is not a long gives -1, which is below
                    // latestMuaTime (starting at 0), so that file is always deleted.
                    extractedTime = Long.parseLong(key.substring(4));
                } catch (NumberFormatException ex) {
                    extractedTime = -1L;
                }
            } else {
                extractedTime = -1L;
            }
            // With 'mua-50' then 'mua-100', mua-50 is kept first; then mua-100 is read, mua-50 is
            // deleted and mua-100 is kept. In the reverse order mua-50 is deleted directly. An
            // unreadable newer file is deleted, and the previous one stays.
            if (extractedTime >= latestMuaTime) {
                CacheResult muaResult = this.storage.storage.read(key);
                if (muaResult.isSuccess) {
                    if (latestMuaKey != null) {
                        this.deleteFile(latestMuaKey);
                    }
                    byte[] data = ((SizedBytes) muaResult.value).data;
                    latestMuaTime = extractedTime;
                    latestMuaKey = key;
                    continue;
                }
            }
            this.deleteFile(key);
        }

        Map parsedOmidEntries = new HashMap();
        // Each omid file is loaded fully into memory as text; one that cannot be read is deleted
        // instead.
        for (Iterator it = omidKeys.iterator(); it.hasNext(); ) {
            String key = (String) it.next();
            CacheResult omidContentResult = this.storage.storage.read(key);
            if (!omidContentResult.isSuccess) {
                this.deleteFile(key);
            } else {
                SizedBytes content = (SizedBytes) omidContentResult.value;
                byte[] data = ((SizedBytes) omidContentResult.value).data;
                parsedOmidEntries.put(key, new String(data, 0, content.length));
            }
        }

        // Taken before locking and stored with the maps, so CacheCleanupTask can tell whether its
        // timestamp belongs to this load.
        long bootTime = System.currentTimeMillis();
        synchronized (this.lock) {
            for (Iterator it = res5Keys.iterator(); it.hasNext(); ) {
                String key = (String) it.next();
                // A data file counts as complete when its '.success' marker was listed. writeEmpty
                // is false, so existing content is left as it is.
                boolean isComplete = successKeys.contains(CacheKeys.withSuccessSuffix(key));
                // Keyed by the hash part of the file name, which getOrCreateEntry later looks up
                // with CacheKeys.keyFor.
                this.res5Entries.put(CacheKeys.extractHash(key), this.createEntry(key, isComplete, false));
            }

            for (Iterator it = res6Keys.iterator(); it.hasNext(); ) {
                String key = (String) it.next();
                boolean isComplete = successKeys.contains(CacheKeys.withSuccessSuffix(key));
                this.res6Entries.put(CacheKeys.extractHash(key), this.createEntry(key, isComplete, false));
            }

            // The maps and sessionTime change in one locked block, so readers that take lock never
            // see a half-loaded cache.
            this.omidEntries.putAll(parsedOmidEntries);
            this.sessionTime = bootTime;
        }

        return VoidResult.success();
    }

    /**
     * Builds a LoadRequest with one writer for the data file and one for its ".success" marker.
     * The handler is null when no looper is available. Setting writeEmpty posts a zero-byte write
     * to that handler, or runs it directly when there is no handler.
     */
    @NonNull
    public final LoadRequest createEntry(@NonNull String key, boolean isSuccess, boolean writeEmpty) {
        RouteOrderSettingItem store = this.storage.storage;
        AbstractPoiSearchResultFragment cacheWriter = new AbstractPoiSearchResultFragment(store, key, store.errorSink);
        AbstractPoiSearchResultFragment successWriter = new AbstractPoiSearchResultFragment(store, CacheKeys.withSuccessSuffix(key), store.errorSink);
        Looper looper = this.looperProvider.getLooper();
        Handler handler = looper != null ? new Handler(looper) : null;
        if (writeEmpty) {
            if (handler != null) {
                handler.post(new EmptyWriteTask(cacheWriter));
            } else {
                new EmptyWriteTask(cacheWriter).run();
            }
        }

        // isSuccess passes through unchanged: initialize gives the marker check result, and
        // getOrCreateEntry always gives false.
        return new LoadRequest(handler, cacheWriter, successWriter, isSuccess);
    }

    /**
     * Delete errors are passed on together with errorSink instead of being thrown, so the loops in
     * initialize and CacheCleanupTask keep going.
     */
    public final void deleteFile(@NonNull String key) {
        CacheResult deleteResult = this.storage.storage.delete(key);
        if (!deleteResult.isSuccess) {
            e_2.u(this.errorSink, (AdError) deleteResult.error);
        }
    }

    /**
     * Returns null when no omid file for the URL was loaded; the lookup rebuilds the 'omidjs-'
     * storage key from UrlKeys.keyOf.
     */
    @Nullable
    public final String getOmidEntry(@NonNull String url) {
        String key = new StringBuilder().append("omidjs-").append(UrlKeys.keyOf(url)).toString();
        String jsContent;
        synchronized (this.lock) {
            jsContent = (String) this.omidEntries.get(key);
        }
        return jsContent;
    }

    /**
     * Holds lock for the whole lookup-or-create, so two callers for the same track get the same
     * LoadRequest.
     */
    @NonNull
    public final LoadRequest getEntry(@NonNull AdTrack adTrack) {
        synchronized (this.lock) {
            return this.getOrCreateEntry(adTrack);
        }
    }

    /**
     * Reads and writes the maps without locking, so callers must hold lock, as getEntry does.
     */
    @NonNull
    public final LoadRequest getOrCreateEntry(@NonNull AdTrack adTrack) {
        String hash = CacheKeys.keyFor(adTrack);
        // res5 and res6 tracks live in separate maps, so the same URL can have one entry in each.
        Map entriesMap = adTrack.isRes5 ? this.res5Entries : this.res6Entries;
        LoadRequest entry = (LoadRequest) entriesMap.get(hash);
        if (entry == null) {
            // Random id below 2^30, printed as eight uppercase hex digits: 42 becomes '0000002A'.
            int randomId = this.keyGenerator.random.nextInt(1073741824);
            String prefix = adTrack.isRes5 ? "res5" : "res6";
            Matcher matcher = CacheKeys.PATTERN.matcher(adTrack.url);
            // A URL ending in '.mp4' gives '.mp4'; if there is no extension at the very end, none
            // is added.
            String extension = !matcher.find() ? "" : matcher.group(1);
            // Builds a name such as 'res5=<key>=0000002A.mp4', the shape that extractHash reads
            // back at the next initialize.
            String fileName = ConstantMappers.concatFive(prefix, "=", CacheKeys.keyFor(adTrack), "=", String.format("%08X", randomId)).append(extension).toString();
            // New entries start incomplete and get an empty data file right away.
            entry = this.createEntry(fileName, false, true);
            entriesMap.put(hash, entry);
        }

        return entry;
    }
}

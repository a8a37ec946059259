/*
 * Holds one target picked by the constructor and tagged by kind: a repository, a SparseArray of
 * opened ZipFile objects keyed by id, or an AtomicLong counter for kind 9. Methods cast target to
 * the type they need, so each works only on an instance built the matching way. Zip files opened
 * by addZipFile stay open until closeAll or release closes them and empties the table.
 */
package app.repository.action;

import android.text.TextUtils;
import android.util.SparseArray;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.transportation.parameter.SydeLiaOrBusLocationParameter;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.ZipFile;

import kotlin.coroutines.Continuation;


import app.repository2.SpotTagRepository;
import app.repository.route.FlightCompanyRepository;
import app.repository.route.RouteSearchLocalDataSource;
import app.transport.StopLocationRepository;
import app.holiday2.HolidayRepository;
import appconfig.ForceUpdateSource;
import appconfig.MileagePointSource;
import app.url.UrlRepository;

public final class ZipFileCache {

    // Tells what {@code target} holds: a repository, opened zip files or a counter.
    public final int kind;
    public final Object target;

    public ZipFileCache(StopLocationRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.kind = 6;
        this.target = repository;
    }

    /**
     * Opens path as a ZipFile and appends it under id unless a held file already has that name;
     * ZipFile.getName returns the path it was opened with, so names compare as paths. An
     * IOException from opening propagates and leaves the table unchanged.
     */
    public final void addZipFile(int id, String path) throws IOException {
        boolean alreadyHeld = false;
        if (!TextUtils.isEmpty(path)) {
            SparseArray sparseArray = (SparseArray) this.target;
            int size = sparseArray.size();
            // Linear scan that stops at the first match; with files a and b held, adding b again
            // finds it at index 1 and adds nothing.
            if (size != 0) {
                int i = 0;
                while (true) {
                    if (i < size) {
                        if (TextUtils.equals(path, ((ZipFile) sparseArray.valueAt(i)).getName())) {
                            alreadyHeld = true;
                            break;
                        }
                        i++;
                    } else {
                        break;
                    }
                }
            }
        }
        // On a duplicate the existing entry keeps its id and the new id is not stored.
        if (alreadyHeld) {
            return;
        }
        ((SparseArray) this.target).append(id, new ZipFile(path));
    }

    public final void clearCache() {
        // Kind 1 clears the flight company repository; the default branch clears a
        // StopLocationRepository, which the kind 6 constructor stores.
        switch (this.kind) {
            case 1:
                ((FlightCompanyRepository) this.target).clearCache();
                return;
            default:
                ((StopLocationRepository) this.target).clearCache();
                return;
        }
    }

    public final void closeAll() {
        // Size is read once; entries are closed by index and the table is emptied only after every
        // close was tried.
        int size = ((SparseArray) this.target).size();
        if (size == 0) {
            return;
        }
        int i = 0;
        while (i < size) {
            int next = i + 1;
            // A close failure is swallowed so the remaining files still get closed.
            try {
                ((ZipFile) ((SparseArray) this.target).valueAt(i)).close();
            } catch (IOException ignored) {
            }
            i = next;
        }
        ((SparseArray) this.target).clear();
    }

    /** Releases what this cache holds: opened zip files are closed; other kinds hold nothing to release. */
    public final void release() {
        if (this.target instanceof SparseArray) {
            closeAll();
        }
    }

    public ZipFileCache(HolidayRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.kind = 2;
        this.target = repository;
    }

    public ZipFileCache(SpotTagRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.kind = 0;
        this.target = repository;
    }

    public ZipFileCache(FlightCompanyRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.kind = 1;
        this.target = repository;
    }

    public ZipFileCache(ForceUpdateSource repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.kind = 4;
        this.target = repository;
    }

    public ZipFileCache(MileagePointSource repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.kind = 5;
        this.target = repository;
    }

    public ZipFileCache(UrlRepository repository) {
        this.kind = 7;
        this.target = repository;
    }

    public ZipFileCache(RouteSearchLocalDataSource repository) {
        this.kind = 3;
        this.target = repository;
    }

    // Kind 9 counts with an AtomicLong; any other kind keeps opened zip files by id.
    public ZipFileCache(int kind) {
        this.kind = kind;
        // Only 9 selects the counter; every other value, even one matching a repository kind, gets
        // an empty zip table.
        if (kind != 9) {
            this.target = new SparseArray<>();
            return;
        }
        this.target = new AtomicLong();
    }

    /**
     * Needs kind 9; the atomic add keeps counts from concurrent callers from being lost.
     */
    public final void increment() {
        ((AtomicLong) this.target).getAndAdd(1L);
    }

    /**
     * The three fetch methods forward to their repository and return its suspending result as is:
     * this one needs kind 2, fetchSydeLia kind 6 and fetchByLocation kind 0.
     */
    public final Object fetchHolidays(Continuation continuation) {
        return ((HolidayRepository) this.target).fetchHolidays(continuation);
    }

    public final Object fetchSydeLia(SydeLiaOrBusLocationParameter.SydeLiaParameter parameter, Continuation continuation) {
        return ((StopLocationRepository) this.target).getSydeLiaTimetable(parameter, continuation);
    }

    public final Object fetchByLocation(NTGeoLocation location, Continuation continuation) {
        return ((SpotTagRepository) this.target).getSpotTags(location, continuation);
    }
}

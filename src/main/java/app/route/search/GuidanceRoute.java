/*
 * Holds the result of searching one route section: route summaries, the matching result entries,
 * and a cache of guide points built from each entry's guidance result. Lifetime is reference
 * counted through LockRegistry. The constructor registers the route itself as a holder, acquire()
 * and release() add and remove other owners, and destroy() drops the self-hold and frees
 * everything once no holder remains. Accessors that check the holder count return null after that
 * point. Guide point lists are built lazily under monitor and reused until destroy.
 */
package app.route.search;

import com.sysazo.components.routesearch.guidance.NTGpInfo;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.routesearch.route.NTRouteSummary;
import com.sysazo.components.routesearch.route.RouteResultHolder;
import com.sysazo.components.routesearch.search.NTRouteSection;

import app.util.log.Logger;
import guidance3.GuidePointFromInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class GuidanceRoute implements RouteResult {
    public static final String TAG = Logger.buildTag(GuidanceRoute.class);
    /**
     * Counter shared by all instances; each new route takes the incremented value as its
     * instanceId, so the first route gets 1.
     */
    public static int instanceCount = 0;
    public final boolean secondary;
    public final NTRouteSection section;
    /**
     * The selected route. Only selectRoute() sets it, and only to an identifier it recognises;
     * destroy() clears it, and getCurrentEntry() reads it.
     */
    public NTRouteSummary.RouteSearchIdentifier identifier = null;
    public final LockRegistry lock = new LockRegistry();
    public boolean guidanceEnabled = true;
    // A route that came from a reroute is set to false so it is not rerouted again.
    public boolean allowReroute = true;
    public final ArrayList<NTRouteSummary> summaries = new ArrayList<>();
    public final ArrayList<RouteResultHolder> routeEntries = new ArrayList<>();
    /**
     * Guards guidanceCache in getGuidancePoints, applyGuidance and destroy.
     */
    public final Object monitor = new Object();
    /**
     * Keyed by guidance result; each value holds one GuidePointFromInfo per guide point index.
     */
    public HashMap<NTNvGuidanceResult, ArrayList<GuidePointFromInfo>> guidanceCache = new HashMap<>();
    public int instanceId;
    public final boolean withGuidance;

    public GuidanceRoute(NTRouteSection section, boolean withGuidance, boolean secondary) {
        // The route counts as its own first holder, so destroy() alone brings the count to zero
        // unless acquire() added other owners.
        this.lock.addHolder(this);
        instanceCount++;
        this.instanceId = instanceCount;
        this.section = section;
        this.withGuidance = withGuidance;
        this.secondary = secondary;
    }

    public List<RouteResultHolder> getEntries() {
        // A holder count of zero means destroy() has completed its cleanup.
        if (this.lock.getHolderCount() == 0) {
            Logger.warn(TAG, "already destroyed");
            return null;
        }
        // A read-only view over the live list, so later changes to routeEntries show through it.
        return Collections.unmodifiableList(this.routeEntries);
    }

    /**
     * Returns null when no entry matches the selected identifier or that entry has no guidance
     * result yet.
     */
    public List<GuidePointFromInfo> getCurrentGuidancePoints() {
        RouteResultHolder holder = findEntryFor(this.identifier);
        if (holder == null) {
            return null;
        }
        NTNvGuidanceResult ntNvGuidanceResult = holder.guidanceResult;
        if (ntNvGuidanceResult == null) {
            return null;
        }
        List<GuidePointFromInfo> guidanceResultList = getGuidancePoints(ntNvGuidanceResult);
        return guidanceResultList;
    }

    /**
     * The first call for a result builds the list under monitor and caches it; later calls return
     * the cached list. For example, a getGpCount() of 3 yields points for indexes 0, 1 and 2. Any
     * exception while building returns null and caches nothing, so the next call tries again.
     */
    public List<GuidePointFromInfo> getGuidancePoints(NTNvGuidanceResult result) {
        ArrayList<GuidePointFromInfo> guidePointFromInfoList;
        synchronized (this.monitor) {
            if (this.guidanceCache.containsKey(result)) {
                return Collections.unmodifiableList(this.guidanceCache.get(result));
            }
            try {
                int length = result.getGpCount();
                guidePointFromInfoList = new ArrayList<>(length);
                for (int i = 0; i < length; i++) {
                    guidePointFromInfoList.add(new GuidePointFromInfo(i, result));
                }
            } catch (Exception e) {
                Logger.error(TAG, "Create guide point error.", e);
                return null;
            }
            this.guidanceCache.put(result, guidePointFromInfoList);
        }
        return Collections.unmodifiableList(guidePointFromInfoList);
    }

    public boolean isAllowReroute() {
        return this.allowReroute;
    }

    public void setAllowReroute(boolean allowReroute) {
        this.allowReroute = allowReroute;
    }

    public boolean hasGuidance() {
        RouteResultHolder holder = getCurrentEntry();
        // Guidance counts as present only when the current entry has both guidanceResult and routeResult set.
        return (holder == null || holder.guidanceResult == null || holder.routeResult == null) ? false : true;
    }

    @Override
    public void prefetch() {
        // Fills the cache for each entry with a guidance result, so later lookups and
        // applyGuidance find a built list.
        List<RouteResultHolder> entries = getEntries();
        if (entries == null) {
            return;
        }
        for (RouteResultHolder entry : entries) {
            NTNvGuidanceResult ntNvGuidanceResult = entry.guidanceResult;
            if (ntNvGuidanceResult != null) {
                getGuidancePoints(ntNvGuidanceResult);
            }
        }
    }

    /**
     * Gathers each summary's own identifier and its same-route identifiers without duplicates,
     * then accepts the argument only if it is among them. A destroyed route rejects every
     * identifier and keeps the old selection.
     */
    public boolean selectRoute(NTRouteSummary.RouteSearchIdentifier identifier) {
        List<NTRouteSummary.RouteSearchIdentifier> identifiers = null;
        if (this.lock.getHolderCount() == 0) {
            Logger.warn(TAG, "already destroyed");
        } else {
            ArrayList<NTRouteSummary.RouteSearchIdentifier> list = new ArrayList<>();
            for (NTRouteSummary routeSummary : this.summaries) {
                NTRouteSummary.RouteSearchIdentifier summaryIdentifier = routeSummary.getIdentifier();
                if (!list.contains(summaryIdentifier)) {
                    list.add(summaryIdentifier);
                }
                for (NTRouteSummary.RouteSearchIdentifier sameIdentifier : routeSummary.getSameRouteSearchIdentifierList()) {
                    if (!list.contains(sameIdentifier)) {
                        list.add(sameIdentifier);
                    }
                }
            }
            identifiers = Collections.unmodifiableList(list);
        }
        boolean result = identifiers != null && identifiers.contains(identifier);
        if (result) {
            this.identifier = identifier;
            this.identifier.getPriority();
            Logger logger2 = Logger.instance;
        }
        return result;
    }

    /**
     * Refreshes cached guide points in place. If no list has been built yet for that guidance
     * result, nothing happens, so getGuidancePoints() or prefetch() must run first.
     */
    public void applyGuidance(NTRouteSummary.RouteSearchIdentifier identifier) {
        NTNvGuidanceResult guidanceResult;
        RouteResultHolder entry = findEntryFor(identifier);
        if (entry != null && (guidanceResult = entry.guidanceResult) != null) {
            synchronized (this.monitor) {
                ArrayList<GuidePointFromInfo> gpList = this.guidanceCache.get(guidanceResult);
                if (gpList == null) {
                    return;
                }
                for (GuidePointFromInfo gpFromInfo : gpList) {
                    // The index stored at creation selects the matching info; a null info leaves
                    // that point unchanged.
                    NTGpInfo gpInfo = guidanceResult.getGpInfo(gpFromInfo.index);
                    if (gpInfo != null) {
                        gpFromInfo.fillFromInfo(gpInfo, guidanceResult);
                    }
                }
            }
        }
    }

    /**
     * While the self-hold remains, this never reaches zero. After destroy() has dropped the
     * self-hold and returned early, the last owner's release reaches zero and calls destroy()
     * again. Removing the already-absent self-hold then leaves the count at zero, so cleanup
     * proceeds.
     */
    public void release(Object owner) {
        if (this.lock.removeHolder(owner) == 0) {
            destroy();
        }
    }

    /**
     * Holders are kept as a list, so an owner that acquires twice must release twice.
     */
    public void acquire(Object owner) {
        this.lock.addHolder(owner);
    }

    @Override
    public void destroy() {
        // Drops the self-hold; if another owner still holds the route, cleanup waits for that
        // owner's last release().
        if (this.lock.removeHolder(this) != 0) {
            return;
        }
        Logger logger2 = Logger.instance;
        synchronized (this.monitor) {
            // Each cached list is emptied before the map is cleared, so read-only views already
            // handed out become empty too.
            for (NTNvGuidanceResult ntNvGuidanceResult : this.guidanceCache.keySet()) {
                if (this.guidanceCache.get(ntNvGuidanceResult) != null) {
                    this.guidanceCache.get(ntNvGuidanceResult).clear();
                }
            }
            this.guidanceCache.clear();
        }
        for (RouteResultHolder entry : this.routeEntries) {
            // release() is called on every entry before the list is emptied.
            entry.release();
        }
        this.routeEntries.clear();
        this.summaries.clear();
        this.identifier = null;
    }

    /**
     * id must not be null. Returns the first entry whose getRouteIdentifier() equals id.
     */
    public RouteResultHolder findEntryByIdentifier(NTRouteSummary.RouteSearchIdentifier id) {
        for (RouteResultHolder entry : this.routeEntries) {
            if (id.equals(entry.getRouteIdentifier())) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Finds the summary whose identifier or same-route list matches id, then returns the entry
     * carrying that summary's own identifier. Once a summary matches, that lookup's result is
     * returned even if it is null. Only when no summary matches is the first entry with a null getRouteIdentifier()
     * used.
     */
    public RouteResultHolder findEntryFor(NTRouteSummary.RouteSearchIdentifier id) {
        if (this.lock.getHolderCount() == 0) {
            Logger.warn(TAG, "already destroyed");
            return null;
        }
        for (NTRouteSummary routeSummary : this.summaries) {
            NTRouteSummary.RouteSearchIdentifier summaryId = routeSummary.getIdentifier();
            if (summaryId.equals(id)) {
                return findEntryByIdentifier(summaryId);
            }
            if (routeSummary.getSameRouteSearchIdentifierList().contains(id)) {
                return findEntryByIdentifier(summaryId);
            }
        }
        // fall back to an entry that has no identifier yet
        for (RouteResultHolder entry2 : this.routeEntries) {
            if (entry2.getRouteIdentifier() == null) {
                return entry2;
            }
        }
        return null;
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            this.lock.removeHolder(this);
            int size = this.routeEntries.size();
            if (size != 0) {
                Logger.warn(TAG, "There is a memory leak. destroy lock objects: " + this.lock.holders);
            }
        } finally {
            super.finalize();
        }
    }

    /**
     * Uses the identifier chosen by selectRoute(); before any selection, null is passed.
     */
    public RouteResultHolder getCurrentEntry() {
        return findEntryFor(this.identifier);
    }

    /**
     * Owner list behind a read-write lock. Add and remove return the size after the change, which
     * callers compare with zero. Duplicates are kept, and each remove takes out one occurrence.
     */
    public static final class LockRegistry {
        public final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
        public final ArrayList holders = new ArrayList();

        public int addHolder(Object holder) {
            this.rwLock.writeLock().lock();
            try {
                this.holders.add(holder);
                return this.holders.size();
            } finally {
                this.rwLock.writeLock().unlock();
            }
        }

        public int removeHolder(Object holder) {
            this.rwLock.writeLock().lock();
            try {
                this.holders.remove(holder);
                return this.holders.size();
            } finally {
                this.rwLock.writeLock().unlock();
            }
        }

        public int getHolderCount() {
            this.rwLock.readLock().lock();
            try {
                return this.holders.size();
            } finally {
                this.rwLock.readLock().unlock();
            }
        }
    }
}

/*
 * Keeps SolmeZaCache entries in an ordered list inside a MutableStateFlow that starts empty,
 * matching entries by route.getSummary().getId(). Readers scan one snapshot of the current list.
 * Each writer builds a new list from a snapshot and publishes it with compareAndSet, retrying from
 * a fresh snapshot when another thread replaced the list in between, so a concurrent change is not
 * overwritten.
 */
package app.repository.route;

import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import route.cache.SolmeZaCache;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TrainChargeStoreImpl implements TrainChargeStore {
    /**
     * No method here mutates the held list in place. Values are compared with equals, so
     * publishing a list equal to the current one, such as removeRoutes with ids that match
     * nothing, succeeds but emits nothing to collectors.
     */
    public final MutableStateFlow state = (MutableStateFlow) StateFlowKt.MutableStateFlow(kotlin.collections.EmptyList.INSTANCE);

    @Override
    public Flow<List<SolmeZaCache>> getRoutesFlow() {
        // Hands out the live flow; collectors get the current list first, then later lists, with
        // fast successive updates possibly conflated.
        return state;
    }

    @Override
    public void updateTrainCharge(String routeId, TrainChargeSelection trainChargeSelection) {
        MutableStateFlow mutableStateFlow = this.state;
        Object value;
        ArrayList copy;
        // The copy is rebuilt from scratch on each attempt, so a failed compareAndSet discards it
        // and retries against the newly published list.
        do {
            value = mutableStateFlow.getValue();
            List<SolmeZaCache> list = (List)value;

            copy = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (SolmeZaCache item : list) {
                // Every entry with a matching id is updated, not just the first; other entries are
                // kept as the same references in their positions.
                if (Intrinsics.areEqual(item.route.getSummary().getId(), routeId)) {
                    Iterable currentCharges = item.trainChargeSelections;
                    // A null selection set counts as empty, so the first selection for a route
                    // yields a one-element set.
                    if (currentCharges == null) {
                        currentCharges = kotlin.collections.EmptySet.INSTANCE;
                    }
                    Iterable chargeSelections = currentCharges;
                    ArrayList newCharges = new ArrayList();
                    for (Object charge : chargeSelections) {
                        TrainChargeSelection existing = (TrainChargeSelection) charge;
                        boolean keep = true;
                        // Drops selections for the same section. Example: sections 0, 1 and 2 plus
                        // a new selection for section 1 leave 0 and 2 here, before plus combines
                        // them with the new selection.
                        if (existing.getSectionIndex() == trainChargeSelection.getSectionIndex()) {
                            keep = false;
                        }
                        if (keep) {
                            newCharges.add(charge);
                        }
                    }
                    // plus appends the new selection last and toSet keeps that order, so the
                    // example above yields sections 0, 2, then the new 1.
                    Iterable updatedCharges = CollectionsKt.toSet(CollectionsKt.plus(newCharges, trainChargeSelection));
                    item = SolmeZaCache.copy$default(item, (Set) updatedCharges, null, 27);
                }
                copy.add(item);
            }
        } while (!mutableStateFlow.compareAndSet(value, copy));
    }

    /**
     * Same copy-and-swap scheme as updateTrainCharge, applied to taxiFareDivisorSelections: the
     * selection sharing the new one's section index is dropped and the new one appended.
     */
    @Override
    public void updateTaxiFare(String routeId, TaxiFareDivisorSelection taxiFareDivisorSelection) {
        MutableStateFlow mutableStateFlow = this.state;
        Object value;
        ArrayList updated;
        do {
            value = mutableStateFlow.getValue();
            List list = (List)value;
            updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Object item : list) {
                SolmeZaCache solmeZaCache = (SolmeZaCache) item;
                if (Intrinsics.areEqual(solmeZaCache.route.getSummary().getId(), routeId)) {
                    Iterable selections = solmeZaCache.taxiFareDivisorSelections;
                    if (selections == null) {
                        selections = kotlin.collections.EmptySet.INSTANCE;
                    }
                    Iterable currentFares = selections;
                    ArrayList remaining = new ArrayList();
                    for (Object fare : currentFares) {
                        TaxiFareDivisorSelection existing = (TaxiFareDivisorSelection) fare;
                        boolean keep = true;
                        if (existing.getSectionIndex() == taxiFareDivisorSelection.getSectionIndex()) {
                            keep = false;
                        }
                        if (keep) {
                            remaining.add(fare);
                        }
                    }
                    item = SolmeZaCache.copy$default(solmeZaCache, null, CollectionsKt.toSet(CollectionsKt.plus(remaining, taxiFareDivisorSelection)), 23);
                }
                updated.add(item);
            }
        } while (!mutableStateFlow.compareAndSet(value, updated));
    }

    /**
     * Returns the first entry in list order whose id equals routeId, or null if none does.
     * areEqual treats two nulls as equal, so a null routeId matches an entry whose id is null.
     */
    @Override
    public SolmeZaCache findRoute(String routeId) {
        Iterator it = ((Iterable)this.state.getValue()).iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((SolmeZaCache) next).route.getSummary().getId(), routeId)) {
                return (SolmeZaCache)next;
            }
        }
    }

    /**
     * Appends without checking ids, so a second entry with an existing id is kept and findRoute
     * still returns the earlier one.
     */
    @Override
    public void addRoute(SolmeZaCache route) {
        MutableStateFlow mutableStateFlow = this.state;
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, CollectionsKt.plus((Collection) value, route)));
    }

    @Override
    public boolean hasRoute(String routeId) {
        Iterable iterable = (Iterable)this.state.getValue();
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            return false;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (Intrinsics.areEqual(((SolmeZaCache) it.next()).route.getSummary().getId(), routeId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps, in order, each entry whose id is absent from the list. Example: entries a, b, c with
     * ids [a, c] leave [b]; an empty id list keeps all.
     */
    @Override
    public void removeRoutes(List<String> list) {
        MutableStateFlow mutableStateFlow = this.state;
        Object value;
        ArrayList remaining;
        do {
            value = mutableStateFlow.getValue();
            Iterable iterable = (Iterable)value;
            remaining = new ArrayList();
            for (Object item : iterable) {
                if (!list.contains(((SolmeZaCache) item).route.getSummary().getId())) {
                    remaining.add(item);
                }
            }
        } while (!mutableStateFlow.compareAndSet(value, remaining));
    }

    /**
     * Drops each entry whose clipped parameter, converted with toNormal, has a base parameter
     * reporting hasZenrinPoi.
     */
    @Override
    public void removeZenrinPoiRoutes() {
        MutableStateFlow mutableStateFlow = this.state;
        Object value;
        ArrayList remaining;
        do {
            value = mutableStateFlow.getValue();
            List list = (List)value;

            remaining = new ArrayList();
            for (Object item : list) {
                SolmeZaCache solmeZaCache = (SolmeZaCache) item;
                if (!solmeZaCache.clippedRouteSearchParameter.toNormal().getBaseParameter().hasZenrinPoi()) {
                    remaining.add(item);
                }
            }
        } while (!mutableStateFlow.compareAndSet(value, remaining));
    }

    /**
     * remove deletes the first element equal to route, then add inserts it at index counted after
     * removal: [A, B, C] moving A to 2 gives [B, C, A]. An absent route is still inserted, and an
     * index beyond the shortened size throws before anything is published.
     */
    @Override
    public void moveRoute(SolmeZaCache route, int index) {
        MutableStateFlow mutableStateFlow = this.state;
        Object value;
        List list;
        do {
            value = mutableStateFlow.getValue();
            list = CollectionsKt.toMutableList((List)value);

            ArrayList copy = (ArrayList) list;
            copy.remove(route);
            copy.add(index, route);
        } while (!mutableStateFlow.compareAndSet(value, list));
    }
}

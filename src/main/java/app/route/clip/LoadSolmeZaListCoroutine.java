/*
 * Coroutine body that rebuilds the edit view model's routeItemsState from a freshly loaded list of
 * route caches, wrapping each cache in a FlaggedValue. Each cache keeps the selection flag of the
 * current item with the same route summary id, so a reload does not clear the user's checks. New
 * routes start unselected, and routes missing from the load drop out. create stores the incoming
 * list in solmeZaList, and invoke then runs the body at once with no suspension point.
 */
package app.route.clip;

import kotlin.jvm.internal.Intrinsics;

import app.uiparam.FlaggedValue;
import route.cache.SolmeZaCache;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.clip.SolmeZaListEditViewModel$loadSolmeZaList$1", f = "SolmeZaListEditViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadSolmeZaListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create from the first invoke argument. invokeSuspend reads it as a List of
    // SolmeZaCache.
    public Object solmeZaList;
    public final SolmeZaListEditViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the coroutine was resumed with a failed result.
        ResultKt.throwOnFailure(obj);
        Iterable iterable = (List) this.solmeZaList;
        MutableStateFlow routeItemsState = viewModel.routeItemsState;
        Object value;
        ArrayList arrayList;
        // Read, rebuild and compareAndSet loop. If another writer changes the state between
        // getValue and compareAndSet, the list is rebuilt from the newer value and tried again, so
        // a concurrent update is never replaced with flags taken from a stale list.
        do {
            value = routeItemsState.getValue();
            Iterable currentItems = (List) value;
            Iterable<SolmeZaCache> solmeZaCaches = iterable;
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(solmeZaCaches, 10));
            for (SolmeZaCache solmeZaCache : solmeZaCaches) {
                boolean selected = false;
                // A null current state, as before any load, leaves every item unselected.
                if (currentItems != null) {
                    Iterator it = currentItems.iterator();
                    FlaggedValue flaggedValue;
                    // Linear scan for the first current item with an equal route summary id, so n
                    // loaded and m current items cost up to n×m comparisons. Example: current [A
                    // checked, B] and loaded [B, C, A] give [B unchecked, C unchecked, A checked].
                    while (true) {
                        if (!it.hasNext()) {
                            flaggedValue = null;
                            break;
                        }
                        FlaggedValue candidate = (FlaggedValue) it.next();
                        if (Intrinsics.areEqual(((SolmeZaCache) candidate.value).route.getSummary().getId(), solmeZaCache.route.getSummary().getId())) {
                            flaggedValue = candidate;
                            break;
                        }
                    }
                    FlaggedValue matchedItem = flaggedValue;
                    if (matchedItem != null) {
                        selected = matchedItem.flag;
                    }
                }
                // The wrapper holds the newly loaded cache, not the old one, so refreshed route
                // data replaces the old data and only the flag carries over.
                arrayList.add(new FlaggedValue(solmeZaCache, selected));
            }
        } while (!routeItemsState.compareAndSet(value, arrayList));
        return Unit.INSTANCE;
    }

    public LoadSolmeZaListCoroutine(SolmeZaListEditViewModel solmeZaListEditViewModel, Continuation<? super LoadSolmeZaListCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = solmeZaListEditViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        LoadSolmeZaListCoroutine loadSolmeZaListCoroutine = new LoadSolmeZaListCoroutine(this.viewModel, (Continuation) continuation);
        loadSolmeZaListCoroutine.solmeZaList = obj;
        return (Continuation<Unit>) (Continuation) loadSolmeZaListCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Runs the body synchronously and returns Unit, never a suspension marker.
        LoadSolmeZaListCoroutine loadSolmeZaListCoroutine = (LoadSolmeZaListCoroutine) (Object) create((List) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loadSolmeZaListCoroutine.invokeSuspend(unit);
        return unit;
    }
}

/*
 * Wraps one repository in a single Object field and records its type in an int kind, which each
 * constructor sets to a distinct value from 0 to 9. Methods cast the field to the type they need,
 * so each works only on an instance built with the matching constructor: fetchTodayRecords needs
 * kind 2, clearHistory kind 1, getFlow and setSummaryIds kind 4, and resolveUri kind 9, and a
 * mismatch fails the cast. clearCache is the only method that branches on kind.
 */
package app.repository.action;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import org.threeten.bp.LocalDate;

import app.moverecord.MyMoveRepository;
import app.navigation.page.Page;
import app.link.LinkResolver;
import app.repository2.ConfusableGroupRepository;
import app.repository2.PoiHistoryRepository;
import app.repository.route.FreePassRepository;
import app.repository.route.RouteSearchRemoteDataSource;
import app.repository.route.TrainChargeStore;
import app.transport.NodeSearchRepository;
import transport2.DirectArrivalRepository;
import appconfig.InitConnectionApi;
import route.cache.SolmeZaCache;
import kotlinx.coroutines.flow.Flow;

public final class RepositoryAction {
    // Tells which repository type is held in {@code repository}.
    public final int kind;
    /**
     * Set once by the constructor; its runtime type is the one that constructor's kind stands for.
     */
    public final Object repository;

    public RepositoryAction(DirectArrivalRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.kind = 7;
        this.repository = repository;
    }

    /**
     * Static, so the action is passed in explicitly; today's date comes from the system clock in
     * the default time zone, and the MyMoveRepository's suspending result for that day is returned
     * as is.
     */
    public static Object fetchTodayRecords(RepositoryAction repositoryAction, Continuation continuation) {
        LocalDate now = LocalDate.now();
        Intrinsics.checkNotNullExpressionValue(now, "now()");
        return ((MyMoveRepository) repositoryAction.repository).fetchDailyRecords(now, continuation);
    }

    /**
     * Kind 1 clears a PoiHistoryRepository and kind 4 drops the kept routes with a Zenrin POI. Every
     * other kind is cast to FreePassRepository, which only the kind 3 constructor stores.
     */
    public final void clearCache() {
        switch (this.kind) {
            case 1:
                ((PoiHistoryRepository) this.repository).clearCache();
                return;
            case 4:
                ((TrainChargeStore) this.repository).removeZenrinPoiRoutes();
                return;
            default:
                ((FreePassRepository) this.repository).clearCache();
                return;
        }
    }

    public final Object clearHistory(Continuation continuation) {
        // The PoiHistoryRepository's suspending result is returned unchanged.
        return ((PoiHistoryRepository) this.repository).clearHistory(continuation);
    }

    public final Flow getFlow() {
        // Returns the store's flow as is; collecting it is left to the caller.
        return ((TrainChargeStore) this.repository).getRoutesFlow();
    }

    public final Uri resolveUri(Page type) {
        // A null page is rejected before the resolver is reached.
        Intrinsics.checkNotNullParameter(type, "type");
        return ((LinkResolver) this.repository).buildTypedUri(type);
    }

    public final void setSummaryIds(List list) {
        // Capacity is the list's size, since exactly one id is collected per entry.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Ids keep input order; an empty list still calls removeRoutes, with an empty list.
            arrayList.add(((SolmeZaCache) it.next()).route.getSummary().getId());
        }
        ((TrainChargeStore) this.repository).removeRoutes(arrayList);
    }

    public RepositoryAction(NodeSearchRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.kind = 8;
        this.repository = repository;
    }

    public RepositoryAction(LinkResolver repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.kind = 9;
        this.repository = repository;
    }

    public RepositoryAction(ConfusableGroupRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.kind = 0;
        this.repository = repository;
    }

    public RepositoryAction(PoiHistoryRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.kind = 1;
        this.repository = repository;
    }

    public RepositoryAction(MyMoveRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.kind = 2;
        this.repository = repository;
    }

    public RepositoryAction(FreePassRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.kind = 3;
        this.repository = repository;
    }

    public RepositoryAction(TrainChargeStore repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.kind = 4;
        this.repository = repository;
    }

    public RepositoryAction(InitConnectionApi repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.kind = 6;
        this.repository = repository;
    }

    public RepositoryAction(RouteSearchRemoteDataSource repository) {
        // Stores the data source for kind 5 without a null check on the argument.
        this.kind = 5;
        this.repository = repository;
    }
}
